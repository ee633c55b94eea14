package com.ironsource.adqualitysdk.sdk.parser;

import java.util.List;

// Parses one parameter; no comparison operator is taken into it.
public record ParameterElementParser(ExpressionParser parser) implements ElementParser {
    @Override
    public Object parse(List list) {
        return parser.parsePostfix(list);
    }
}

package com.ironsource.adqualitysdk.sdk.parser;

import java.util.List;

// Parses one declaration: a name, or name = value.
public record StatementElementParser(ExpressionParser parser) implements ElementParser {
    @Override
    public Object parse(List list) {
        return parser.parseLogical(list);
    }
}

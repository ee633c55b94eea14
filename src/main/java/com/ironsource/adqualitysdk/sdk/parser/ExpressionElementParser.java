package com.ironsource.adqualitysdk.sdk.parser;

import java.util.List;

// Parses one call argument or list item.
public record ExpressionElementParser(ExpressionParser parser) implements ElementParser {
    @Override
    public Object parse(List list) {
        return parser.parseLogical(list);
    }
}

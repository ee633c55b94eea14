/*
 * ElementParser delegating to static parseKeyValue; the tests show STRING keys form Pairs,
 * IDENTIFIER keys throw.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.List;

// Parses one key/value pair.
public record PairElementParser(ExpressionParser parser) implements ElementParser {
    @Override
    public Object parse(List list) {
        return ExpressionParser.parseKeyValue(parser, list);
    }
}

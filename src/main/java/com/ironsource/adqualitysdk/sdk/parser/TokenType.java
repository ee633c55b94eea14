/*
 * Eight token kinds; the tests show parseLogical choosing a literal Node by kind.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public enum TokenType {
    IDENTIFIER, STRING, INTEGER, DOUBLE, BOOLEAN, SYMBOL, KEYWORD, OPERATOR
}

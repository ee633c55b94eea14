/*
 * Boxed Integer Node; INTEGER token 42 parses here, while 3000000000 becomes LongLiteral.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record IntegerLiteral(Integer value) implements Node {
}

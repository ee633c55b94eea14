/*
 * Boxed Long Node; INTEGER token 3000000000, beyond int range, parses here.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record LongLiteral(Long value) implements Node {
}

/*
 * String Node; STRING tokens, and INTEGER text 0x1g, parse to it.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record StringLiteral(String value) implements Node {
}

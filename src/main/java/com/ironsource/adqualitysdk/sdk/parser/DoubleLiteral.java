/*
 * Boxed Double Node; a DOUBLE token 1.5 parses to DoubleLiteral(1.5).
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record DoubleLiteral(Double value) implements Node {
}

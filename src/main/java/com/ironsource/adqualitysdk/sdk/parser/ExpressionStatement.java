/*
 * Statement wrapping one Node; the tests expect parseStatement to share equal instances.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record ExpressionStatement(Node expression) implements Statement {
}

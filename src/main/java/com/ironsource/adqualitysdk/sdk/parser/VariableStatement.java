/*
 * Statement wrapping one value Node, compared by that Node.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record VariableStatement(Node value) implements Statement {
}

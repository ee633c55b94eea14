/*
 * Statement pairing a condition Node with a body Statement.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record WhileStatement(Node condition, Statement body) implements Statement {
}

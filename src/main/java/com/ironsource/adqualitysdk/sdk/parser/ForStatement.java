/*
 * Statement of three Nodes and a body Statement, compared by value.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record ForStatement(Node init, Node condition, Node update, Statement body) implements Statement {
}

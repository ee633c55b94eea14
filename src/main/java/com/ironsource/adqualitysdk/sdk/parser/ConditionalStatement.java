/*
 * Statement with a condition Node, two Statement branches and a byte depth.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record ConditionalStatement(Node condition, Statement thenBranch, Statement elseBranch, byte depth) implements Statement {
}

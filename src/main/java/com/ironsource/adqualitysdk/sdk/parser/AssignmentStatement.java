/*
 * Statement holding two Blocks and a NameNode, compared component by component.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record AssignmentStatement(Block tryBlock, Block catchBlock, NameNode error) implements Statement {
}

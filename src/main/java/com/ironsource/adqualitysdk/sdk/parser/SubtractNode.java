/*
 * Binary Node of two operand Nodes, compared by both operands.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record SubtractNode(Node left, Node right) implements Node {
}

/*
 * Binary Node of two operand Nodes, compared by both operands.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record DivideNode(Node left, Node right) implements Node {
}

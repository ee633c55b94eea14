/*
 * Binary Node of two operand Nodes; equality compares both operands.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record ModuloNode(Node left, Node right) implements Node {
}

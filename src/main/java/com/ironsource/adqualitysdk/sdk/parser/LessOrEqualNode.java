/*
 * Binary Node holding two operand Nodes, equal when both operands match.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record LessOrEqualNode(Node left, Node right) implements Node {
}

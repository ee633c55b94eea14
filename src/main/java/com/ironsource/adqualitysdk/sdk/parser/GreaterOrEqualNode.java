/*
 * Binary Node holding left and right operand Nodes, compared by value.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record GreaterOrEqualNode(Node left, Node right) implements Node {
}

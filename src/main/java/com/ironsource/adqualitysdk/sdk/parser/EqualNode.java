/*
 * Binary Node of left and right operands, equal when both are.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record EqualNode(Node left, Node right) implements Node {
}

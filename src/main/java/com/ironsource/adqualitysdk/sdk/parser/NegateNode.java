/*
 * Node wrapping a single operand Node, equal when operands are equal.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record NegateNode(Node operand) implements Node {
}

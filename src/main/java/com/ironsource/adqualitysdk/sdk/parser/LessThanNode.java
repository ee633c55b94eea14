/*
 * Two-operand Node compared by value through its left and right children.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record LessThanNode(Node left, Node right) implements Node {
}

/*
 * Two-operand Node, equal to another when left and right match.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record MultiplyNode(Node left, Node right) implements Node {
}

/*
 * Two-operand Node; record equality compares left, then right operand.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record GreaterThanNode(Node left, Node right) implements Node {
}

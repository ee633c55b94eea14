/*
 * Two-operand Node; record equality checks both children in turn.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record OrNode(Node left, Node right) implements Node {
}

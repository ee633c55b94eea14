/*
 * Node pairing left and right operands; equal when both operands match.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record AndNode(Node left, Node right) implements Node {
}

/*
 * Binary Node holding left and right operands, compared by value.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record NotEqualNode(Node left, Node right) implements Node {
}

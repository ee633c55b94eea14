/*
 * Immutable Node holding two child Nodes; equality compares both children.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record AddNode(Node left, Node right) implements Node {
}

/*
 * Node of three Nodes: target, index and value, compared componentwise.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record IndexAssignNode(Node target, Node index, Node value) implements Node {
}

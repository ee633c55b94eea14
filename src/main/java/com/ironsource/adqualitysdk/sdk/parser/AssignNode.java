/*
 * Node pairing a NameNode target with a value Node, compared componentwise.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record AssignNode(NameNode target, Node value) implements Node {
}

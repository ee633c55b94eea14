/*
 * Node pairing a target Node with an index Node, compared by value.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record IndexNode(Node target, Node index) implements Node {
}

/*
 * Node wrapping one inner Node, compared through that inner Node.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record ReferenceNode(Node inner) implements Node {
}

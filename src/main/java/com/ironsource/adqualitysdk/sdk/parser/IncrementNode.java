/*
 * Node wrapping a single NameNode target; equality follows that target.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record IncrementNode(NameNode target) implements Node {
}

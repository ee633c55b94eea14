/*
 * Node wrapping a single NameNode target; equality follows that target.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record DecrementNode(NameNode target) implements Node {
}

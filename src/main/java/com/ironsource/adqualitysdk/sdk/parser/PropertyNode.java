/*
 * Target plus name; parseFunctionCall returns it when no opening token follows.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record PropertyNode(Node target, String name) implements Node {
}

/*
 * Node holding a name; SYMBOL token sym parses to SymbolNode("sym").
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record SymbolNode(String name) implements Node {
}

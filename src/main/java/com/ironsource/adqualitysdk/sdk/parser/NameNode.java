/*
 * Node holding a name; IDENTIFIER token x parses to NameNode("x").
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record NameNode(String name) implements Node {
}

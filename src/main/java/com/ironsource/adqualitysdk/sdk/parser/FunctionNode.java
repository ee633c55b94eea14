/*
 * Node holding a target Node, a name and two raw lists.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.ArrayList;

public record FunctionNode(Node target, String name, ArrayList parameters, ArrayList arguments) implements Node {
}

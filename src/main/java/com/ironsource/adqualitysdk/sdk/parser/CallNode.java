/*
 * Node holding a String name and a raw list of arguments.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.ArrayList;

public record CallNode(String name, ArrayList arguments) implements Node {
}

/*
 * Node holding a raw HashMap of entries, compared by map equality.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.HashMap;

public record MapNode(HashMap entries) implements Node {
}

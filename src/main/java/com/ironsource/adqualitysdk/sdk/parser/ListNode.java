/*
 * Node holding a raw ArrayList of items, compared by list equality.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.ArrayList;

public record ListNode(ArrayList items) implements Node {
}

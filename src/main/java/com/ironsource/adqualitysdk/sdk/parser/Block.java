/*
 * Statement list plus byte depth; a fresh parser's top-level block records depth 1.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.ArrayList;

public record Block(ArrayList statements, byte depth) implements Statement {
}

/*
 * Componentless Statement, so any two instances are equal under record equality.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record BreakStatement() implements Statement {
}

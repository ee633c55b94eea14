/*
 * Componentless Statement, so every ContinueStatement equals every other one.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record ContinueStatement() implements Statement {
}

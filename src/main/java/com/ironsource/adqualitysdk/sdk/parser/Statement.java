/*
 * Memberless marker type implemented by statement records such as Block.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public interface Statement {
}

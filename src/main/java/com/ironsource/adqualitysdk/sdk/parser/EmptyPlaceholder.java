package com.ironsource.adqualitysdk.sdk.parser;

// The one shared node that the parser hands back for the null keyword.
public enum EmptyPlaceholder implements Node {
    INSTANCE
}

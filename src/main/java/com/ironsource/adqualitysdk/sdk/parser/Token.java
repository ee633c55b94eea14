/*
 * Immutable pair of a TokenType and its text; toString prints both space-separated, like INTEGER
 * 42.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public final class Token {
    public final TokenType type;
    public final String value;

    public Token(TokenType type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type + " " + value;
    }
}

/*
 * Unchecked parse error carrying a line number alongside its message and cause.
 */
package com.ironsource.adqualitysdk.sdk.parser;

public final class ParseException extends RuntimeException {
    public final int line;

    public ParseException(int line, String message, Throwable cause) {
        super(message, cause);
        this.line = line;
    }
}

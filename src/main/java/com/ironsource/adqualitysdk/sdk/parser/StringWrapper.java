package com.ironsource.adqualitysdk.sdk.parser;

public final class StringWrapper {
    // The decrypted text, then the value, as a string.
    public static String wrap(String data, String key, StringBuilder builder, String value) {
        return StringAppender.append(data, key, builder, value).toString();
    }
}

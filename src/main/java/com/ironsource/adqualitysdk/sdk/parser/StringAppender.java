package com.ironsource.adqualitysdk.sdk.parser;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringAppender {
    // Appends the decrypted text, then the value.
    public static StringBuilder append(String data, String key, StringBuilder builder, String value) {
        return builder.append(StringFog.decrypt(data, key)).append(value);
    }
}

package com.ironsource.adqualitysdk.sdk.parser;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringFinisher {
    // Appends the decrypted text and returns the whole string.
    public static String finish(String data, String key, StringBuilder builder) {
        return builder.append(StringFog.decrypt(data, key)).toString();
    }
}

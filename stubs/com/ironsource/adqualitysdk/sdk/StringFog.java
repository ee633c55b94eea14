// Stand-in for the decoder of the strings that the code hides. It decodes nothing:
// decrypt returns its data unchanged, so every hidden string reads as that same value.
package com.ironsource.adqualitysdk.sdk;

public final class StringFog {
    public static String decrypt(String data, String key) {
        return data;
    }
}

/*
 * Contract for turning the tokens at hand into one parsed Object.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.List;

public interface ElementParser {
    Object parse(List list);
}

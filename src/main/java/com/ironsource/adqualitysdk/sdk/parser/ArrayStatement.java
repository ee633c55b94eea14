/*
 * Statement wrapping a raw ArrayList of declarations, compared by list equality.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import java.util.ArrayList;

public record ArrayStatement(ArrayList declarations) implements Statement {
}

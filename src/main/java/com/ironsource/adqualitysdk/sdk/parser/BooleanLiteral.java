/*
 * Boxed Boolean Node; a BOOLEAN token true parses to BooleanLiteral(true).
 */
package com.ironsource.adqualitysdk.sdk.parser;

public record BooleanLiteral(Boolean value) implements Node {
}

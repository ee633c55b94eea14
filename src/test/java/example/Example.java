/*
 * Parses three statements in a loop driven by the parser's public position, then one key/value
 * pair. It also casts a value through KClasses.cast and wraps a lambda in a PreDrawHolder,
 * printing each result to standard output.
 */
package example;

import android.util.Pair;
import android.view.ViewTreeObserver;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.parser.ExpressionParser;
import com.ironsource.adqualitysdk.sdk.parser.Token;
import com.ironsource.adqualitysdk.sdk.parser.TokenType;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.JvmClassMappingKt;

import yads.PreDrawHolder;
import z4.KClasses;

// Parses a few tokens, casts a value and creates a pre-draw holder: `mvn -q test-compile exec:java`.
public final class Example {
    public static void main(String[] args) {
        // With the stand-in StringFog, every hidden separator reads as this one value.
        Token end = new Token(TokenType.OPERATOR, StringFog.decrypt("", ""));
        ArrayList<Token> tokens = new ArrayList<>(Arrays.asList(
                new Token(TokenType.IDENTIFIER, "width"), end,
                new Token(TokenType.INTEGER, "42"), end,
                new Token(TokenType.STRING, "banner"), end));
        ExpressionParser parser = new ExpressionParser();
        // Each parseStatement call must move position forward, or this loop never ends; here it
        // stops after all six tokens.
        while (parser.position < tokens.size()) {
            System.out.println("statement: " + parser.parseStatement(tokens));
        }

        Pair pair = ExpressionParser.parseKeyValue(new ExpressionParser(), new ArrayList<>(Arrays.asList(
                new Token(TokenType.STRING, "ratio"), end, new Token(TokenType.DOUBLE, "1.5"))));
        System.out.println("pair: " + pair.first + " -> " + pair.second);

        // getKotlinClass turns String.class into the KClass that cast checks the value against.
        String text = KClasses.cast(JvmClassMappingKt.getKotlinClass(String.class), "a string");
        System.out.println("cast: " + text);

        // OnPreDrawListener has one method, so a lambda fits; returning true lets the draw
        // proceed.
        ViewTreeObserver.OnPreDrawListener listener = () -> true;
        PreDrawHolder holder = new PreDrawHolder(listener);
        System.out.println("holder keeps its listener: " + (holder.getPreDrawListener() == listener));
    }
}

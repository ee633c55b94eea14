/*
 * Tests ExpressionParser by feeding it hand-built Token lists and comparing the results with
 * expected records, whose equality is by value. END, an OPERATOR token, sits wherever the parser
 * expects a separator or closing token. Some tests read or set the parser's public position, depth
 * and line fields to check how much input was consumed and which line an error reports.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExpressionParserTest {
    // Every hidden keyword, operator and separator reads as the stand-in's one value.
    private static final Token END = new Token(TokenType.OPERATOR, StringFog.decrypt("", ""));

    private static ArrayList<Token> tokens(Token... tokens) {
        return new ArrayList<>(Arrays.asList(tokens));
    }

    private static Token token(TokenType type, String value) {
        return new Token(type, value);
    }

    /**
     * A new parser per call keeps position and line from carrying over between checks.
     */
    private static Node value(Token token) {
        return new ExpressionParser().parseLogical(tokens(token));
    }

    @Test
    public void parseStatementGivesInternedExpressionStatement() {
        Statement statement = new ExpressionParser().parseStatement(tokens(token(TokenType.IDENTIFIER, "x"), END));
        assertEquals(new ExpressionStatement(new NameNode("x")), statement);
        // assertSame across two separate parsers shows that equal statements come back as one
        // shared instance.
        assertSame(statement, new ExpressionParser().parseStatement(tokens(token(TokenType.IDENTIFIER, "x"), END)));
    }

    @Test
    public void parseBlockReadsStatementsUntilClosingToken() {
        ExpressionParser parser = new ExpressionParser();
        ArrayList<Token> list = tokens(token(TokenType.IDENTIFIER, "a"), END, token(TokenType.INTEGER, "1"), END, END);
        // Tokens a, END, 1, END, END: each statement ends at an END and the last END closes the
        // block, so position reaches 5.
        Block block = parser.parseBlock(list);
        ArrayList<Statement> statements = new ArrayList<>(Arrays.asList(
                new ExpressionStatement(new NameNode("a")), new ExpressionStatement(new IntegerLiteral(1))));
        assertEquals(new Block(statements, (byte) 1), block);
        assertEquals(list.size(), parser.position);
        // Depth is back to 0 after the block, while the Block records 1.
        assertEquals(0, parser.depth);
    }

    @Test
    public void parseValuesByTokenType() {
        assertEquals(new IntegerLiteral(42), value(token(TokenType.INTEGER, "42")));
        // 3000000000 exceeds Integer.MAX_VALUE, 2147483647, so it parses as LongLiteral, not
        // IntegerLiteral.
        assertEquals(new LongLiteral(3000000000L), value(token(TokenType.INTEGER, "3000000000")));
        // INTEGER text that is no number, such as 0x1g, comes back as a StringLiteral.
        assertEquals(new StringLiteral("0x1g"), value(token(TokenType.INTEGER, "0x1g")));
        assertEquals(new DoubleLiteral(1.5), value(token(TokenType.DOUBLE, "1.5")));
        assertEquals(new BooleanLiteral(true), value(token(TokenType.BOOLEAN, "true")));
        assertEquals(new StringLiteral("text"), value(token(TokenType.STRING, "text")));
        assertEquals(new SymbolNode("sym"), value(token(TokenType.SYMBOL, "sym")));
        // An unrecognised KEYWORD gives null, not an exception.
        assertNull(value(token(TokenType.KEYWORD, "unknown")));
    }

    @Test
    public void parseKeyValueGivesPairOrRejectsKeyThatIsNoString() {
        Pair pair = ExpressionParser.parseKeyValue(new ExpressionParser(),
                tokens(token(TokenType.STRING, "key"), END, token(TokenType.INTEGER, "7")));
        assertEquals("key", pair.first);
        assertEquals(new IntegerLiteral(7), pair.second);
        assertThrows(ParseException.class, () -> ExpressionParser.parseKeyValue(new ExpressionParser(),
                tokens(token(TokenType.IDENTIFIER, "key"), END, token(TokenType.INTEGER, "7"))));
    }

    @Test
    public void errorsEndInParseExceptionWithLine() {
        ExpressionParser parser = new ExpressionParser();
        parser.line = 5;
        // An END where a value is expected fails, reporting the line set beforehand, 5.
        assertEquals(5, assertThrows(ParseException.class, () -> parser.parseLogical(tokens(END))).line);

        ParseException wrongClosing = assertThrows(ParseException.class, () -> new ExpressionParser()
                .parseBlock(tokens(token(TokenType.IDENTIFIER, "a"), token(TokenType.IDENTIFIER, "b"))));
        // A second identifier where the closing token belongs fails at a fresh parser's line, 1.
        assertEquals(1, wrongClosing.line);

        ParseException pastEnd = assertThrows(ParseException.class,
                () -> new ExpressionParser().parseStatement(tokens(token(TokenType.IDENTIFIER, "a"))));
        // Running past the last token surfaces as a ParseException wrapping another
        // ParseException.
        assertTrue(pastEnd.getCause() instanceof ParseException);
    }

    @Test
    public void parseFunctionCallNeedsIdentifierAndGivesPropertyWithoutOpening() {
        Node target = new NameNode("obj");
        List<Token> notName = tokens(token(TokenType.INTEGER, "1"), END);
        assertThrows(ParseException.class, () -> new ExpressionParser().parseFunctionCall(target, notName));
        Node property = new ExpressionParser().parseFunctionCall(target,
                tokens(token(TokenType.IDENTIFIER, "size"), token(TokenType.IDENTIFIER, "next")));
        // A name followed by another identifier rather than an opening token gives a PropertyNode.
        assertEquals(new PropertyNode(target, "size"), property);
    }
}

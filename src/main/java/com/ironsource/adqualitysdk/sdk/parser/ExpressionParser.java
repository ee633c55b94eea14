/*
 * Turns a list of Token objects into a tree of Node expressions and Statement objects by recursive
 * descent, keeping its read position in the position field. parseStatement picks a statement form
 * from its first token and hands expressions to parseLogical, which descends through
 * parseComparison, parseAdditive, parseMultiplicative, parsePostfix and parsePrimary. Each level
 * reads one token after its operand and steps position back when that token is not one of its
 * operators. Every node and statement built goes through internNode or internStatement, so equal
 * results share one instance held in two static maps common to all parser instances. A mismatched
 * or missing token ends parsing with a ParseException carrying the current line counter.
 */
package com.ironsource.adqualitysdk.sdk.parser;

import android.util.Pair;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ExpressionParser {
    /**
     * The keyword strings are set once in the static initializer; parseStatement and parsePrimary
     * compare token values against them with equals.
     */
    public static final String KEYWORD_WHILE;
    public static final String KEYWORD_RETURN;
    public static final String KEYWORD_CATCH;
    public static final String BLOCK_OPEN;
    public static final String KEYWORD_TRY;
    public static final String KEYWORD_NULL;
    public static final String KEYWORD_FUNCTION;
    /**
     * Static intern table keyed by node equality; it is shared by every parser instance and
     * nothing in this class removes entries, so each distinct node stays for the life of the
     * class.
     */
    public static final HashMap nodeCache;
    /**
     * Static intern table for statements, filled and shared the same way as nodeCache.
     */
    public static final HashMap statementCache;
    public static final String KEYWORD_FOR;
    public static final String KEYWORD_BREAK;
    public static final String KEYWORD_CONTINUE;
    public static final String KEYWORD_ELSE;
    public static final String KEYWORD_IF;
    public static final String KEYWORD_VAR;
    /**
     * Index of the next token to read; nextToken advances it, and each operator level decrements
     * it to give back a token it read but does not use.
     */
    public int position = 0;
    /**
     * Counter reported in every ParseException; parseBlock raises it once per statement and once
     * more at the block end, so it tracks statements parsed in blocks, not text lines.
     */
    public int line = 0;
    /**
     * Current block nesting level; parseBlock raises it while parsing a body and lowers it
     * afterwards. Being a byte, it wraps from 127 to -128 past 127 nested levels.
     */
    public byte depth = 0;

    static {
        // Runs once at class load, before any parser exists, so every comparison below sees these
        // values.
        KEYWORD_IF = StringFog.decrypt("", "");
        KEYWORD_ELSE = StringFog.decrypt("", "");
        KEYWORD_FOR = StringFog.decrypt("", "");
        KEYWORD_WHILE = StringFog.decrypt("", "");
        KEYWORD_RETURN = StringFog.decrypt("", "");
        KEYWORD_BREAK = StringFog.decrypt("", "");
        KEYWORD_CONTINUE = StringFog.decrypt("", "");
        BLOCK_OPEN = StringFog.decrypt("", "");
        KEYWORD_TRY = StringFog.decrypt("", "");
        KEYWORD_CATCH = StringFog.decrypt("", "");
        KEYWORD_NULL = StringFog.decrypt("", "");
        KEYWORD_FUNCTION = StringFog.decrypt("", "");
        KEYWORD_VAR = StringFog.decrypt("", "");
        // Both caches start empty and are filled only through internNode and internStatement.
        nodeCache = new HashMap<>();
        statementCache = new HashMap<>();
    }

    /**
     * Consumes the first token and chooses a statement form by its value; a token that matches no
     * form is handed back and parsed as an expression statement that must end in a closing token.
     */
    public final Statement parseStatement(ArrayList list) {
        String keyword = nextToken(list).value;
        int kind;
        // Switching on hashCode first and then confirming with equals means a different string
        // that shares a hash still ends with kind -1.
        switch (keyword.hashCode()) {
            case -934396624:
                if (keyword.equals(KEYWORD_RETURN)) {
                    kind = 4;
                    break;
                }
                kind = -1;
                break;
            case -567202649:
                if (keyword.equals(KEYWORD_CONTINUE)) {
                    kind = 6;
                    break;
                }
                kind = -1;
                break;
            case 59:
                if (keyword.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                    break;
                }
                kind = -1;
                break;
            case 123:
                if (keyword.equals(BLOCK_OPEN)) {
                    kind = 7;
                    break;
                }
                kind = -1;
                break;
            case 3357:
                if (keyword.equals(KEYWORD_IF)) {
                    kind = 1;
                    break;
                }
                kind = -1;
                break;
            case 101577:
                if (keyword.equals(KEYWORD_FOR)) {
                    kind = 2;
                    break;
                }
                kind = -1;
                break;
            case 115131:
                if (keyword.equals(KEYWORD_TRY)) {
                    kind = 8;
                    break;
                }
                kind = -1;
                break;
            case 116519:
                if (keyword.equals(KEYWORD_VAR)) {
                    kind = 9;
                    break;
                }
                kind = -1;
                break;
            case 94001407:
                if (keyword.equals(KEYWORD_BREAK)) {
                    kind = 5;
                    break;
                }
                kind = -1;
                break;
            case 113101617:
                if (keyword.equals(KEYWORD_WHILE)) {
                    kind = 3;
                    break;
                }
                kind = -1;
                break;
            default:
                kind = -1;
                break;
        }
        // Declared outside the switch so that optional parts stay null when their section is
        // absent.
        Node update = null;
        Statement elseBranch = null;
        switch (kind) {
            case 0:
                // Kind 0 yields a statement with no expression.
                return internStatement(new ExpressionStatement(null));
            case 1:
                {
                    // The token after the keyword must match exactly; expectSimpleToken throws
                    // otherwise.
                    expectSimpleToken(list, StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""));
                    Node condition = parseLogical(list);
                    String closing = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("", "");
                    checkTokenValue(nextToken(list), closing, condition, hint);
                    Statement thenBranch = parseStatement(list);
                    // Position is tested first because peekToken throws at end of input, so an if
                    // that ends the token list still parses without an else branch.
                    if (position < list.size()) {
                        if (peekToken(list).value.equals(KEYWORD_ELSE)) {
                            position++;
                            elseBranch = parseStatement(list);
                        }
                    }
                    // The current nesting level is stored with the conditional statement.
                    return internStatement(new ConditionalStatement(condition, thenBranch, elseBranch, depth));
                }
            case 2:
                {
                    expectSimpleToken(list, StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""));
                    String initEnd = StringFog.decrypt("", "");
                    Node init;
                    // Peeking leaves the token in place: when the next token equals initEnd, init
                    // stays null and no init expression is parsed.
                    if (!peekToken(list).value.equals(initEnd)) {
                        init = parseLogical(list);
                        String hint = StringWrapper.wrap("", "",
                                new StringBuilder(), initEnd);
                        checkTokenValue(nextToken(list), initEnd, init, hint);
                    } else {
                        init = null;
                    }
                    // The condition section is required and must be followed by conditionEnd.
                    Node condition = parseLogical(list);
                    String conditionEnd = StringFog.decrypt("", "");
                    String conditionHint = StringFog.decrypt("", "");
                    checkTokenValue(nextToken(list), conditionEnd, condition, conditionHint);
                    String updateEnd = StringFog.decrypt("", "");
                    // The update section is optional too; when present it must be followed by
                    // updateEnd before the body.
                    if (!peekToken(list).value.equals(updateEnd)) {
                        update = parseLogical(list);
                        String hint = StringWrapper.wrap("", "",
                                new StringBuilder(), updateEnd);
                        checkTokenValue(nextToken(list), updateEnd, update, hint);
                    }
                    // The body is parsed last, as one statement that may itself be a block.
                    return internStatement(new ForStatement(init, condition, update, parseStatement(list)));
                }
            case 3:
                {
                    expectSimpleToken(list, StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""));
                    Node condition = parseLogical(list);
                    // After the condition exactly one expected token must appear before the body.
                    expectSimpleToken(list, StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""));
                    return internStatement(new WhileStatement(condition, parseStatement(list)));
                }
            case 4:
                {
                    // Peeking decides whether a value follows: if the next token already equals
                    // end, the statement gets a null expression; either way a closing token must
                    // follow.
                    Token next = peekToken(list);
                    String end = StringFog.decrypt("", "");
                    Statement statement;
                    if (next.value.equals(end)) {
                        statement = internStatement(new VariableStatement(null));
                    } else {
                        statement = internStatement(new VariableStatement(parseLogical(list)));
                    }
                    String closing = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("", "");
                    checkTokenValue(nextToken(list), closing, statement, hint);
                    return statement;
                }
            case 5:
                // Kinds 5 and 6 take no operand; only one trailing token is required.
                expectSimpleToken(list, StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));
                return internStatement(new BreakStatement());
            case 6:
                expectSimpleToken(list, StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""));
                return internStatement(new ContinueStatement());
            case 7:
                // The opening token was already consumed at the top, which is what parseBlock
                // expects.
                return parseBlock(list);
            case 8:
                {
                    // This form requires an opening block token and a block, the catch keyword, a
                    // token, an identifier, another token, then a second opening token and block.
                    expectSimpleToken(list, BLOCK_OPEN,
                            StringFog.decrypt("", ""));
                    Block tryBlock = parseBlock(list);
                    expectSimpleToken(list, KEYWORD_CATCH,
                            StringFog.decrypt("", ""));
                    expectSimpleToken(list, StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""));
                    Token exceptionToken = nextToken(list);
                    String hint = StringFog.decrypt("", "");
                    // The caught name must be an IDENTIFIER token; any other type fails with a
                    // message naming both types, with the try block as context.
                    if (!exceptionToken.type.equals(TokenType.IDENTIFIER)) {
                        fail(formatMessage(TokenType.IDENTIFIER.toString(), exceptionToken.type.toString(), tryBlock, hint));
                    }
                    NameNode err = (NameNode) internNode(new NameNode(exceptionToken.value));
                    expectSimpleToken(list, StringFog.decrypt("", ""),
                            StringFog.decrypt("", ""));
                    expectSimpleToken(list, BLOCK_OPEN,
                            StringFog.decrypt("", ""));
                    Block catchBlock = parseBlock(list);
                    // The statement holds the try block, the catch block and the interned name
                    // node.
                    return internStatement(new AssignmentStatement(tryBlock, catchBlock, err));
                }
            case 9:
                {
                    // Declarations are read by parseList with a StatementElementParser up to its
                    // end token.
                    ArrayList declarations = parseList(list, StringFog.decrypt("", ""), new StatementElementParser(this));
                    return internStatement(new ArrayStatement(declarations));
                }
            default:
                {
                    // Gives back the token consumed at the top so the expression parser sees it as
                    // its first token.
                    position--;
                    Node expression = parseLogical(list);
                    String closing = StringFog.decrypt("", "");
                    String hint = StringFog.decrypt("", "");
                    checkTokenValue(nextToken(list), closing, expression, hint);
                    return internStatement(new ExpressionStatement(expression));
                }
        }
    }

    /**
     * Reads one operand, then one token; the two accepted values build AndNode or OrNode with the
     * right side parsed by recursing here, so both share one level and operands x, y, z nest as
     * node(x, node(y, z)). Any other token is given back.
     */
    public final Node parseLogical(List list) {
        Node first = parseComparison(list);
        // The bound check keeps nextToken from throwing when the operand ends the input.
        if (position < list.size()) {
            String operator = nextToken(list).value;
            int hashCode = operator.hashCode();
            int kind;
            if (hashCode != 1216) {
                if (hashCode == 3968 && operator.equals(StringFog.decrypt("", ""))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (operator.equals(StringFog.decrypt("", ""))) {
                kind = 0;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    position--;
                    return first;
                }
                return internNode(new OrNode(first, parseLogical(list)));
            }
            return internNode(new AndNode(first, parseLogical(list)));
        }
        return first;
    }

    /**
     * Compares an additive operand with the rest; six operator values map to EqualNode,
     * NotEqualNode, LessThanNode, GreaterThanNode, LessOrEqualNode and GreaterOrEqualNode, with
     * the right side parsed recursively so comparisons chain to the right.
     */
    public final Node parseComparison(List list) {
        Node left = parseAdditive(list);
        if (position < list.size()) {
            String operator = nextToken(list).value;
            int hashCode = operator.hashCode();
            int kind;
            if (hashCode != 60) {
                if (hashCode != 62) {
                    if (hashCode != 1084) {
                        if (hashCode != 1921) {
                            if (hashCode != 1952) {
                                if (hashCode == 1983 && operator.equals(StringFog.decrypt("", ""))) {
                                    kind = 5;
                                } else {
                                    kind = -1;
                                }
                            } else if (operator.equals(StringFog.decrypt("", ""))) {
                                kind = 0;
                            } else {
                                kind = -1;
                            }
                        } else if (operator.equals(StringFog.decrypt("", ""))) {
                            kind = 4;
                        } else {
                            kind = -1;
                        }
                    } else if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    } else {
                        kind = -1;
                    }
                } else if (operator.equals(StringFog.decrypt("", ""))) {
                    kind = 3;
                } else {
                    kind = -1;
                }
            } else if (operator.equals(StringFog.decrypt("", ""))) {
                kind = 2;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            if (kind != 4) {
                                if (kind != 5) {
                                    // An operator that belongs to no comparison is given back for
                                    // the calling level.
                                    position--;
                                    return left;
                                }
                                return internNode(new GreaterOrEqualNode(left, parseComparison(list)));
                            }
                            return internNode(new LessOrEqualNode(left, parseComparison(list)));
                        }
                        return internNode(new GreaterThanNode(left, parseComparison(list)));
                    }
                    return internNode(new LessThanNode(left, parseComparison(list)));
                }
                return internNode(new NotEqualNode(left, parseComparison(list)));
            }
            return internNode(new EqualNode(left, parseComparison(list)));
        }
        return left;
    }

    /**
     * Two binary operators recurse into this method for their right operand, so operands x, y, z
     * become Add(x, Add(y, z)) or Subtract(x, Subtract(y, z)); two further operators take no right
     * operand and wrap the left one.
     */
    public final Node parseAdditive(List list) {
        Node left = parseMultiplicative(list);
        if (position < list.size()) {
            String operator = nextToken(list).value;
            int hashCode = operator.hashCode();
            int kind;
            if (hashCode != 43) {
                if (hashCode != 45) {
                    if (hashCode != 1376) {
                        if (hashCode == 1440 && operator.equals(StringFog.decrypt("", ""))) {
                            kind = 3;
                        } else {
                            kind = -1;
                        }
                    } else if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 2;
                    } else {
                        kind = -1;
                    }
                } else if (operator.equals(StringFog.decrypt("", ""))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (operator.equals(StringFog.decrypt("", ""))) {
                kind = 0;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        if (kind != 3) {
                            position--;
                            return left;
                        }
                        // The cast requires the left operand to be a NameNode; any other node
                        // raises ClassCastException here.
                        return internNode(new DecrementNode((NameNode) left));
                    }
                    return internNode(new IncrementNode((NameNode) left));
                }
                return internNode(new SubtractNode(left, parseAdditive(list)));
            }
            return internNode(new AddNode(left, parseAdditive(list)));
        }
        return left;
    }

    /**
     * Three operators build MultiplyNode, DivideNode or ModuloNode over a postfix operand; like
     * the other binary levels it recurses on the right and gives back a token it does not use.
     */
    public final Node parseMultiplicative(List list) {
        Node left = parsePostfix(list);
        if (position < list.size()) {
            String operator = nextToken(list).value;
            int hashCode = operator.hashCode();
            int kind;
            if (hashCode != 37) {
                if (hashCode != 42) {
                    if (hashCode == 47 && operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    } else {
                        kind = -1;
                    }
                } else if (operator.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                } else {
                    kind = -1;
                }
            } else if (operator.equals(StringFog.decrypt("", ""))) {
                kind = 2;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        position--;
                        return left;
                    }
                    return internNode(new ModuloNode(left, parseMultiplicative(list)));
                }
                return internNode(new DivideNode(left, parseMultiplicative(list)));
            }
            return internNode(new MultiplyNode(left, parseMultiplicative(list)));
        }
        return left;
    }

    // Member accesses and index expressions that follow a primary expression.
    public final Node parsePostfix(List list) {
        // Unlike the binary levels this loops, so a primary can be followed by any number of
        // member accesses and indexes, each applied to the node built so far.
        Node node = parsePrimary(list);
        while (position < list.size()) {
            String operator = nextToken(list).value;
            int hashCode = operator.hashCode();
            int kind;
            if (hashCode != 46) {
                if (hashCode == 91 && operator.equals(StringFog.decrypt("", ""))) {
                    kind = 1;
                } else {
                    kind = -1;
                }
            } else if (operator.equals(StringFog.decrypt("", ""))) {
                kind = 0;
            } else {
                kind = -1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    position--;
                    return node;
                }
                // For kind 1 the index is parsed as a full expression and must be followed by its
                // closing token.
                Node index = parseLogical(list);
                String closing = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                checkTokenValue(nextToken(list), closing, index, hint);
                Token next = nextToken(list);
                String assign = StringFog.decrypt("", "");
                // One more token is read: if it is the assignment token, the value is parsed and
                // the node becomes an IndexAssignNode; otherwise the token is given back and a
                // plain IndexNode is kept.
                if (next.value.equals(assign)) {
                    Node value = parseLogical(list);
                    node = internNode(new IndexAssignNode(node, index, value));
                    continue;
                }
                position--;
                node = internNode(new IndexNode(node, index));
                continue;
            }
            // Kind 0 has already consumed the access token; parseFunctionCall reads the member
            // name and whatever follows it.
            node = parseFunctionCall(node, list);
        }
        return node;
    }

    /**
     * Parses statements until the peeked token equals end, assuming the caller already consumed
     * the opening token; the end token is then skipped by position++.
     */
    public final Block parseBlock(ArrayList list) {
        ArrayList statements = new ArrayList<>();
        // The block records depth after the increment, so a block not nested in another gets depth
        // 1.
        byte blockDepth = ++depth;
        Token token = peekToken(list);
        while (true) {
            String end = StringFog.decrypt("", "");
            // If the tokens run out before end, peekToken throws ParseException, so an unclosed
            // block never returns.
            if (token.value.equals(end)) {
                break;
            }
            line++;
            statements.add(parseStatement(list));
            token = peekToken(list);
        }
        position++;
        line++;
        // Restoring depth gives sibling blocks the same level.
        depth--;
        return (Block) internStatement(new Block(statements, blockDepth));
    }

    /**
     * Called with the member name still to read; an identifier is required, then the next token
     * chooses a property read, a call with arguments, or a call with a parameter list followed by
     * arguments.
     */
    public final Node parseFunctionCall(Node target, List list) {
        Token nameToken = nextToken(list);
        ArrayList parameters = null;
        if (nameToken.type != TokenType.IDENTIFIER) {
            String message = StringFog.decrypt("", "") + nameToken;
            throw new ParseException(line, message, null);
        }
        String name = nameToken.value;
        Token next = nextToken(list);
        String parametersOpen = StringFog.decrypt("", "");
        // With parametersOpen, a parameter list is read, a closing token must follow, and the code
        // then goes on to the argument list, so this form carries both lists.
        if (next.value.equals(parametersOpen)) {
            parameters = parseList(list, StringFog.decrypt("", ""), new ParameterElementParser(this));
            String closing = StringFog.decrypt("", "");
            String hint = StringFog.decrypt("", "");
            checkTokenValue(nextToken(list), closing, parameters, hint);
        } else {
            String argumentsOpen = StringFog.decrypt("", "");
            // When neither opening token follows the name, that token is given back and the result
            // is a property read with no call.
            if (!next.value.equals(argumentsOpen)) {
                position--;
                return internNode(new PropertyNode(target, name));
            }
        }
        // parameters stays null unless the parameter form was taken.
        ArrayList arguments = parseList(list, StringFog.decrypt("", ""), new ExpressionElementParser(this));
        return internNode(new FunctionNode(target, name, parameters, arguments));
    }

    /**
     * Passes null as context, so mismatch messages from here carry no context text.
     */
    public final void expectSimpleToken(ArrayList list, String expected, String hint) {
        checkTokenValue(nextToken(list), expected, null, hint);
    }

    /**
     * Returns the token at position and advances; reading past the end raises ParseException.
     */
    public final Token nextToken(List list) {
        try {
            if (position >= list.size()) {
                String description = StringFog.decrypt("", "");
                throw new ParseException(line, description, null);
            }
            // Position advances only when get succeeds.
            return (Token) list.get(position++);
        } catch (Exception e) {
            String description = StringFog.decrypt("", "");
            throw new ParseException(line, description, e);
        }
    }

    /**
     * Same checks and wrapping as nextToken, but position is left unchanged.
     */
    public final Token peekToken(ArrayList list) {
        try {
            if (position < list.size()) {
                return (Token) list.get(position);
            }
            throw new ParseException(line, StringFog.decrypt("", ""), null);
        } catch (Exception e) {
            String description = StringFog.decrypt("", "");
            throw new ParseException(line, description, e);
        }
    }

    /**
     * Compares by value only, ignoring token type; on mismatch fail throws with a message built
     * from expected, the actual value, context and hint.
     */
    public final void checkTokenValue(Token token, String expected, Object context, String hint) {
        if (!token.value.equals(expected)) {
            fail(formatMessage(StringFinisher.finish("", "", StringAppender.append("", "", new StringBuilder(), expected)),
                    StringFinisher.finish("", "",
                    new StringBuilder().append(StringFog.decrypt("", "")).append(token.value)), context, hint));
        }
    }

    /**
     * Reads a list whose opening token the caller already consumed: an immediate end gives an
     * empty list, otherwise elements split by separator tokens are parsed until a non-separator,
     * which must equal end. For e1, separator, e2, end it returns two elements with position after
     * end.
     */
    public final ArrayList parseList(List list, String end, ElementParser elementParser) {
        ArrayList items = new ArrayList<>();
        if (!nextToken(list).value.equals(end)) {
            // The non-end token is given back so the element parser starts with it.
            position--;
            items.add(elementParser.parse(list));
            Token token = nextToken(list);
            while (true) {
                String separator = StringFog.decrypt("", "");
                if (!token.value.equals(separator)) {
                    break;
                }
                items.add(elementParser.parse(list));
                token = nextToken(list);
            }
            // The items parsed so far are the context, so a failure message shows them.
            checkTokenValue(token, end, items,
                    StringFinisher.finish("", "",
                    StringAppender.append("", "", new StringBuilder(), end)));
            return items;
        }
        return items;
    }

    /**
     * Parses one key-value entry: a STRING key token, a separator token, then a full expression as
     * the value, returned as a Pair.
     */
    public static Pair parseKeyValue(ExpressionParser parser, List list) {
        Token keyToken = parser.nextToken(list);
        if (keyToken.type != TokenType.STRING) {
            String message = StringFog.decrypt("", "") + keyToken;
            throw new ParseException(parser.line, message, null);
        }
        String key = keyToken.value;
        String separator = StringFog.decrypt("", "");
        String hint = StringFog.decrypt("", "");
        parser.checkTokenValue(parser.nextToken(list), separator, key, hint);
        // The key is the raw token value; the Pair itself is not interned.
        return new Pair<>(key, parser.parseLogical(list));
    }

    /**
     * Builds the innermost expression from one token, plus one token of lookahead for identifiers,
     * and dispatches on token type.
     */
    public final Node parsePrimary(List list) {
        Token token = nextToken(list);
        TokenType type = token.type;
        int kind = -1;
        int index = 0;
        if (type == TokenType.IDENTIFIER) {
            String name = token.value;
            // After an identifier one more token is read: the assignment token gives an AssignNode
            // with a full expression as value, the call-open token gives a CallNode with an
            // argument list, and anything else is given back so the name stands alone.
            String next = nextToken(list).value;
            int hashCode = next.hashCode();
            if (hashCode != 40) {
                if (hashCode == 61 && next.equals(StringFog.decrypt("", ""))) {
                    kind = 0;
                }
            } else if (next.equals(StringFog.decrypt("", ""))) {
                kind = 1;
            }
            if (kind != 0) {
                if (kind != 1) {
                    position--;
                    return internNode(new NameNode(name));
                }
                return internNode(new CallNode(name, parseList(list, StringFog.decrypt("", ""), new ExpressionElementParser(this))));
            }
            NameNode target = (NameNode) internNode(new NameNode(name));
            Node value = parseLogical(list);
            return internNode(new AssignNode(target, value));
        }
        if (type == TokenType.STRING || type == TokenType.INTEGER || type == TokenType.DOUBLE || type == TokenType.BOOLEAN) {
            if (type == TokenType.INTEGER) {
                // An INTEGER token is tried as int, then as long: 3000000000 exceeds 2147483647
                // and becomes a LongLiteral, while text no long can hold falls through to
                // StringLiteral.
                try {
                    return internNode(new IntegerLiteral(Integer.parseInt(token.value)));
                } catch (Exception e) {
                    try {
                        return internNode(new LongLiteral(Long.parseLong(token.value)));
                    } catch (Exception e1) {
                        // Not a number; it is kept as a string literal below.
                    }
                }
            } else {
                // A DOUBLE token that parseDouble rejects throws NumberFormatException here,
                // without the fallback INTEGER tokens get.
                if (type == TokenType.DOUBLE) {
                    return internNode(new DoubleLiteral(Double.parseDouble(token.value)));
                }
                if (type == TokenType.BOOLEAN) {
                    // Boolean.parseBoolean returns true only for the text true in any letter case,
                    // so every other BOOLEAN token value becomes false.
                    return internNode(new BooleanLiteral(Boolean.parseBoolean(token.value)));
                }
            }
            return internNode(new StringLiteral(token.value));
        }
        if (type == TokenType.SYMBOL) {
            return internNode(new SymbolNode(token.value));
        }
        // Two keywords are matched here: KEYWORD_NULL yields EmptyPlaceholder.INSTANCE, and
        // KEYWORD_FUNCTION must be followed by an expected token, then goes through
        // parseFunctionCall with a NameNode holding the keyword as target.
        if (type == TokenType.KEYWORD) {
            String keyword = token.value;
            int hashCode = keyword.hashCode();
            if (hashCode != 3392903) {
                if (hashCode == 109801339 && keyword.equals(KEYWORD_FUNCTION)) {
                    kind = 1;
                }
            } else if (keyword.equals(KEYWORD_NULL)) {
                kind = 0;
            }
            if (kind != 0) {
                if (kind != 1) {
                    return null;
                }
                String expected = StringFog.decrypt("", "");
                String hint = StringFog.decrypt("", "");
                checkTokenValue(nextToken(list), expected, token, hint);
                return parseFunctionCall(internNode(new NameNode(KEYWORD_FUNCTION)), list);
            }
            // EmptyPlaceholder.INSTANCE is returned directly, not through internNode.
            return EmptyPlaceholder.INSTANCE;
        }
        // fail always throws, so the operator switch below runs only for OPERATOR tokens; the
        // later fail for an unknown operator likewise leaves the unary minus code to kind 4 alone.
        if (type != TokenType.OPERATOR) {
            fail(StringFog.decrypt("", "") + token);
        }
        String operator = token.value;
        int hashCode = operator.hashCode();
        if (hashCode != 33) {
            if (hashCode != 40) {
                if (hashCode != 45) {
                    if (hashCode != 91) {
                        if (hashCode == 123 && operator.equals(BLOCK_OPEN)) {
                            kind = 2;
                        }
                    } else if (operator.equals(StringFog.decrypt("", ""))) {
                        kind = 1;
                    }
                } else if (operator.equals(StringFog.decrypt("", ""))) {
                    kind = 4;
                }
            } else if (operator.equals(StringFog.decrypt("", ""))) {
                kind = 0;
            }
        } else if (operator.equals(StringFog.decrypt("", ""))) {
            kind = 3;
        }
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            fail(StringFog.decrypt("", "") + token.value);
                        }
                        // Unary minus is parsed as zero minus the operand.
                        Node left = internNode(new IntegerLiteral(0));
                        Node right = parsePostfix(list);
                        return internNode(new SubtractNode(left, right));
                    }
                    // Both unary forms take their operand from parsePostfix rather than
                    // parseLogical, so they bind tighter than every binary operator.
                    Node operand = parsePostfix(list);
                    return internNode(new NegateNode(operand));
                }
                // Pairs are copied into a HashMap in list order, so a key given twice keeps the
                // value of its last occurrence.
                HashMap entries = new HashMap<>();
                ArrayList pairs = parseList(list, StringFog.decrypt("", ""), new PairElementParser(this));
                int size = pairs.size();
                while (index < size) {
                    Pair pair = (Pair) pairs.get(index);
                    index++;
                    entries.put(pair.first, pair.second);
                }
                return internNode(new MapNode(entries));
            }
            // Kind 1 is a list of expressions read up to its end token.
            ArrayList items = parseList(list, StringFog.decrypt("", ""), new ExpressionElementParser(this));
            return internNode(new ListNode(items));
        }
        // Kind 0 is a grouped expression: a full expression wrapped in a ReferenceNode, which must
        // be followed by a closing token.
        Node inner = parseLogical(list);
        Node group = internNode(new ReferenceNode(inner));
        String closing = StringFog.decrypt("", "");
        String hint = StringFog.decrypt("", "");
        checkTokenValue(nextToken(list), closing, group, hint);
        return group;
    }

    /**
     * Always throws; callers place it before code that must run only when a check passed.
     */
    public final void fail(String message) {
        throw new ParseException(line, message, null);
    }

    /**
     * Joins a fixed prefix, expected, the context's string form when context is non-null (empty
     * text otherwise), actual, and the wrapped hint when hint is non-null.
     */
    public static String formatMessage(String expected, String actual, Object context, String hint) {
        String contextText = context != null ? StringFog.decrypt("", "") + context : "";
        return StringAppender.append("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(expected).append(contextText),
                actual).append(hint != null ? StringWrapper.wrap("", "", new StringBuilder(), hint) : "").toString();
    }

    // Returns the cached equal node, caching the given one if there is none yet.
    public static Node internNode(Node node) {
        // The lookup uses the node classes' equals and hashCode; on a match the new node is
        // dropped and the cached one is shared.
        Node cached = (Node) nodeCache.get(node);
        if (cached == null) {
            nodeCache.put(node, node);
            return node;
        }
        return cached;
    }

    // Returns the cached equal statement, caching the given one if there is none yet.
    public static Statement internStatement(Statement statement) {
        // Because statements are shared through this cache, two equal statements parsed at
        // different places are the same object.
        Statement cached = (Statement) statementCache.get(statement);
        if (cached == null) {
            statementCache.put(statement, statement);
            return statement;
        }
        return cached;
    }
}

/*
 * Rewrites a V1 rule expression into the syntax the evaluator's runner understands, with
 * toStandard() appending the token each scan() call returns until the text is used up. The
 * iterator and peek form a one-character lookahead shared by every scan helper, and each helper
 * leaves peek on the first character it has not consumed. Letters outside quotes and function
 * arguments are lowercased, ':' and '-' become their codes 58 and 45, and standalone keyword
 * operators become named operators or functions.
 */
package com.alibaba.security.bx.sdk.utils.express;

import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/**
 * <p>
 * Description:  V1协议的表达式解析
 * <p>
 *
 */
public class V1Lexer implements ILexer {

    private SimpleCache cache = new SimpleCache();

    private CharacterIterator iterator;

    private String expression;

    /**
     * Character at the iterator's current index, or DONE past the end; it must stay in step with
     * the iterator because validateLeft() reads that index.
     */
    private char peek;

    public static String toStandard(String expression) {
        return new V1Lexer(expression).toStandard();
    }

    public V1Lexer(String expression) {
        this.expression = expression;
        iterator = new StringCharacterIterator(expression);
        peek = iterator.current();
    }

    @Override
    public String toStandard() {
        if (StringUtils.isBlank(expression)) {
            return expression;
        }
        String cached = cache.get(expression);
        if (cached != null) {
            return cached;
        }
        StringBuilder sb = new StringBuilder(expression.length());
        Object token = null;
        // Example: "Name =~ 'A.*' && !exists uid" becomes "name match 'A.*' && not_exists(uid)".
        while ((token = scan()) != null) {
            sb.append(token);
        }
        String result = sb.toString();
        if (!StringUtils.isBlank(result)) {
            cache.put(expression, result);
        }
        return result;
    }

    /**
     * Only a lowercase 'e' is tried as exists, so "EXISTS uid" takes the default branch letter by
     * letter and becomes "exists uid" with no parentheses.
     */
    private Object scan() {
        switch (peek) {
            case '\'':
                return scanString();
            case '"':
                return scanString();
            case '=':
                return scanStartEquals();
            case '!':
                return scanStartNo();
            case 'e':
                return scanExist();
            case CharacterIterator.DONE:
                return null;
            default:
                break;
        }
        if (isSpecialChar(peek)) {
            char current = peek;
            peek = iterator.next();
            return ascii(current);
        }
        char current = peek;
        peek = iterator.next();
        return Character.toLowerCase(current);
    }

    /**
     * Copies a quoted literal as written, case kept, through the next quote of the same kind.
     */
    private Object scanString() {
        char left = peek;
        StringBuilder sb = new StringBuilder();
        sb.append(peek);
        while ((peek = iterator.next()) != left && peek != CharacterIterator.DONE) {
            sb.append(peek);
        }
        sb.append(peek);
        peek = iterator.next();
        return sb.toString();
    }

    /**
     * After '!', the followers "~", "in" and "exists" give not_match, not_in and not_exists; with
     * another follower such as in "!=", only '!' is returned, and the '=' then fails validateLeft,
     * so "!=" survives.
     */
    private Object scanStartNo() {
        char current = peek;
        if (!validateLeft()) {
            peek = iterator.next();
            return current;
        }
        peek = iterator.next();
        switch (peek) {
            case '~':
                StringBuilder sb = new StringBuilder("!~");
                if (!validateRight("!~", sb)) {
                    return sb.toString();
                }
                return "not_match";
            case 'i':
                StringBuilder sb2 = new StringBuilder("!i");
                if (!validateRight("!in", sb2)) {
                    return sb2.toString();
                }
                return "not_in";
            case 'e':
                StringBuilder sb4 = new StringBuilder("!e");
                if (!validateRight("!exists", sb4)) {
                    return sb4.toString();
                }
                while (peek == ' ') {
                    peek = iterator.next();
                }
                return "not_exists" + funArg();
            default:
                break;
        }
        return current;
    }

    /**
     * A mismatch returns the letters matched so far: "email" gives "e", and scanning resumes at
     * 'm'.
     */
    private Object scanExist() {
        char current = peek;
        if (!validateLeft()) {
            peek = iterator.next();
            return current;
        }
        StringBuilder sb = new StringBuilder("e");
        if (!validateRight("exists", sb)) {
            return sb.toString();
        }
        while (peek == ' ') {
            peek = iterator.next();
        }
        return "exists" + funArg();
    }

    /**
     * For "==", the first '=' is returned alone and the second fails validateLeft because '='
     * precedes it, so "==" is kept.
     */
    private Object scanStartEquals() {
        char current = peek;
        if (!validateLeft()) {
            peek = iterator.next();
            return current;
        }
        peek = iterator.next();
        switch (peek) {
            case '~':
                StringBuilder sb = new StringBuilder("=~");
                if (!validateRight("=~", sb)) {
                    return sb.toString();
                }
                return "match";
            case '^':
                StringBuilder sb2 = new StringBuilder("=^");
                if (!validateRight("=^", sb2)) {
                    return sb2.toString();
                }
                return "end_with";
            default:
                break;
        }
        return current;
    }

    /**
     * Unless an explicit "(" follows, wraps the next run of identifier characters in parentheses,
     * copying them without lowercasing and turning ':' and '-' into 58 and 45; with "(" it adds
     * nothing, and the bracketed text is scanned normally.
     */
    private String funArg() {
        StringBuilder arg = new StringBuilder();
        if (peek != '(') {
            arg.append('(');
            while (Character.isJavaIdentifierPart(peek) || isSpecialChar(peek)) {
                if (isSpecialChar(peek)) {
                    arg.append(ascii(peek));
                } else {
                    arg.append(peek);
                }
                peek = iterator.next();
            }
            arg.append(')');
        }
        return arg.toString();
    }

    private static boolean isSpecialChar(char c) {
        return c == ':' || c == '-';
    }

    private static int ascii(char c) {
        return (int) c;
    }

    /**
     * Keywords count only at the start or after a space or parenthesis in the original text, so in
     * "x=~y" the "=~" is copied as plain characters.
     */
    private boolean validateLeft() {
        int index = iterator.getIndex();
        if (index == 0) {
            return true;
        }
        char before = expression.charAt(index - 1);
        return isSeparator(before);
    }

    /**
     * Matches the rest of keyword after the characters already in sb; on a mismatch peek stays on
     * the unmatched character, so nothing is lost. A full match also needs a following space or
     * parenthesis, so a "!exists" at the very end of the text stays literal.
     */
    private boolean validateRight(String keyword, StringBuilder sb) {
        for (int i = sb.length(); i < keyword.length(); i++) {
            peek = iterator.next();
            if (peek != keyword.charAt(i)) {
                break;
            }
            sb.append(peek);
        }
        if (!keyword.equals(sb.toString())) {
            return false;
        }
        peek = iterator.next();
        return isSeparator(peek);
    }

    private static boolean isSeparator(char peek) {
        return peek == ' ' || peek == '(' || peek == ')';
    }

}

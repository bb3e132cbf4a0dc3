// Stand-in for the expression engine's runner (com.ql.util.express). It compiles the rule text the
// X5 lexers produce into a postfix InstructionSet and runs it:
//   or  := and (("||" | "or") and)*          and := cmp (("&&" | "and") cmp)*
//   cmp := op (("==" | "!=" | "<" | ">" | "<=" | ">=" | "like") op)*
//   op  := unary (<name added with addOperator, or "in"> unary)*
//   unary := "!" unary | primary
//   primary := 'text' | "text" (\ escapes its own quote and \) | number | true | false | null | name(args) | name | "(" or ")"
// A && B compiles to A, GoTo(false), B, "&&" and A || B to A, GoTo(true), B, "||", so the right side
// is skipped once the left decides. Missing variables are null, and null counts as false.
package com.ql.util.express;

import com.ql.util.express.instruction.detail.Instruction;
import com.ql.util.express.instruction.detail.InstructionConstData;
import com.ql.util.express.instruction.detail.InstructionGoToWithCondition;
import com.ql.util.express.instruction.detail.InstructionLoadAttr;
import com.ql.util.express.instruction.detail.InstructionOperator;
import com.ql.util.express.instruction.op.OperatorBase;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;

public class ExpressRunner {

    private static final int MAX_CACHE = 10000;

    private static final Set<String> KEYWORDS = new HashSet<String>(
        Arrays.asList("and", "or", "like", "true", "false", "null", "==", "!=", "<", ">", "<=", ">=",
            "&&", "||", "!"));

    private final Map<String, OperatorBase> functions = new ConcurrentHashMap<String, OperatorBase>();

    /**
     * Infix operators binding tighter than comparisons.
     */
    private final Map<String, OperatorBase> operators = new ConcurrentHashMap<String, OperatorBase>();

    private final Map<String, OperatorBase> builtins = new ConcurrentHashMap<String, OperatorBase>();

    private final Map<String, InstructionSet> cache = new ConcurrentHashMap<String, InstructionSet>();

    public ExpressRunner() {
        builtins.put("==", new Equals("==", false));
        builtins.put("!=", new Equals("!=", true));
        for (String op : new String[] {"<", ">", "<=", ">="}) {
            builtins.put(op, new Compare(op));
        }
        builtins.put("like", new Like());
        builtins.put("&&", new Logic("&&"));
        builtins.put("||", new Logic("||"));
        builtins.put("!", new Not());
        operators.put("in", new In());
    }

    public void addFunction(String name, OperatorBase op) {
        functions.put(name, op);
        cache.clear();
    }

    public void addOperator(String name, Operator op) throws Exception {
        if (KEYWORDS.contains(name) || operators.containsKey(name)) {
            throw new Exception("operator already defined: " + name);
        }
        operators.put(name, op);
        cache.clear();
    }

    /**
     * Returns the operator that was replaced, or null.
     */
    public OperatorBase replaceOperator(String name, OperatorBase op) {
        OperatorBase old = builtins.containsKey(name) ? builtins.put(name, op) : operators.put(name, op);
        cache.clear();
        return old;
    }

    /**
     * This stub ignores errorList, while QLExpress collects error messages into it, and isTrace
     * here only logs the compiled set once at debug.
     */
    public Object execute(String expressString, IExpressContext<String, Object> context,
                          List<String> errorList, boolean isCache, boolean isTrace, Log log)
        throws Exception {
        InstructionSet set = isCache ? cache.get(expressString) : null;
        if (set == null) {
            set = parseInstructionSet(expressString);
            if (isCache) {
                if (cache.size() >= MAX_CACHE) {
                    cache.clear();
                }
                cache.put(expressString, set);
            }
        }
        if (isTrace && log != null) {
            log.debug(set);
        }
        return set.execute(context);
    }

    public InstructionSet parseInstructionSet(String text) throws Exception {
        return new Parser(tokenize(text)).parse();
    }

    // ---------------------------------------------------------------- lexer

    private enum Kind { NAME, STRING, NUMBER, SYMBOL, END }

    private static final class Token {
        final Kind kind;
        final String text;
        final Object value;

        Token(Kind kind, String text, Object value) {
            this.kind = kind;
            this.text = text;
            this.value = value;
        }

        boolean is(String symbol) {
            return (kind == Kind.SYMBOL || kind == Kind.NAME) && text.equals(symbol);
        }

        @Override
        public String toString() {
            return text;
        }
    }

    private static List<Token> tokenize(String text) throws Exception {
        if (text == null) {
            throw new Exception("no expression");
        }
        List<Token> tokens = new ArrayList<Token>();
        int i = 0;
        int n = text.length();
        while (i < n) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'' || c == '"') {
                // A backslash keeps the quote or backslash after it as text.
                StringBuilder literal = new StringBuilder();
                int end = i + 1;
                for (; end < n && text.charAt(end) != c; end++) {
                    if (text.charAt(end) == '\\' && end + 1 < n
                        && (text.charAt(end + 1) == c || text.charAt(end + 1) == '\\')) {
                        end++;
                    }
                    literal.append(text.charAt(end));
                }
                if (end >= n) {
                    throw new Exception("unterminated string at " + i + ": " + text);
                }
                String s = literal.toString();
                tokens.add(new Token(Kind.STRING, s, s));
                i = end + 1;
            } else if (Character.isDigit(c)) {
                int start = i;
                while (i < n && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
                    i++;
                }
                String s = text.substring(start, i);
                tokens.add(new Token(Kind.NUMBER, s, number(s)));
            } else if (Character.isLetter(c) || c == '_' || c == '$') {
                int start = i;
                while (i < n && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_'
                    || text.charAt(i) == '$')) {
                    i++;
                }
                String s = text.substring(start, i);
                tokens.add(new Token(Kind.NAME, s, null));
            } else {
                String two = i + 1 < n ? text.substring(i, i + 2) : "";
                if (two.equals("==") || two.equals("!=") || two.equals("<=") || two.equals(">=")
                    || two.equals("&&") || two.equals("||")) {
                    tokens.add(new Token(Kind.SYMBOL, two, null));
                    i += 2;
                } else if ("()!<>,".indexOf(c) >= 0) {
                    tokens.add(new Token(Kind.SYMBOL, String.valueOf(c), null));
                    i++;
                } else {
                    // This error is also reached by QLExpress syntax the stub does not lex, such
                    // as the arithmetic signs + - * /, assignment, semicolons and dotted access
                    // like a.b.
                    throw new Exception("unexpected '" + c + "' at " + i + ": " + text);
                }
            }
        }
        tokens.add(new Token(Kind.END, "<end>", null));
        return tokens;
    }

    private static Object number(String s) throws Exception {
        try {
            if (s.indexOf('.') >= 0) {
                return Double.valueOf(s);
            }
            long value = Long.parseLong(s);
            return value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE ? Integer.valueOf((int) value)
                : Long.valueOf(value);
        } catch (NumberFormatException e) {
            throw new Exception("bad number " + s);
        }
    }

    // ---------------------------------------------------------------- parser

    private final class Parser {
        private final List<Token> tokens;
        private int pos;
        private final List<Instruction> code = new ArrayList<Instruction>();

        Parser(List<Token> tokens) {
            this.tokens = tokens;
        }

        InstructionSet parse() throws Exception {
            if (peek().kind == Kind.END) {
                throw new Exception("empty expression");
            }
            parseOr();
            if (peek().kind != Kind.END) {
                throw new Exception("unexpected '" + peek() + "'");
            }
            return new InstructionSet(code);
        }

        private Token peek() {
            return tokens.get(pos);
        }

        private Token next() {
            return tokens.get(pos++);
        }

        private void expect(String symbol) throws Exception {
            Token token = next();
            if (!token.is(symbol)) {
                throw new Exception("expected '" + symbol + "' but found '" + token + "'");
            }
        }

        private void parseOr() throws Exception {
            parseAnd();
            while (peek().is("||") || peek().is("or")) {
                next();
                shortCircuit(true, "||");
            }
        }

        private void parseAnd() throws Exception {
            parseComparison();
            while (peek().is("&&") || peek().is("and")) {
                next();
                shortCircuit(false, "&&");
            }
        }

        /**
         * Left side already emitted: jump past the right side and the operator when the left
         * value equals the condition, leaving it as the result.
         */
        private void shortCircuit(boolean condition, String op) throws Exception {
            InstructionGoToWithCondition goTo = new InstructionGoToWithCondition(condition, 0, false);
            int goToPoint = code.size();
            code.add(goTo);
            if (condition) {
                parseAnd();
            } else {
                parseComparison();
            }
            code.add(new InstructionOperator(builtins.get(op), 2, op));
            goTo.setOffset(code.size() - goToPoint);
        }

        private void parseComparison() throws Exception {
            parseOperator();
            while (true) {
                Token token = peek();
                String op = null;
                for (String candidate : new String[] {"==", "!=", "<", ">", "<=", ">=", "like"}) {
                    if (token.is(candidate)) {
                        op = candidate;
                    }
                }
                if (op == null) {
                    return;
                }
                next();
                parseOperator();
                code.add(new InstructionOperator(builtins.get(op), 2, op));
            }
        }

        private void parseOperator() throws Exception {
            parseUnary();
            while (peek().kind == Kind.NAME && operators.containsKey(peek().text)) {
                String op = next().text;
                parseUnary();
                code.add(new InstructionOperator(operators.get(op), 2, op));
            }
        }

        private void parseUnary() throws Exception {
            if (peek().is("!")) {
                next();
                parseUnary();
                code.add(new InstructionOperator(builtins.get("!"), 1, "!"));
            } else {
                parsePrimary();
            }
        }

        private void parsePrimary() throws Exception {
            Token token = next();
            switch (token.kind) {
                case STRING:
                case NUMBER:
                    code.add(new InstructionConstData(new OperateData(token.value)));
                    return;
                case NAME:
                    if (peek().is("(")) {
                        call(token.text);
                    } else if ("true".equals(token.text) || "false".equals(token.text)) {
                        code.add(new InstructionConstData(new OperateData(Boolean.valueOf(token.text))));
                    } else if ("null".equals(token.text)) {
                        code.add(new InstructionConstData(new OperateData(null)));
                    } else {
                        code.add(new InstructionLoadAttr(token.text));
                    }
                    return;
                default:
                    if (token.is("(")) {
                        parseOr();
                        expect(")");
                        return;
                    }
                    throw new Exception("unexpected '" + token + "'");
            }
        }

        private void call(String name) throws Exception {
            OperatorBase function = functions.get(name);
            if (function == null) {
                throw new Exception("function not defined: " + name);
            }
            expect("(");
            int count = 0;
            if (!peek().is(")")) {
                do {
                    parseOr();
                    count++;
                } while (peek().is(",") && next() != null);
            }
            expect(")");
            code.add(new InstructionOperator(function, count, name));
        }
    }

    // ---------------------------------------------------------------- built-in operators

    static boolean toBoolean(Object value) throws Exception {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        throw new Exception("not a boolean: " + value);
    }

    private static final class Equals extends OperatorBase {
        private final boolean negate;

        Equals(String name, boolean negate) {
            this.name = name;
            this.negate = negate;
        }

        @Override
        public Object executeInner(Object[] list) {
            return equal(list[0], list[1]) != negate;
        }

        static boolean equal(Object a, Object b) {
            if (a == null || b == null) {
                return a == b;
            }
            if (a instanceof Number && b instanceof Number) {
                return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
            }
            if (a instanceof Character || b instanceof Character) {
                return a.toString().equals(b.toString());
            }
            return a.equals(b);
        }
    }

    private static final class Compare extends OperatorBase {
        Compare(String name) {
            this.name = name;
        }

        @Override
        public Object executeInner(Object[] list) throws Exception {
            Object a = list[0];
            Object b = list[1];
            int result;
            if (a instanceof Number && b instanceof Number) {
                result = new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
            } else if (a instanceof String && b instanceof String) {
                result = ((String) a).compareTo((String) b);
            } else {
                throw new Exception("cannot compare " + a + " " + name + " " + b);
            }
            if ("<".equals(name)) {
                return result < 0;
            } else if (">".equals(name)) {
                return result > 0;
            } else if ("<=".equals(name)) {
                return result <= 0;
            }
            return result >= 0;
        }
    }

    /**
     * SQL-like match of the whole text, "%" standing for any run of characters.
     */
    private static final class Like extends OperatorBase {
        Like() {
            this.name = "like";
        }

        @Override
        public Object executeInner(Object[] list) {
            if (list[0] == null || list[1] == null) {
                return false;
            }
            String[] parts = list[1].toString().split("%", -1);
            StringBuilder regex = new StringBuilder();
            for (int i = 0; i < parts.length; i++) {
                if (i > 0) {
                    regex.append(".*");
                }
                regex.append(Pattern.quote(parts[i]));
            }
            return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(list[0].toString()).matches();
        }
    }

    private static final class Logic extends OperatorBase {
        Logic(String name) {
            this.name = name;
        }

        @Override
        public Object executeInner(Object[] list) throws Exception {
            if ("&&".equals(name)) {
                return toBoolean(list[0]) && toBoolean(list[1]);
            }
            return toBoolean(list[0]) || toBoolean(list[1]);
        }
    }

    private static final class Not extends OperatorBase {
        Not() {
            this.name = "!";
        }

        @Override
        public Object executeInner(Object[] list) throws Exception {
            return !toBoolean(list[0]);
        }
    }

    /**
     * Membership in a collection or array; any other right side is compared for equality.
     */
    private static final class In extends OperatorBase {
        In() {
            this.name = "in";
        }

        @Override
        public Object executeInner(Object[] list) {
            Object right = list[1];
            if (right instanceof Collection) {
                return ((Collection<?>) right).contains(list[0]);
            }
            if (right instanceof Object[]) {
                return Arrays.asList((Object[]) right).contains(list[0]);
            }
            return Equals.equal(list[0], right);
        }
    }
}

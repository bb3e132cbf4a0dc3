/*
 * Converts JSON rule criteria into an expression string for the same runner that evaluates V1
 * rules. toStandard() parses the text and passes the object to doMain(), which walks it
 * recursively: doMain() adds negation for "$reversed", distribute() picks "$and", "$or" or a leaf,
 * and doRootNode() renders one field test. All output goes into the single StringBuilder handed
 * down the recursion.
 */
package com.alibaba.security.bx.sdk.utils.express;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.bx.sdk.utils.StringUtils;

/**
 * <p>
 * Description:  V2的表达式解析
 * <p>
 *
 */
public class V2Lexer implements ILexer {

    private SimpleCache cache = new SimpleCache();

    private String expression;

    public static String toStandard(String expression) {
        return new V2Lexer(expression).toStandard();
    }

    public V2Lexer(String expression) {
        this.expression = expression;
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
        JSONObject obj = JSON.parseObject(expression);
        StringBuilder sb = new StringBuilder(128);
        doMain(sb, obj);
        String result = sb.toString();
        if (!StringUtils.isBlank(result)) {
            cache.put(expression, result);
        }
        return result;

    }

    private void doMain(StringBuilder sb, JSONObject criteriaObj) {
        // The flag must be true; the whole node, including its $and or $or group, is then wrapped
        // as "!(...)".
        if (criteriaObj.containsKey("$reversed") && criteriaObj.getBoolean("$reversed")) {
            doReversed(sb, criteriaObj);
        } else {
            distribute(sb, criteriaObj);
        }
    }


    private void doReversed(StringBuilder sb, JSONObject criteriaObj) {
        sb.append("!(");
        distribute(sb, criteriaObj);
        sb.append(")");
    }

    private void distribute(StringBuilder sb, JSONObject criteriaObj) {
        if (criteriaObj.containsKey("$and")) {
            doAnd(sb, criteriaObj);
        } else if (criteriaObj.containsKey("$or")) {
            doOr(sb, criteriaObj);
        } else {
            doRootNode(sb, criteriaObj);
        }
    }

    /**
     * Children are joined without extra parentheses, except an $or group, which is wrapped in "( )";
     * an empty array appends nothing.
     */
    private void doAnd(StringBuilder sb, JSONObject criteriaObj) {
        // Example:
        // {"$and":[{"a":{"$len":"3"}},{"$or":[{"b":{"$regex":"y"}},{"c":{"$null":"1"}}]}]} gives
        // "v2_len(a, '3', '', 'true') && (v2_regex(b, 'y', '', 'true') || v2_null(c, '1', '',
        // 'true'))".
        JSONArray array = criteriaObj.getJSONArray("$and");
        int size = array.size();
        for (int i = 0; i < size; i++) {
            JSONObject childObj = array.getJSONObject(i);
            // A child holding both keys is sent to $and by distribute(), so it is not wrapped.
            boolean wrap = !childObj.containsKey("$and") && childObj.containsKey("$or");
            if (wrap) {
                sb.append("(");
            }
            doMain(sb, childObj);
            if (wrap) {
                sb.append(")");
            }
            if (i < size - 1) {
                sb.append(" && ");
            }
        }
    }

    private void doOr(StringBuilder sb, JSONObject criteriaObj) {
        JSONArray array = criteriaObj.getJSONArray("$or");
        int size = array.size();
        for (int i = 0; i < size; i++) {
            JSONObject childObj = array.getJSONObject(i);
            doMain(sb, childObj);
            if (i < size - 1) {
                sb.append(" || ");
            }
        }
    }

    private static final String[] OPERATORS =
            new String[] {"equals", "startswith", "endswith", "substr", "regex", "len", "null", "ip_in_range", };

    private void doRootNode(StringBuilder sb, JSONObject criteriaObj) {
        // Only the first key the key set yields is read as the field; any other keys of a leaf are
        // ignored.
        String field = criteriaObj.keySet().iterator().next();
        JSONObject obj = criteriaObj.getJSONObject(field);
        // 字段名按V1规则标准化
        field = V1Lexer.toStandard(field);
        String fun = "";
        String value = "";
        String decode = "";
        // Later only a value that Boolean.valueOf reads as true counts as case sensitive, while
        // the raw string itself goes into the call form.
        String caseSensitive = obj.containsKey("$case_sensitive") ? obj.getString("$case_sensitive") : "true";
        // The first operator present in array order wins, so a leaf holding both "$equals" and
        // "$regex" renders as equals.
        for (int i = 0; i < OPERATORS.length; i++) {
            if (obj.containsKey("$" + OPERATORS[i])) {
                fun = FUN_PREFIX + OPERATORS[i];
                value = obj.getString("$" + OPERATORS[i]);
                break;
            }
        }
        // Decoder names are joined with commas, e.g. ["d1","d2"] becomes "d1,d2".
        if (obj.containsKey("$decode")) {
            JSONArray array = obj.getJSONArray("$decode");
            StringBuilder decodeBuilder = new StringBuilder();
            int size = array.size();
            for (int i = 0; i < size; i++) {
                decodeBuilder.append(array.getString(i));
                if (i < size - 1) {
                    decodeBuilder.append(",");
                }
            }
            decode = decodeBuilder.toString();
        }
        // Backslashes and quotes are escaped, so the value stays one text literal.
        String literal = String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'");
        String result;
        // The plain == form needs equals, case sensitivity, no decoders and a value not starting
        // with "["; anything else becomes fun(field, 'value', 'decoders', 'caseSensitive').
        // Example: {"Ua":{"$equals":"x"}} gives "ua == 'x'", while adding
        // "$case_sensitive":"false" gives "v2_equals(ua, 'x', '', 'false')".
        if ((FUN_PREFIX + OPERATORS[0]).equals(fun) && Boolean.valueOf(caseSensitive) && "".equals(decode) && !value
                .startsWith("[")) {
            result = field + " == " + "'" + literal + "'";
        } else {
            result = fun + "(" + field + ", '" + literal + "', '" + decode + "', '" + caseSensitive + "')";
        }
        sb.append(result);
    }

    private static final String FUN_PREFIX = "v2_";
}

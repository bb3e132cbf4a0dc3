/*
 * Routes a rule expression to a normalizer: text whose first non-blank character is "{" goes to
 * the JSON criteria lexer, anything else to the V1 lexer.
 */
package com.alibaba.security.bx.sdk.utils.express;

import com.alibaba.security.bx.sdk.utils.StringUtils;

/**
 * <p>
 * Description:  简单的配置解析路由类
 * <p>
 *
 */
public class SimpleLexer implements ILexer {

    private String expression;

    public SimpleLexer(String expression) {
        this.expression = expression;
    }

    @Override
    public String toStandard() {
        return toStandard(expression);
    }

    public static String toStandard(String expression) {
        if (StringUtils.isBlank(expression)) {
            return expression;
        }
        // Trimming affects only this check; the chosen lexer receives the text untrimmed.
        return expression.trim().startsWith("{") ? V2Lexer.toStandard(expression) : V1Lexer.toStandard(expression);
    }
}

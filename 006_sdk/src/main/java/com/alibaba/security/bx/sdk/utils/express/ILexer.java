package com.alibaba.security.bx.sdk.utils.express;

/**
 * <p>
 * Description:  表达式解析器接口
 * <p>
 *
 */
public interface ILexer {

    /**
     * Returns the expression rewritten into the form the expression runner executes.
     */
    String toStandard();

}

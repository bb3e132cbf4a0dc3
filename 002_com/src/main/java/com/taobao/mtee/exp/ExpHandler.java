/*
 * Contract for reporting an exception under a key, with optional logging.
 */
package com.taobao.mtee.exp;

/**
 * 这里面会定一个异常处理的方法
 */
public interface ExpHandler {

    void takeExp(String key, String msg, Throwable e);

    void takeExp(String key, String msg, Throwable e, boolean isLog);
}

/*
 * Declares a bean-style holder with getter and setter pairs for a boxed Long user id, many String
 * values and one boolean flag, but it declares no fields and every accessor throws a
 * RuntimeException. The message joins the class name with the class loader that loaded it and says
 * another container should have loaded it. Because the constructor throws first, no instance is
 * made by `new`. Setting values and reading them back, the usual order for such a holder, never
 * happens here.
 */
package com.taobao.mtop.api.coronet.adapter;

public class TmallAdapterParams {
    /**
     * Instantiating through this no-argument constructor fails both when called directly and
     * through reflection. Constructor.newInstance wraps the RuntimeException in an
     * InvocationTargetException.
     */
    public TmallAdapterParams() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The signature returns a boxed Long, but the body throws, so neither a number nor null
     * reaches the caller.
     */
    public Long getUserId() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails for every value, null included, and nothing is kept for getUserId to return.
     */
    public void setUserId(Long userId) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Always throws, whatever was passed to setUserNick earlier, because that setter throws as
     * well.
     */
    public String getUserNick() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails on entry, so an empty string and null fail alike.
     */
    public void setUserNick(String userNick) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The message names this class, not the accessor, so the stack trace is what shows which
     * getter failed.
     */
    public String getMobile() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No format check is made on the number before the throw, so the failure comes from the class,
     * not from the argument.
     */
    public void setMobile(String mobile) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller reading several values in a row stops at the first accessor it calls, so later
     * getters never run.
     */
    public String getImei() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on entry, so a sequence of setters aborts at the first one and the rest of the
     * sequence is skipped.
     */
    public void setImei(String imei) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * RuntimeException is unchecked, so callers need no throws clause, and the failure propagates
     * until some caller catches it.
     */
    public String getImsi() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Rejects every value the same way, so a caller that catches the exception and carries on has
     * nothing stored.
     */
    public void setImsi(String imsi) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a String, so code that parses the result never receives any input.
     */
    public String getIp() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each call builds a new message by concatenation and throws a new exception object, so
     * repeated calls in a loop fail separately each time.
     */
    public void setIp(String ip) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws whether or not setDeviceId was called first. No call order makes this getter return.
     */
    public String getDeviceId() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails before the argument is used, so passing the same id twice fails twice, with no
     * duplicate handling involved.
     */
    public void setDeviceId(String deviceId) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Always throws. The caller cannot tell an unset value from a set one, because neither state
     * exists.
     */
    public String getAlipayId() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any String, so no later read can observe the value that was passed.
     */
    public void setAlipayId(String alipayId) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Like the other getters, it raises the exception rather than returning null, so null-handling
     * code after the call does not run.
     */
    public String getSid() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws immediately, so an empty or missing value is never distinguished from a present one.
     */
    public void setSid(String sid) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on every call. Caching the result is impossible because no result is ever produced.
     */
    public String getTtid() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is never validated or stored, because the body consists solely of the throw.
     */
    public void setTtid(String ttid) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Always throws, so a caller comparing the result against an expected value never reaches the
     * comparison.
     */
    public String getWua() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails for every input. Retrying with a different value gives the same exception.
     */
    public void setWua(String wua) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Under bean naming this getter maps to the property ua, but reading that property by
     * introspection still ends in the exception.
     */
    public String getUa() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on entry, so code that copies properties from another object aborts at this setter if
     * it reaches it.
     */
    public void setUa(String ua) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Under bean naming, getT maps to the property t, and reading it throws like every other
     * accessor.
     */
    public String getT() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Fails for every String, so the property t is never set.
     */
    public void setT(String t) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns the data String. Code that decodes or splits the result is not reached.
     */
    public String getData() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before the String is touched, so large or empty payloads fail the same way.
     */
    public void setData(String data) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The is prefix pairs this method with setMteeResult as the boolean property mteeResult under
     * bean introspection, but the call still throws.
     */
    public boolean isMteeResult() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The parameter is primitive, so a null Boolean argument fails on unboxing before this body
     * runs. Any other value reaches the throw.
     */
    public void setMteeResult(boolean mteeResult) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws on every call, so the api value cannot be read back after any setter call.
     */
    public String getApi() {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before storing anything. Like every accessor here, it leaves the holder with no
     * state.
     */
    public void setApi(String api) {
        throw new RuntimeException(
                "com.taobao.mtop.api.coronet.adapter.TmallAdapterParams was loaded by "
                        + TmallAdapterParams.class.getClassLoader()
                        +
                        ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

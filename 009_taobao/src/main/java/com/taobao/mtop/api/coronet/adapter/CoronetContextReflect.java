/*
 * Declares the public shape of a class that pairs a cglib FastMethod getter and setter with each
 * of twenty-five named context values, but no member has working code. The constructor and all
 * fifty accessor methods throw a RuntimeException. Its message names this class, the class loader
 * that loaded it, and the container the message says should load it. No field exists, so calls
 * share no state and their order does not matter: whichever member a caller touches first ends the
 * call with the exception. Callers can compile against these signatures, but any run that reaches
 * this copy fails at once.
 */
package com.taobao.mtop.api.coronet.adapter;

import net.sf.cglib.reflect.FastMethod;

/**
 * No fields back the accessor pairs; each getter has a setter of the same property name, and the
 * pairs differ only in that name.
 */
public class CoronetContextReflect {

    /**
     * Throws before any state exists, so neither a plain new nor a subclass constructor (through
     * its implicit super() call) ever completes or yields an instance.
     */
    public CoronetContextReflect() {
        // The message is built when the exception is thrown: string concatenation turns the loader
        // into its toString() text, or into "null" if getClassLoader() returns null.
        // RuntimeException is unchecked, so no throws clause appears and callers are not forced to
        // catch it.
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Never returns a value; the body is only the throw, so callers cannot obtain a FastMethod for
     * the uid property here.
     */
    public FastMethod getUidSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The argument is ignored, whether null or not, because there is no field to store it and the
     * body throws at once.
     */
    public void setUidSetFastMethod(FastMethod uidSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The FastMethod result type exists only in the signature; no code path produces a FastMethod
     * or null.
     */
    public FastMethod getNickSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No call to this setter can succeed, so a later call to getNickSetFastMethod cannot observe a
     * stored value either.
     */
    public void setNickSetFastMethod(FastMethod nickSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A reflective caller using java.lang.reflect.Method.invoke receives this exception wrapped in
     * an InvocationTargetException rather than directly.
     */
    public FastMethod getMobileSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Pairs with getMobileSetFastMethod by the JavaBeans naming convention, giving the property
     * mobileSetFastMethod; the throw runs before the parameter is read.
     */
    public void setMobileSetFastMethod(FastMethod mobileSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The exception message is the same for every member, so the stack trace, not the message,
     * shows which accessor was called.
     */
    public FastMethod getImeiSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Because every member throws, call order means nothing: this setter fails the same way
     * whether or not any other member ran first.
     */
    public void setImeiSetFastMethod(FastMethod imeiSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Each call builds a new exception and message string; nothing is cached, so repeated calls
     * repeat the concatenation.
     */
    public FastMethod getImsiSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The FastMethod parameter ties the signature to cglib, which must be available at compile
     * time even though the body never touches the argument.
     */
    public void setImsiSetFastMethod(FastMethod imsiSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for the ver property; its declared FastMethod result is unreachable because the body
     * ends in the throw.
     */
    public FastMethod getVerSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A null argument is not rejected with a NullPointerException; the body throws
     * RuntimeException before any check could run.
     */
    public void setVerSetFastMethod(FastMethod verSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ordinary construction never produces an instance, so this getter can be reached only through
     * an object obtained without running the constructor, and it throws even then.
     */
    public FastMethod getIpSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for the ip property; the loader in the message is this class's own loader, taken from
     * CoronetContextReflect.class, not the caller's loader.
     */
    public void setIpSetFastMethod(FastMethod ipSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The RuntimeException is built from a message alone with no cause attached, so the top frame
     * of its trace is this method.
     */
    public FastMethod getDeviceIdSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Any value passed here, including a FastMethod already bound to a target method, is discarded
     * unread.
     */
    public void setDeviceIdSetFastMethod(FastMethod deviceIdSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for sid; since no setter can succeed, there is no state this getter could return even
     * if it did not throw.
     */
    public FastMethod getSidSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Public and not final, so a subclass could override it, but no subclass can be constructed
     * past this class's constructor.
     */
    public void setSidSetFastMethod(FastMethod sidSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter of the ttid pair; the class name in the message is a string literal, so renaming or
     * moving the class leaves that text unchanged unless it is edited too.
     */
    public FastMethod getTtidSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The void return does not let a caller carry on, because control always leaves through the
     * exception.
     */
    public void setTtidSetFastMethod(FastMethod ttidSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A caller that catches RuntimeException can recover from this getter, but it still gets no
     * FastMethod for the wua property.
     */
    public FastMethod getWuaSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for wua; the argument's target class and method are never checked, because the body
     * never looks at the argument.
     */
    public void setWuaSetFastMethod(FastMethod wuaSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The declared return type FastMethod matches the parameter type of setUaSetFastMethod, so the
     * two form one readable and writable bean property.
     */
    public FastMethod getUaSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for ua; with no shared state, concurrent calls cannot interfere, and each throws on
     * its own.
     */
    public void setUaSetFastMethod(FastMethod uaSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The lowercase t after get keeps the property name equal to tSetFastMethod, the parameter
     * name of the setter below.
     */
    public FastMethod gettSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter of the t pair; its parameter tSetFastMethod is ignored, and the throw is the method's
     * only statement.
     */
    public void settSetFastMethod(FastMethod tSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for sign; no checked exceptions are declared, so callers compile without try blocks
     * and meet the failure only at run time.
     */
    public FastMethod getSignSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for sign; the loader text in the message comes from CoronetContextReflect.class when
     * the call runs, not from the argument.
     */
    public void setSignSetFastMethod(FastMethod signSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for data; the pdata pair further down is a separate property with its own accessors.
     */
    public FastMethod getDataSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for data; a call from a constructor or initializer of another class aborts that
     * construction with this same exception.
     */
    public void setDataSetFastMethod(FastMethod dataSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for smResult; the plain RuntimeException type means catch clauses cannot tell this
     * failure apart from other runtime exceptions by type alone.
     */
    public FastMethod getSmResultSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for smResult; passing it the value from getSmResultSetFastMethod is impossible, since
     * that getter never returns.
     */
    public void setSmResultSetFastMethod(FastMethod smResultSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for mteeResult; nothing is logged before the throw, so the exception is the only
     * record of the call.
     */
    public FastMethod getMteeResultSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for mteeResult; it does no work before the throw, so a caller that catches the
     * exception has no side effects to undo.
     */
    public void setMteeResultSetFastMethod(FastMethod mteeResultSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for api; no method lookup or binding happens here, so the only failure path is the
     * explicit throw.
     */
    public FastMethod getApiSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for api; the papi pair below has its own separate accessors.
     */
    public void setApiSetFastMethod(FastMethod apiSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for papi; it throws the same message text as every other member, so searching logs
     * for that text matches calls to all of them.
     */
    public FastMethod getPapiSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for papi; invoke is never called on the argument, so the FastMethod's target and
     * arguments never matter here.
     */
    public void setPapiSetFastMethod(FastMethod papiSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for suid; it shares no state with getUidSetFastMethod, and each throws on its own.
     */
    public FastMethod getSuidSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for suid; calling it twice throws twice, and nothing carries over from the first call
     * to the second.
     */
    public void setSuidSetFastMethod(FastMethod suidSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for token; the FastMethod return exists only in the signature, so callers cannot
     * receive null from it either.
     */
    public FastMethod getTokenSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for token; building the message cannot itself fail on a null loader, because string
     * concatenation turns null into the text "null".
     */
    public void setTokenSetFastMethod(FastMethod tokenSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for pdata; like every other message, its message names the class, never the property
     * that was requested.
     */
    public FastMethod getPdataSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for pdata; since the body changes nothing before the throw, a caller that catches the
     * exception keeps its own state unchanged.
     */
    public void setPdataSetFastMethod(FastMethod pdataSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Dropping get and lowering the first letter of the rest gives the property name this getter
     * shares with the setter below.
     */
    public FastMethod getAlipayIdSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter of that pair; the argument is never dereferenced, so passing a subclass of FastMethod
     * changes nothing.
     */
    public void setAlipayIdSetFastMethod(FastMethod alipayIdSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for sysName; its result type comes from net.sf.cglib.reflect, the only package this
     * class imports.
     */
    public FastMethod getSysNameSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Setter for sysName; it is one of twenty-five setters, and every member of the class has the
     * same body.
     */
    public void setSysNameSetFastMethod(FastMethod sysNameSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Getter for sysVer, the last getter; it ends in the same throw as the first, so no getter
     * behaves differently from the rest.
     */
    public FastMethod getSysVerSetFastMethod() {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Last setter; the class declares no field, static member or nested type, so no member can
     * complete normally.
     */
    public void setSysVerSetFastMethod(FastMethod sysVerSetFastMethod) {
        throw new RuntimeException("com.taobao.mtop.api.coronet.adapter.CoronetContextReflect was loaded by "
                + CoronetContextReflect.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

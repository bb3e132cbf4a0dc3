/*
 * Declares a class whose constructor and every accessor throw a RuntimeException as soon as they
 * are called, so no instance can be built and none of its getter and setter pairs can be used. The
 * signatures pair a cglib FastClass with a getter FastMethod and a setter FastMethod, each with
 * its own int index, plus get and set calls that take a target instance. The class declares no
 * fields, so nothing is stored between calls and no call order matters. Every message is built the
 * same way: the class name, then the result of getClassLoader() turned into text by string
 * concatenation, then fixed text naming the container that should load the class.
 */
package com.taobao.mtop.api.method;

import net.sf.cglib.reflect.FastClass;
import net.sf.cglib.reflect.FastMethod;

public class FieldMethod {

    /**
     * This constructor always throws, so a new FieldMethod(...) expression never yields an object
     * and none of its five arguments is checked or kept.
     */
    public FieldMethod(FastClass fastClass, FastMethod getMethod, int getIndex, FastMethod setMethod, int setIndex) {
        // The loader is read from the class literal, not from an instance, so it can be used
        // inside the constructor; if getClassLoader() returned null, concatenation would print the
        // word null. RuntimeException is unchecked, so callers compile without a try block or a
        // throws clause and only see the failure at run time.
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The return type is a raw Class, but the throw comes before any value exists, so a caller
     * never receives a type, not even null.
     */
    public Class getFieldType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No field backs the index accessors, so setSetIndex(3) followed by getSetIndex() does not
     * return 3; the first call already throws.
     */
    public int getSetIndex() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSetIndex(int setIndex) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The getter index accessors behave the same way: each throws before its argument or any state
     * is looked at.
     */
    public int getGetIndex() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGetIndex(int getIndex) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Passing null to setFastClass still ends in this RuntimeException rather than a
     * NullPointerException, because the argument is never read.
     */
    public FastClass getFastClass() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setFastClass(FastClass fastClass) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The FastMethod accessors follow the same rule, and setting one never affects what the other
     * returns, since neither returns.
     */
    public FastMethod getGetMethod() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setGetMethod(FastMethod getMethod) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public FastMethod getSetMethod() {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setSetMethod(FastMethod setMethod) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The throw happens before instance is touched, so a null target, a target of the wrong type
     * and a valid target all fail the same way.
     */
    public Object get(Object instance) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither instance nor value is used; no write takes place, so the target object is left
     * exactly as it was.
     */
    public void set(Object instance, Object value) {
        throw new RuntimeException(
            "com.taobao.mtop.api.method.FieldMethod was loaded by " + FieldMethod.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

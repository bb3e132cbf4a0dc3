/*
 * Declares a builder-style API of primitive, array and object append overloads plus a finishing
 * toHashCode, but every constructor and method body only throws a RuntimeException. Because both
 * constructors throw, no instance can ever exist, so a chain such as new
 * HashCodeBuilder().append(x).toHashCode() fails at the constructor before any append runs. The
 * exception message is built from the class name and the class loader that loaded this class, so
 * the failure report shows which loader picked the class up. Being unchecked, the exception needs
 * no throws clause and passes through callers that catch only checked exceptions.
 */
package com.taobao.mtop.commons.utils.internal.apache.lang;

/**
 * The class is not final, but a subclass cannot escape the failure: any subclass constructor must
 * call one of these two constructors, and both throw.
 */
public class HashCodeBuilder {
    public HashCodeBuilder() {
        // The loader is concatenated into the message; when the class comes from the bootstrap
        // loader, getClassLoader returns null and the text reads "... was loaded by null, ...".
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both parameters are ignored, so construction fails the same way as the no-argument
     * constructor whatever values are passed.
     */
    public HashCodeBuilder(int initialValue,int multiplierValue){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Each append overload declares HashCodeBuilder as its return type so calls can be chained,
     * yet none returns; the declared type only decides what compiles at the call site.
     */
    public  HashCodeBuilder append(boolean value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Overload resolution picks the array form for a boolean[] argument because boolean[] is more
     * specific than Object; for example append(new boolean[]{true}) binds here, not to
     * append(Object).
     */
    public HashCodeBuilder append(boolean[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(byte value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A literal null argument, append(null), does not compile: the primitive array overloads and
     * Object[] are all applicable and none of them is more specific than the others.
     */
    public HashCodeBuilder append(byte[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A char argument binds here as an exact match, so it is not widened to int and never reaches
     * append(int).
     */
    public HashCodeBuilder append(char value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(char[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * append(1.5f) binds to the float overload rather than this one, since Java prefers the exact
     * float match over widening float to double.
     */
    public HashCodeBuilder append(double value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(double[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    public HashCodeBuilder append(float value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(float[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Integer literals such as append(5) bind here; append((short) 5) and append((byte) 5) bind to
     * their own overloads instead.
     */
    public HashCodeBuilder append(int value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(int[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A long argument binds here; Java never narrows it to int implicitly, so a long reaches the
     * int overload only through an explicit cast.
     */
    public HashCodeBuilder append(long value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(long[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A boxed value such as Integer.valueOf(5) binds here rather than to append(int), because Java
     * first tries overloads that need no unboxing and Object already matches.
     */
    public HashCodeBuilder append(Object object){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Reference arrays, including nested primitive arrays such as int[][], bind here in preference
     * to append(Object), since each of them is a subtype of Object[].
     */
    public HashCodeBuilder append(Object[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(short value){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HashCodeBuilder append(short[] array){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes a plain int, so a caller passes super.hashCode() as a value; like the other members it
     * throws before using it.
     */
    public HashCodeBuilder appendSuper(int superHashCode){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    /**
     * Declared to return int, but it throws before any value is produced, so code that stores its
     * result never reaches the assignment.
     */
    public int toHashCode(){
        throw new RuntimeException("com.taobao.mtop.commons.utils.internal.apache.lang.HashCodeBuilder was loaded by " + (HashCodeBuilder.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


}

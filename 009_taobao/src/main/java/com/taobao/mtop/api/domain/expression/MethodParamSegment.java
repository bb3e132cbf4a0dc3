/*
 * Implements Segment in form only and adds an index pair and a type setter of its own; the
 * constructor and every other member throw a RuntimeException. The message is built from this
 * class's name, the class loader that loaded it and fixed guidance text. It tells an operator that
 * this copy, rather than the container-provided one, was picked up. Since the one constructor
 * throws, new MethodParamSegment(expression) never yields an object. It fails in the same way as
 * FieldSegment, and only the class named in the message differs.
 */
package com.taobao.mtop.api.domain.expression;

import com.taobao.mtop.api.method.FieldWriter;

import java.util.List;

// Placeholder class: every member fails unless the real class is supplied by the Pandora container.
public class MethodParamSegment implements Segment {

    /**
     * setType has no counterpart in Segment; it pairs with the overridden getType below. Both
     * throw, so the raw Class value is neither stored nor returned.
     */
    public void setType(Class type) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The message is built the same way as in every member: getClassLoader() is appended as an
     * Object, which prints null for the bootstrap loader. The expression string is not inspected,
     * so its content, emptiness or null makes no difference to the outcome.
     */
    public MethodParamSegment(String expression) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Failing here, rather than returning an empty list, means a traversal over next segments
     * cannot silently skip this node.
     */
    @Override
    public List<Segment> getNexts() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws before the passed list is referenced, so the list is neither copied nor kept.
     */
    @Override
    public void setNexts(List<Segment> nexts) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The expression given to the constructor is never stored, so this getter would have nothing
     * to return even if it did not throw.
     */
    @Override
    public String getExpression() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getIndex and setIndex are extra to the Segment contract and can be reached only through the
     * concrete type. This int getter throws rather than returning a default of zero.
     */
    public int getIndex() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No range check is done on index: negative, zero and large values all end in the same
     * exception.
     */
    public void setIndex(int index) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The request-data expression has no backing field here, and the getter fails unconditionally.
     */
    @Override
    public String getRequestDataExpression() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws whatever the argument is, so callers cannot use this setter to prepare the segment
     * before use.
     */
    @Override
    public void setRequestDataExpression(String requestDataExpression) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * addNext fails like setNexts, so next segments can be attached neither one at a time nor as a
     * list.
     */
    @Override
    public void addNext(Segment next) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * No parent is tracked, so a lookup that climbs from a child reaches an exception here rather
     * than null.
     */
    @Override
    public Segment getParent() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Parent links cannot be set from this side either, which leaves getParent and isRoot equally
     * unusable.
     */
    @Override
    public void setParent(Segment parent) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * FieldWriter is imported only for these two signatures; no FieldWriter method is called
     * anywhere in the class.
     */
    @Override
    public FieldWriter getFieldWriter() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The writer passed in, null included, is dropped before the throw.
     */
    @Override
    public void setFieldWriter(FieldWriter writer) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Declares the raw Class return type from Segment, but the throw comes first, whatever setType
     * was given.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * isRoot throws too, so even this boolean check cannot tell a caller whether the working
     * implementation was loaded.
     */
    @Override
    public boolean isRoot() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.MethodParamSegment was loaded by ")
                .append(MethodParamSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}

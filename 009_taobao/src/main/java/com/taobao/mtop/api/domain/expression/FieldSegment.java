/*
 * Implements the Segment contract in name only: the constructor and all twelve overridden members
 * throw a RuntimeException instead of doing any work. The message names this class and the class
 * loader that loaded it, so a caller can see which loader picked up this copy. Because the single
 * constructor throws, no FieldSegment can be built through normal construction. The overridden
 * methods are reached only on an object created some other way.
 */
package com.taobao.mtop.api.domain.expression;

import com.taobao.mtop.api.method.FieldWriter;

import java.util.List;

// Placeholder class: every member fails unless the real class is supplied by the Pandora container.
public class FieldSegment implements Segment {

    /**
     * The message is built at throw time from three parts: the fully qualified name, then
     * FieldSegment.class.getClassLoader() turned into text by StringBuilder.append(Object), then
     * fixed guidance text. The class loader prints as null when the class came from the bootstrap
     * loader. The expression argument is never read, so null or empty input fails the same way.
     */
    public FieldSegment(String expression) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Segment declares this method to return a String, but here it never returns. The exception is
     * unchecked, so callers compiled against the interface get no compile-time warning.
     */
    @Override
    public String getExpression() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Getter half of the request-data pair: it throws before any value could be read, and this
     * class declares no fields at all.
     */
    @Override
    public String getRequestDataExpression() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The argument is discarded: a call throws before any state changes, so a later
     * getRequestDataExpression would not see the value either way.
     */
    @Override
    public void setRequestDataExpression(String requestDataExpression) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The contract returns List<Segment>, but here no list, empty or otherwise, is ever produced.
     * Code that iterates the result must not assume an empty list on failure.
     */
    @Override
    public List<Segment> getNexts() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Like the other mutators, it throws whether nexts is null, empty or holds duplicates.
     */
    @Override
    public void setNexts(List<Segment> nexts) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * addNext and setNexts both fail, so no chain of segments can be grown from a FieldSegment.
     */
    @Override
    public void addNext(Segment next) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * getParent and isRoot both throw, so a walk up the chain that reaches this class stops with
     * an exception rather than a null parent.
     */
    @Override
    public Segment getParent() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Setting a parent fails as well, so this segment cannot be linked under another one from
     * either side.
     */
    @Override
    public void setParent(Segment parent) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * The FieldWriter accessor pair uses the imported FieldWriter type only in its signatures; no
     * FieldWriter method is ever called.
     */
    @Override
    public FieldWriter getFieldWriter() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Passing null changes nothing; the same exception is thrown.
     */
    @Override
    public void setFieldWriter(FieldWriter writer) {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Uses the raw Class type as the interface does, and throws before any type could be returned.
     */
    @Override
    public Class getType() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Even this boolean query throws, so there is no cheap check that tells a caller whether the
     * working implementation is present.
     */
    @Override
    public boolean isRoot() {
        throw new RuntimeException(new StringBuilder()
                .append("com.taobao.mtop.api.domain.expression.FieldSegment was loaded by ")
                .append(FieldSegment.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}

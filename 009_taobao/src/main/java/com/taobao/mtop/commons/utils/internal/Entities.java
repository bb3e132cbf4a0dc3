/*
 * Declares a name-to-value entity table with four shared static instances, but every constructor
 * and method throws a RuntimeException naming this class and its class loader. Both constructors
 * throw, so no instance can be built, and nothing shown assigns the static fields. They therefore
 * hold null, and calling a method through one of them raises a NullPointerException before this
 * class's own exception can occur.
 */
package com.taobao.mtop.commons.utils.internal;

public class Entities {

    /**
     * Public, static and non-final, so other code may reassign it; nothing here does.
     */
    public static Entities XML;

    public static Entities HTML32;

    public static Entities HTML40;

    public static Entities HTML40_MODIFIED;

    /**
     * The no-argument constructor fails at once, and so does the copying constructor below.
     */
    public Entities() {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.Entities was loaded by ")
            .append(Entities.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * The other table is never read, so a null argument causes no different failure.
     */
    public Entities(Entities other) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.Entities was loaded by ")
            .append(Entities.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * Throws before inspecting set, so a null or ragged array produces the same RuntimeException.
     */
    public void addEntities(String[][] set) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.Entities was loaded by ")
            .append(Entities.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * Duplicate names or values are never checked, because the throw comes first.
     */
    public void addEntity(String name, int value) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.Entities was loaded by ")
            .append(Entities.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * Throws for every value, so neither a found name nor a lookup miss can ever be observed.
     */
    public String getEntityName(int value) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.Entities was loaded by ")
            .append(Entities.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * Likewise throws for every name, null included, so no entity value or not-found result is
     * ever returned.
     */
    public int getEntityValue(String name) {
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.internal.Entities was loaded by ")
            .append(Entities.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }
}

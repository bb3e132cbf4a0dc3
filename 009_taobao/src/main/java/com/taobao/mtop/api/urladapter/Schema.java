/*
 * An enum with no constants, the empty list marked by the lone semicolon, so null is the only
 * Schema value that exists and neither method can be called on a real constant; both bodies throw
 * a RuntimeException naming the class and its loader.
 */
package com.taobao.mtop.api.urladapter;

public enum Schema {;

    public String getSchema() {
        throw new RuntimeException(Schema.class.getName() + " was loaded by "
                + Schema.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getSchemaPrefix() {
        throw new RuntimeException(Schema.class.getName() + " was loaded by "
                + Schema.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

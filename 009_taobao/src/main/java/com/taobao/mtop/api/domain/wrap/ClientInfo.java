/*
 * Declares a serializable shape for client details (channel, platform, client name, version and an
 * extension string). Every constructor, getter and setter throws a RuntimeException naming
 * ClientInfo and its class loader. The five getter and setter pairs have no backing fields, so a
 * value passed to any setter is dropped and never reaches the matching getter. Call order is
 * irrelevant because the first call, whichever it is, throws.
 */
package com.taobao.mtop.api.domain.wrap;

import java.io.Serializable;

public class ClientInfo implements Serializable {
    /**
     * Any new ClientInfo() fails here, so the accessors below are reachable only on an instance
     * made without this constructor, such as one produced by deserialization.
     */
    public ClientInfo() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a channel; there is no null or empty default.
     */
    public String getChannel() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The channel argument is not read or kept.
     */
    public void setChannel(String channel) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as a String, so the platform carries no enumerated set of allowed values; the call
     * throws in any case.
     */
    public String getPlatform() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The platform passed in is discarded.
     */
    public void setPlatform(String platform) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No client name is ever produced, because there is no field to hold one.
     */
    public String getClientName() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Passing null or any other name changes nothing before the exception.
     */
    public void setClientName(String clientName) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Version is typed as a String, so no numeric ordering is implied by the signature, and the
     * getter throws before returning one.
     */
    public String getVersion() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The version argument is dropped unread.
     */
    public void setVersion(String version) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The extension string has no stated format here, and reading it always throws.
     */
    public String getExtension() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * As with the other setters, the value is ignored and the call throws.
     */
    public void setExtension(String extension) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ClientInfo was loaded by " + ClientInfo.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

/*
 * Declares a serializable message type with accessor pairs for an app name, a host name, an IP
 * address, an original message id and a map of ApiParseResult values keyed by String. None of
 * these accessors holds data: the constructor and every accessor throw a RuntimeException whose
 * text names this class and its class loader. Building one, reading it and writing it all fail on
 * the first call. Because the map's value type cannot be constructed either, there is no way to
 * populate a parse result through these classes.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.validate;

import java.io.Serializable;
import java.util.Map;

/**
 * Declares no fields. An instance that deserialization produces without this constructor still has
 * nothing for the accessors to read.
 */
public class ConfirmMessage implements Serializable {
    /**
     * Always throws. The loader is appended through StringBuilder, so a bootstrap loader shows up
     * as "null" in the message.
     */
    public ConfirmMessage() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning the app name.
     */
    public String getAppName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Ignores the argument; the exception is raised before any assignment could occur.
     */
    public void setAppName(String appName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning a host name.
     */
    public String getHostName() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Nothing is kept, so a following getHostName() cannot see this value.
     */
    public void setHostName(String hostName) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * IP reads fail with the same message as every other member.
     */
    public String getIpAddress() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * The address string is neither checked nor stored before the throw.
     */
    public void setIpAddress(String ipAddress) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws instead of returning the id of the original message.
     */
    public String getOriginalMsgId() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Discards the id; setter and getter both throw, so no value passes between them.
     */
    public void setOriginalMsgId(String originalMsgId) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Would return a map from String keys to ApiParseResult, but throws before any map exists, so
     * callers never receive null or an empty map.
     */
    public Map<String, ApiParseResult> getParseResultMap() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws regardless of the map passed, whether null or empty; the map is not copied or kept.
     */
    public void setParseResultMap(Map<String, ApiParseResult> parseResultMap) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage was loaded by ").append(ConfirmMessage.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}

/*
 * A serializable parameter holder with get/set pairs for appkey, ttid and clientIp. Its setters
 * are declared to return MProtocolParams for call chaining. Every member, including the
 * no-argument constructor declared last, throws a RuntimeException whose message names the class
 * loader that defined this class. No field exists and no call returns normally, so neither a chain
 * of setters nor a single getter can complete.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;

// Stub only; the real implementation is supplied by the Pandora container at runtime.
public class MProtocolParams implements Serializable {
    public String getAppkey() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * The MProtocolParams return type would allow chaining such as setAppkey(a).setTtid(t), but
     * the body throws before returning. The chain therefore stops at its first call.
     */
    public MProtocolParams setAppkey(String appkey) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Like the other getters, this yields no String; the exception is raised on every call.
     */
    public String getTtid() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public MProtocolParams setTtid(String ttid) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public String getClientIp() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Accepts the client IP string without reading it, then throws the same loader-naming
     * exception as every other member.
     */
    public MProtocolParams setClientIp(String clientIp) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Declared after the accessors, yet this is the only constructor. It throws, so an instance
     * can arise only through a path that skips constructors, such as deserialization of this
     * Serializable type, and then each accessor still throws.
     */
    public MProtocolParams() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MProtocolParams was loaded by "
                + MProtocolParams.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

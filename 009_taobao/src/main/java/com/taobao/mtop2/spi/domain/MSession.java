/*
 * A serializable session type with accessors for session id, nick, user id, main-account user id
 * and an attribute map, plus a four-argument constructor and toString. Every one of these throws a
 * RuntimeException whose text includes the class loader that loaded MSession. No field is
 * declared, so no value given to a constructor or setter can be read back. Most setters return
 * MSession for chaining; setMainAccountUserId returns void, so it cannot sit inside a chain.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;
import java.util.Map;

// Stub only; the real implementation is supplied by the Pandora container at runtime.
public class MSession implements Serializable {
    /**
     * The no-argument constructor throws immediately, so it never produces a session object.
     */
    public MSession() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Takes sessionId, nick, userId and attributes but reads none of them before throwing. Passing
     * null or an empty map makes no difference to the outcome.
     */
    public MSession(String sessionId, String nick, long userId, Map<String, Object> attributes) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * Throws instead of returning the id, so a caller cannot compare it with null or an empty
     * string to detect a missing session.
     */
    public String getSessionId() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The MSession return type permits chaining, for example setSessionId(s).setNick(n), but the
     * first call throws and nothing after it runs.
     */
    public MSession setSessionId(String sessionId) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getNick() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MSession setNick(String nick) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long return type cannot carry null, yet no value comes back at all: the exception
     * replaces any result, zero included.
     */
    public long getUserId() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MSession setUserId(long userId) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Paired with the void-returning setter below, unlike the chaining setters above. Both throw
     * the same exception.
     */
    public long getMainAccountUserId() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setMainAccountUserId(long mainAccountUserId) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No map is returned, so callers cannot add or remove attributes through it.
     */
    public Map<String, Object> getAttributes() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Ignores the map passed in and throws. A following getAttributes call throws too, so nothing
     * round-trips.
     */
    public MSession setAttributes(Map<String, Object> attributes) {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * toString also throws, so logging an MSession or concatenating one into a string ends in this
     * exception rather than printing text.
     */
    @Override
    public String toString() {
        throw new RuntimeException("com.taobao.mtop2.spi.domain.MSession was loaded by "
                + MSession.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

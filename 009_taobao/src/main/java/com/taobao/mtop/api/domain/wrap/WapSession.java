/*
 * Declares a serializable session shape with a numeric user id and a nick string, where the
 * constructor and all four accessors throw a RuntimeException naming WapSession and its class
 * loader. Nothing is stored, so setUserNumId and setNick have no effect the getters could see.
 */
package com.taobao.mtop.api.domain.wrap;

import java.io.Serializable;

public class WapSession implements Serializable {
    /**
     * Construction always fails, so no session object comes from new WapSession().
     */
    public WapSession() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.WapSession was loaded by " + WapSession.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a primitive long, so a working value could never be null; here the method throws
     * instead of returning 0.
     */
    public long getUserNumId() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.WapSession was loaded by " + WapSession.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The long argument is ignored, including 0 and negative values.
     */
    public void setUserNumId(long userNumId) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.WapSession was loaded by " + WapSession.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No nick is ever returned, because there is no field behind it.
     */
    public String getNick() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.WapSession was loaded by " + WapSession.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The nick argument is never read, whether null or not.
     */
    public void setNick(String nick) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.WapSession was loaded by " + WapSession.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

package com.taobao.mtop.commons.biz.domain.api;

import java.io.Serializable;

/**
 * Every constructor and accessor here throws a RuntimeException. The message names the class
 * loader that actually loaded this class, so the error shows which loader picked up this copy
 * instead of the container named in the message.
 */
public class ClientInfo implements Serializable {

    /**
     * No instance can be built through this constructor. Deserialization of a Serializable class
     * does not run it, so an instance can still arrive that way, and every accessor below then
     * throws the same error.
     */
    public ClientInfo(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * If the bootstrap loader loaded the class, getClassLoader() returns null and the message
     * reads "was loaded by null".
     */
    public String getChannel(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setChannel(String channel){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getPlatform(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setPlatform(String platform){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getClientName(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setClientName(String clientName){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getVersion(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setVersion(String version){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * Getters and setters alike throw, so even a read-only use such as logging one field fails at
     * the first call.
     */
    public String getExtension(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setExtension(String extension){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.ClientInfo was loaded by " +ClientInfo.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}
}

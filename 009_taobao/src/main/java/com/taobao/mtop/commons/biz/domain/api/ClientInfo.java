/*
 * Holds five client-description strings (channel, platform, client name, version, extension) as a
 * mutable bean with a no-argument constructor and plain getters and setters. Every field starts
 * null, and the class does no validation or parsing itself. It is Serializable, so instances can
 * be written with Java serialization.
 */
package com.taobao.mtop.commons.biz.domain.api;

import java.io.Serializable;

/**
 * 客户端信息：由ttid解析出的渠道、客户端名、平台与版本.
 */
public class ClientInfo implements Serializable {

    private String channel;
    private String platform;
    private String clientName;
    private String version;
    private String extension;

    public ClientInfo(){
    }

    public String getChannel(){
        return channel;
    }

    public void setChannel(String channel){
        this.channel = channel;
    }

    public String getPlatform(){
        return platform;
    }

    public void setPlatform(String platform){
        this.platform = platform;
    }

    public String getClientName(){
        return clientName;
    }

    public void setClientName(String clientName){
        this.clientName = clientName;
    }

    public String getVersion(){
        return version;
    }

    public void setVersion(String version){
        this.version = version;
    }

    public String getExtension(){
        return extension;
    }

    public void setExtension(String extension){
        this.extension = extension;
    }
}

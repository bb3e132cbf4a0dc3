/*
 * Getters for one request's app, api, v, user, device, location and data fields, plus setters for
 * bizExtObject and platform, with a MessageRequest taken by the constructor. The constructor and
 * every getter and setter throw a RuntimeException naming this class's loader. No value is ever
 * read from the MessageRequest, and nothing is kept between calls.
 */
package com.taobao.mtop.api.extend.callhsf;

import com.taobao.mtop.api.domain.MessageRequest;

public class ProcessRequestData {

    /**
     * Throws before touching request. A subclass constructor must call this one, so it throws as
     * well, and no instance is ever produced.
     */
    public ProcessRequestData(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The app getters for key, name and version hold no field; none falls back to null or an empty
     * string, each simply throws.
     */
    public String getAppKey() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getAppName() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getAppVersion() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getApi and getV share names with the accessors of ApiConvertCreateException. Unlike those,
     * they read no field and always throw.
     */
    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getV() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getUserAgent() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the only getter returning a primitive long, so a caller cannot test its result for
     * null; here it throws before any value exists.
     */
    public long getUserId() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getNick() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getTtid() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Typed as String rather than an address object; it throws before any value could be parsed.
     */
    public String getIp() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getChannelId() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getUttid() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDeviceId() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getLat and getLng are typed String rather than a numeric type, so a caller would have to
     * parse them; both throw.
     */
    public String getLat() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getLng() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The device getters, from model through OS version, keep no state and throw the same
     * exception.
     */
    public String getDeviceModel() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getManufacturer() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDeviceOS() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getDeviceOSVersion() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Returns a String rather than a parsed structure, and it throws before reading anything.
     */
    public String getDataStr() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Object-typed, so any value could travel with the request. The matching setter throws, so no
     * value is ever held to return.
     */
    public Object getBizExtObject() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than storing, so a later getBizExtObject call can never observe the argument.
     */
    public void setBizExtObject(Object bizExtObject) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * platform is the second settable property; its getter throws just as its setter does.
     */
    public String getPlatform() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before assigning, so repeated calls change nothing because nothing is kept.
     */
    public void setPlatform(String platform) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.ProcessRequestData was loaded by " 
                + ProcessRequestData.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

package com.taobao.mtop.commons.biz.app;

/**
 * The config pushed to an app and its version. The two-argument constructor throws
 * RuntimeException while this class comes from the loader named in the message.
 */
public class AppPushItem {

    private String confJson;

    private long version;

    public AppPushItem() {
    }

    public AppPushItem(String confJson, long version) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String getConfJson() {
        return confJson;
    }

    public void setConfJson(String confJson) {
        this.confJson = confJson;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

}

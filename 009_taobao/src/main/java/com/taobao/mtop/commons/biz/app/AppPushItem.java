package com.taobao.mtop.commons.biz.app;

/**
 * Every constructor and accessor here throws RuntimeException, so no AppPushItem can be built or
 * read while this class comes from the loader named in the message.
 */
public class AppPushItem {

    public AppPushItem() {
        // The message includes getClassLoader(). A class loaded by the bootstrap loader returns
        // null, which the concatenation prints as "null".
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public AppPushItem(String confJson, long version) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public String getConfJson() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is stored, so calling setConfJson and then getConfJson never gives back a value.
     */
    public void setConfJson(String confJson) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public long getVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    public void setVersion(long version) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.app.AppPushItem was loaded by " + AppPushItem.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}

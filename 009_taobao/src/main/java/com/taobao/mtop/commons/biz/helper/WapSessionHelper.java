/*
 * Builds a WapSession from a session object and a key, and always throws a RuntimeException naming
 * this class's loader.
 */
package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.session.TaobaoSession;

public final class WapSessionHelper {
    /**
     * 根据taobaoSession构造WapSession对象
     */
    public final static WapSession initWapSession(TaobaoSession taobaoSession,String secKey){
        // Neither the session nor secKey is read; the container-loading exception is thrown
        // immediately.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.WapSessionHelper was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.WapSessionHelper.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}

/*
 * Offers one static factory for a MtopUA from a string, and it always throws a RuntimeException
 * naming the loader of this class.
 */
package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.MtopUA;

public final class MtopUAHelper {
    /**
     * 根据mtopUA初始化MtopUA相关数据
     */
    public final static MtopUA initMtopUA(String mtopUAStr){
        // The string argument is never read; the exception is built and thrown before any parsing.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.MtopUAHelper was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.MtopUAHelper.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}

package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.ClientInfo;

public final class ClientInfoHelper {
    /**
     * <p>根据clientInfo初始化ClientInfo相关数据
     */
    public static final ClientInfo initClientInfo(String clientInfoStr){
        // Always throws, so no ClientInfo is ever built for any input string, null or empty
        // included.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.ClientInfoHelper was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.ClientInfoHelper.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }

}

package com.taobao.mtop.common.util;

import com.taobao.mtop.api.domain.MtopUA;

/**
 * The constructor and the only static method both throw. This class can neither be instantiated
 * nor used to parse anything.
 */
public class MtopUAUtil {
    public MtopUAUtil() {
        throw new RuntimeException("com.taobao.mtop.common.util.MtopUAUtil was loaded by "+MtopUAUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any uaString, null included, before any parsing takes place.
     */
    public static MtopUA parseMtopUAString(String uaString) {
        throw new RuntimeException("com.taobao.mtop.common.util.MtopUAUtil was loaded by "+MtopUAUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

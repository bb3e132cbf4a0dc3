package com.taobao.mtop.api.agent;

import com.taobao.mtop.api.convert.ApiConvert;
import com.taobao.mtop.api.convert.ApiConvertManager;

/**
 * Even the static getInstance throws, so no instance can be obtained through it. The other methods
 * are reachable only on an instance made some other way.
 */
public class MtopTransformManagerImpl {

    public static MtopTransformManagerImpl getInstance() {
        throw new RuntimeException(MtopTransformManagerImpl.class.getName()+" was loaded by "+MtopTransformManagerImpl.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public MtopTransform registerMtopTransform(ApiConvert apiConvert,
                                               ApiConvertManager apiConvertManager) {
        throw new RuntimeException(MtopTransformManagerImpl.class.getName()+" was loaded by "+MtopTransformManagerImpl.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any hsfId and apiName, including null.
     */
    public MtopTransform getTransform(String hsfId, String apiName) {
        throw new RuntimeException(MtopTransformManagerImpl.class.getName()+" was loaded by "+MtopTransformManagerImpl.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

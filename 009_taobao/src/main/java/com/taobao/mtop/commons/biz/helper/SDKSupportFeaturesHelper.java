package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures;

public final class SDKSupportFeaturesHelper {
    /**
     * 根据SDKSupportFeatures初始数据
     */
    public static final SDKSupportFeatures initSDKSupportFeatures(long sdkSupportFeatures){
        // Always throws whatever the flag value, so zero and negative longs get the same
        // exception.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.SDKSupportFeaturesHelper was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.SDKSupportFeaturesHelper.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
}

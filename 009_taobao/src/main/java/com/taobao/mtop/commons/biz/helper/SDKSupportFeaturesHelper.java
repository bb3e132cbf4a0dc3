/*
 * Turns a feature bit mask into SDKSupportFeatures flags, reading bits 0 to 6 in the order of the
 * setter chain.
 */
package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.SDKSupportFeatures;

public final class SDKSupportFeaturesHelper {
    /**
     * 根据SDKSupportFeatures初始数据
     */
    public static final SDKSupportFeatures initSDKSupportFeatures(long sdkSupportFeatures){
        // x-features的各个位，从低位起依次为各特性
        return new SDKSupportFeatures().setSupportHttpsRelativeUrl(isBitSet(sdkSupportFeatures, 0))
                .setSupportNewUserUnitUpdateStrategy(isBitSet(sdkSupportFeatures, 1))
                .setSupportNewUnitStrategy(isBitSet(sdkSupportFeatures, 2))
                .setSupportWhiteBoxSign(isBitSet(sdkSupportFeatures, 3))
                .setNativeProxyH5Request(isBitSet(sdkSupportFeatures, 4))
                .setOpenAccountRequest(isBitSet(sdkSupportFeatures, 5))
                .setSupportDeprecateXcmd(isBitSet(sdkSupportFeatures, 6));
    }

    /**
     * For features 9 (binary 1001) bits 0 and 3 are set, so HTTPS relative URL and white-box sign
     * are true; 1L keeps the shift in long.
     */
    private static boolean isBitSet(long features, int bit) {
        return (features & (1L << bit)) != 0;
    }
}

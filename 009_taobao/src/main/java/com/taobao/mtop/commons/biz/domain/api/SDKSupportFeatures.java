/*
 * Records which optional client SDK capabilities a caller reports, as seven boolean flags that all
 * start false through Java field defaults. Each setter assigns one flag and returns this, so calls
 * can be chained. For example, new
 * SDKSupportFeatures().setSupportWhiteBoxSign(true).setOpenAccountRequest(true) leaves the other
 * five flags false. Getters only read a flag, and nothing checks combinations of flags or the
 * order they are set in.
 */
package com.taobao.mtop.commons.biz.domain.api;

/**
 * 客户端SDK支持的特性.
 */
public class SDKSupportFeatures {

    /**
     * An unset flag reads as false, meaning not supported, so only supported features need a
     * setter call.
     */
    private boolean supportHttpsRelativeUrl;
    private boolean supportNewUserUnitUpdateStrategy;
    private boolean supportNewUnitStrategy;
    private boolean supportWhiteBoxSign;
    private boolean nativeProxyH5Request;
    private boolean openAccountRequest;
    private boolean supportDeprecateXcmd;

    public SDKSupportFeatures() {
    }

    public boolean isSupportHttpsRelativeUrl() {
        return supportHttpsRelativeUrl;
    }

    /**
     * Returning this lets several flags be set in one expression; a later call on the same flag
     * overwrites the earlier one.
     */
    public SDKSupportFeatures setSupportHttpsRelativeUrl(boolean supportHttpsRelativeUrl) {
        this.supportHttpsRelativeUrl = supportHttpsRelativeUrl;
        return this;
    }

    public boolean isSupportNewUserUnitUpdateStrategy() {
        return supportNewUserUnitUpdateStrategy;
    }

    public SDKSupportFeatures setSupportNewUserUnitUpdateStrategy(boolean supportNewUserUnitUpdateStrategy) {
        this.supportNewUserUnitUpdateStrategy = supportNewUserUnitUpdateStrategy;
        return this;
    }

    public boolean isSupportNewUnitStrategy() {
        return supportNewUnitStrategy;
    }

    public SDKSupportFeatures setSupportNewUnitStrategy(boolean supportNewUnitStrategy) {
        this.supportNewUnitStrategy = supportNewUnitStrategy;
        return this;
    }

    public boolean isSupportWhiteBoxSign() {
        return supportWhiteBoxSign;
    }

    public SDKSupportFeatures setSupportWhiteBoxSign(boolean supportWhiteBoxSign) {
        this.supportWhiteBoxSign = supportWhiteBoxSign;
        return this;
    }

    public boolean isNativeProxyH5Request() {
        return nativeProxyH5Request;
    }

    public boolean isOpenAccountRequest() {
        return openAccountRequest;
    }

    /**
     * The setters are not declared in field order, but each touches only its own flag, so call
     * order does not matter.
     */
    public SDKSupportFeatures setOpenAccountRequest(boolean openAccountRequest) {
        this.openAccountRequest = openAccountRequest;
        return this;
    }

    public SDKSupportFeatures setNativeProxyH5Request(boolean nativeProxyH5Request) {
        this.nativeProxyH5Request = nativeProxyH5Request;
        return this;
    }

    public boolean isSupportDeprecateXcmd() {
        return supportDeprecateXcmd;
    }

    /**
     * Last of the seven chained setters; like the others, it has no effect on any other flag.
     */
    public SDKSupportFeatures setSupportDeprecateXcmd(boolean supportDeprecateXcmd) {
        this.supportDeprecateXcmd = supportDeprecateXcmd;
        return this;
    }
}

/*
 * Holds a client's user-agent details as plain mutable fields: the SDK name and version, the OS
 * and its version, the manufacturer, the device model, and a separate raw UA string that no setter
 * derives from the others. Each getter returns whatever its setter last stored, or null until
 * then. toString is the one member that does not behave as a bean accessor: every call to it
 * throws.
 */
package com.taobao.mtop.api.domain;

/**
 * 客户端SDK的UA：SDK名与版本、系统与版本、厂商、机型.
 */
public class MtopUA {

    private String mtopSDK;
    private String mtopSDKVersion;
    private String deviceOS;
    private String deviceOSVersion;
    private String manufacturer;
    private String deviceModel;
    /**
     * mtopUAString is stored on its own. Setting the individual fields does not rebuild it, and
     * setting it does not split it into them.
     */
    private String mtopUAString;

    public MtopUA() {
    }

    public String getDeviceOS() {
        return deviceOS;
    }

    public void setDeviceOS(String deviceOS) {
        this.deviceOS = deviceOS;
    }

    public String getDeviceOSVersion() {
        return deviceOSVersion;
    }

    public void setDeviceOSVersion(String deviceOSVersion) {
        this.deviceOSVersion = deviceOSVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getMtopSDKVersion() {
        return mtopSDKVersion;
    }

    public void setMtopSDKVersion(String mtopSDKVersion) {
        this.mtopSDKVersion = mtopSDKVersion;
    }

    public String getMtopUAString() {
        return mtopUAString;
    }

    public void setMtopUAString(String mtopUAString) {
        this.mtopUAString = mtopUAString;
    }

    public String getMtopSDK() {
        return mtopSDK;
    }

    public void setMtopSDK(String mtopSDK) {
        this.mtopSDK = mtopSDK;
    }

    /**
     * Throws a RuntimeException whose message names the class loader that loaded MtopUA and says
     * another container must load it, so logging or concatenating an instance fails.
     */
    public String toString() {
        throw new RuntimeException(
            "com.taobao.mtop.api.domain.MtopUA" + " was loaded by " + MtopUA.class.getClassLoader() + ", it should be loaded by Pandora Container." +
                " Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}

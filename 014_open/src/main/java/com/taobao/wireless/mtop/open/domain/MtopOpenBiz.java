/*
 * Mutable holder for one business entry: its code and name, the SPI types picked for the
 * permission and authentication checks, and the application mode. Fields are filled either all at
 * once through the five-argument constructor or one by one through setters. No value is checked,
 * so any field may be null.
 */
package com.taobao.wireless.mtop.open.domain;

public class MtopOpenBiz {
    private String         code;
    private String         name;
    /**
     * Both check kinds share the SPIType enum, so each can independently be set to a different
     * value, or to NONE.
     */
    private SPIType        permissionType;
    private SPIType        authSPIType;
    private AppModeType    appModeType;

    public MtopOpenBiz() {

    }

    /**
     * Arguments are stored as given; permissionType comes before authSPIType in this order.
     */
    public MtopOpenBiz(String code, String name, SPIType permissionType, SPIType authSPIType, AppModeType appModeType) {
        this.code = code;
        this.name = name;
        this.permissionType = permissionType;
        this.authSPIType = authSPIType;
        this.appModeType = appModeType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public SPIType getAuthSPIType() {
        return authSPIType;
    }

    public void setAuthSPIType(SPIType authSPIType) {
        this.authSPIType = authSPIType;
    }

    public SPIType getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(SPIType permissionType) {
        this.permissionType = permissionType;
    }

    public AppModeType getAppModeType() {
        return appModeType;
    }

    public void setAppModeType(AppModeType appModeType) {
        this.appModeType = appModeType;
    }
}

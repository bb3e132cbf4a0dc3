/*
 * Holds the single value sent with one heartbeat, the application name, with a getter, setter and
 * toString.
 */
package com.alibaba.security.bx.sdk.configure.bohr;

/**
 * One heartbeat to the bohr config server.
 */
public class BohrRequest {

    private String appName;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    @Override
    public String toString() {
        return "BohrRequest{appName='" + appName + "'}";
    }
}

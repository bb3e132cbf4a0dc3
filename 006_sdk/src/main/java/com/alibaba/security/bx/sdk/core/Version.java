/*
 * Fixed SDK version string and security version number; the class is never instantiated.
 */
package com.alibaba.security.bx.sdk.core;

/**
 * 描述: Java SDK的版本信息
 *
 */
public class Version {

    public static final String SDK_VER = "2.0.1";
    public static final int    SEC_VER = 2;

    private Version() {
    }
}

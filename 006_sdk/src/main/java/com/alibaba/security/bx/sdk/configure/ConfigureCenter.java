/*
 * The two kinds of configuration center: redis and bohr.
 */
package com.alibaba.security.bx.sdk.configure;

public enum  ConfigureCenter {

    redis,

    bohr
}

/*
 * Three deployment environments, each carrying a short code from 1 to 3.
 */
package com.taobao.wireless.mtopdc.common;

public enum Env {
    DAILY((short) 1), PRE((short) 2), ONLINE((short) 3);

    public final short value;

    Env(short value) {
        this.value = value;
    }
}

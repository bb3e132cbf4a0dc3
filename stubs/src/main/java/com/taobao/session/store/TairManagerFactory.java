/*
 * Stand-in for the sign-in service's session store factory: how many store calls may run at once
 * before lookups degrade.
 */
package com.taobao.session.store;

public final class TairManagerFactory {

    private static volatile int tairCountValve = 200;

    private TairManagerFactory() {
    }

    public static void setTairCountValve(int valve) {
        tairCountValve = valve;
    }
}

/*
 * Stand-in for the sign-in service's session store factory: how many store calls may run at once
 * before lookups degrade. The stand-in's store is in memory and never degrades, so the valve keeps
 * nothing.
 */
package com.taobao.session.store;

public final class TairManagerFactory {

    private TairManagerFactory() {
    }

    public static void setTairCountValve(int valve) {
    }
}

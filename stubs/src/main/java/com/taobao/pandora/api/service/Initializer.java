/*
 * Stand-in for the container's start-up veto: the container starts a plug-in only when its
 * initializer permits it.
 */
package com.taobao.pandora.api.service;

public interface Initializer {

    boolean permitStartup(Context context);
}

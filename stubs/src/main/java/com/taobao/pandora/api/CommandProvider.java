/*
 * Stand-in for the container's console command provider contract (com.taobao.pandora.api.CommandProvider).
 * A provider offers its public "_name" methods as console commands; the container asks it for help text.
 */
package com.taobao.pandora.api;

public interface CommandProvider {

    String getHelp(String name);
}

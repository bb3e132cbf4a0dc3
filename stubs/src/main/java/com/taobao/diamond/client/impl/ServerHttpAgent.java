// Stand-in for the config centre client's HTTP agent (com.taobao.diamond.client.impl.ServerHttpAgent):
// only the name of the application this process runs as, taken from -Ddiamond.app.name.
package com.taobao.diamond.client.impl;

public class ServerHttpAgent {

    public static String appName = System.getProperty("diamond.app.name");
}

/*
 * Holds the plugin name, used as the health indicator's name.
 */
package com.taobao.mtop.pandora;

public class MtopPandoraConstant {

    /**
     * mtop plugin
     */
    public static final String MTOP_PLUGIN = "mtop";
}

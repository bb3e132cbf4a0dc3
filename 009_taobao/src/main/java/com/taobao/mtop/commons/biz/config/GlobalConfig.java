/*
 * Process-wide switches in public static fields that are neither final nor volatile, so any code
 * can overwrite them at runtime.
 */
package com.taobao.mtop.commons.biz.config;

public final class GlobalConfig {

    /**
     * 全局的应用name，用来识别应用身份。
     */
    public static String  CURRENT_APP_NAME     = null;
    /**
     * 是否更改为DNS模式重新部署
     */
    public static boolean isDencenterDeploy    = false;

    /** 是否输出原始报文 */
    public static boolean outputOriginalJson   = false;
}

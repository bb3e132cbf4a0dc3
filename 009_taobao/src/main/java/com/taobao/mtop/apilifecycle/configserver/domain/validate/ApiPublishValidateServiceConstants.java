/*
 * Holds string constants naming a remote validate service, its version, three of its method names
 * and the fully qualified name of ConfirmMessage as a return type.
 */
package com.taobao.mtop.apilifecycle.configserver.domain.validate;

public class ApiPublishValidateServiceConstants {
    /**
     * These are compile-time constants, so Java inlines their values into the code that uses them.
     * Reading them never loads this class or runs its throwing constructor.
     */
    public static final String callbackHsfServiceName = "com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiPublishValidateService";
    public static final String callbackHsfServiceVersion = "1.1.0";
    public static final String methodName_queryOnlineApis = "queryOnlineApis";
    public static final String methodName_confirmPublishMessage = "confirmPublishMessage";
    public static final String methodName_queryApiByAppName = "queryApiByAppName";
    /**
     * The value spells out ConfirmMessage's package and name. Renaming or moving that class leaves
     * this string unchanged and out of step.
     */
    public static final String returnType_confirmMessageType = "com.taobao.mtop.apilifecycle.configserver.domain.validate.ConfirmMessage";

    /**
     * Instantiation throws, so the class is usable only through its static fields.
     */
    public ApiPublishValidateServiceConstants() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.apilifecycle.configserver.domain.validate.ApiPublishValidateServiceConstants was loaded by ").append(ApiPublishValidateServiceConstants.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}

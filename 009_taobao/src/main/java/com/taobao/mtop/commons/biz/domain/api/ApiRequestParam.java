/*
 * Maps each request parameter to its name on the wire, read through getValue. For example, T maps
 * to "t" and X_I18N_LANGUAGE maps to "x-i18n-language".
 */
package com.taobao.mtop.commons.biz.domain.api;

public enum ApiRequestParam {
    API("api"), V("v"), APPKEY("appKey"), DATA("data"), T("t"), SIGN("sign"), SIGN2("sign2"), SID("sid"),
    TTID("ttid"), TYPE("type"), CALLBACK("callback"), IMEI("imei"), IMSI("imsi"), LNG("lng"), LAT("lat"),
    DEVICEID("deviceId"), AUTH("auth"), EXT("ext"), X_I18N_LANGUAGE("x-i18n-language"),
    X_I18N_REGION_ID("x-i18n-regionID");

    /** 请求参数名 */
    private String paramName;

    ApiRequestParam(String paramName) {
        this.paramName = paramName;
    }

    public String getValue() {
        return paramName;
    }
    public void setParamName(String paramName) {
        // Always throws, so the names fixed by the constructor cannot be changed at run time. The
        // message reports the class name and its class loader.
        throw new RuntimeException(
            new StringBuilder().append(ApiRequestParam.class.getName())
                .append(" was loaded by ")
                .append(ApiRequestParam.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}

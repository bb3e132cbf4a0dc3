package com.taobao.mtop.commons.biz.domain.api;

public enum ApiRequestParam {
    API, V, APPKEY, DATA, T, SIGN, SIGN2, SID, TTID, TYPE, CALLBACK, IMEI, IMSI, LNG, LAT, DEVICEID, AUTH, EXT, X_I18N_LANGUAGE, X_I18N_REGION_ID;
    public String getValue() {
        throw new RuntimeException(
            new StringBuilder().append(ApiRequestParam.class.getName())
                .append(" was loaded by ")
                .append(ApiRequestParam.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
    public void setParamName(String paramName) {
        throw new RuntimeException(
            new StringBuilder().append(ApiRequestParam.class.getName())
                .append(" was loaded by ")
                .append(ApiRequestParam.class.getClassLoader())
                .append(
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                .toString());
    }
}

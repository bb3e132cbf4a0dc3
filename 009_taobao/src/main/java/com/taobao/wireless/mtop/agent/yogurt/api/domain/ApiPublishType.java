/*
 * Enumerates the two publish types, online and offline, each with a numeric code and a
 * description, and maps a code back to its constant.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

/**
 * 接口发布类型
 *
 */
public enum ApiPublishType {

    ONLINE(1, "上线"),//上线
    OFFLINE(2, "下线");//下线

    private int publishType;

    private String publishDesc;

    ApiPublishType(int publishType, String publishDesc) {
        this.publishType = publishType;
        this.publishDesc = publishDesc;
    }

    /**
     * Scans every constant for a matching code; an unknown code such as 3 yields null.
     */
    public static ApiPublishType get(int publishType) {
        for (ApiPublishType hsfPublishType : values()) {
            if (hsfPublishType.publishType == publishType) {
                return hsfPublishType;
            }
        }
        return null;
    }

    public String getPublishDesc() {
        return publishDesc;
    }

    public int getPublishType() {
        return publishType;
    }
}

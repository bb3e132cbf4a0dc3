/*
 * Maps each entrance type to a short lowercase key and a readable label, and toEnum resolves a key
 * back to its constant. ALL is an ordinary constant with the key all, so toEnum("all") returns it
 * like any other.
 */
package com.taobao.mtop.commons.biz.domain.api;

public enum EntranceType {
    API3("api3", "api3协议"), GW("gw", "gw协议"), GW_5("gw5", "gw5协议"), RESTFUL_H5("h5", "restful h5协议"),
    H5Update("h5update", "h5update协议"), S2S("s2s", "s2s协议"), S2SPLUS("s2splus", "s2splus协议"),
    CND_CACHE("cdncache", "cdn缓存协议"), ALL("all", "所有入口");

    /** 入口名，即请求路径的第一段 */
    private final String type;

    private final String typeName;

    EntranceType(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType(){return type;}

    public String getTypeName(){return typeName;}

    /**
     * 转换EntranceType类型
     */
    public static EntranceType toEnum(String entranceType){
        // Scans the constants in declaration order with a case-sensitive equals. For example,
        // toEnum("gw5") returns GW_5, while "GW5", an unknown key or null all fall through and
        // yield null.
        for (EntranceType type : values()) {
            if (type.type.equals(entranceType)) {
                return type;
            }
        }
        return null;
    }
}

/*
 * Monitor-log fields that the degraded_fields setting can blank out by name.
 */
package com.taobao.mtop.core.biz.log;

public enum LogFieldType {
    IMEI,
    IMSI,
    DEVICEID,
    REFERER,
    EAGLEEYEID,
    UMT,
    ASERVER_RET,
    SIGN9,
    LATLNG,
    USERAGENT,
    REQUEST_FROM,
    X_ACCESSLAYER_IP,
    HOST_INFO
}

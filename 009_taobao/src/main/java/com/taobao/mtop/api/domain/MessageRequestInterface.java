package com.taobao.mtop.api.domain;

import java.util.List;
import java.util.Map;

/**
 * Read-only view of one incoming request; implementations decide where each value comes from.
 * getUserId and getT return primitive longs, so they cannot report absence with null; check
 * isLogin before relying on getUserId.
 */
public interface MessageRequestInterface {

    /**
     * 获取用户的user agent
     *
     * @return user agent
     */
    public String getUserAgent();

    /**
     * 响应是否需要返回描述信息
     *
     * @return true/false
     */
    public boolean isGetResponseDesc();

    /**
     * @return data str string
     */
    public String getDataStr();

    /**
     * @return header info
     */
    public Map<String, String> getHeaders();

    public String getSerializeType();

    /**
     * @return dimensionX string
     */
    public String getLat();

    /**
     * @return dimensionY string
     */
    public String getLng();

    /**
     * @return device id
     */
    public String getDeviceId();

    /**
     * @return client access channel
     */
    public String getChannelId();

    /**
     * @return appkey
     */
    public String getAppKey();

    /**
     * @return visitor sid
     */
    public String getVisitorSid();

    /**
     * @return sid
     */
    public String getSid();

    /**
     * @return filter fields
     */
    public List<String> getFilterFields();

    /**
     * @return http request ext info
     */
    public Map<String, Object> getExt();

    public Map<String, Object> getData();

    public String getApiComponentVersion();

    /**
     * 请求来源
     */
    public String getFrom();

    /**
     * get api user visited
     *
     * @return string
     */
    public String getApi();

    public String getV();

    /**
     * get visit timestamp
     *
     * @return the t
     */
    public long getT();

    /**
     * 客户端当前手机的imei
     *
     * @return Returns the imei.
     */
    public String getImei();

    /**
     * 客户端当前手机的imsi
     *
     * @return Returns the imsi.
     */
    public String getImsi();

    /**
     * 请求是否已经登录了
     *
     * @return true/false
     */
    public boolean isLogin();

    /**
     * 已登录用户userId
     *
     * @return userId
     */
    public long getUserId();

    /**
     * 用户登录的nick
     *
     * @return nick
     */
    public String getNick();

    /**
     * @return ttid
     */
    public String getTtid();

    /**
     * @return ip string
     */
    public String getIp();

    /**
     * @return the proxy ip
     */
    public String getProxyIp();

    /**
     * 请求使用的接入平台android/apple/blackbery
     *
     * @return string
     */
    public String getPlatform();

    /**
     * @return the appName
     */
    public String getAppName();

    /**
     * @return the appVersion
     */
    public String getAppVersion();

    /**
     * @return the requestId
     */
    public String getRequestId();

    /**
     * @return the request cookies
     */
    public Map<String, String> getCookies();

    /**
     * Pass-through client data; RequestPassParamConstant names keys for it such as wua, ua and
     * umid.
     */
    public Map<String, Object> getRequestPassParams();

    public String getExtType();

    public String getExtData();

    public Map<String, Object> getExtFields();

    public boolean isSupportRelativeUri();

    public String getNetworkQuality();

    public String getUttid();

    /**
     * Both return primitives, so a missing value can only show as false or a number, never null.
     */
    public boolean isMteeResult();

    public long getMteeRiskLevel();
    
    /**
     * @return request business ext string
     */
    public String getReqbizExt();
}

/*
 * Reports what a host has published: either one API's information as text or a map of published
 * entries. Which one is set depends on the success constructor used, and queryPublishedList
 * records the choice. A third constructor builds a failure result from a message and code.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * 接口发布结果
 *
 */
public class ApiPublishedInfoResult extends MtopAgentBizResult {

    private static final long serialVersionUID = -2797030337103579697L;

    public ApiPublishedInfoResult(String hostIp, String apiInfo) {
        super(true);
        this.hostIp = hostIp;
        this.apiInfo = apiInfo;
        // false marks this as a single-API answer, so readers should use apiInfo rather than the
        // map, which stays empty.
        this.queryPublishedList = false;
    }

    public ApiPublishedInfoResult(String hostIp, Map<String, String> apiPublishedList) {
        super(true);
        this.hostIp = hostIp;
        this.apiPublishedList = apiPublishedList;
        // The passed map replaces the default empty map, because field initializers run before
        // this constructor body.
        this.queryPublishedList = true;
    }

    /**
     * Leaves hostIp and apiInfo null, the map empty and queryPublishedList false.
     */
    public ApiPublishedInfoResult(boolean success, String resultMsg, String resultCode){
        super(success, resultMsg,resultCode);
    }

    //API信息
    private String apiInfo;

    //主机
    private String hostIp;

    private Map<String, String> apiPublishedList = new HashMap<String, String>();

    private boolean queryPublishedList;

    public String getApiInfo() {
        return apiInfo;
    }

    public String getHostIp() {
        return hostIp;
    }

    public Map<String, String> getApiPublishedList() {
        return apiPublishedList;
    }

    public boolean isQueryPublishedList() {
        return queryPublishedList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApiPublishedInfoResult{");
        sb.append("apiInfo='").append(apiInfo).append('\'');
        sb.append(", hostIp='").append(hostIp).append('\'');
        sb.append(", apiPublishedList=").append(apiPublishedList);
        sb.append('}').append(super.toString());
        return sb.toString();
    }
}

/*
 * Carries the outcome of an HSF publish: a success flag plus a list of per-API ApiPublishResult
 * entries. It is built either from a full result list or from a failure message and code passed to
 * the parent.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Hsf发布结果
 *
 */
public class ApiHsfPublishResult extends MtopAgentBizResult {

    private static final long serialVersionUID = -8561734010990327746L;

    public ApiHsfPublishResult(boolean success, List<ApiPublishResult> publishResultList) {
        super(success);
        // Stores the given list as is, replacing the empty default list; unlike
        // setPublishResultList, a null argument is not filtered out here.
        this.publishResultList = publishResultList;
    }

    public ApiHsfPublishResult(boolean success, String resultMsg, String resultCode) {
        super(success, resultMsg, resultCode);
    }
    //发布结果列表
    public List<ApiPublishResult> publishResultList = new ArrayList<ApiPublishResult>();

    public List<ApiPublishResult> getPublishResultList() {
        return publishResultList;
    }

    public ApiHsfPublishResult setPublishResultList(List<ApiPublishResult> publishResultList) {
        if (publishResultList != null)
            this.publishResultList = publishResultList;
        return this;
    }

    /**
     * Null entries are dropped, so the list only gains real results; returns this for chaining.
     */
    public ApiHsfPublishResult addPublishResult(ApiPublishResult apiPublishResult) {
        if (apiPublishResult != null)
            this.publishResultList.add(apiPublishResult);
        return this;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApiHsfPublishResult{");
        sb.append("publishResultList=").append(publishResultList);
        // The parent's toString text follows the closing brace.
        sb.append('}').append(super.toString());
        return sb.toString();
    }
}

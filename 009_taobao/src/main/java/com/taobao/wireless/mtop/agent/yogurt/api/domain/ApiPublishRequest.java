/*
 * Describes one request to publish a batch of APIs for an application: the app name, a publish
 * task id and version, host, publisher, publish type and a list of PublishApi entries, each keyed
 * by name, version and content MD5. Callers fill it through setters and addPublishApi, then call
 * checkParamInvalidate, which returns true when any required field or any entry is missing. The
 * nested PublishApi has its own check, which the outer check runs on each entry. The processing
 * mode defaults to PUBLISH_BY_ZK_PROCESS.
 */
package com.taobao.wireless.mtop.agent.yogurt.api.domain;

import com.taobao.mtop.commons.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口发布请求
 *
 */
public class ApiPublishRequest implements Serializable {

    private static final long serialVersionUID = -1343741067799912574L;


    /**
     * 由zk进行接口发布
     */
    public static final int PUBLISH_BY_ZK_PROCESS = 1;

    //应用名
    private String appName;

    //发布任务ID
    private long publishTaskId = -1;
    /**
     * Like publishTaskId, this starts at -1, so a request whose version was never set fails
     * checkParamInvalidate, which rejects negative values; 0 is accepted.
     */
    private int publishTaskVersion = -1;
    //接口列表
    private List<PublishApi> publishApis = new ArrayList<PublishApi>();

    //当前主机
    private String publishHost;

    //发布类型
    private com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishType publishType;

    //发布者
    private String publisher;

    //接口处理方式, 1 : 由zk进行接口发布处理
    private int publishProcessType = PUBLISH_BY_ZK_PROCESS;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public List<PublishApi> getPublishApis() {
        return publishApis;
    }

    /**
     * A null list is ignored and the current list kept, so publishApis stays non-null and the
     * isEmpty call in checkParamInvalidate cannot throw on it.
     */
    public void setPublishApis(List<PublishApi> publishApis) {
        if (publishApis != null) {
            this.publishApis = publishApis;
        }
    }

    public int getPublishProcessType() {
        return publishProcessType;
    }

    public void setPublishProcessType(int publishProcessType) {
        this.publishProcessType = publishProcessType;
    }

    /**
     * Skips null entries and returns this, so calls can be chained while building the request.
     */
    public ApiPublishRequest addPublishApi(PublishApi publishApi) {
        if (publishApi != null) {
            publishApis.add(publishApi);
        }
        return this;
    }

    public String getPublishHost() {
        return publishHost;
    }

    public void setPublishHost(String publishHost) {
        this.publishHost = publishHost;
    }

    public long getPublishTaskId() {
        return publishTaskId;
    }

    public void setPublishTaskId(long publishTaskId) {
        this.publishTaskId = publishTaskId;
    }

    public int getPublishTaskVersion() {
        return publishTaskVersion;
    }

    public void setPublishTaskVersion(int publishTaskVersion) {
        this.publishTaskVersion = publishTaskVersion;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishType getPublishType() {
        return publishType;
    }

    /**
     * This type comes from the apilifecycle metaq package, not from the ApiPublishType enum
     * declared alongside this class; the two are separate types.
     */
    public void setPublishType(com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishType publishType) {
        this.publishType = publishType;
    }

    /**
     * Returns true when the request is invalid. Example: appName "shop", a type set, task id 5,
     * version 0 and one entry with a blank MD5 passes the field test, then the loop finds the bad
     * entry and returns true.
     */
    public boolean checkParamInvalidate() {

        // Fields are checked first, so the loop only runs on a non-empty list; an empty list alone
        // makes the request invalid.
        boolean result = StringUtil.isBlank(appName)
                || publishType == null
                || publishTaskId < 0
                || publishTaskVersion < 0
                || publishApis.isEmpty();
        if (result) {
            return true;
        }

        for (PublishApi api : publishApis) {

            // A null element counts as invalid, which also keeps checkParamInvalidate from being
            // called on null.
            if (api == null || api.checkParamInvalidate()) {
                return true;
            }
        }

        return false;
    }

    /**
     * One API entry; the no-arg constructor with setters and the two full constructors fill the
     * same fields, with apiContent optional.
     */
    public static class PublishApi implements Serializable {

        //接口名
        private String apiName;

        //版本
        private String apiVersion;

        //接口内容md5
        private String apiContentMd5;

        //可以选择是否传递接口内容
        private String apiContent;

        public PublishApi() {
        }

        public PublishApi(String apiName, String apiVersion, String apiContentMd5) {
            this.apiName = apiName;
            this.apiVersion = apiVersion;
            this.apiContentMd5 = apiContentMd5;
        }

        public PublishApi(String apiName, String apiVersion, String apiContentMd5, String apiContent) {
            this.apiName = apiName;
            this.apiVersion = apiVersion;
            this.apiContentMd5 = apiContentMd5;
            this.apiContent = apiContent;
        }

        public String getApiName() {
            return apiName;
        }

        public String getApiVersion() {
            return apiVersion;
        }

        public String getApiContentMd5() {
            return apiContentMd5;
        }

        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public void setApiVersion(String apiVersion) {
            this.apiVersion = apiVersion;
        }

        public void setApiContentMd5(String apiContentMd5) {
            this.apiContentMd5 = apiContentMd5;
        }

        public String getApiContent() {
            return apiContent;
        }

        public void setApiContent(String apiContent) {
            this.apiContent = apiContent;
        }

        /**
         * Name, version and MD5 are all required; apiContent is not checked, so it may be null or
         * blank.
         */
        public boolean checkParamInvalidate() {
            return StringUtil.isBlank(apiName) || StringUtil.isBlank(apiVersion) || StringUtil.isBlank(apiContentMd5);
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("PublishApi{");
            sb.append("apiName='").append(apiName).append('\'');
            sb.append(", apiVersion='").append(apiVersion).append('\'');
            sb.append(", apiContentMd5='").append(apiContentMd5).append('\'');
            sb.append(", apiContent='").append(apiContent).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApiPublishRequest{");
        sb.append("appName='").append(appName).append('\'');
        sb.append(", publishTaskId=").append(publishTaskId);
        sb.append(", publishTaskVersion=").append(publishTaskVersion);
        sb.append(", publishApis=").append(publishApis);
        sb.append(", publishHost='").append(publishHost).append('\'');
        sb.append(", publishType=").append(publishType);
        sb.append(", publisher='").append(publisher).append('\'');
        sb.append('}');
        return sb.toString();
    }
}

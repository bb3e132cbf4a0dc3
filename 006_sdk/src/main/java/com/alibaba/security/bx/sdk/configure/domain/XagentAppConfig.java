/*
 * Holds application-wide SDK settings read from JSON keys such as Enable, IgnoreTestFlow,
 * RequestCharset, UserExtend and SecCookie. userExtendClass carries only a class name from the
 * JSON. The userExtend object is barred from deserialization and is filled in afterwards;
 * XagentAppConfigHandler instantiates the named class and calls setUserExtend. Primitive booleans
 * fall back to false when their key is absent, while fourierTimeout is an Integer, so an absent
 * value stays null and stays distinct from zero. Every setter assigns directly with no validation.
 */
package com.alibaba.security.bx.sdk.configure.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.security.bx.sdk.web.user.UserExtend;

import java.io.Serializable;

/**
 * sdk配置类
 *
 */
public class XagentAppConfig implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 1291391749589056331L;

    /**
     * 是否启动sdk
     */
    @JSONField(name = "Enable")
    private boolean enable;
    /**
     * 是否忽略测试流量
     */
    @JSONField(name = "IgnoreTestFlow")
    private boolean ignoreTestFlow;
    /**
     * HTTP请求的字符集
     */
    @JSONField(name = "RequestCharset")
    private String requestCharset;
    /**
     * 扩展配置属性的类名
     */
    @JSONField(name = "UserExtend")
    private String userExtendClass;
    /**
     * 扩展配置属性类的对象
     */
    @JSONField(deserialize = false)
    private UserExtend userExtend;

    /**
     * SecCookie配置
     */
    @JSONField(name = "SecCookie")
    private SecCookie secCookie;
    /**
     * 轨迹超时时间
     */
    @JSONField(name = "FourierTimeout")
    private Integer fourierTimeout;
    /**
     * 客户端调用轨迹服务时指定的Hsf Version
     */
    @JSONField(name = "FourierClientHsfVersion")
    private String fourierClientHsfVersion;
    /**
     * 配置需要索引的字段
     */
    @JSONField(name = "IndexField")
    private String indexField;
    /**
     * 是否不打印sdk的日志
     */
    @JSONField(name = "DisableSDKLog")
    private boolean disableSDKLog;

    /**
     * @return boolean
     */
    public boolean isEnable() {
        // False unless the JSON sets Enable to true, because a primitive boolean defaults to
        // false.
        return enable;
    }

    /**
     * @param enable
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * @return SecCookie
     */
    public SecCookie getSecCookie() {
        return secCookie;
    }

    /**
     * @param secCookie
     */
    public void setSecCookie(SecCookie secCookie) {
        this.secCookie = secCookie;
    }

    /**
     * @return boolean
     */
    public boolean isIgnoreTestFlow() {
        // Like enable, this defaults to false when IgnoreTestFlow is missing.
        return ignoreTestFlow;
    }

    /**
     * @param ignoreTestFlow
     */
    public void setIgnoreTestFlow(boolean ignoreTestFlow) {
        this.ignoreTestFlow = ignoreTestFlow;
    }

    /**
     * @return String
     */
    public String getRequestCharset() {
        // Stored as a plain string; nothing here checks that it names a real charset.
        return requestCharset;
    }

    /**
     * @param requestCharset
     */
    public void setRequestCharset(String requestCharset) {
        this.requestCharset = requestCharset;
    }

    /**
     * @return String
     */
    public String getUserExtendClass() {
        // Only the class name. It is resolved through Class.forName by XagentAppConfigHandler,
        // which expects the class to implement UserExtend and to have a no-argument constructor.
        return userExtendClass;
    }

    /**
     * @param userExtendClass
     */
    public void setUserExtendClass(String userExtendClass) {
        this.userExtendClass = userExtendClass;
    }

    /**
     * @return UserExtend
     */
    public UserExtend getUserExtend() {
        // Null until setUserExtend is called. deserialize=false stops incoming JSON from
        // populating it, but serialization is not disabled, so the object is still written out
        // when this config is serialized.
        return userExtend;
    }

    /**
     * @param userExtend
     */
    public void setUserExtend(UserExtend userExtend) {
        this.userExtend = userExtend;
    }

    /**
     * @return Integer
     */
    public Integer getFourierTimeout() {
        // A null return means no FourierTimeout was configured, so callers must check for null
        // before unboxing to int.
        return fourierTimeout;
    }

    /**
     * @param fourierTimeout
     */
    public void setFourierTimeout(Integer fourierTimeout) {
        this.fourierTimeout = fourierTimeout;
    }

    /**
     * @return String
     */
    public String getFourierClientHsfVersion() {
        return fourierClientHsfVersion;
    }

    /**
     * @param fourierClientHsfVersion
     */
    public void setFourierClientHsfVersion(String fourierClientHsfVersion) {
        this.fourierClientHsfVersion = fourierClientHsfVersion;
    }

    /**
     * @return String
     */
    public String getIndexField() {
        return indexField;
    }

    /**
     * @param indexField
     */
    public void setIndexField(String indexField) {
        this.indexField = indexField;
    }

    /**
     * @return boolean
     */
    public boolean isDisableSDKLog() {
        // Defaults to false, meaning SDK logging stays on unless DisableSDKLog is true.
        return disableSDKLog;
    }

    /**
     * @param disableSDKLog
     */
    public void setDisableSDKLog(boolean disableSDKLog) {
        this.disableSDKLog = disableSDKLog;
    }

    @Override
    public String toString() {
        // Prints userExtend and secCookie through their own toString methods.
        return "XagentAppConfig{" +
            "enable=" + enable +
            ", ignoreTestFlow=" + ignoreTestFlow +
            ", requestCharset='" + requestCharset + '\'' +
            ", userExtendClass='" + userExtendClass + '\'' +
            ", userExtend=" + userExtend +
            ", secCookie=" + secCookie +
            ", fourierTimeout=" + fourierTimeout +
            ", fourierClientHsfVersion='" + fourierClientHsfVersion + '\'' +
            ", indexField='" + indexField + '\'' +
            ", disableSDKLog=" + disableSDKLog +
            '}';
    }
}

/*
 * Describes one service: filters, fields to copy, custom variables and copy switches, read from
 * JSON with capitalized keys. The two setters for copy fields and variable definitions also derive
 * includeRequestBody, which turns true when any copy field or any variable source starts with
 * "http:request_body". That flag is transient and excluded from JSON, so it is only computed when
 * fastjson or a caller invokes those setters. getEffectiveFilter picks which of the two filter
 * strings applies.
 */
package com.alibaba.security.bx.sdk.configure.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 服务配置信息
 *
 */
public class X5SdkServiceConfig implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -91893508809712596L;

    /**
     * 服务ID，唯一
     */
    @JSONField(name = "Id")
    private String id;
    /**
     * 过滤条件
     */
    @JSONField(name = "Filter")
    private String filter;
    /**
     * 新版本过滤条件，非空时优先于filter生效
     */
    @JSONField(name = "FilterV2")
    private String filterV2;
    /**
     * 要进行复制的字段
     */
    @JSONField(name = "CopyFields")
    private List<String> copyFields;
    /**
     * 复制的agent类型
     */
    @JSONField(name = "AgentType")
    private String agentType;
    /**
     * 是否需要复制请求
     */
    @JSONField(name = "CopyRequest")
    private boolean copyRequest = true;
    /**
     * 自定义变量
     */
    @JSONField(name = "VarDefine")
    private List<VarDefine> varDefines;
    /**
     * 复制字段或自定义变量是否引用了请求体
     */
    @JSONField(serialize = false, deserialize = false)
    private transient boolean includeRequestBody = false;
    /**
     * 是否需要复制响应
     */
    private boolean needResponseBody = true;

    /**
     * @return String
     */
    public String getId() {
        return id;
    }

    /**
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return String
     */
    @JSONField(serialize = false)
    public String getEffectiveFilter() {
        // Example: filter "a", filterV2 "b" returns "b"; when StringUtils.isBlank accepts
        // filterV2, "a" is returned, which may itself be null. serialize=false keeps this derived
        // value from being written as an extra JSON property.
        return StringUtils.isBlank(filterV2) ? filter : filterV2;
    }

    /**
     * @return String
     */
    public String getFilter() {
        return filter;
    }

    /**
     * @param filter
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * @return String
     */
    public String getFilterV2() {
        return filterV2;
    }

    /**
     * @param filterV2
     */
    public void setFilterV2(String filterV2) {
        this.filterV2 = filterV2;
    }

    /**
     * @return List<String>
     */
    public List<String> getCopyFields() {
        return copyFields;
    }

    /**
     * @param copyFields
     */
    public void setCopyFields(List<String> copyFields) {
        this.copyFields = copyFields;

        if (copyFields != null) {
            for (String copyField : copyFields) {
                // Entries that StringUtils.isEmpty rejects are skipped before startsWith runs. The
                // test is a prefix match: "http:request_body.user" counts, "http:request_header"
                // does not.
                if (!StringUtils.isEmpty(copyField) && copyField.startsWith("http:request_body")) {
                    // The flag is only ever raised here, never cleared, so a later list with no
                    // match, or null, leaves an earlier true in place; break stops at the first
                    // match.
                    includeRequestBody = true;
                    break;
                }
            }
        }
    }

    /**
     * @return String
     */
    public String getAgentType() {
        return agentType;
    }

    /**
     * @param agentType
     */
    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    /**
     * @return boolean
     */
    public boolean isCopyRequest() {
        return copyRequest;
    }

    /**
     * @param copyRequest
     */
    public void setCopyRequest(boolean copyRequest) {
        this.copyRequest = copyRequest;
    }

    /**
     * @return List<VarDefine>
     */
    public List<VarDefine> getVarDefines() {
        return varDefines;
    }

    /**
     * @param varDefines
     */
    public void setVarDefines(List<VarDefine> varDefines) {
        this.varDefines = varDefines;

        if (this.varDefines != null) {
            for (VarDefine varDefine : this.varDefines) {
                // Null entries and entries with a null source are skipped, then the same
                // "http:request_body" prefix rule as for copy fields applies.
                if (varDefine != null && varDefine.getFrom() != null && varDefine.getFrom().startsWith(
                    "http:request_body")) {
                    includeRequestBody = true;
                    break;
                }
            }
        }
    }

    /**
     * @return boolean
     */
    public boolean isIncludeRequestBody() {
        // True if either setter found a match. An object built without those setters, or restored
        // by Java serialization, reports false because the field is transient.
        return includeRequestBody;
    }

    /**
     * @return boolean
     */
    public boolean isNeedResponseBody() {
        // needResponseBody has no @JSONField name, so unlike the capitalized keys above it binds
        // under the bean property name taken from this getter and its setter; it defaults to true.
        return needResponseBody;
    }

    /**
     * @param needResponseBody
     */
    public void setNeedResponseBody(boolean needResponseBody) {
        this.needResponseBody = needResponseBody;
    }

    @Override
    public String toString() {
        // Includes the derived includeRequestBody flag, which is useful when checking what the
        // setters computed.
        return "X5SdkServiceConfig{" +
            "id='" + id + '\'' +
            ", filter='" + filter + '\'' +
            ", filterV2='" + filterV2 + '\'' +
            ", copyFields=" + copyFields +
            ", agentType='" + agentType + '\'' +
            ", copyRequest=" + copyRequest +
            ", varDefines=" + varDefines +
            ", includeRequestBody=" + includeRequestBody +
            ", needResponseBody=" + needResponseBody +
            '}';
    }
}

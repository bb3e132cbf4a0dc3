/*
 * Mutable holder for one system code, its API list version and the apiVMd5s string-to-string map.
 * The no-argument constructor leaves all three null for the setters to fill. The three-argument
 * constructor keeps the given map reference rather than copying it.
 */
package com.taobao.wireless.mtopdc.domain;

import java.util.Map;

public class SpApiListMetaData {
    private String              systemCode;

    private Long                apiListVersion;

    private Map<String, String> apiVMd5s;

    public Map<String, String> getApiVMd5s() {
        return apiVMd5s;
    }

    public void setApiVMd5s(Map<String, String> apiVMd5s) {
        this.apiVMd5s = apiVMd5s;
    }

    public Long getApiListVersion() {
        return apiListVersion;
    }

    public void setApiListVersion(Long apiListVersion) {
        this.apiListVersion = apiListVersion;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public SpApiListMetaData() {
    }

    public SpApiListMetaData(String systemCode, Long apiListVersion, Map<String, String> apiVMd5s) {
        this.systemCode = systemCode;
        this.apiVMd5s = apiVMd5s;
        this.apiListVersion = apiListVersion;
    }
}

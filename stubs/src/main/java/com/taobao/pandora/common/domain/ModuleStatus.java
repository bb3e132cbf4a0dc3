/*
 * Stand-in for the container's module health record (com.taobao.pandora.common.domain.ModuleStatus),
 * which a provider's "_status" command returns.
 */
package com.taobao.pandora.common.domain;

public class ModuleStatus {

    private String moduleName;

    private boolean ok;

    private String status;

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getModuleName() {
        return moduleName;
    }

    public boolean isOk() {
        return ok;
    }

    public String getStatus() {
        return status;
    }
}

/*
 * Collects an app name, a logger and an API component reader, checks that all three are set, then
 * hands the logger and reader to MtopApiPermissionServiceHolder and starts
 * MtopApiPermissionDataService.
 */
package com.taobao.mtop.core.biz.permission;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.utils.StringUtil;

public class MtopApiPermissionDataServiceBuilder {

    private String                       appName      = "";
    private MtopLogger                   logger       = null;
    private ApiComponentRecoveryReaderImpl apiComponentReader;

    private MtopApiPermissionDataServiceBuilder(String appName) {
        this.appName = appName;
    }

    public static MtopApiPermissionDataServiceBuilder build(String appName) {
        return new MtopApiPermissionDataServiceBuilder(appName);
    }

    public MtopApiPermissionDataServiceBuilder setLogger(MtopLogger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * @param apiComponentReader the apiComponentReader to set
     */
    public MtopApiPermissionDataServiceBuilder setApiComponentRecoveryReaderImpl(ApiComponentRecoveryReaderImpl apiComponentReader) {
        this.apiComponentReader = apiComponentReader;
        return this;
    }
    
    /**
     * The holder is initialised first because the service's loading and sync read the logger and
     * reader from it; a second complete() still calls the holder's init, but the service's init
     * does nothing after its first run.
     */
    public void complete() {
        checkArgument();
        MtopApiPermissionServiceHolder.SERVICE_HOLDER.init(logger, apiComponentReader);
        MtopApiPermissionDataService.init();
    }

    /**
     * appName is only validated here and is not passed on; the service reads the app name from
     * YogurtAgentConfig instead.
     */
    private void checkArgument() {
        if (StringUtil.isBlank(appName)) {
            throw new IllegalArgumentException("env and appName must not be empty");
        }
        if (logger == null) {
            throw new IllegalArgumentException("logger must not be empty");
        }
        if (apiComponentReader == null) {
            throw new IllegalArgumentException("apiComponentReader must not be empty");
        }
    }
}

/*
 * Publishes and withdraws single API components at runtime. Each change is first applied to the
 * recovery reader that ServiceHolder holds, when one is set, and then passed to every service in
 * ApiComponentRuntimeServiceManager's map. Per-service results are AND-combined, so a single false
 * or thrown service makes the call return false while the other services still run. Before
 * ServiceHolder.init has stored a reader, changes reach only the runtime services.
 */
package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.apilifecycle.metaq.ServiceHolder;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.Map;

/**
 * API上线/下线：记入读取器(存盘)，再交给所有注册的ApiComponentRuntimeService。
 */
public final class ApiManualPublishUtil {
    /**
     * This is the same API-data-sync logger that MtopApiDataInit uses, so publish failures appear
     * beside the startup logs.
     */
    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();
    public ApiManualPublishUtil() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.init.ApiManualPublishUtil" + " was loaded by " + ApiManualPublishUtil.class.getClassLoader() +
                                   ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static boolean registerApiComponent(final ApiComponent component) {
        // A null component returns false at once, without touching the reader or any service.
        if (null == component) {
            return false;
        }
        ApiComponentRecoveryReaderImpl reader = ServiceHolder.getApiComponentReader();
        // The reader stays null until ServiceHolder.init has run; in that case only the runtime
        // services see the new component.
        if (null != reader) {
            reader.addApiComponent(component);
        }
        // The returned value reflects only the runtime services; adding to the reader has no
        // effect on it.
        return registerRuntime(component);
    }

    public static boolean deregisterApiComponent(final String apiName, final String version) {
        // Both the name and the version must be non-blank; otherwise nothing is removed and the
        // method returns false.
        if (StringUtil.isBlank(apiName) || StringUtil.isBlank(version)) {
            return false;
        }
        ApiComponentRecoveryReaderImpl reader = ServiceHolder.getApiComponentReader();
        if (null != reader) {
            reader.removeApiComponent(apiName, version);
        }
        // The flag starts true, so an empty service map yields true. For example, three services
        // answering true, false and true give true & false & true = false.
        boolean success = true;
        for (Map.Entry<String, ApiComponentRuntimeService> entry : ApiComponentRuntimeServiceManager.getServiceMap().entrySet()) {
            try {
                // The non-short-circuit &= still calls every later service after one has returned
                // false.
                success &= entry.getValue().deregisterApiComponent(apiName, version);
            } catch (Throwable e) {
                LOGGER.error("[" + entry.getKey() + "] deregister api [" + ApiUtils.getApiFullName(apiName, version) + "] failed", e);
                // A thrown error counts as a failure but does not end the loop.
                success = false;
            }
        }
        return success;
    }

    /**
     * 交给所有ApiComponentRuntimeService注册；一个失败不影响其他的
     */
    static boolean registerRuntime(final ApiComponent component) {
        // Returns true when no services are registered. MtopApiDataInit calls this directly for
        // startup components, which bypasses the reader step in registerApiComponent.
        boolean success = true;
        for (Map.Entry<String, ApiComponentRuntimeService> entry : ApiComponentRuntimeServiceManager.getServiceMap().entrySet()) {
            try {
                // As with deregistration, &= evaluates the call for each service even after an
                // earlier service has returned false.
                success &= entry.getValue().registerApiComponent(component);
            } catch (Throwable e) {
                // The component's full API name is written into the log, so a failed service can
                // be matched to the API it rejected.
                LOGGER.error("[" + entry.getKey() + "] register api [" + component.getFullApiName() + "] failed", e);
                success = false;
            }
        }
        return success;
    }
}

/*
 * Registers itself under the name "test" with both the runtime-service manager and the data-init
 * manager. The sync then adds and removes controllers through the register and deregister
 * callbacks, and passes its adapter to afterApiDataSync. The map is concurrent and the adapter
 * volatile because these callbacks write them while the test thread polls them.
 */
package com.taobao.mtop.apilifecycle;

import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeService;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitializingService;
import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A runtime service that keeps the controllers built for registered APIs by "api_v" (as the
 * gateway's dispatcher does) and a data-init service that keeps the adapter it was told about.
 */
class RecordingServices implements ApiComponentRuntimeService, ApiDataInitializingService {
    final Map<String, ApiController> controllers = new ConcurrentHashMap<String, ApiController>();
    volatile ApiComponentReaderAdapter adapter;

    /**
     * Must be called before MtopApiDataInit.init so the start-up callbacks are recorded.
     */
    static RecordingServices register() {
        RecordingServices services = new RecordingServices();
        ApiComponentRuntimeServiceManager.registerApiComponentRuntimeService("test", services);
        ApiDataInitServiceManager.registerApiDataInitService("test", services);
        return services;
    }

    @Override
    public boolean registerApiComponent(ApiComponent apiComponent) {
        // The map key is the controller's own api_v.
        ApiController controller = ApiControllerFactory.getInstance().getApiController(apiComponent);
        controllers.put(controller.getApiV(), controller);
        return true;
    }

    @Override
    public boolean deregisterApiComponent(String apiName, String apiVersion) {
        // Rebuilds the key as name_version in lower case, e.g. "mtop.zk.added" and "1.0" give
        // "mtop.zk.added_1.0". It must equal the getApiV key used at registration, or the entry is
        // never removed.
        controllers.remove((apiName + "_" + apiVersion).toLowerCase());
        return true;
    }

    @Override
    public void afterApiDataSync(ApiComponentReaderAdapter adapter) {
        this.adapter = adapter;
    }
}

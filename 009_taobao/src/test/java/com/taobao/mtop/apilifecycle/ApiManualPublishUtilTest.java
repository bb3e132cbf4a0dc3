/*
 * Checks that ApiManualPublishUtil and ApiDataInitServiceManager keep calling the other services
 * when one registered service throws. A runtime service named "failing" throws on register and
 * deregister, and a data-init service throws on callback. The recording services registered
 * afterwards must still receive every call. The overall result of register and deregister must
 * still be false, and a blank version must be refused.
 */
package com.taobao.mtop.apilifecycle;

import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeService;
import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitServiceManager;
import com.taobao.mtop.apilifecycle.init.ApiDataInitializingService;
import com.taobao.mtop.apilifecycle.init.ApiManualPublishUtil;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ApiManualPublishUtilTest {

    /**
     * A runtime service or callback that fails is reported and the others still run; a failed
     * register reports false, and a blank name or version is refused.
     */
    @Test
    public void oneFailingServiceDoesNotStopTheOthers() throws Exception {
        // Both methods throw, so every register and deregister call includes one failure.
        ApiComponentRuntimeServiceManager.registerApiComponentRuntimeService("failing", new ApiComponentRuntimeService() {
            @Override
            public boolean registerApiComponent(ApiComponent apiComponent) {
                throw new IllegalStateException("down");
            }

            @Override
            public boolean deregisterApiComponent(String apiName, String apiVersion) {
                throw new IllegalStateException("down");
            }
        });
        ApiDataInitServiceManager.registerApiDataInitService("failing", new ApiDataInitializingService() {
            @Override
            public void afterApiDataSync(ApiComponentReaderAdapter adapter) {
                throw new IllegalStateException("down");
            }
        });
        // Registered after the failing services, so any calls it receives show that the loop
        // continued past them.
        RecordingServices services = RecordingServices.register();

        assertFalse(ApiManualPublishUtil.registerApiComponent(new ApiComponentManager().parse(new ByteArrayInputStream(
                "<api-component><controller><api name=\"a\" version=\"1\"/></controller><mapping><hsf interface=\"t.S\"/></mapping></api-component>"
                        .getBytes(StandardCharsets.UTF_8)), "a.xml")));
        assertTrue(services.controllers.containsKey("a_1"));
        // Deregistering also gives false, but the recorder has dropped "a_1".
        assertFalse(ApiManualPublishUtil.deregisterApiComponent("a", "1"));
        assertFalse(services.controllers.containsKey("a_1"));
        // A version made only of white space is refused with false.
        assertFalse(ApiManualPublishUtil.deregisterApiComponent("a", " "));

        ApiComponentReaderAdapter adapter = new ApiComponentReaderAdapter();
        // The recorder must receive this same adapter instance even though the failing callback
        // threw.
        ApiDataInitServiceManager.fireCallback(adapter);
        assertSame(adapter, services.adapter);
    }
}

package com.taobao.mtop.pandora;

import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.apilifecycle.init.MtopApiDataInit;
import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch;
import com.taobao.mtop.core.init.MtopServerApiRuntimeService;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The example app's API file (classpath mtop-api/) loaded by the API data init and registered
 * through the gateway's runtime service: the dispatcher holds its controller.
 */
public class ExampleApiDefinitionTest {

    @Test(timeout = 30000)
    public void exampleApiReachesTheDispatcher() throws Exception {
        ApiComponentRuntimeServiceManager.registerApiComponentRuntimeService("mtop-server", new MtopServerApiRuntimeService());

        MtopApiDataInit.init(false);

        HSFApiController controller = (HSFApiController) ApiControllerDispatch.getApiController("mtop.example.hello", "1.0");
        assertEquals("example.HelloService", controller.getHsfInterface());
        assertEquals("hello", controller.getHsfMethod());
        assertEquals("1.0.0", controller.getHsfCurrentVersion());
        assertEquals(3000, controller.getServletTimeOut());
    }
}

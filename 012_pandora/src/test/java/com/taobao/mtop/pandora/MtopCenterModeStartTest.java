/*
 * Starts the example host app with example/example-center-mode.xml, without the Pandora container,
 * and checks the state that center mode leaves in the gateway's singletons and static fields.
 * Those checks cover the invoker and result output, the one request component, the session
 * checker, the app secret lookup, runtime settings, the API controller and an inner Spring bean.
 * It ends with a live gw call showing that the host serves the example API. Everything sits in one
 * test, so every check depends on the start in its first lines.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeServiceManager;
import com.taobao.mtop.commons.biz.api.controller.ApiInvokerManager;
import com.taobao.mtop.commons.biz.api.controller.ApiResultOutputManager;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.config.LanguageEnv;
import com.taobao.mtop.commons.biz.config.LanguageEnvConfig;
import com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch;
import com.taobao.mtop.core.biz.servercache.ServerCacheService;
import com.taobao.mtop.core.biz.syscheck.NoneSysChecker;
import com.taobao.mtop.core.biz.syscheck.SysCheckerExtensionService;
import com.taobao.mtop.core.biz.top.MtopSamService;
import com.taobao.mtop.core.hsf.HsfPluginApiInvoker;
import com.taobao.mtop.core.hsf.HsfPluginApiResultOutput;
import com.taobao.mtop.core.init.MtopServerApiRuntimeService;
import com.taobao.mtop.framework.handler.component.ComponentExtensionService;
import com.taobao.mtop.pandora.init.MtopPluginCenterModeInit;
import example.ExampleApp;
import example.ExampleRequestChecker;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The plug-in started in center mode by the example host app (example/example-center-mode.xml):
 * the setters of its MtopCenterModeService register their parts, and init loads the API data and
 * the inner Spring context. The host serves the gateway on the RPC HTTP port.
 */
public class MtopCenterModeStartTest {

    /**
     * The 60 second limit covers the app start as well as the final HTTP call.
     */
    @Test(timeout = 60000)
    public void centerModeStartRegistersWhatItsSettersGiveAndServesTheExampleApi() throws Exception {
        // The values later asserted as mtop for mtop.runtime.env and CURRENT_APP_NAME equal this
        // name.
        System.setProperty("project.name", "mtop");
        ExampleApp.main(new String[] {"example/example-center-mode.xml"});

        assertTrue(MtopPluginCenterModeInit.isPluginRunSuccess);
        assertTrue(ApiInvokerManager.getInstance().getApiInvoker() instanceof HsfPluginApiInvoker);
        assertTrue(ApiResultOutputManager.getInstance().getApiResultOutput() instanceof HsfPluginApiResultOutput);
        // Exactly one request component, and the next line checks that it is the example's
        // checker.
        assertEquals(1, ComponentExtensionService.getInstance().getApiRequestComponents().size());
        assertTrue(ComponentExtensionService.getInstance().getApiRequestComponents().get(0) instanceof ExampleRequestChecker);
        assertTrue(SysCheckerExtensionService.getInstance()
            .getExtensionSysChecker(SysCheckerExtensionService.BizCheckType.SESSION) instanceof NoneSysChecker);
        // The host's secret service answers example-secret for key 12345, the same secret the
        // final call signs with.
        assertEquals("example-secret", new MtopSamService().getAppByKey("12345"));
        assertEquals("mtop", System.getProperty("mtop.runtime.env"));
        assertEquals(LanguageEnv.ENGLISH, LanguageEnvConfig.env);
        assertEquals("mtop", GlobalConfig.CURRENT_APP_NAME);
        // the runtime service given took the example's API from the API data load
        assertTrue(ApiComponentRuntimeServiceManager.getServiceMap().get("mtop-server") instanceof MtopServerApiRuntimeService);
        // Shows that the API data load ran through the runtime service registered under
        // mtop-server.
        assertNotNull(ApiControllerDispatch.getApiController("mtop.example.hello", "1.0"));
        assertTrue(MtopPandoraSpringApplicationContext.getBeanByInnerSpring("serverCacheService") instanceof ServerCacheService);

        // a GW call signed with the secret the host's app-key secret service gives
        try (CloseableHttpClient client = HttpClients.createDefault()) {
            // Built by MtopHttpPortTest's helper and signed with the host's secret, so SUCCESS
            // shows that the gateway used that secret.
            Answer answer = new Answer(client.execute(MtopHttpPortTest.signedGwGet("{\"name\":\"Tom\"}", "example-secret")));
            assertEquals(answer.body, "SUCCESS", answer.headers.get("m-retcode"));
            assertTrue(answer.body, answer.body.contains("\"data\":\"hello, Tom\""));
        }
    }
}

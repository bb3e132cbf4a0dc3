/*
 * Checks the access-control service end to end through an RPC consumer. It writes a settings file
 * granting appkey 4272 one API and one access token, and registers the replacement providers from
 * that file. It then expects a call with the granted token to pass, and the same call with another
 * token to be refused with error code "44".
 */
package com.taobao.top.client.service;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.top.client.domain.ACElementDO;
import com.taobao.top.client.domain.ACResultDO;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.providers.ReplacementProviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TopAccessControlServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test(timeout = 10000)
    public void mtopApiCallCheckPassesGrantedCallsAndRefusesABadToken() throws Exception {
        File settings = folder.newFile("providers.json");
        Files.write(settings.toPath(), ("{\"topAccessControl\": {\"appkeys\": {\"4272\": "
                + "{\"apis\": [\"mtop.demo.hello_1.0\"], \"accessTokens\": [\"tok-1\"]}}}}").getBytes(StandardCharsets.UTF_8));
        // Registered before the consumer is built, so the calls below reach a provider backed by
        // these settings.
        ReplacementProviders.registerAll(settings);

        HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();
        consumerBean.setInterfaceName(TopAccessControlService.class.getName());
        consumerBean.setGroup("HSF");
        consumerBean.setVersion("1.0.0");
        consumerBean.setClientTimeout(3000);
        consumerBean.init();
        TopAccessControlService service = (TopAccessControlService) consumerBean.getObject();

        ACElementDO call = new ACElementDO();
        call.setAppkey("4272");
        call.setAccessToken("tok-1");
        call.setApiName("mtop.demo.hello");
        call.setVersion("1.0");
        call.setPlatform("mtop");
        assertTrue(service.mtopApiCallCheck(call).isPass());

        // Only the token changes, so the refusal comes from tok-2 not being listed in
        // accessTokens.
        call.setAccessToken("tok-2");
        ACResultDO refused = service.mtopApiCallCheck(call);
        assertFalse(refused.isPass());
        assertEquals("44", refused.getErrorCode());
    }
}

/*
 * Tests HsfRequestClient against a rule-driven risk provider stub, which is registered under the
 * same version string that the client is given. A single rule set drives every check. An IP that
 * the rule matches must come back as a captcha bot for login-guard, and one that it does not match
 * must not. request3 must return text holding the quoted action, and a request with null params or
 * a null request must give null.
 */
package com.alibaba.security.fourier.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult2;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import stubs.fourier.FourierRiskProvider;

public class HsfRequestClientTest {

    /**
     * Builds a request with a fixed app name, the single service id login-guard and empty params,
     * so only the IP differs between calls. One case later sets the params to null.
     */
    private static FourierRequest request(String ip) {
        FourierRequest request = new FourierRequest();
        request.setAppName("shop");
        request.setIp(ip);
        request.setServiceIds(Arrays.asList("login-guard"));
        request.setParams(Collections.<String, String>emptyMap());
        return request;
    }

    @Test(timeout = 10000)
    public void requestsReachTheRiskServiceOfTheConfiguredVersion() throws Exception {
        FourierRiskProvider.fromText("rule.1.service=login-guard\nrule.1.field=ip\n"
            + "rule.1.pattern=10\\\\..*\nrule.1.action=captcha\n").register("2.0.0.client-test");
        HsfRequestClient client = new HsfRequestClient();
        client.setVersion("2.0.0.client-test");
        client.setTimeout(3000);
        client.init();

        FourierResult2 captcha = client.request2(request("10.1.2.3"));
        assertEquals("captcha", captcha.getAction());
        assertEquals("login-guard", captcha.getServiceId());
        assertTrue(captcha.isBot());
        assertFalse(client.request2(request("192.168.0.1")).isBot());
        // request3 is expected to give text in which the action appears in double quotes, as in a
        // JSON string value.
        assertTrue(client.request3(request("10.1.2.3")).contains("\"captcha\""));

        FourierRequest noParams = request("10.1.2.3");
        noParams.setParams(null);
        assertNull(client.request2(noParams));
        assertNull(client.request3(null));
    }
}

package com.taobao.mtop.core.biz.syscheck.api3;

import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.top.MtopSamService;
import org.junit.After;
import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The API3 sign check's branches besides the sign itself (which the 012 call test covers): a call
 * over the trusted long connection is not signed, an API that needs a session needs the user's
 * ecode in the sign, and the degrade switch turns the check off.
 */
public class Api3SignSysCheckerTest {

    private final Api3SignSysChecker checker = new Api3SignSysChecker();

    {
        checker.setSamService(new MtopSamService() {
            @Override
            public String getAppByKey(String appKey) {
                return "12345".equals(appKey) ? "example-app-secret" : null;
            }
        });
    }

    @After
    public void switchOn() {
        MtopDegradeSwitches.api3SignSwitch = true;
    }

    @Test
    public void longConnectionSkipsTheSignAndASessionApiWithoutSessionIsRefused() {
        assertTrue(checker.doSysCheck(context(Collections.singletonMap("long-conn", "on"), SessionType.NOT_REQUIRED)));
        assertFalse(checker.doSysCheck(context(Collections.singletonMap("long-conn", "off"), SessionType.NOT_REQUIRED)));

        ApiContext noSession = context(Collections.<String, String>emptyMap(), SessionType.REQUIRED);
        assertFalse(checker.doSysCheck(noSession));
        assertTrue(noSession.getInvokeResult().getRet(), noSession.getInvokeResult().getRet().startsWith("ERR_SID_INVALID::"));

        MtopDegradeSwitches.api3SignSwitch = false;
        assertTrue(checker.doSysCheck(context(Collections.<String, String>emptyMap(), SessionType.NOT_REQUIRED)));
    }

    /** A call with every field and a sign that is not the md5 of them. */
    private static ApiContext context(Map<String, String> headers, SessionType sessionType) {
        ApiContext context = new ApiContext(new MtopRequest(headers, StandardCharsets.UTF_8));
        HSFApiController controller = new HSFApiController();
        controller.setSessionType(sessionType);
        context.setController(controller);
        ApiRequest request = context.getRequest();
        request.setAppKey("12345");
        request.setApi("mtop.example.hello");
        request.setV("1.0");
        request.setImei("imei1");
        request.setImsi("imsi1");
        request.setT("1700000000");
        request.setData("{}");
        request.setSign("0000");
        return context;
    }
}

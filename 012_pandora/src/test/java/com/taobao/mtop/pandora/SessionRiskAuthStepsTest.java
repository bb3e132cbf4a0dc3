package com.taobao.mtop.pandora;

import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.util.HmacSha1Utils;
import example.ExampleApp;
import org.apache.commons.io.FileUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import redis.clients.jedis.Jedis;
import stubs.container.PandoraContainer;
import stubs.risk.RiskServer;
import stubs.rpc.RpcHttpServer;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The request chain's session, x5, mtee and access-auth steps, seen through GW calls over HTTP on the
 * RPC server's port, with the plug-in started in the container beside the example app (set-up as in
 * GatewayApiCallTest; the sign-in stand-in's sessions from example/sessions.properties). The example's
 * config-centre folder is copied, with the x5 and mtee switches on and the settings of their services:
 * the security SDK's rules for app "mtop" in the Redis on 127.0.0.1:6379 (started by .ci/run) with the
 * SDK's risk replacement and the permission data that the example app sets up (-Dexample.x5,
 * -Dexample.providers), and the risk service replacement of the mtee step.
 */
public class SessionRiskAuthStepsTest {

    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();

    private static final String APP_KEY = "12345";

    private static final String APP_SECRET = "example-app-secret";

    /** The security SDK's rule for app "mtop": its risk service sees the user agent of calls of mtop.example.hello. */
    private static final String X5_RULE = "{\"Id\":\"hello-guard\",\"Filter\":\"http:header:mtop-api-name == 'mtop.example.hello'\","
            + "\"CopyFields\":[\"http:header:user-agent\"]}";

    private static final String ASAC_DATA = "{\"asac\":\"1E0123456789abcdefghij\"}";

    private static File diamond;

    private static RiskServer riskServer;

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        diamond = TMP.newFolder("diamond");
        FileUtils.copyDirectory(new File(System.getProperty("diamond.dir")), diamond);
        System.setProperty("diamond.dir", diamond.getPath());
        System.setProperty("diamond.poll.ms", "50");
        write("mtop/com.taobao.mtop.switch", "x5Switch=true\nmteeSwitch=true\naccessAuthSwitch=true\n");
        // the x5 step's risk replacement and punish server, and the access-auth step's permission data, set up by the
        // example app from the settings files these name (the SDK environment file is the example's)
        System.setProperty("example.x5", new File(SessionRiskAuthStepsTest.class.getResource("/example/x5.properties").toURI()).getPath());
        System.setProperty("example.providers", new File(SessionRiskAuthStepsTest.class.getResource("/example/providers.json").toURI()).getPath());
        try (Jedis jedis = new Jedis("127.0.0.1", 6379, 2000, 2000)) {
            jedis.set("xagent:app:mtop", "{\"Enable\":true,\"IndexField\":\"http:header:mtop-api-name\"}");
            jedis.set("x5sdk:service:mtop:hello-guard", X5_RULE);
            jedis.set("global:servicelist:mtop", "[\"hello-guard\"]");
        }

        // the mtee risk service: users 666... calling mtop.example.me are risky
        riskServer = new RiskServer(new File(SessionRiskAuthStepsTest.class.getResource("/example/risk-rules.json").toURI()));
        int port = riskServer.start(0);
        write("fmac/jaq.sdk.construct.param", riskClientParam(port));

        // the permission data (mtop.example.hello only for app key 12345) is loaded by the deployment named mtop
        System.setProperty("diamond.app.name", "mtop");
        System.setProperty("mtop.home", TMP.newFolder("mtop-home").getPath());

        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
    }

    @AfterClass
    public static void stop() throws Exception {
        client.close();
        riskServer.stop();
        try (Jedis jedis = new Jedis("127.0.0.1", 6379, 2000, 2000)) {
            jedis.del("xagent:app:mtop", "x5sdk:service:mtop:hello-guard", "global:servicelist:mtop");
        }
    }

    @Test
    public void aSessionApiNeedsAValidSidAndItsServiceSeesTheSessionsUser() throws Exception {
        Answer noSid = call("mtop.example.me", "{}", null, APP_KEY, null);
        assertEquals(noSid.body, "FAIL_SYS_SESSION_EXPIRED", noSid.headers.get("m-retcode"));
        Answer unknownSid = call("mtop.example.me", "{}", "sid-nobody", APP_KEY, null);
        assertEquals(unknownSid.body, "FAIL_SYS_SESSION_EXPIRED", unknownSid.headers.get("m-retcode"));

        Answer tom = call("mtop.example.me", "{}", "sid-tom", APP_KEY, null);
        assertEquals(tom.body, "SUCCESS", tom.headers.get("m-retcode"));
        assertTrue(tom.body, tom.body.contains("\"data\":\"hello, tom (1001)\""));
    }

    @Test
    public void x5StopsWhatItsRuleMatchesAndItsRiskServiceRejectsUnlessSwitchedOff() throws Exception {
        Answer bot = call("mtop.example.hello", "{}", null, APP_KEY, "EvilBot/2.0");
        assertEquals(bot.body, "FAIL_SYS_SM_ODD_REQUEST", bot.headers.get("m-retcode"));
        Answer human = call("mtop.example.hello", "{}", null, APP_KEY, "Mozilla/5.0");
        assertEquals(human.body, "SUCCESS", human.headers.get("m-retcode"));

        switches(false, true, true);
        try {
            assertEquals("SUCCESS", call("mtop.example.hello", "{}", null, APP_KEY, "EvilBot/2.0").headers.get("m-retcode"));
        } finally {
            switches(true, true, true);
        }
    }

    @Test
    public void mteeStopsARiskyCallOfAListedApiUnlessSwitchedOff() throws Exception {
        Answer eve = call("mtop.example.me", ASAC_DATA, "sid-eve", APP_KEY, null);
        assertEquals(eve.body, "FAIL_SYS_MT_ODD_REQUEST", eve.headers.get("m-retcode"));
        Answer tom = call("mtop.example.me", ASAC_DATA, "sid-tom", APP_KEY, null);
        assertEquals(tom.body, "SUCCESS", tom.headers.get("m-retcode"));

        switches(true, false, true);
        try {
            assertEquals("SUCCESS", call("mtop.example.me", ASAC_DATA, "sid-eve", APP_KEY, null).headers.get("m-retcode"));
        } finally {
            switches(true, true, true);
        }
    }

    @Test
    public void accessAuthRefusesAnAppKeyWithoutTheApiUnlessSwitchedOff() throws Exception {
        assertEquals("SUCCESS", call("mtop.example.hello", "{}", null, APP_KEY, null).headers.get("m-retcode"));
        Answer other = call("mtop.example.hello", "{}", null, "54321", null);
        assertEquals(other.body, "FAIL_SYS_API_UNAUTHORIZED", other.headers.get("m-retcode"));

        switches(true, true, false);
        try {
            assertEquals("SUCCESS", call("mtop.example.hello", "{}", null, "54321", null).headers.get("m-retcode"));
        } finally {
            switches(true, true, true);
        }
    }

    // ------------------------------------------------------------------ helpers

    private static void write(String name, String text) throws Exception {
        File file = new File(diamond, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes the switches to the config centre and waits until the plug-in has them. */
    private static void switches(boolean x5, boolean mtee, boolean accessAuth) throws Exception {
        write("mtop/com.taobao.mtop.switch", "x5Switch=" + x5 + "\nmteeSwitch=" + mtee + "\naccessAuthSwitch=" + accessAuth + "\n");
        while (MtopDegradeSwitches.x5Switch != x5 || MtopDegradeSwitches.mteeSwitch != mtee
                || MtopDegradeSwitches.accessAuthSwitch != accessAuth) {
            Thread.sleep(20);
        }
    }

    /** The gw sign: HMAC-SHA1 with the app secret of ecode&appkey&data&t&api&v&sid&ttid&devid&lat&lng (ecode: the sessions file's). */
    /** The risk-control client's settings (fmac/jaq.sdk.construct.param) for the risk service replacement on the port. */
    static String riskClientParam(int port) {
        return "{\"url\":\"http://127.0.0.1:" + port + "/request.do\",\"evenCode\":\"__system_service\",\"scriptKeys\":"
                + "\"2572\",\"period\":5,\"httpUrl\":\"http://127.0.0.1:" + port + "/request.do\",\"mtee3HttpUrl\":"
                + "\"http://127.0.0.1:" + port + "/event.htm\"}";
    }

    static String sign(String api, String data, String t, String sid, String appKey) throws Exception {
        String ecode = sid == null || "sid-nobody".equals(sid) ? "" : sid.substring(4) + "-ecode";
        String base = ecode + "&" + appKey + "&" + data + "&" + t + "&" + api + "&1.0&" + (sid == null ? "" : sid) + "&&&&";
        return HmacSha1Utils.generateHmacSha1Sign(base, APP_SECRET);
    }

    private static Answer call(String api, String data, String sid, String appKey, String userAgent) throws Exception {
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + "/gw/" + api + "/1.0/?data="
                + URLEncoder.encode(data, "UTF-8"));
        get.setHeader("x-request-from", "aserver");
        get.setHeader("m-pv", "1.0");
        get.setHeader("m-appkey", appKey);
        get.setHeader("m-t", t);
        get.setHeader("m-sign", sign(api, data, t, sid, appKey));
        if (sid != null) {
            get.setHeader("m-sid", sid);
        }
        if (userAgent != null) {
            get.setHeader("User-Agent", userAgent);
        }
        return new Answer(client.execute(get));
    }
}

package com.taobao.mtop.pandora;

import example.ExampleApp;
import org.apache.commons.codec.binary.Hex;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;
import stubs.rpc.RpcHttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The request chain's session, x5, mtee and access-auth steps, seen through GW calls over HTTP on the
 * RPC server's port, with the plug-in started in the container beside the example app (set-up as in
 * GatewayApiCallTest; the sign-in stand-in's sessions from example/sessions.properties).
 */
public class RequestStepsTest {

    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    private static final String APP_KEY = "12345";

    private static final String APP_SECRET = "example-app-secret";

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
    }

    @AfterClass
    public static void closeClient() throws Exception {
        client.close();
    }

    @Test
    public void aSessionApiNeedsAValidSidAndItsServiceSeesTheSessionsUser() throws Exception {
        Answer noSid = call("mtop.example.me", "{}", null);
        assertEquals(noSid.body, "FAIL_SYS_SESSION_EXPIRED", noSid.headers.get("m-retcode"));
        Answer unknownSid = call("mtop.example.me", "{}", "sid-nobody");
        assertEquals(unknownSid.body, "FAIL_SYS_SESSION_EXPIRED", unknownSid.headers.get("m-retcode"));

        Answer tom = call("mtop.example.me", "{}", "sid-tom");
        assertEquals(tom.body, "SUCCESS", tom.headers.get("m-retcode"));
        assertTrue(tom.body, tom.body.contains("\"data\":\"hello, tom (1001)\""));
    }

    // ------------------------------------------------------------------ helpers

    /** The gw sign: HMAC-SHA1 with the app secret of ecode&appkey&data&t&api&v&sid&ttid&devid&lat&lng (tom's ecode from the sessions file). */
    private static String sign(String api, String data, String t, String sid) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(APP_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String base = ("sid-tom".equals(sid) ? "tom-ecode" : "") + "&" + APP_KEY + "&" + data + "&" + t + "&" + api + "&1.0&" + (sid == null ? "" : sid) + "&&&&";
        return Hex.encodeHexString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
    }

    private static Answer call(String api, String data, String sid) throws Exception {
        return call(api, data, sid, APP_KEY);
    }

    private static Answer call(String api, String data, String sid, String appKey) throws Exception {
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + "/gw/" + api + "/1.0/?data="
                + URLEncoder.encode(data, "UTF-8"));
        get.setHeader("x-request-from", "aserver");
        get.setHeader("m-pv", "1.0");
        get.setHeader("m-appkey", appKey);
        get.setHeader("m-t", t);
        get.setHeader("m-sign", sign(api, data, t, sid));
        if (sid != null) {
            get.setHeader("m-sid", sid);
        }
        return new Answer(client.execute(get));
    }

    private static final class Answer {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<String, String>();
        final String body;

        Answer(HttpResponse response) throws Exception {
            status = response.getStatusLine().getStatusCode();
            for (org.apache.http.Header header : response.getAllHeaders()) {
                headers.put(header.getName().toLowerCase(), header.getValue());
            }
            body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
        }
    }
}

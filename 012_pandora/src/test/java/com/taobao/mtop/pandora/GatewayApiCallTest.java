/*
 * Drives the plug-in's gw and gw5 HTTP entrances end to end with the example hello API, checking
 * good answers and the ret code each check gives for a bad call. Every request goes through the
 * same helpers. call builds the path from the entrance and API. headers fills the signing headers
 * with the m- or x- prefix and computes the sign unless one is passed in. get sends a GET with the
 * data URL-encoded in the query. One client with connect and socket timeouts is shared by all
 * tests and closed after the class.
 */
package com.taobao.mtop.pandora;

import com.taobao.hsf.app.api.util.LocalProviders;
import com.taobao.mtop.core.biz.util.HmacSha1Utils;
import example.ExampleApp;
import example.HelloService;
import example.HelloServiceImpl;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;
import stubs.rpc.RpcHttpServer;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Calls of the example API mtop.example.hello 1.0 on the GW and GW5 entrances, over HTTP on the RPC
 * server's port, with the plug-in started in the container beside the example app (app key 12345,
 * its secret from the config centre file com.taobao.mtop.appsecret).
 */
public class GatewayApiCallTest {

    /**
     * Bounds the whole class, the container and app start included, at 90 seconds.
     */
    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    /**
     * Must match the app key the config centre gives the plug-in; the 99999 key in
     * gwChecksRefuseABadCall is refused for having no secret.
     */
    private static final String APP_KEY = "12345";

    /**
     * Used both to sign requests and to check m-content-md5, so it must equal the secret the
     * plug-in loads.
     */
    private static final String APP_SECRET = "example-app-secret";

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        // The 10 second socket timeout is above the 5 second sleep of the slow provider in
        // aBackendThatThrowsOrTimesOutGivesItsErrorRet, so that test sees the gateway's timeout
        // ret and not a client timeout.
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
    }

    @AfterClass
    public static void closeClient() throws Exception {
        client.close();
    }

    @Test
    public void gwCallReturnsTheServiceResultForItsData() throws Exception {
        Answer tom = call("gw", "mtop.example.hello", "{\"name\":\"Tom\"}", now(), null, "m-");
        assertEquals(tom.body, 200, tom.status);
        assertEquals("SUCCESS", tom.headers.get("m-retcode"));
        assertEquals("{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"ret\":[\"SUCCESS::api request success\"],"
                + "\"data\":\"hello, Tom\"}", tom.body);
        // The content md5 covers the secret, an ampersand and the exact body, so any change in the
        // body's format also breaks this line.
        assertEquals(DigestUtils.md5Hex(APP_SECRET + "&" + tom.body), tom.headers.get("m-content-md5"));

        // the data of a POST comes from its form body
        String data = "{\"name\":\"Ann\"}";
        // The path has no query, so the data can reach the gateway only through the form body.
        HttpPost post = new HttpPost("http://127.0.0.1:" + RpcHttpServer.getPort() + "/gw/mtop.example.hello/1.0/");
        // The headers are signed over the Ann data that the form also sends, so the sign check
        // passes only if the gateway reads data from the body.
        for (Map.Entry<String, String> header : headers(data, now(), null, "m-", "mtop.example.hello").entrySet()) {
            post.setHeader(header.getKey(), header.getValue());
        }
        post.setEntity(new UrlEncodedFormEntity(Collections.singletonList(new BasicNameValuePair("data", data)), "UTF-8"));
        Answer ann = new Answer(client.execute(post));
        assertEquals(ann.body, "SUCCESS", ann.headers.get("m-retcode"));
        assertTrue(ann.body, ann.body.contains("\"data\":\"hello, Ann\""));
    }

    @Test
    public void gwChecksRefuseABadCall() throws Exception {
        // Only the sign is replaced with 0000; key, t and data stay valid, which isolates the sign
        // check.
        Answer wrongSign = call("gw", "mtop.example.hello", "{\"name\":\"Tom\"}", now(), "0000", "m-");
        assertEquals("FAIL_SYS_ILEGEL_SIGN", wrongSign.headers.get("m-retcode"));
        assertTrue(wrongSign.body, wrongSign.body.contains("\"ret\":[\"FAIL_SYS_ILEGEL_SIGN::"));

        // One hour in the past; besides the ret, the answer carries the server time in m-systime
        // and in the body's systime.
        String stale = String.valueOf(System.currentTimeMillis() / 1000 - 3600);
        Answer expired = call("gw", "mtop.example.hello", "{\"name\":\"Tom\"}", stale, null, "m-");
        assertEquals("FAIL_SYS_REQUEST_EXPIRED", expired.headers.get("m-retcode"));
        assertNotNull(expired.headers.get("m-systime"));
        assertTrue(expired.body, expired.body.contains("\"systime\":"));

        // A t that is not a number gets its own ret rather than the expiry one.
        Answer notANumber = call("gw", "mtop.example.hello", "{\"name\":\"Tom\"}", "soon", null, "m-");
        assertEquals("FAIL_SYS_BADARGUMENT_T", notANumber.headers.get("m-retcode"));

        // The sign is still computed for this API name, so only the missing controller can cause
        // the refusal.
        Answer unknownApi = call("gw", "mtop.example.nothing", "{\"name\":\"Tom\"}", now(), null, "m-");
        assertEquals("FAIL_SYS_API_NOT_FOUNDED", unknownApi.headers.get("m-retcode"));

        Map<String, String> headers = headers("{\"name\":\"Tom\"}", now(), null, "m-", "mtop.example.hello");
        // headers returns a mutable LinkedHashMap, so one header can be dropped or replaced before
        // sending; here the protocol version goes missing.
        headers.remove("m-pv");
        Answer noPv = get("/gw/mtop.example.hello/1.0/", "{\"name\":\"Tom\"}", headers);
        assertEquals("FAIL_SYS_PROTOVER_MISSED", noPv.headers.get("m-retcode"));

        headers = headers("{\"name\":\"Tom\"}", now(), null, "m-", "mtop.example.hello");
        // The sign is still made with the example secret; the refusal comes from the key having no
        // app.
        headers.put("m-appkey", "99999");
        Answer unknownApp = get("/gw/mtop.example.hello/1.0/", "{\"name\":\"Tom\"}", headers);
        assertEquals("FAIL_SYS_UNKNOWN_APP", unknownApp.headers.get("m-retcode"));
    }

    @Test
    public void gw5CallReturnsTheServiceResultAndItsChecksRefuseABadCall() throws Exception {
        // With the x- prefix, headers sends protocol version 5.1 and reads the rets from x-
        // headers.
        Answer tom = call("gw5", "mtop.example.hello", "{\"name\":\"Tom\"}", now(), null, "x-");
        assertEquals(tom.body, 200, tom.status);
        assertEquals("SUCCESS", tom.headers.get("x-retcode"));
        assertTrue(tom.body, tom.body.contains("\"data\":\"hello, Tom\""));
        Answer ann = call("gw5", "mtop.example.hello", "{\"name\":\"Ann\"}", now(), null, "x-");
        assertTrue(ann.body, ann.body.contains("\"data\":\"hello, Ann\""));

        assertEquals("FAIL_SYS_ILEGEL_SIGN",
                call("gw5", "mtop.example.hello", "{\"name\":\"Tom\"}", now(), "0000", "x-").headers.get("x-retcode"));
        Answer expired = call("gw5", "mtop.example.hello", "{\"name\":\"Tom\"}",
                String.valueOf(System.currentTimeMillis() / 1000 - 3600), null, "x-");
        assertEquals("FAIL_SYS_REQUEST_EXPIRED", expired.headers.get("x-retcode"));
        assertNotNull(expired.headers.get("x-systime"));
        assertEquals("FAIL_SYS_API_NOT_FOUNDED",
                call("gw5", "mtop.example.nothing", "{\"name\":\"Tom\"}", now(), null, "x-").headers.get("x-retcode"));
        Map<String, String> headers = headers("{\"name\":\"Tom\"}", now(), null, "x-", "mtop.example.hello");
        headers.remove("x-pv");
        assertEquals("FAIL_SYS_PROTOVER_MISSED",
                get("/gw5/mtop.example.hello/1.0/", "{\"name\":\"Tom\"}", headers).headers.get("x-retcode"));
    }

    @Test
    public void aBackendThatThrowsOrTimesOutGivesItsErrorRet() throws Exception {
        // The finally block puts HelloServiceImpl back under 1.0.0, so the other tests keep the
        // normal hello even when an assertion here fails.
        try {
            // Registered under the interface and version that the example API's controller names,
            // so the gateway's call reaches this throwing provider.
            LocalProviders.register(HelloService.class.getName(), "1.0.0", new HelloService() {
                public String hello(String name) {
                    throw new IllegalStateException("no hello today");
                }
            });
            Answer thrown = call("gw", "mtop.example.hello", "{\"name\":\"Tom\"}", now(), null, "m-");
            assertEquals(thrown.body, "FAIL_SYS_SERVICE_INNER_FAULT", thrown.headers.get("m-retcode"));

            LocalProviders.register(HelloService.class.getName(), "1.0.0", new HelloService() {
                public String hello(String name) {
                    try {
                        // Five seconds is longer than the controller's 3000 ms servlet timeout but
                        // shorter than the client's 10 second socket timeout.
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag instead of swallowing it.
                        Thread.currentThread().interrupt();
                    }
                    return "late";
                }
            });
            Answer late = call("gw", "mtop.example.hello", "{\"name\":\"Tom\"}", now(), null, "m-");
            assertEquals(late.body, "FAIL_SYS_HSF_TIMEOUT", late.headers.get("m-retcode"));
        } finally {
            LocalProviders.register(HelloService.class.getName(), "1.0.0", new HelloServiceImpl());
        }
    }

    @Test
    public void anUnknownEntranceGets404() throws Exception {
        // The request is otherwise a correctly signed gw call, so the 404 comes only from the
        // entrance name.
        Answer answer = get("/nope/mtop.example.hello/1.0/", "{}", headers("{}", now(), null, "m-", "mtop.example.hello"));
        assertEquals(404, answer.status);
    }

    // ------------------------------------------------------------------ helpers

    private static String now() {
        // Seconds, not milliseconds: the gw expiry check compares t on that scale.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The gw sign: HMAC-SHA1 with the app secret of ecode&appkey&data&t&api&v&sid&ttid&devid&lat&lng. */
    private static String sign(String api, String data, String t) throws Exception {
        // For data {"name":"Tom"} and t 1000 the base is
        // &12345&{"name":"Tom"}&1000&mtop.example.hello&1.0&&&&&, with an empty ecode first and
        // empty sid, ttid, devid, lat and lng after v.
        String base = "&" + APP_KEY + "&" + data + "&" + t + "&" + api + "&1.0&&&&&";
        return HmacSha1Utils.generateHmacSha1Sign(base, APP_SECRET);
    }

    private static Map<String, String> headers(String data, String t, String sign, String prefix, String api)
            throws Exception {
        Map<String, String> headers = new LinkedHashMap<String, String>();
        headers.put("x-request-from", "aserver");
        // gw takes protocol version 1.0; any prefix other than m- (here x- for gw5) gets 5.1.
        headers.put(prefix + "pv", "m-".equals(prefix) ? "1.0" : "5.1");
        headers.put(prefix + "appkey", APP_KEY);
        headers.put(prefix + "t", t);
        // A null sign means the correct one; any given value is sent as it is.
        headers.put(prefix + "sign", sign == null ? sign(api, data, t) : sign);
        return headers;
    }

    private static Answer call(String entrance, String api, String data, String t, String sign, String prefix)
            throws Exception {
        // The version segment is always 1.0, which matches the version sign puts in its base.
        return get("/" + entrance + "/" + api + "/1.0/", data, headers(data, t, sign, prefix, api));
    }

    private static Answer get(String path, String data, Map<String, String> headers) throws Exception {
        // The data goes URL-encoded in the query on both entrances, the same text that was signed.
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + path + "?data="
                + URLEncoder.encode(data, "UTF-8"));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            get.setHeader(header.getKey(), header.getValue());
        }
        return new Answer(client.execute(get));
    }
}

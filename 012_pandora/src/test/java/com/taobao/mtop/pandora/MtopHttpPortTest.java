/*
 * Checks the gateway's HTTP entry on the RPC server's port from outside, over real HTTP requests.
 * startPluginAndApp sets the system properties, starts the container and runs the example app in
 * this JVM. It then builds the one client and the base URL that every test shares. The tests cover
 * the health URL, CORS preflight, refused methods and content types, and the not-found answer once
 * the service's local provider is removed. Most requests pass through fromAserver, which adds the
 * x-request-from header. signedGwGet is also called by RequestStepsTest, so its sign layout must
 * stay as the gateway checks it.
 */
package com.taobao.mtop.pandora;

import com.taobao.hsf.app.api.util.LocalProviders;
import com.taobao.mtop.core.biz.util.HmacSha1Utils;
import example.ExampleApp;
import example.HelloService;
import org.apache.http.HttpResponse;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpOptions;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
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

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The gateway's interceptor on the RPC server's HTTP port, reached over HTTP on 127.0.0.1 once the
 * container has started the plug-in beside the example app.
 */
public class MtopHttpPortTest {

    /**
     * Bounds the whole class at 60 seconds, the start-up in startPluginAndApp included; each test
     * also has its own 10-second limit.
     */
    @ClassRule
    public static final Timeout START_TIMEOUT = Timeout.seconds(60);

    /**
     * Shared by all tests and closed once in closeClient.
     */
    private static CloseableHttpClient client;

    /**
     * Filled from RpcHttpServer.getPort() only after the app has run, so nothing may read it
     * before startPluginAndApp.
     */
    private static String base;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        // Both properties must be set before start(): the plug-in mode is read at start-up, as the
        // DISABLE case in MtopPluginContainerTest shows by making start() return false.
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        // A false result means the container refused the plug-in, and the class stops here.
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        base = "http://127.0.0.1:" + RpcHttpServer.getPort();
        // The 5000 ms connect and read timeouts let a hung server fail a request well inside each
        // test's 10-second limit.
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(5000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
    }

    @AfterClass
    public static void closeClient() throws Exception {
        // Only the client is closed here; the container and the app keep running until the JVM
        // exits.
        client.close();
    }

    @Test(timeout = 10000)
    public void healthUrlSaysSuccessOnceStarted() throws Exception {
        // Sent without the x-request-from header. The two headers show that the plug-in
        // registration and the service publication both finished before "success".
        HttpResponse response = client.execute(new HttpGet(base + "/mtop.status/"));
        assertEquals(200, response.getStatusLine().getStatusCode());
        assertEquals("success", body(response));
        assertEquals("true", response.getFirstHeader("mtop-plugin-register").getValue());
        assertEquals("true", response.getFirstHeader("hsf-service-publish").getValue());
    }

    @Test(timeout = 10000)
    public void preflightFromASupportedOriginGetsTheCorsHeaders() throws Exception {
        // The server echoes the allowed origin and the requested header name back, and 86400
        // seconds lets the browser cache the preflight for one day.
        HttpOptions supported = fromAserver(new HttpOptions(base + "/h5/mtop.example.hello/1.0/"));
        supported.setHeader("Origin", "https://m.example.com");
        supported.setHeader("Access-Control-Request-Headers", "x-ua");
        HttpResponse response = client.execute(supported);
        assertEquals(200, response.getStatusLine().getStatusCode());
        assertEquals("success", body(response));
        assertEquals("https://m.example.com", response.getFirstHeader("Access-Control-Allow-Origin").getValue());
        assertEquals("true", response.getFirstHeader("Access-Control-Allow-Credentials").getValue());
        assertEquals("x-ua", response.getFirstHeader("Access-Control-Allow-Headers").getValue());
        assertEquals("86400", response.getFirstHeader("Access-Control-Max-Age").getValue());

        // An origin outside the supported set still gets 200, but with no Allow-Origin header.
        HttpOptions other = fromAserver(new HttpOptions(base + "/h5/mtop.example.hello/1.0/"));
        other.setHeader("Origin", "https://m.notexample.com");
        response = client.execute(other);
        // The body is read to its end so the pooled connection is freed before the client's next
        // execute.
        EntityUtils.consume(response.getEntity());
        assertEquals(200, response.getStatusLine().getStatusCode());
        assertNull(response.getFirstHeader("Access-Control-Allow-Origin"));
    }

    @Test(timeout = 10000)
    public void otherMethodsGet405WithTheAllowedOnes() throws Exception {
        // Any method other than GET, POST and OPTIONS gets 405, an Allow header listing those
        // three, and an empty body.
        HttpResponse response = client.execute(fromAserver(new HttpDelete(base + "/gw/mtop.example.hello/1.0/")));
        assertEquals(405, response.getStatusLine().getStatusCode());
        assertEquals("GET,POST,OPTIONS", response.getFirstHeader("Allow").getValue());
        assertEquals("", body(response));
    }

    @Test(timeout = 10000)
    public void postThatIsNotAFormGets415() throws Exception {
        // A JSON body is refused with 415, and so is a POST with no body at all (next call), so
        // only a form body gets through.
        HttpPost json = fromAserver(new HttpPost(base + "/gw/mtop.example.hello/1.0/"));
        json.setEntity(new StringEntity("{\"name\":\"a\"}", ContentType.APPLICATION_JSON));
        HttpResponse response = client.execute(json);
        EntityUtils.consume(response.getEntity());
        assertEquals(415, response.getStatusLine().getStatusCode());

        response = client.execute(fromAserver(new HttpPost(base + "/gw/mtop.example.hello/1.0/")));
        EntityUtils.consume(response.getEntity());
        assertEquals(415, response.getStatusLine().getStatusCode());
    }

    @Test(timeout = 10000)
    public void callOfAServiceWithNoProviderGivesNotFound() throws Exception {
        // The provider is kept so the finally block can put it back; otherwise later tests in this
        // JVM would get NOTFOUND too.
        Object provider = LocalProviders.get(HelloService.class.getName(), "1.0.0");
        LocalProviders.unregister(HelloService.class.getName(), "1.0.0");
        try {
            HttpResponse response = client.execute(signedGwGet("{\"name\":\"Tom\"}", "example-app-secret"));
            String body = body(response);
            // The body is passed as the failure message so that a wrong retcode shows the full
            // answer.
            assertEquals(body, "FAIL_SYS_HSF_NOTFOUND", response.getFirstHeader("m-retcode").getValue());
            assertTrue(body, body.contains("\"ret\":[\"FAIL_SYS_HSF_NOTFOUND::"));
        } finally {
            LocalProviders.register(HelloService.class.getName(), "1.0.0", provider);
        }
    }

    /** A GW GET of mtop.example.hello 1.0 with the data, from aserver, signed for app key 12345 with the secret. */
    static HttpGet signedGwGet(String data, String secret) throws Exception {
        // An empty device id leaves the m-devid header empty and that sign field blank.
        return signedGwGet(data, secret, "");
    }

    /** The same from the device id (header m-devid, part of the sign; "" for none). */
    static HttpGet signedGwGet(String data, String secret, String devid) throws Exception {
        // Seconds, not milliseconds, and the same value goes into both the m-t header and the
        // sign.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        HttpGet get = fromAserver(new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + "/gw/mtop.example.hello/1.0/?data="
            + URLEncoder.encode(data, "UTF-8")));
        get.setHeader("m-pv", "1.0");
        get.setHeader("m-appkey", "12345");
        get.setHeader("m-t", t);
        get.setHeader("m-devid", devid);
        // The sign base has eleven &-separated fields, and the data goes in raw while the query
        // carries it URL-encoded. For example, data {"name":"Tom"}, t 100 and no device id give
        // &12345&{"name":"Tom"}&100&mtop.example.hello&1.0&&&&&.
        get.setHeader("m-sign", HmacSha1Utils.generateHmacSha1Sign("&12345&" + data + "&" + t + "&mtop.example.hello&1.0&&&" + devid + "&&", secret));
        return get;
    }

    private static String body(HttpResponse response) throws Exception {
        // A response without an entity counts as "", as the 405 test expects; toString also reads
        // the entity fully, which frees the connection.
        return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity());
    }

    private static <T extends HttpUriRequest> T fromAserver(T request) {
        // setHeader replaces any earlier value, and the same request comes back typed as T, so
        // callers can wrap a constructor call in it directly.
        request.setHeader("x-request-from", "aserver");
        return request;
    }
}

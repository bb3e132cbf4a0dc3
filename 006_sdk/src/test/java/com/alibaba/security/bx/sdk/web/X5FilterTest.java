/*
 * Runs X5Filter end to end. setUp publishes two rules for the test app and starts the example
 * server on a free port. Each test sends real HTTP requests with chosen user agents and bodies,
 * then checks the status and page text. The tests cover pass, deny, pages under the punish path, a
 * rewritten page, and a JSON body field that reaches the risk query. tearDown stops the server and
 * removes both rules.
 */
package com.alibaba.security.bx.sdk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.bx.sdk.X5TestSetup;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class X5FilterTest {

    private static final String APP = "x5-filter-test";

    private static Server server;

    @BeforeClass
    public static void setUp() throws Exception {
        X5TestSetup.start();
        Map<String, String> services = new HashMap<String, String>();
        services.put("login-guard", X5FilterExample.LOGIN_RULE);
        // order-guard reads the body, decodes the user field with json/user, stores it as x5:user
        // and copies it into the query. The test expects the body user admin to be denied and bob
        // to pass.
        services.put("order-guard", "{\"Id\":\"order-guard\",\"Filter\":\"http:uri == '/order'\","
            + "\"VarDefine\":[{\"From\":\"http:request_body\",\"To\":\"x5:user\",\"Decode\":[\"json/user\"]}],"
            + "\"CopyFields\":[\"x5:user\"]}");
        X5TestSetup.putApp(APP, "{\"Enable\":true,\"IndexField\":\"http:uri\"}", services);
        // Port 0 picks a free port, and call reads it back through X5FilterExample.port.
        server = X5FilterExample.start(APP, 0);
    }

    @AfterClass
    public static void tearDown() throws Exception {
        // server is still null if setUp failed before start returned, and the check keeps tearDown
        // from adding a NullPointerException to that failure.
        if (server != null) {
            server.stop();
        }
        X5TestSetup.removeApp(APP, "login-guard", "order-guard");
    }

    private static String[] call(String method, String path, String userAgent) throws IOException {
        // The default body is user=alice, which is sent only for POST.
        return call(method, path, userAgent, "user=alice");
    }

    private static String[] call(String method, String path, String userAgent, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:"
            + X5FilterExample.port(server) + path).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod(method);
        connection.setRequestProperty("User-Agent", userAgent);
        // getOutputStream throws unless doOutput is set first, so only POST sets it and writes a
        // body.
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        // getInputStream throws for status 400 and up, so the error stream is read instead. It can
        // be null when there is no body, which the loop checks.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; in != null && (n = in.read(buffer)) != -1; ) {
            answer.write(buffer, 0, n);
        }
        // Returns the status as text, such as 403, together with the page body.
        return new String[] {String.valueOf(status), answer.toString("UTF-8")};
    }

    private static void assertAnswer(String status, String text, String method, String path,
                                     String userAgent) throws IOException {
        String[] answer = call(method, path, userAgent);
        assertEquals(status, answer[0]);
        assertTrue(answer[1], answer[1].contains(text));
    }

    @Test(timeout = 30000)
    public void filterPassesUnmatchedRequestsAndPunishesRejectedOnes() throws Exception {
        assertAnswer("200", "Welcome", "GET", "/home", "EvilBot/2.0");
        assertAnswer("200", "POST /login", "POST", "/login", "Mozilla/5.0");
        // This is the request from the line above with an EvilBot/2.0 user agent. The risk answer
        // is deny, and the filter answers 403 with its block page.
        assertAnswer("403", "Request blocked: deny", "POST", "/login", "EvilBot/2.0");
        // the punish server's own pages are proxied to it
        assertAnswer("200", "GET /_____tmd_____/verify?x=1 from 127.0.0.1", "GET", "/_____tmd_____/verify?x=1",
            "Mozilla/5.0");
    }

    @Test(timeout = 30000)
    public void confuseDecisionRewritesThePageAfterTheBusinessRan() throws Exception {
        // For Scraper/1.0 the request still reaches the servlet, but the digits in the page are
        // replaced by asterisks afterwards. A browser user agent sees 1024 unchanged.
        assertAnswer("200", "POST /login?item=****", "POST", "/login?item=1024", "Scraper/1.0");
        assertAnswer("200", "POST /login?item=1024", "POST", "/login?item=1024", "Mozilla/5.0");
    }

    @Test(timeout = 30000)
    public void aDecodedRequestBodyReachesTheRiskServiceAndTheBusiness() throws Exception {
        String[] denied = call("POST", "/order", "Mozilla/5.0", "{\"user\":\"admin\"}");
        assertEquals("403", denied[0]);
        String[] passed = call("POST", "/order", "Mozilla/5.0", "{\"user\":\"bob\"}");
        assertEquals("200", passed[0]);
        // The body {"user":"bob"} is 14 characters, so the servlet read the whole body after the
        // filter had decoded it.
        assertTrue(passed[1], passed[1].contains("POST /order (14 characters sent)"));
    }
}

/*
 * Runs the example API over HTTP through three entrances: API3 with an md5 sign, S2S checked by
 * caller IP and app key, and S2S-plus with AES-encrypted data and an HMAC-SHA1 sign. Once per
 * class it starts the container and the example app, waits until both config-centre lists have
 * been read, and builds one HTTP client shared by all tests. Each test builds its parameters with
 * api3Params, s2sParams or s2sPlusParams, sends them with get, and reads the result as an Answer.
 * Calls are signed with the same t they send, and now() is taken per call so timestamps stay
 * fresh.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.core.biz.syscheck.api3.Api3ConfigService;
import com.taobao.mtop.core.biz.syscheck.s2s.S2SACLConfigService;
import com.taobao.mtop.core.biz.util.AesChiperUtil;
import com.taobao.mtop.core.biz.util.HmacSha1Utils;
import example.ExampleApp;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;
import stubs.rpc.RpcHttpServer;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Calls of the example API mtop.example.hello 1.0 (and mtop.example.greet of version *) on the API3,
 * S2S and S2S-plus entrances, over HTTP on the RPC server's port, with the plug-in started beside the
 * example app named "mtop", the app that reads the config centre's S2S access list
 * (com.taobao.mtop.s2s.acl: app key 12345 from 127.0.0.1 and 192.0.2.0/24) and API3 client names
 * (com.taobao.mtop.api3: app key 12345 for client "example"). The caller's IP is the x-real-ip
 * header the HTTP front sets.
 */
public class Api3S2SApiCallTest {

    /**
     * One limit covers the container start and every test in the class.
     */
    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    private static final String APP_KEY = "12345";

    private static final String APP_SECRET = "example-app-secret";

    private static final String DATA = "{\"name\":\"Tom\"}";

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        // The app name and plug-in mode have to be set before the container starts.
        System.setProperty("project.name", "mtop");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[] {"example/example-mtop-app.xml"});
        // the config centre hands a new listener its text on its own thread
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 50 ms for up to 10 s until both the S2S ACL and the API3 client-name mapping
        // for app key 12345 have arrived. On timeout the loop just ends, and the calls that need
        // them fail.
        while ((S2SACLConfigService.getServerIpACLS(APP_KEY) == null
                || !Api3ConfigService.getAppkeyClientNameMappings().containsKey(APP_KEY))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
    }

    @AfterClass
    public static void closeClient() throws Exception {
        client.close();
    }

    @Test
    public void api3CallWithTheMd5SignReturnsTheServiceResult() throws Exception {
        Answer answer = get("/api3/", api3Params("mtop.example.hello", "1.0"), null);
        assertEquals(answer.body, 200, answer.status);
        assertEquals("{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"ret\":[\"SUCCESS::api request success\"],"
                + "\"data\":\"hello, Tom\"}", answer.body);
        // The header has to match the length of the returned body string.
        assertEquals(String.valueOf(answer.body.length()), answer.headers.get("mres-length"));
    }

    @Test
    public void api3ChecksRefuseABadCallAndAnOtherVersionFallsBackToVersionStar() throws Exception {
        Map<String, String> params = api3Params("mtop.example.hello", "1.0");
        // A sign that no key could produce is refused.
        params.put("sign", "0000");
        assertTrue(get("/api3/", params, null).body.contains("\"ret\":[\"ERRCODE_AUTH_REJECT::"));

        params = api3Params("mtop.example.hello", "1.0");
        // The sign was computed with imei1 but imei is no longer sent, so the check no longer
        // matches.
        params.remove("imei");
        assertTrue(get("/api3/", params, null).body.contains("\"ret\":[\"ERRCODE_AUTH_REJECT::"));

        // the config centre's com.taobao.mtop.api3 gives app key 12345 the client name "example"
        params = api3Params("mtop.example.hello", "1.0");
        // The client part of ttid is "other", but app key 12345 is mapped only to "example".
        params.put("ttid", "600000@other_android_1.0");
        assertTrue(get("/api3/", params, null).body.contains("\"ret\":[\"FAIL_SYS_PORTOCOLPARAM_INVALID::"));

        // greet has no 2.0, so the call falls back to version * and still answers.
        assertTrue(get("/api3/", api3Params("mtop.example.greet", "2.0"), null).body.contains("\"data\":\"hello, Tom\""));
        // hello has no 2.0 and no version *, so the API is not found.
        assertTrue(get("/api3/", api3Params("mtop.example.hello", "2.0"), null).body
                .contains("\"ret\":[\"FAIL_SYS_API_NOT_FOUNDED::"));
    }

    @Test
    public void api3CallWithASidParameterKeepsItsSession() throws Exception {
        Map<String, String> params = api3Params("mtop.example.me", "1.0");
        // The sign is recomputed with the same t as the parameters, plus the trailing &tom-ecode
        // part used for a signed-in session.
        params.put("sid", "sid-tom");
        // a signed-in user's sign ends with the session's ecode
        params.put("sign", DigestUtils.md5Hex(APP_KEY + "&" + APP_SECRET + "&mtop.example.me&1.0&imei1&imsi1&"
                + DATA + "&" + params.get("t") + "&tom-ecode"));
        Answer answer = get("/api3/", params, null);
        assertTrue(answer.body, answer.body.contains("\"data\":\"hello, tom (1001)\""));
    }

    @Test
    public void s2sCallFromAListedAddressOrNetworkReturnsTheServiceResult() throws Exception {
        Answer listed = get("/s2s/", s2sParams("mtop.example.hello", now()), "127.0.0.1");
        assertEquals(listed.body, 200, listed.status);
        assertEquals("{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"ret\":[\"SUCCESS::api request success\"],"
                + "\"data\":\"hello, Tom\"}", listed.body);
        Answer inNetwork = get("/s2s/", s2sParams("mtop.example.hello", now()), "192.0.2.7");
        assertTrue(inNetwork.body, inNetwork.body.contains("\"data\":\"hello, Tom\""));
    }

    @Test
    public void s2sChecksRefuseABadCallAndAnOtherVersionFallsBackToVersionStar() throws Exception {
        assertTrue(get("/s2s/", s2sParams("mtop.example.hello", now()), "198.51.100.1").body
                .contains("\"ret\":[\"FAIL_SYS_ILLEGAL_ACCESS::"));
        // Without x-real-ip there is no caller IP, and that is refused the same way.
        assertTrue(get("/s2s/", s2sParams("mtop.example.hello", now()), null).body
                .contains("\"ret\":[\"FAIL_SYS_ILLEGAL_ACCESS::"));

        Map<String, String> params = s2sParams("mtop.example.hello", now());
        // The caller IP is listed, but app key 99999 has no access list.
        params.put("appKey", "99999");
        assertTrue(get("/s2s/", params, "127.0.0.1").body.contains("\"ret\":[\"FAIL_SYS_NOT_ACCESS::"));

        // A t one hour old, in seconds, to trip the expiry check.
        String stale = String.valueOf(System.currentTimeMillis() / 1000 - 3600);
        assertTrue(get("/s2s/", s2sParams("mtop.example.hello", stale), "127.0.0.1").body
                .contains("\"ret\":[\"FAIL_SYS_EXPIRED_REQUEST::"));

        params = s2sParams("mtop.example.hello", now());
        // The refusal text names the missing parameter.
        params.remove("ttid");
        assertTrue(get("/s2s/", params, "127.0.0.1").body.contains("\"ret\":[\"FAIL_SYS_PROTOCOL_PARAM_MISSING::缺少参数ttid\"]"));

        params = s2sParams("mtop.example.greet", now());
        // greet has no 3.0, so the version * fallback answers.
        params.put("v", "3.0");
        assertTrue(get("/s2s/", params, "127.0.0.1").body.contains("\"data\":\"hello, Tom\""));
    }

    @Test
    public void s2sPlusCallWithEncryptedDataGetsTheEncryptedResult() throws Exception {
        String t = now();
        // The data is encrypted with the app secret and the same t that is sent, so the server can
        // decrypt it.
        Answer answer = get("/s2splus/mtop.example.hello/1.0/", s2sPlusParams(t, AesChiperUtil.encrypt2HexString(DATA, APP_SECRET, t), null), null);
        assertEquals(answer.body, 200, answer.status);
        // The answer is encrypted with the same secret and t. Decrypted, it is the JSON string
        // including its quotes.
        assertEquals("\"hello, Tom\"", AesChiperUtil.dencrypt(answer.body, APP_SECRET, t));
    }

    @Test
    public void s2sPlusChecksRefuseABadCall() throws Exception {
        String t = now();
        // Even a refusal comes back encrypted, so it is decrypted before checking the code.
        Answer wrongSign = get("/s2splus/mtop.example.hello/1.0/", s2sPlusParams(t, AesChiperUtil.encrypt2HexString(DATA, APP_SECRET, t), "0000"), null);
        assertTrue(AesChiperUtil.dencrypt(wrongSign.body, APP_SECRET, t).contains("\"ret\":[\"FAIL_SYS_ILEGEL_SIGN::"));

        // Data encrypted with another key cannot be decrypted by the server, but the answer is
        // still encrypted with the app's secret.
        Answer otherKey = get("/s2splus/mtop.example.hello/1.0/", s2sPlusParams(t, AesChiperUtil.encrypt2HexString(DATA, "other", t), null), null);
        assertTrue(AesChiperUtil.dencrypt(otherKey.body, APP_SECRET, t).contains("\"ret\":[\"FAIL_SYS_DATADENCRYPT_FAILED::"));

        // A t 60 s old is already too old for this entrance.
        String stale = String.valueOf(System.currentTimeMillis() / 1000 - 60);
        Answer expired = get("/s2splus/mtop.example.hello/1.0/", s2sPlusParams(stale, AesChiperUtil.encrypt2HexString(DATA, APP_SECRET, stale), null), null);
        assertTrue(AesChiperUtil.dencrypt(expired.body, APP_SECRET, stale).contains("\"ret\":[\"FAIL_SYS_EXPIRED_REQUEST::"));
        // An expired answer also carries x-m-systime.
        assertTrue(expired.headers.containsKey("x-m-systime"));

        Map<String, String> params = s2sPlusParams(t, AesChiperUtil.encrypt2HexString(DATA, APP_SECRET, t), null);
        // Without sign the call is refused as missing a protocol parameter.
        params.remove("sign");
        assertTrue(AesChiperUtil.dencrypt(get("/s2splus/mtop.example.hello/1.0/", params, null).body, APP_SECRET, t)
                .contains("\"ret\":[\"FAIL_SYS_PROTOPARAM_MISSED::"));

        params = s2sPlusParams(t, AesChiperUtil.encrypt2HexString(DATA, APP_SECRET, t), null);
        // For an unknown app key the test expects status 200 with an empty body.
        params.put("appkey", "99999");
        Answer unknownApp = get("/s2splus/mtop.example.hello/1.0/", params, null);
        assertEquals(200, unknownApp.status);
        assertEquals("", unknownApp.body);
    }

    // ------------------------------------------------------------------ helpers

    private static String now() {
        // Seconds since the epoch as text. For example, 1234567890123 ms gives "1234567890".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The API3 call signed with md5(appKey&appSecret&api&v&imei&imsi&data&t). */
    private static Map<String, String> api3Params(String api, String v) {
        String t = now();
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("api", api);
        params.put("v", v);
        params.put("appKey", APP_KEY);
        params.put("t", t);
        params.put("ttid", "600000@example_android_1.0");
        params.put("imei", "imei1");
        params.put("imsi", "imsi1");
        params.put("data", DATA);
        // The sign uses the same t that is put into the parameters. Tests that change a parameter
        // afterwards leave the sign stale on purpose.
        params.put("sign", DigestUtils.md5Hex(APP_KEY + "&" + APP_SECRET + "&" + api + "&" + v + "&imei1&imsi1&"
                + DATA + "&" + t));
        return params;
    }

    private static Map<String, String> s2sParams(String api, String t) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("api", api);
        params.put("v", "1.0");
        params.put("appKey", APP_KEY);
        params.put("t", t);
        // Unlike API3, the ttid here is a bare name; s2sParams sends no sign.
        params.put("ttid", "example");
        params.put("data", DATA);
        return params;
    }

    /** The S2S-plus call: sign = HMAC-SHA1(api + appKey + md5(plain data) + sid + t + v) with the app secret. */
    private static Map<String, String> s2sPlusParams(String t, String encryptedData, String sign) throws Exception {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("appkey", APP_KEY);
        params.put("t", t);
        params.put("data", encryptedData);
        // No sid is sent, so it adds nothing to the signed string. The md5 is taken over the plain
        // DATA, not the encrypted text.
        params.put("sign", sign != null ? sign : HmacSha1Utils.generateHmacSha1Sign("mtop.example.hello" + APP_KEY + DigestUtils.md5Hex(DATA) + t + "1.0", APP_SECRET));
        return params;
    }

    private static Answer get(String path, Map<String, String> params, String clientIp) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Only values are URL-encoded, because the keys are plain ASCII. DATA becomes
            // %7B%22name%22%3A%22Tom%22%7D, and the map's insertion order fixes the order of the
            // query.
            query.append(query.length() == 0 ? "?" : "&").append(param.getKey()).append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + path + query);
        get.setHeader("x-request-from", "aserver");
        if (clientIp != null) {
            // Used as the caller IP by the S2S access-list check. It is left out when clientIp is
            // null.
            get.setHeader("x-real-ip", clientIp);
        }
        return new Answer(client.execute(get));
    }
}

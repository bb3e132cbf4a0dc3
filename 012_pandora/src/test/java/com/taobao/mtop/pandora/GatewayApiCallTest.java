package com.taobao.mtop.pandora;

import com.taobao.hsf.app.api.util.LocalProviders;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.HSFHttpURL;
import com.taobao.hsf.remoting.HttpMethod;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.mtop.core.hsf.MtopHSFHttpInterceptor;
import example.ExampleApp;
import org.apache.commons.codec.binary.Hex;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Calls of the example API mtop.example.hello 1.0 through the gateway's HTTP interceptor, with the
 * plug-in started in the container beside the example app: the interceptor's request answer is
 * either a reject answer or a call of the example backend, whose result goes back through
 * onResponse.
 */
public class GatewayApiCallTest {

    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(60);

    private static final String APP_KEY = "12345";

    private static final String APP_SECRET = "example-app-secret";

    private static final MtopHSFHttpInterceptor INTERCEPTOR = new MtopHSFHttpInterceptor();

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
    }

    @Test
    public void gwCallReturnsTheServiceResult() throws Exception {
        Answer tom = call(gwRequest("{\"name\":\"Tom\"}", now(), null));
        assertEquals(tom.body, 200, tom.status);
        assertEquals("SUCCESS", tom.headers.get("m-retcode"));
        assertTrue(tom.body, tom.body.contains("\"data\":\"hello, Tom\""));
        assertTrue(tom.body, tom.body.contains("\"api\":\"mtop.example.hello\""));

        Answer ann = call(gwRequest("{\"name\":\"Ann\"}", now(), null));
        assertTrue(ann.body, ann.body.contains("\"data\":\"hello, Ann\""));
    }

    @Test
    public void gw5CallReturnsTheServiceResult() throws Exception {
        Answer tom = call(gw5Request("{\"name\":\"Tom\"}", now(), null));
        assertEquals(tom.body, 200, tom.status);
        assertEquals("SUCCESS", tom.headers.get("x-retcode"));
        assertTrue(tom.body, tom.body.contains("\"data\":\"hello, Tom\""));
    }

    // ------------------------------------------------------------------ helpers

    static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    static String hmacSha1(String base, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Hex.encodeHexString(mac.doFinal(base.getBytes(StandardCharsets.UTF_8)));
    }

    /** The gw sign: ecode&appkey&data&t&api&v&sid&ttid&devid&lat&lng, keyed by the app secret. */
    static String sign(String data, String t) throws Exception {
        return hmacSha1("&" + APP_KEY + "&" + data + "&" + t + "&mtop.example.hello&1.0&&&&&", APP_SECRET);
    }

    static FakeRequest gwRequest(String data, String t, String sign) throws Exception {
        FakeRequest request = new FakeRequest("/gw/mtop.example.hello/1.0/", "data=" + URLEncoder.encode(data, "UTF-8"));
        request.headers.put("x-request-from", "aserver");
        request.headers.put("m-pv", "1.0");
        request.headers.put("m-appkey", APP_KEY);
        request.headers.put("m-t", t);
        request.headers.put("m-sign", sign == null ? sign(data, t) : sign);
        return request;
    }

    static FakeRequest gw5Request(String data, String t, String sign) throws Exception {
        FakeRequest request = new FakeRequest("/gw5/mtop.example.hello/1.0/", "data=" + URLEncoder.encode(data, "UTF-8"));
        request.headers.put("x-request-from", "aserver");
        request.headers.put("x-pv", "5.1");
        request.headers.put("x-appkey", APP_KEY);
        request.headers.put("x-t", t);
        request.headers.put("x-sign", sign == null ? sign(data, t) : sign);
        return request;
    }

    /**
     * What the RPC host does with the interceptor's answer: a reject answer is the response;
     * otherwise the provider is called and its result handed to onResponse.
     */
    static Answer call(FakeRequest request) throws Exception {
        assertTrue(INTERCEPTOR.accept(request));
        InterceptedRequest intercepted = INTERCEPTOR.onRequest(request);
        if (!intercepted.isNeedInvoke()) {
            return new Answer(intercepted.getRejectAnswer());
        }
        String[] url = intercepted.getURL().split("/");
        Object provider = LocalProviders.get(url[0], url[1]);
        int status = 20;
        Object result;
        try {
            Method method = null;
            for (Method m : provider.getClass().getMethods()) {
                if (m.getName().equals(url[2]) && m.getParameterTypes().length == intercepted.getArgs().length) {
                    method = m;
                }
            }
            result = method.invoke(provider, intercepted.getArgs());
        } catch (InvocationTargetException e) {
            status = 70;
            result = e.getCause();
        }
        return new Answer(INTERCEPTOR.onResponse(new FakeBizResponse(request, status, result)).getAnswer());
    }

    static final class Answer {
        final int status;
        final Map<String, String> headers;
        final String body;

        Answer(InterceptedAnswer answer) {
            this.status = answer.getStatusCode();
            this.headers = answer.getHeader();
            this.body = new String(answer.getBody(), StandardCharsets.UTF_8);
        }
    }

    static final class FakeRequest implements HSFHttpRequest {
        final Map<String, String> headers = new HashMap<String, String>();
        final Map<String, Object> context = new HashMap<String, Object>();
        final String path;
        final String query;

        FakeRequest(String path, String query) {
            this.path = path;
            this.query = query;
        }

        public String requestId() {
            return "test";
        }

        public HSFHttpURL hsfHttpURL() {
            return new HSFHttpURL() {
                public String requestURL() {
                    return path;
                }

                public String originURI() {
                    return path + "?" + query;
                }

                public String queryString() {
                    return query;
                }

                public String getHost() {
                    return "127.0.0.1";
                }
            };
        }

        public Map<String, String> headers() {
            return headers;
        }

        public Map<String, Object> context() {
            return context;
        }

        public byte[] content() {
            return new byte[0];
        }

        public HttpMethod httpMethod() {
            return HttpMethod.GET;
        }

        public boolean isKeepAlive() {
            return false;
        }
    }

    static final class FakeBizResponse implements HSFBizResponse {
        final FakeRequest request;
        final int status;
        final Object result;

        FakeBizResponse(FakeRequest request, int status, Object result) {
            this.request = request;
            this.status = status;
            this.result = result;
        }

        public HSFHttpRequest hsfHttpRequest() {
            return request;
        }

        public int status() {
            return status;
        }

        public Object appResponse() {
            return result;
        }

        public Map<String, Object> context() {
            return request.context;
        }
    }
}

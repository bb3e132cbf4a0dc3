package com.taobao.mtop.pandora;

import com.taobao.tair.ResultCode;
import com.taobao.tair.impl.mc.MultiClusterTairManager;
import example.ExampleApp;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Calls of the example API on the CDN-cache entrance, over HTTP on the RPC server's port, with the
 * example app deployed as the gateway's app "mtop" (only that app reads com.taobao.mtop.cdncache: the
 * API list, the item list of mtop.example.hello 1.0 and the cache lifetimes 60 and 300 s). Items
 * not on the local list are looked up in the item list's key-value store (Tair stand-in, user
 * mtop-damiao), which holds item 200.
 */
public class CdnCacheCallTest {

    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    /** The value of the mtop-cache header the CDN sends, as CdnCacheHttpHeaderChecker holds it. */
    private static final String CDN_HEADER = "WHhFZi11dSFRTnNeIVZpQnhcQlFeSmRLWEVoTyU9cCNDakkhWlJnKkJSZUNidF5uWG5lKnMta0ZCVHZDY0luQCVhQ2pYXkxYVCMpbVRDYUJLIWZTZCFoKkVcTHJeUWJ0ZU5Rai1qXk1PKUlGRmJTX3JyWCMqQl4hc2F3QnNsZ2k=";

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        System.setProperty("project.name", "mtop");
        System.setProperty("mtop.plugin", "DECENTER");
        System.setProperty("diamond.poll.ms", "20");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[] {"example/example-mtop-app.xml"});
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
        MultiClusterTairManager items = new MultiClusterTairManager();
        items.setUserName("mtop-damiao");
        items.init();
        assertEquals(ResultCode.SUCCESS, items.put(0, "ITEM_WHITE_200", "1", 0, 0));
    }

    @AfterClass
    public static void closeClient() throws Exception {
        client.close();
    }

    @Test
    public void callFromTheCdnOfAListedApiGetsTheResultWithItsCacheLifetimes() throws Exception {
        Answer cached = null;
        for (int i = 0; i < 100 && (cached == null || !cached.body.contains("SUCCESS")); i++) {
            Thread.sleep(i == 0 ? 0 : 50); // the lists are read from the config centre after start
            cached = cdn("100", CDN_HEADER, null);
        }
        assertTrue(cached.body, cached.body.contains("\"data\":\"hello, Tom\""));
        assertEquals("max-age=60,s-maxage=300", cached.headers.get("cache-control"));
        assertNull(cdn("100", CDN_HEADER, "no-cache").headers.get("cache-control"));

        Answer notFromCdn = cdn("100", null, null);
        assertTrue(notFromCdn.body, notFromCdn.body.contains("\"ret\":[\"FAIL_NOT_FROM_CDN::"));
        assertEquals("max-age=0,s-maxage=0", notFromCdn.headers.get("cache-control"));
    }

    @Test
    public void anItemOffTheLocalListPassesOnlyWhenTheStoreHoldsIt() throws Exception {
        Answer stored = null;
        for (int i = 0; i < 100 && (stored == null || !stored.body.contains("SUCCESS")); i++) {
            Thread.sleep(i == 0 ? 0 : 50);
            stored = cdn("200", CDN_HEADER, null);
        }
        assertTrue(stored.body, stored.body.contains("\"data\":\"hello, Tom\""));
        Answer unknown = cdn("300", CDN_HEADER, null);
        assertTrue(unknown.body, unknown.body.contains("\"ret\":[\"FAIL_SYS_ACCESS_DENIED::"));
    }

    private static Answer cdn(String item, String cdnHeader, String cacheControl) throws Exception {
        String data = "{\"name\":\"Tom\",\"itemNumId\":\"" + item + "\"}";
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort()
                + "/cdncache/?api=mtop.example.hello&v=1.0&data=" + URLEncoder.encode(data, "UTF-8"));
        get.setHeader("x-request-from", "aserver");
        if (cdnHeader != null) {
            get.setHeader("mtop-cache", cdnHeader);
        }
        if (cacheControl != null) {
            get.setHeader("Cache-Control", cacheControl);
        }
        return new Answer(client.execute(get));
    }
}

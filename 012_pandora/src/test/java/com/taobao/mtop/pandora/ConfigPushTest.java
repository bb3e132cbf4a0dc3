package com.taobao.mtop.pandora;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch;
import com.taobao.mtop.core.biz.stopservice.ApiStopService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.switches.MtopH5Config;
import example.ExampleApp;
import org.apache.commons.io.FileUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;
import stubs.rpc.RpcHttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The example app running with the plug-in (DECENTER), its config-centre folder a temp folder:
 * the API-stop, H5 and switch files read at start (an app-named data id among them), changed while
 * running, then malformed; the services' answers, and a GW call's for the API-stop file.
 */
public class ConfigPushTest {

    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    @ClassRule
    public static final Timeout START_TIMEOUT = Timeout.seconds(90);

    private static final String WHITELIST = "com.taobao.mtop.decent.example-app.h5whitelist";

    private static final String MARKER = "config-push-test.marker";

    private static final String STOP_API = "com.taobao.mtop.stopapi";

    private static File group;

    /** Texts of the marker file the watcher handed on; its listener is the first one registered. */
    private static final BlockingQueue<String> MARKS = new LinkedBlockingQueue<String>();

    private static int mark;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        File diamond = FOLDER.newFolder("diamond");
        group = new File(diamond, "mtop");
        // the example's config files, the risk-control client's settings (its service on this machine) among them
        FileUtils.copyDirectory(new File(System.getProperty("diamond.dir")), diamond);
        write(STOP_API, "{\"appkeys\":\"111\"}");
        write("com.taobao.mtop.switch", "x5Switch=false\n");
        write("com.taobao.mtop.h5sign", "tokenLifeCycle=60\n");
        write(WHITELIST, "[\"shop.example.com\"]");
        System.setProperty("diamond.dir", diamond.getPath());
        System.setProperty("diamond.poll.ms", "20");
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        Diamond.addListener(MARKER, "mtop", new ManagerListenerAdapter() {
            @Override
            public void receiveConfigInfo(String configInfo) {
                MARKS.add(configInfo);
            }
        });
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
    }

    @Test(timeout = 30000)
    public void pushedConfigChangesTheAnswersAndAMalformedOneKeepsTheLast() throws Exception {
        // read at start (the listeners that only subscribe are told on the watcher's first look)
        awaitListenersTold();
        assertTrue(stopped("111"));
        assertFalse(stopped("222"));
        assertFalse(MtopDegradeSwitches.x5Switch);
        assertEquals(60000L, MtopH5Config.getTokenLifeCycle());
        assertEquals(Collections.singletonList("shop.example.com"), MtopH5Config.supportCustomH5CorsDomains);

        // changed while running
        push(STOP_API, "{\"httpStatus\":420,\"apilist\":[{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"valve\":100}]}");
        push("com.taobao.mtop.switch", "x5Switch=true\nmteeSwitch=false\n");
        push("com.taobao.mtop.h5sign", "tokenLifeCycle=120\ntokenValidateType=server\n");
        assertTrue(stopped("222"));
        assertEquals("420 FAIL_SYS_API_STOP_SERVICE", gwCall());
        assertTrue(MtopDegradeSwitches.x5Switch);
        assertFalse(MtopDegradeSwitches.mteeSwitch);
        assertEquals(120000L, MtopH5Config.getTokenLifeCycle());
        assertEquals(MtopH5Config.TokenValidateType.SERVER, MtopH5Config.getTokenValidateType());

        // malformed: logged, the last good config stays
        push(STOP_API, "{\"apilist\":[{\"api\":\"mtop.example.hello\"");
        push("com.taobao.mtop.switch", "x5Switch=false\nmteeSwitch=maybe\n");
        push("com.taobao.mtop.h5sign", "tokenLifeCycle=soon\n");
        assertTrue(stopped("222"));
        assertTrue(MtopDegradeSwitches.x5Switch);
        assertFalse(MtopDegradeSwitches.mteeSwitch);
        assertEquals(120000L, MtopH5Config.getTokenLifeCycle());

        // a blank stop file stops nothing: the next call goes on to the sign check, which it fails
        push(STOP_API, "");
        assertEquals("200 FAIL_SYS_ILEGEL_SIGN", gwCall());
    }

    /**
     * HTTP status and answer code of a GW call of the example API over the RPC HTTP port, its sign
     * wrong (the API-stop check comes before the sign check).
     */
    private static String gwCall() throws Exception {
        CloseableHttpClient client = HttpClients.createDefault();
        try {
            HttpGet call = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + "/gw/mtop.example.hello/1.0/?data=%7B%7D");
            call.setHeader("x-request-from", "aserver");
            call.setHeader("m-pv", "1.0");
            call.setHeader("m-appkey", "12345");
            call.setHeader("m-t", String.valueOf(System.currentTimeMillis() / 1000));
            call.setHeader("m-sign", "0000");
            HttpResponse response = client.execute(call);
            EntityUtils.consume(response.getEntity());
            return response.getStatusLine().getStatusCode() + " " + response.getFirstHeader("m-retcode").getValue();
        } finally {
            client.close();
        }
    }

    /**
     * Whether the API-stop rules stop a GW call of the example API from the app key.
     */
    private static boolean stopped(String appKey) {
        ApiContext context = new ApiContext(new MtopRequest());
        context.setController(ApiControllerDispatch.getApiController("mtop.example.hello", "1.0"));
        context.getRequest().setAppKey(appKey);
        context.getRequest().setEntrance(EntranceType.GW);
        return ApiStopService.shouldControl(context);
    }

    /**
     * Writes the file and waits until the watcher has told its listeners the new text.
     */
    private static void push(String dataId, String text) throws Exception {
        write(dataId, text);
        awaitListenersTold();
    }

    /**
     * The watcher looks at the listeners' files one after another, in the order they were
     * registered, and tells each listener in turn. A marker text seen by the first listener was
     * written before that look; the next one it sees ends a whole look that began after it, so
     * every listener has by then been told what was written before this call.
     */
    private static void awaitListenersTold() throws Exception {
        for (int i = 0; i < 2; i++) {
            String text = String.valueOf(++mark);
            write(MARKER, text);
            String told;
            do {
                told = MARKS.poll(10, TimeUnit.SECONDS);
            } while (told != null && !told.equals(text));
            assertEquals(text, told);
        }
    }

    private static void write(String dataId, String text) throws Exception {
        File tmp = new File(group, "." + dataId + ".tmp");
        Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertTrue(tmp.renameTo(new File(group, dataId)));
    }
}

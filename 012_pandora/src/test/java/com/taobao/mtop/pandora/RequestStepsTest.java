/*
 * Drives the request chain's steps through signed GW calls built by MtopHttpPortTest.signedGwGet.
 * The plug-in's config-centre folder is a temporary copy polled every 20 ms, and its data sync
 * reads an in-process ZooKeeper TestingServer. Configs arrive two ways: write renames a file into
 * the folder, and publish creates a notification node under /publish. The backend registered in
 * the set-up adds to CALLS on each call and holds calls for "wait" on GATE. The tests therefore
 * tell whether a call reached the service by comparing counts before and after. A push takes a few
 * polls, so the tests retry with callUntil or bounded loops rather than asserting at once.
 */
package com.taobao.mtop.pandora;

import com.taobao.hsf.app.api.util.LocalProviders;
import com.taobao.mtop.datasync.MtopDataConstant;
import com.taobao.mtop.datasync.zookeeper.config.MtopZKDiamondConfig;
import example.ExampleApp;
import example.HelloService;
import org.apache.commons.io.FileUtils;
import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.RetryOneTime;
import org.apache.curator.test.InstanceSpec;
import org.apache.curator.test.TestingServer;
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
import stubs.container.PandoraContainer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The request chain's steps on GW calls of the example API over the RPC HTTP port, the plug-in
 * started (DECENTER) beside the example app, its config-centre folder a temp folder: traffic
 * limit (one call at a time), mock (from the config centre and from the data sync), server and
 * client cache (their configs from the data sync over a ZooKeeper on 127.0.0.1), the config pushed to
 * an app key's clients, and the monitor log. The backend counts the calls that reach it.
 */
public class RequestStepsTest {

    /**
     * As a class rule the folder is created before startPluginAndApp and deleted after the class,
     * along with the copied configs and logs.
     */
    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    /**
     * The only time bound here; no test has its own timeout, so a hung test uses up this 90
     * seconds.
     */
    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    private static final String APP_SECRET = "example-app-secret";

    /**
     * Never reset, so tests read it before and after a call and compare the difference.
     */
    private static final AtomicInteger CALLS = new AtomicInteger();

    /** A call for the name "wait" counts this down and waits for the gate in the backend. */
    private static final CountDownLatch WAITING = new CountDownLatch(1);

    /**
     * Opened only by the traffic-limit test. Once open it stays open, and the backend waits at
     * most 5 s on it anyway.
     */
    private static final CountDownLatch GATE = new CountDownLatch(1);

    /**
     * The diamond/mtop folder that write puts config files into.
     */
    private static File group;

    private static File monitorLog;

    private static CloseableHttpClient client;

    private static TestingServer zooKeeper;

    private static CuratorFramework publisher;

    /**
     * Raised by each publish, so every notification gets a new task id, node path, md5 and data
     * version.
     */
    private static int tasks;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        // Creates diamond/mtop; the example's folder is copied into its parent, diamond.
        group = FOLDER.newFolder("diamond", "mtop");
        // the example's config files, the risk-control client's settings (its service on this machine) among them
        FileUtils.copyDirectory(new File(System.getProperty("diamond.dir")), group.getParentFile());
        zooKeeper = new TestingServer(new InstanceSpec(null, -1, -1, -1, true, -1, -1, -1,
                Collections.<String, Object>singletonMap("clientPortAddress", "127.0.0.1"), "127.0.0.1"), true);
        // Written before the container starts, so the plug-in's data sync is set up with this
        // server's port.
        write(MtopZKDiamondConfig.DIAMOND_DATA_ID, "group.default.address=127.0.0.1:" + zooKeeper.getPort()
                + "\nsession.timeout.ms=10000\nconnection.timeout.ms=5000\nretry.base.sleep.ms=200\n");
        // Uses MtopDataConstant.DEFAULT_NAME_SPACE as its namespace, so the /publish paths of
        // publish sit under it.
        publisher = CuratorFrameworkFactory.builder().connectString("127.0.0.1:" + zooKeeper.getPort())
                .namespace(MtopDataConstant.DEFAULT_NAME_SPACE).retryPolicy(new RetryOneTime(200)).build();
        publisher.start();
        // The value 1 allows one call at a time, which the traffic-limit test depends on.
        write("com.taobao.mtop.decent.example-app.trafficlimit", "mtop.example.hello_1.0=1\n");
        // Repointed only after the copy, which read the example's original folder through the old
        // value.
        System.setProperty("diamond.dir", group.getParent());
        System.setProperty("diamond.poll.ms", "20");
        System.setProperty("logs.dir", FOLDER.newFolder("logs").getPath());
        monitorLog = new File(System.getProperty("logs.dir"), "mtop/mtop-monitor.log");
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        // Registered after ExampleApp.main. Each call is counted first; a "wait" call then signals
        // WAITING and holds for up to 5 s on GATE.
        LocalProviders.register(HelloService.class.getName(), "1.0.0", new HelloService() {
            public String hello(String name) {
                CALLS.incrementAndGet();
                try {
                    if ("wait".equals(name)) {
                        WAITING.countDown();
                        GATE.await(5, TimeUnit.SECONDS);
                    }
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, and the call still answers normally.
                    Thread.currentThread().interrupt();
                }
                return "hello, " + name;
            }
        });
        // The 10-second read timeout is longer than the backend's 5-second hold, so a held call is
        // not cut off by the client.
        RequestConfig timeouts = RequestConfig.custom().setConnectTimeout(5000).setSocketTimeout(10000).build();
        client = HttpClients.custom().setDefaultRequestConfig(timeouts).build();
    }

    @AfterClass
    public static void stopZooKeeper() throws Exception {
        // The client is closed before the server so it does not keep retrying a server that is
        // gone.
        publisher.close();
        zooKeeper.close();
    }

    @Test
    public void aCallBeyondTheLimitGetsTheLimitAnswerAndTheReleasedPermitLetsTheNextPass() throws Exception {
        // The first call runs on its own thread and holds the only permit while the backend waits
        // on GATE.
        Future<Answer> first = Executors.newSingleThreadExecutor().submit(() -> call("wait"));
        // Waits until the backend is holding the first call, so the permit is surely taken.
        assertTrue(WAITING.await(5, TimeUnit.SECONDS));
        // A second call made while the first still holds the permit is answered with the limit
        // retcode.
        assertEquals("FAIL_SYS_TRAFFIC_LIMIT", call("Tom").headers.get("m-retcode"));
        // Opening the gate lets the first call finish and return its permit, so the last call
        // passes.
        GATE.countDown();
        assertEquals("SUCCESS", first.get(10, TimeUnit.SECONDS).headers.get("m-retcode"));
        assertEquals("SUCCESS", call("Tom").headers.get("m-retcode"));
    }

    @Test
    public void aMockedApiAnswersItsMockWithoutReachingTheService() throws Exception {
        // A valve of 100 applies the mock to every call of the API.
        write("com.taobao.mtop.decent.example-app.mockapi",
                "[{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"mockResult\":\"{\\\"mocked\\\":true}\",\"valve\":100}]");
        // Earlier tries that still get the real answer do reach the backend, so the count is read
        // only after the mock shows.
        Answer mocked = callUntil("", "Tom", "\"mocked\":true");
        int reached = CALLS.get();
        assertEquals("SUCCESS", mocked.headers.get("m-retcode"));
        // A repeat gets the same body and leaves CALLS unchanged, which shows the mock answers
        // before the service.
        assertEquals(mocked.body, mocked.body, call("Tom").body);
        assertEquals(reached, CALLS.get());

        // An empty file removes the mock. Tries that are still mocked don't reach the backend, so
        // only the first real answer adds one.
        write("com.taobao.mtop.decent.example-app.mockapi", "");
        callUntil("", "Tom", "hello, Tom");
        assertEquals(reached + 1, CALLS.get());
    }

    @Test
    public void aSyncedMockAnswersTheListedDeviceUntilItGoesOffline() throws Exception {
        // bizType 3 is mock and opType 1 is online. filterType 1 with the set ["dev-1"] limits the
        // mock to that device.
        publish(3, "mtop.example.hello_1.0", 1, "{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"json\":{\"mocked\":\"sync\"},"
                + "\"filterType\":1,\"filter\":{\"set\":[\"dev-1\"]}}");
        Answer mocked = callUntil("dev-1", "Tom", "\"mocked\":\"sync\"");
        int reached = CALLS.get();
        assertEquals("SUCCESS", mocked.headers.get("m-retcode"));
        // dev-2 is not in the set, so its call reaches the service.
        assertTrue(callFrom("dev-2", "Tom").body.contains("hello, Tom"));
        assertEquals(reached + 1, CALLS.get());

        // After the offline push, mocked tries add nothing. The total rises by 3: the earlier
        // dev-2 call, the first real dev-1 answer, and this dev-2 call.
        publish(3, "mtop.example.hello_1.0", 2, null);
        callUntil("dev-1", "Tom", "hello, Tom");
        assertTrue(callFrom("dev-2", "Tom").body.contains("hello, Tom"));
        assertEquals(reached + 3, CALLS.get());
    }

    @Test
    public void twoEqualCallsWithinTheCacheTimeReachTheServiceOnceAndAgainAfterIt() throws Exception {
        // A server cache keyed on the name parameter with maxAge 1 second. The loop below retries
        // until the config has arrived.
        publish(4, "mtop.example.hello_1.0", 1, "{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"keys\":[\"name\"],\"maxAge\":1,\"storages\":"
                + "[{\"storageType\":\"LOCAL\",\"size\":10},{\"storageType\":\"TAIR\",\"userName\":\"example\"}]}");
        int reached = 0;
        boolean cached = false;
        // Calls are made in pairs, and the loop stops when the second call of a pair leaves CALLS
        // unchanged.
        for (int i = 0; i < 200 && !cached; i++) {
            Answer stored = call("Cy");
            reached = CALLS.get();
            assertEquals(stored.body, call("Cy").body);
            cached = reached == CALLS.get();
        }
        assertTrue("the second call answered from the cache", cached);
        // "Dee" is a different cache key, so it reaches the service even while "Cy" is cached.
        call("Dee");
        assertEquals("another key", reached + 1, CALLS.get());
        // 1100 ms passes the 1-second maxAge, so the next "Cy" call misses and reaches the
        // service.
        Thread.sleep(1100);
        assertTrue(call("Cy").body.contains("hello, Cy"));
        assertEquals("expired", reached + 2, CALLS.get());

        // Once offline, the loop retries until two equal calls both reach the service.
        publish(4, "mtop.example.hello_1.0", 2, null);
        boolean offline = false;
        for (int i = 0; i < 200 && !offline; i++) {
            reached = CALLS.get();
            call("Cy");
            call("Cy");
            offline = reached + 2 == CALLS.get();
        }
        assertTrue("offline, each call reaches the service", offline);
    }

    @Test
    public void aRepeatWithItsValidatorGets304UntilTheConfigGoesOffline() throws Exception {
        // A client-cache config for app key 12345 and any app version (*), with TIME_ETAG
        // validators and a maxAge of 60.
        publish(2, "mtop.example.hello_1.0_12345_*", 1, "{\"svrConf\":{\"api\":\"mtop.example.hello\",\"v\":\"1.0\","
                + "\"appkey\":\"12345\",\"appVersion\":\"*\",\"cacheType\":\"TIME_ETAG\",\"maxAge\":60},"
                + "\"appConf\":{\"of\":\"off\",\"privat\":true,\"keyType\":\"NONE\"}}");
        Answer first = null;
        // first starts as null and is called again until the config has arrived and last-modified
        // shows.
        for (int i = 0; i < 200 && (null == first || null == first.headers.get("last-modified")); i++) {
            first = call("Eve");
        }
        assertEquals(200, first.status);
        assertTrue(first.headers.get("etag"), null != first.headers.get("etag"));
        int reached = CALLS.get();
        // Sending back the last-modified value gets 304 with an empty body and leaves CALLS
        // unchanged.
        Answer sinceModified = call("Eve", "If-Modified-Since", first.headers.get("last-modified"));
        assertEquals(304, sinceModified.status);
        assertEquals("", sinceModified.body);
        assertEquals("answered before the service", reached, CALLS.get());
        assertEquals(304, call("Eve", "If-None-Match", first.headers.get("etag")).status);
        // A non-matching etag gets a full 200.
        assertEquals(200, call("Eve", "If-None-Match", "other").status);

        publish(2, "mtop.example.hello_1.0_12345_*", 2, null);
        // Starts from first, whose etag is present, so the loop calls at least once and stops when
        // the etag is gone.
        Answer offline = first;
        for (int i = 0; i < 200 && offline.headers.containsKey("etag"); i++) {
            offline = call("Eve", "If-None-Match", first.headers.get("etag"));
        }
        assertEquals("offline, no validator and no 304", 200, offline.status);
        assertNull(offline.headers.get("etag"));
        assertNull(offline.headers.get("last-modified"));
    }

    @Test
    public void aClientBehindTheAppKeysConfVersionGetsTheVersionAndTheConf() throws Exception {
        // App key 12345 is moved to conf version 2. A client that sends x-app-conf-v 1 is behind
        // and gets the version header and the conf in the body.
        write("com.taobao.mtop.apppushconf", "{\"12345\":{\"version\":2,\"confJson\":\"{\\\"theme\\\":\\\"dark\\\"}\"}}");
        Answer behind = callUntil("", "Tom", "dark", "x-app-conf-v", "1");
        assertEquals("2", behind.headers.get("x-app-conf-v"));
        assertTrue(behind.body, behind.body.contains("\"appConf\":\"{\\\"theme\\\":\\\"dark\\\"}\""));
        // A client already at version 2 gets neither the header nor appConf.
        Answer current = call("Tom", "x-app-conf-v", "2");
        assertNull(current.headers.get("x-app-conf-v"));
        assertFalse(current.body, current.body.contains("appConf"));

        // Raising the version to 3 makes the client at 2 behind again.
        write("com.taobao.mtop.apppushconf", "{\"12345\":{\"version\":3,\"confJson\":\"{\\\"theme\\\":\\\"light\\\"}\"}}");
        assertEquals("3", callUntil("", "Tom", "light", "x-app-conf-v", "2").headers.get("x-app-conf-v"));
    }

    @Test
    public void eachCallLeavesALineInTheMonitorLog() throws Exception {
        // Counts the lines before the call, and 0 if the log does not exist yet.
        int lines = monitorLog.exists() ? Files.readAllLines(monitorLog.toPath()).size() : 0;
        call("Tom");
        List<String> after = Files.readAllLines(monitorLog.toPath());
        // The file is read right after the response, so the call's line must already be in it by
        // then.
        assertEquals(lines + 1, after.size());
        String line = after.get(lines);
        assertTrue(line, line.contains("mtop.example.hello") && line.contains("SUCCESS::") && line.contains("gw"));
    }

    // ------------------------------------------------------------------ helpers

    /**
     * The answer of a GW call of mtop.example.hello 1.0 for the name, with the extra headers given as
     * name, value, ...
     */
    private static Answer call(String name, String... extraHeaders) throws Exception {
        return callFrom("", name, extraHeaders);
    }

    /** The same from the device id (header m-devid; "" for none). */
    private static Answer callFrom(String devid, String name, String... extraHeaders) throws Exception {
        // The name is put into the JSON without escaping, so it must not contain quotes or
        // backslashes.
        HttpGet get = MtopHttpPortTest.signedGwGet("{\"name\":\"" + name + "\"}", APP_SECRET, devid);
        // Headers come in name, value pairs, so an odd count would run past the end of the array.
        for (int i = 0; i < extraHeaders.length; i += 2) {
            get.setHeader(extraHeaders[i], extraHeaders[i + 1]);
        }
        return new Answer(client.execute(get));
    }

    /** Calls from the device id until the body holds the text (a config push is seen within a few polls). */
    private static Answer callUntil(String devid, String name, String text, String... extraHeaders) throws Exception {
        // At most 200 tries, each followed by a 20 ms sleep, which gives the push at least 4
        // seconds.
        for (int i = 0; i < 200; i++) {
            Answer answer = callFrom(devid, name, extraHeaders);
            if (answer.body.contains(text)) {
                return answer;
            }
            Thread.sleep(20);
        }
        // fail throws, so the return after it is never reached and exists only for the compiler.
        fail("no answer with " + text);
        return null;
    }

    /**
     * A data sync notification of a config of the example API (bizType 2 client cache, 3 mock, 4
     * server cache; opType 1 online, 2 offline).
     */
    private static void publish(int bizType, String nodeName, int opType, String conf) throws Exception {
        // The conf becomes a JSON string value with its quotes escaped. For example, {"a":1}
        // becomes "{\"a\":1}", and a null conf becomes a bare null. Only quotes are escaped, so
        // the conf must not contain backslashes.
        String data = null == conf ? "null" : "\"" + conf.replace("\"", "\\\"") + "\"";
        // ++tasks runs first, so the uses of tasks further on see the new value; the third publish
        // gives taskId 3, dataMd5 md5-3, dataVersion 3 and node /publish/task-3.
        String notify = "{\"taskId\":" + (++tasks) + ",\"opType\":" + opType + ",\"bizType\":" + bizType + ",\"syncData\":"
                + "[{\"nodeName\":\"" + nodeName + "\",\"dataMd5\":\"md5-" + tasks + "\",\"dataVersion\":" + tasks
                + ",\"data\":" + data + "}]}";
        // creatingParentsIfNeeded makes /publish on first use, and orSetData overwrites a node
        // that already exists at the path.
        publisher.create().orSetData().creatingParentsIfNeeded().forPath("/publish/task-" + tasks,
                notify.getBytes(StandardCharsets.UTF_8));
    }

    private static void write(String dataId, String text) throws Exception {
        // Written under a hidden temp name and then renamed, so the 20 ms poller never reads a
        // half-written file; the assert fails the test if the rename is refused.
        File tmp = new File(group, "." + dataId + ".tmp");
        Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertTrue(tmp.renameTo(new File(group, dataId)));
    }
}

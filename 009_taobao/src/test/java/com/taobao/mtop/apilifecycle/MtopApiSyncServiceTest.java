package com.taobao.mtop.apilifecycle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.apilifecycle.init.MtopApiDataInit;
import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.datasync.MtopDataConstant;
import com.taobao.mtop.datasync.zookeeper.config.MtopZKDiamondConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.RetryOneTime;
import org.apache.curator.test.InstanceSpec;
import org.apache.curator.test.TestingServer;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The API data sync that MtopApiDataInit starts, against a real ZooKeeper on 127.0.0.1: APIs under
 * the app's api path go online at start, and publish notifications put APIs online and offline at
 * run time.
 */
public class MtopApiSyncServiceTest {
    /**
     * Holds both the diamond config tree and the repo folder, so neither outlives the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private TestingServer server;
    private CuratorFramework publisher;

    /**
     * Closes the client before the server it is connected to.
     */
    @After
    public void close() throws Exception {
        publisher.close();
        server.close();
    }

    /**
     * The timeout bounds the two polling loops below, which would otherwise wait forever if a
     * notification were never applied.
     */
    @Test(timeout = 60000)
    public void publishedApisGoOnlineAndOffline() throws Exception {
        server = new TestingServer(new InstanceSpec(null, -1, -1, -1, true, -1, -1, -1,
                Collections.<String, Object>singletonMap("clientPortAddress", "127.0.0.1"), "127.0.0.1"), true);
        File diamond = folder.newFolder("diamond");
        // The config file sits at {group}/{dataId} under the folder that diamond.dir names below.
        File config = new File(new File(diamond, MtopZKDiamondConfig.DIAMOND_GROUP), MtopZKDiamondConfig.DIAMOND_DATA_ID);
        config.getParentFile().mkdirs();
        // Properties text with the default group's ZooKeeper address on the port chosen above,
        // plus session, connection and retry timings in milliseconds.
        Files.write(config.toPath(), ("group.default.address=127.0.0.1:" + server.getPort()
                + "\nsession.timeout.ms=10000\nconnection.timeout.ms=5000\nretry.base.sleep.ms=200\n").getBytes(StandardCharsets.UTF_8));
        System.setProperty("diamond.dir", diamond.getPath());
        System.setProperty("project.name", "shop");
        System.setProperty(MtopApiDataInit.API_CLASSPATH_PROPERTY, "no-such-folder");
        // A fresh, empty folder for each run.
        System.setProperty(ApiComponentReaderAdapter.REPO_FOLDER_PROPERTY, folder.newFolder("repo").getPath());
        // Uses the sync's default namespace, so paths such as /shop/api/... are written where the
        // sync reads them; RetryOneTime(200) retries a failed operation once after 200 ms.
        publisher = CuratorFrameworkFactory.builder().connectString("127.0.0.1:" + server.getPort())
                .namespace(MtopDataConstant.DEFAULT_NAME_SPACE).retryPolicy(new RetryOneTime(200)).build();
        publisher.start();
        // Waits for the session so the writes below do not fail on a client that is still
        // connecting.
        publisher.blockUntilConnected();
        // The /shop prefix matches project.name, and the node name matches the nodeName that
        // syncData puts inside the JSON.
        write("/shop/api/mtop.zk.initial_1.0", json(syncData("mtop.zk.initial", 1, "InitialService")));
        // Registered before init so that both the start-up registration and the afterApiDataSync
        // call reach these services.
        RecordingServices services = RecordingServices.register();

        MtopApiDataInit.init(false);
        // The controller is built from the node's XML, whose hsf interface is "example." plus the
        // service name.
        assertEquals("example.InitialService", ((HSFApiController) services.controllers.get("mtop.zk.initial_1.0")).getHsfInterface());

        // An opType 1 notification written under /publish carries the definition of a new API.
        write("/publish/task-1", json(notify(1, syncData("mtop.zk.added", 1, "AddedService"))));
        // The notification is applied asynchronously, so the test polls every 50 ms until the
        // controller appears.
        while (!services.controllers.containsKey("mtop.zk.added_1.0")) {
            Thread.sleep(50);
        }
        assertEquals("example.AddedService", ((HSFApiController) services.controllers.get("mtop.zk.added_1.0")).getHsfInterface());
        // The adapter here is the one passed to afterApiDataSync.
        assertTrue(services.adapter.getApiComponentReader().getLoadedApiV().contains("mtop.zk.added_1.0"));

        // Version 2 with null data, sent with opType 2, takes the API offline.
        Map<String, Object> offline = syncData("mtop.zk.added", 2, null);
        write("/publish/task-2", json(notify(2, offline)));
        while (services.controllers.containsKey("mtop.zk.added_1.0")) {
            Thread.sleep(50);
        }
        // After deregistration the adapter no longer yields the component.
        assertEquals(null, services.adapter.getApiComponent("mtop.zk.added", "1.0"));
    }

    /**
     * The node name always ends in _1.0. The version argument sets only dataMd5 and dataVersion,
     * so version 2 gives "md5-2" and 2. A null service gives null data.
     */
    private static Map<String, Object> syncData(String api, int version, String service) {
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("nodeName", api + "_1.0");
        data.put("dataMd5", "md5-" + version);
        data.put("dataVersion", version);
        data.put("data", null == service ? null : "<api-component><controller><api name=\"" + api + "\" version=\"1.0\"/></controller>"
                + "<mapping><hsf interface=\"example." + service + "\" version=\"1.0.0\" method=\"get\"/></mapping></api-component>");
        return data;
    }

    /**
     * taskId and bizType are always 1; only opType and the single sync entry vary.
     */
    private static Map<String, Object> notify(int opType, Map<String, Object> syncData) {
        Map<String, Object> notify = new HashMap<String, Object>();
        notify.put("taskId", 1);
        notify.put("opType", opType);
        notify.put("bizType", 1);
        notify.put("syncData", Collections.singletonList(syncData));
        return notify;
    }

    private static String json(Object value) throws Exception {
        return new ObjectMapper().writeValueAsString(value);
    }

    /**
     * Creates the node or overwrites an existing one, and creates missing parents such as
     * /publish.
     */
    private void write(String path, String value) throws Exception {
        publisher.create().orSetData().creatingParentsIfNeeded().forPath(path, value.getBytes(StandardCharsets.UTF_8));
    }
}

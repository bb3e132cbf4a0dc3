/*
 * Runs each data-sync test against a real ZooKeeper. Before each test it starts a ZooKeeper server
 * bound to 127.0.0.1. It then writes the config-centre entry that carries the server's port and
 * connects a Curator client under the data sync's default namespace. The server has to start
 * first, because both the config and the client need its port. After each test the client and then
 * the server are closed. Tests build node JSON with syncData and notifyData, write it with write,
 * and poll the RecordingListener's queues to see which callback fired.
 */
package com.taobao.mtop.datasync;

import com.taobao.diamond.client.Diamond;
import com.taobao.mtop.datasync.mode.MtopDataSyncBizMode;
import com.taobao.mtop.datasync.zookeeper.config.MtopZKDiamondConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.curator.framework.CuratorFramework;
import org.apache.curator.framework.CuratorFrameworkFactory;
import org.apache.curator.retry.RetryOneTime;
import org.apache.curator.test.InstanceSpec;
import org.apache.curator.test.TestingServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * Shared test set-up: a real ZooKeeper on 127.0.0.1 (curator-test), the config-centre file that
 * points the data sync at it, a plain client to publish data, and a listener that records calls.
 */
abstract class ZKTestSupport {
    @Rule
    public TemporaryFolder configDir = new TemporaryFolder();

    protected TestingServer server;
    protected CuratorFramework publisher;

    @Before
    public void setUp() throws Exception {
        server = startZooKeeper();
        writeZKConfig(configDir.getRoot(), server);
        publisher = publisher(server);
    }

    @After
    public void tearDown() throws Exception {
        publisher.close();
        server.close();
    }

    static TestingServer startZooKeeper() throws Exception {
        // The null data dir and -1 values let curator-test pick a temporary directory, free ports
        // and defaults. The true flag deletes the data dir on close, and clientPortAddress keeps
        // the client port on loopback.
        InstanceSpec spec = new InstanceSpec(null, -1, -1, -1, true, -1, -1, -1,
                Collections.<String, Object>singletonMap("clientPortAddress", "127.0.0.1"), "127.0.0.1");
        // The true flag starts the server inside the constructor, so getPort is usable as soon as
        // this returns.
        return new TestingServer(spec, true);
    }

    /**
     * Writes the data sync's ZK config to the config-centre folder, with short timeouts for tests.
     */
    static void writeZKConfig(File configDir, TestingServer server) throws Exception {
        writeConfig(configDir, "group.default.address=127.0.0.1:" + server.getPort() + "\n"
                + "session.timeout.ms=10000\n"
                + "connection.timeout.ms=5000\n"
                + "retry.base.sleep.ms=200\n");
    }

    /**
     * Replaces the config-centre file that the data sync reads its ZK config from.
     */
    static void writeConfig(File configDir, String config) throws Exception {
        // The Diamond client reads diamond.dir, so it has to be set before publishing. The assert
        // fails the set-up if the entry cannot be written.
        System.setProperty("diamond.dir", configDir.getAbsolutePath());
        assertTrue(Diamond.publishSingle(MtopZKDiamondConfig.DIAMOND_DATA_ID, null, MtopZKDiamondConfig.DIAMOND_GROUP, config));
    }

    static CuratorFramework publisher(TestingServer server) throws Exception {
        // With the namespace set, the paths passed to write are relative to the data sync's
        // default namespace rather than the ZooKeeper root.
        CuratorFramework client = CuratorFrameworkFactory.builder().connectString("127.0.0.1:" + server.getPort())
                .namespace(MtopDataConstant.DEFAULT_NAME_SPACE).retryPolicy(new RetryOneTime(200)).build();
        client.start();
        // Waits for the session so the first write does not race the connection.
        client.blockUntilConnected();
        return client;
    }

    static void write(CuratorFramework client, String path, String json) throws Exception {
        // orSetData makes repeated writes to one path overwrite instead of failing on an existing
        // node, and missing parent nodes are created.
        client.create().orSetData().creatingParentsIfNeeded().forPath(path, json.getBytes(StandardCharsets.UTF_8));
    }

    static String syncData(String nodeName, String md5, int version, String data) {
        // Values go in without escaping, so they must hold no quotes. For example ("n","m",2,"d")
        // gives {"nodeName":"n","dataMd5":"m","dataVersion":2,"data":"d"}.
        return "{\"nodeName\":\"" + nodeName + "\",\"dataMd5\":\"" + md5 + "\",\"dataVersion\":" + version
                + ",\"data\":\"" + data + "\"}";
    }

    static String notifyData(int bizType, int opType, String syncData) {
        // Wraps exactly one syncData object in the syncData array; taskId, publisher and
        // publishTaskVersion are fixed.
        return "{\"taskId\":7,\"publisher\":\"test\",\"publishTaskVersion\":1,\"opType\":" + opType + ",\"bizType\":"
                + bizType + ",\"syncData\":[" + syncData + "]}";
    }

    /**
     * Each callback is appended to an unbounded queue and answered with true, so a test can take
     * from newData or staleData with a timeout to wait for the push.
     */
    static class RecordingListener implements MtopDataSyncListener {
        final BlockingQueue<MtopDataSyncBizMode> newData = new LinkedBlockingQueue<MtopDataSyncBizMode>();
        final BlockingQueue<MtopDataSyncBizMode> staleData = new LinkedBlockingQueue<MtopDataSyncBizMode>();
        private final String path;

        RecordingListener(String path) {
            this.path = path;
        }

        @Override
        public boolean processNewData(MtopDataSyncBizMode mode) {
            newData.add(mode);
            return true;
        }

        @Override
        public boolean processStaleData(MtopDataSyncBizMode mode) {
            staleData.add(mode);
            return true;
        }

        @Override
        public String getSyncDataPath() {
            return path;
        }
    }
}

/*
 * Drives IdentifyRisk end to end against a RiskServer on a loopback port, which answers from rules
 * written to a temporary file. Setup writes the rules and starts the server. It then points the
 * diamond, poll and log directories at temporary folders through system properties, writes the
 * client settings file, and builds and initialises one IdentifyRisk that every test shares. The
 * down-service test rewrites the settings and waits for BaseSwitch to pick them up, then restores
 * them so the other tests keep reaching the server.
 */
package com.taobao.mtee.fmac;

import com.taobao.mtee.rmb.RmbParameter;
import com.taobao.mtee.rmb.RmbResult;
import com.taobao.mtee.rmb.RmbTokenResult;
import com.taobao.mtee.util.BaseSwitch;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.risk.RiskServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The risk check the gateway's mtee step runs, against the loopback risk service replacement, with
 * the client's settings read through the config centre stand-in from files written here.
 */
public class IdentifyRiskTest {

    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Written with single quotes, which become JSON quotes when the file is written. The doubled
     * backslashes survive as JSON escapes, leaving \d and \. in the regexes. Under the base event,
     * user ids matching 666\d* on mtop.trade APIs are stopped with level 3 and errorCode
     * risk-user, and anyone else passes with level 0. The activity event stops those users on any
     * API with level 2. appConfig ties app gateway-test, index 1, to the base event, which matches
     * the IdentifyRisk built in setup.
     */
    private static final String RULES = "{'events':{"
            + "'hb_base_latour_hsf_event':{'rules':[{'when':{'userId':'666\\\\d*','api':'mtop\\\\.trade\\\\..*'},"
            + "'result':false,'detail':3,'errorCode':'risk-user'}],'otherwise':{'result':true,'detail':0}},"
            + "'hb_activity_base_entry':{'rules':[{'when':{'userId':'666\\\\d*'},'result':false,'detail':2}],"
            + "'otherwise':{'result':true,'detail':0}}},"
            + "'appConfig':{'gateway-test':{'act':{'mteeservice':{'index':1,'eventCode':'hb_base_latour_hsf_event',"
            + "'__return_what':10,'sync':true}}}}}";

    private static RiskServer server;

    private static int port;

    private static File clientSettings;

    private static IdentifyRisk identifyRisk;

    @BeforeClass
    public static void startServiceAndClient() throws Exception {
        File rules = tmp.newFile("risk-rules.json");
        write(rules, RULES.replace('\'', '"'));
        server = new RiskServer(rules);
        // Port 0 lets the server take a free port, and start returns the port it took.
        port = server.start(0);

        File diamond = tmp.newFolder("diamond");
        // These properties are set before IdentifyRisk is created and initialised, so the client
        // starts against the temporary folders.
        System.setProperty("diamond.dir", diamond.getPath());
        System.setProperty("diamond.poll.ms", "50");
        System.setProperty("logs.dir", tmp.newFolder("logs").getPath());
        clientSettings = new File(diamond, "fmac/jaq.sdk.construct.param");
        // The settings url and the risk urls start on the same server port; only the risk urls
        // change later.
        write(clientSettings, clientSettings(port, port));
        write(new File(diamond, "fmac/rmb.activity.mtee3.flow.percent"), "100");

        identifyRisk = new IdentifyRisk("gateway-test", 1);
        identifyRisk.init();
    }

    @AfterClass
    public static void stopService() {
        server.stop();
    }

    @Test
    public void requestTheRulesPassIsSafe() {
        // This asac takes the base event, and user 1001 matches no stop rule, so the result is
        // level 0 with no error code.
        RmbTokenResult result = identifyRisk.identifyRisk(parameter("1E0123456789abcdefghij", "1001", "mtop.trade.order"));

        RmbResult rmbResult = result.getRmbResult();
        assertTrue(rmbResult.isSafe());
        assertEquals(0, rmbResult.getLevel());
        assertNull(rmbResult.getErrorCode());
        // isSafe on the returned token must agree with the result's own flag.
        assertTrue(identifyRisk.isSafe(result.getToken()));
    }

    @Test
    public void requestTheRulesStopIsNotSafe() {
        RmbTokenResult result = identifyRisk.identifyRisk(parameter("1E0123456789abcdefghij", "6660001", "mtop.trade.order"));

        RmbResult rmbResult = result.getRmbResult();
        assertFalse(rmbResult.isSafe());
        assertEquals(3, rmbResult.getLevel());
        assertEquals("risk-user", rmbResult.getErrorCode());
        assertFalse(identifyRisk.isSafe(result.getToken()));
        // The same user on an api the rule does not name passes.
        assertTrue(identifyRisk.identifyRisk(parameter("1E0123456789abcdefghij", "6660001", "mtop.user.info"))
                .getRmbResult().isSafe());
    }

    @Test
    public void activityAsacGoesToTheEventGateway() {
        // With the 1A asac, the same user and API that pass in the base-event test are stopped
        // with level 2, which comes from the activity event's rule.
        RmbResult rmbResult = identifyRisk.identifyRisk(parameter("1A0123456789abcdefghij", "6660001", "mtop.user.info"))
                .getRmbResult();

        assertFalse(rmbResult.isSafe());
        assertEquals(2, rmbResult.getLevel());
    }

    @Test
    public void serviceDownFallsBackToTheDefaultResult() throws Exception {
        int closedPort;
        // Binding and then closing a loopback socket yields a port that nothing listens on, so the
        // risk call cannot connect.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        switchRiskServicePort(closedPort);
        try {
            RmbResult rmbResult = identifyRisk.identifyRisk(parameter("1E0123456789abcdefghij", "6660001", "mtop.trade.order"))
                    .getRmbResult();

            // The client fails open: the request is still safe, and level -1 with errorCode
            // server-mtee-return-null marks that no answer came back.
            assertTrue(rmbResult.isSafe());
            assertEquals(-1, rmbResult.getLevel());
            assertEquals("server-mtee-return-null", rmbResult.getErrorCode());
        } finally {
            // Restored in finally because JUnit does not fix the test order and the client is
            // shared.
            switchRiskServicePort(port);
        }
    }

    private static RmbParameter parameter(String asac, String userId, String api) {
        RmbParameter parameter = new RmbParameter();
        parameter.setUserId(userId);
        parameter.setApi(api);
        parameter.setActionData("{\"asac\":\"" + asac + "\"}");
        return parameter;
    }

    /** Rewrites the client's settings and waits until the config centre has told the client. */
    private static void switchRiskServicePort(int riskPort) throws Exception {
        String url = "http://127.0.0.1:" + riskPort + "/request.do";
        write(clientSettings, clientSettings(port, riskPort));
        long deadline = System.currentTimeMillis() + 5000;
        // Waits for the new url to reach BaseSwitch.mteeHttpUrl, polling every 20 ms and failing
        // after 5 s.
        while (!url.equals(BaseSwitch.mteeHttpUrl)) {
            assertTrue("settings change not told", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /**
     * configPort stays the setup port; riskPort feeds both the request.do and the event.htm risk
     * urls.
     */
    private static String clientSettings(int configPort, int riskPort) {
        return "{\"url\":\"http://127.0.0.1:" + configPort + "/request.do\",\"evenCode\":\"__system_service\","
                + "\"scriptKeys\":\"2572\",\"period\":5,\"httpUrl\":\"http://127.0.0.1:" + riskPort + "/request.do\","
                + "\"mtee3HttpUrl\":\"http://127.0.0.1:" + riskPort + "/event.htm\"}";
    }

    private static void write(File file, String text) throws IOException {
        // mkdirs creates the fmac folder under the diamond directory the first time a file is
        // written there.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Starts the risk stub, then the plug-in and the example app configured by
 * example/example-disable-features.xml, and checks that two calls the gateway would otherwise
 * refuse pass. Before anything starts, the class copies the config directory named by diamond.dir
 * into a temporary folder, writes the risk client parameters and the mtee switch file into the
 * copy, and points diamond.dir at it. The files must therefore be written before the container and
 * app start. Both tests share one HTTP client, created only after the mtee switch is seen on.
 */
package com.taobao.mtop.pandora;

import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import example.ExampleApp;
import org.apache.commons.io.FileUtils;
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
import stubs.risk.RiskServer;
import stubs.rpc.RpcHttpServer;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The agent's disableMtee and disableApi3Sign settings (example/example-disable-features.xml), with
 * the mtee switch on and the risk service replacement of the mtee step (as in SessionRiskAuthStepsTest)
 * calling eve's calls of mtop.example.me risky.
 */
public class DisableFeaturesTest {

    /**
     * Bounds the whole class, the setup included, at 90 seconds, so the wait loop on the mtee
     * switch cannot hang the run.
     */
    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(90);

    /**
     * Deleted after the class; it holds the copied config directory, so the files written below
     * change only the copy.
     */
    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();

    private static RiskServer riskServer;

    private static CloseableHttpClient client;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        File diamond = TMP.newFolder("diamond");
        FileUtils.copyDirectory(new File(System.getProperty("diamond.dir")), diamond);
        // The risk stub starts before its parameter file is written, because that file's text is
        // built from what start(0) returns.
        riskServer = new RiskServer(new File(DisableFeaturesTest.class.getResource("/example/risk-rules.json").toURI()));
        Files.write(new File(diamond, "fmac/jaq.sdk.construct.param").toPath(),
                SessionRiskAuthStepsTest.riskClientParam(riskServer.start(0)).getBytes(StandardCharsets.UTF_8));
        // Turns the mtee switch on so the risk step would run; a passing risky call then shows
        // that the agent's disableMtee setting wins.
        Files.write(new File(diamond, "mtop/com.taobao.mtop.switch").toPath(), "mteeSwitch=true\n".getBytes(StandardCharsets.UTF_8));
        // Redirected only after the copy and both writes, so the container and app read the
        // prepared files.
        System.setProperty("diamond.dir", diamond.getPath());
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[] {"example/example-disable-features.xml"});
        // Waits until the switch file has been read; without this the first test could run with
        // the switch still off and pass for the wrong reason.
        while (!MtopDegradeSwitches.mteeSwitch) {
            Thread.sleep(20);
        }
        client = HttpClients.createDefault();
    }

    @AfterClass
    public static void stop() throws Exception {
        client.close();
        riskServer.stop();
    }

    @Test
    public void aRiskyCallOfAListedApiPassesWhenTheAgentDisablesMtee() throws Exception {
        // The gw t is in seconds since the epoch.
        String t = String.valueOf(System.currentTimeMillis() / 1000);
        String data = "{\"asac\":\"1E0123456789abcdefghij\"}";
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + "/gw/mtop.example.me/1.0/?data="
                + URLEncoder.encode(data, "UTF-8"));
        get.setHeader("x-request-from", "aserver");
        get.setHeader("m-pv", "1.0");
        get.setHeader("m-appkey", "12345");
        get.setHeader("m-t", t);
        get.setHeader("m-sid", "sid-eve");
        // Signed correctly for eve's session, so the only thing left that could refuse the call is
        // the risk verdict.
        get.setHeader("m-sign", SessionRiskAuthStepsTest.sign("mtop.example.me", data, t, "sid-eve", "12345"));
        Answer eve = new Answer(client.execute(get));
        // The body is the failure message, so a failing run shows the gateway's answer.
        assertEquals(eve.body, "SUCCESS", eve.headers.get("m-retcode"));
    }

    @Test
    public void anApi3CallWithAWrongSignPassesWhenTheAgentDisablesTheApi3Sign() throws Exception {
        // The sign=0000 does not match the request, so a hello answer shows that the api3 sign
        // check was skipped.
        HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort() + "/api3/?api=mtop.example.hello&v=1.0"
                + "&appKey=12345&t=" + System.currentTimeMillis() / 1000 + "&ttid=600000%40example_android_1.0"
                + "&imei=imei1&imsi=imsi1&data=%7B%22name%22%3A%22Tom%22%7D&sign=0000");
        get.setHeader("x-request-from", "aserver");
        Answer answer = new Answer(client.execute(get));
        assertTrue(answer.body, answer.body.contains("\"data\":\"hello, Tom\""));
    }
}

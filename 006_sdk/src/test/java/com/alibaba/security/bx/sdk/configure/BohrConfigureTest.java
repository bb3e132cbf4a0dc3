/*
 * Checks that the SDK takes its rules from an HTTP config server and follows edits to them. setUp
 * starts the shared test environment and a stub server that is given the temporary directory the
 * test writes its rule file into. The test writes a rule, points the environment at that server,
 * waits until Environment reports the switch, and then drives an X5Client with bot requests.
 * tearDown clears the environment file and waits for the center to return to redis, so test
 * classes that run later in the same JVM see that center.
 */
package com.alibaba.security.bx.sdk.configure;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.bx.sdk.X5TestSetup;
import com.alibaba.security.bx.sdk.client.RequestObject;
import com.alibaba.security.bx.sdk.client.X5Client;
import com.alibaba.security.bx.sdk.core.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.bohr.BohrServer;

public class BohrConfigureTest {

    /**
     * Used as the AppName inside the written config, as the file name and as the X5Client app
     * name; the test keeps all three equal.
     */
    private static final String APP = "x5-bohr-test";

    private static BohrServer bohr;

    private static File dir;

    @BeforeClass
    public static void setUp() throws Exception {
        X5TestSetup.start();
        // A fresh directory on each run, so no rule file from an earlier run can be present.
        dir = Files.createTempDirectory("x5-bohr").toFile();
        Properties settings = new Properties();
        settings.setProperty("dir", dir.getPath());
        settings.setProperty("interval", "100");
        bohr = new BohrServer(settings).start();
    }

    /**
     * The server stays up: the SDK's poller keeps asking it until the JVM ends.
     */
    @AfterClass
    public static void tearDown() throws Exception {
        // An empty environment file yields the redis center, as the wait below checks, so later
        // test classes in the JVM start from it.
        X5TestSetup.writeEnv("");
        awaitCenter(ConfigureCenter.redis);
    }

    /**
     * The switch does not happen at the moment writeEnv returns, so a single check would race.
     * This polls every 20 ms for up to 10 seconds and fails with the center's name once the
     * deadline passes.
     */
    private static void awaitCenter(ConfigureCenter center) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (Environment.getInstance().getConfigureCenter() != center) {
            assertTrue("environment never switched to " + center, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    /**
     * Overwrites the app's rule file with a single service, guard, whose filter is http:uri equal
     * to the given path and which copies the user agent. For example, writeConfig("/login") yields
     * the filter http:uri == '/login'.
     */
    private static void writeConfig(String path) throws Exception {
        String config = "{\"AppName\":\"" + APP + "\",\"XagentAppConfig\":{\"Enable\":true,\"IndexField\":\"http:uri\"},"
            + "\"AppServices\":[\"guard\"],\"ServiceConfig\":{\"guard\":{\"Id\":\"guard\","
            + "\"Filter\":\"http:uri == '" + path + "'\",\"CopyFields\":[\"http:header:user-agent\"]}}}";
        Files.write(new File(dir, APP + ".json").toPath(), config.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Always a GET with user agent EvilBot/2.0, so only the path decides whether guard matches,
     * and the test expects a block exactly when it does.
     */
    private static RequestObject botRequest(String path) {
        RequestObject request = new RequestObject();
        request.setRequestURL("http://shop.test" + path);
        request.setMethod("GET");
        request.setHeader(Collections.singletonMap("User-Agent", "EvilBot/2.0"));
        return request;
    }

    @Test(timeout = 30000)
    public void rulesComeFromTheHttpConfigServerAndFollowItsChanges() throws Exception {
        writeConfig("/login");
        X5TestSetup.writeEnv("configureCenter=bohr\nbohrAddress=" + bohr.getAddress() + "\n");
        // The client is built only after the switch, so it reads its rules from the stub server.
        awaitCenter(ConfigureCenter.bohr);

        X5Client client = new X5Client(APP);
        assertTrue(client.execute(botRequest("/login")).isBlock());
        assertFalse(client.execute(botRequest("/signup")).isBlock());

        // Moving the rule to /signup reaches the client only after the server's file is read
        // again, so the loop retries every 50 ms for up to 10 seconds instead of asserting once.
        writeConfig("/signup");
        long deadline = System.currentTimeMillis() + 10000;
        while (!client.execute(botRequest("/signup")).isBlock()) {
            assertTrue("the changed config never took effect", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
        // Once /signup blocks, /login must pass, which shows the old rule was replaced rather than
        // kept beside the new one.
        assertFalse(client.execute(botRequest("/login")).isBlock());
    }
}

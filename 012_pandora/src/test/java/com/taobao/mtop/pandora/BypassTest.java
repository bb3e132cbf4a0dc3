/*
 * Checks one bypass rule end to end. The test builds a config-centre folder from the example's
 * files plus a switch file and a bypass rule, and an API folder that describes mtop.example.hi. It
 * points system properties at both before starting the container and the example app. It then
 * registers a local provider of example.HelloService 2.0.0 that answers "hi, " plus the name. A GW
 * call of mtop.example.hello 1.0 is repeated until the answer carries "hi, Tom", which only that
 * provider produces.
 */
package com.taobao.mtop.pandora;

import com.taobao.hsf.app.api.util.LocalProviders;
import example.ExampleApp;
import example.HelloService;
import org.apache.commons.io.FileUtils;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;
import stubs.rpc.RpcHttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertTrue;

/**
 * The example app under the app name mtop, the only app that reads bypass rules: a rule sends GW
 * calls of mtop.example.hello 1.0 to mtop.example.hi 1.0 (an API from a local API folder, served by
 * example.HelloService:2.0.0). The GW sign check is switched off: after the bypass it checks the
 * sign against the target API.
 */
public class BypassTest {

    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    @ClassRule
    public static final Timeout TIMEOUT = Timeout.seconds(60);

    @Test
    public void aBypassRuleSendsTheCallToItsTarget() throws Exception {
        // The group folder is named mtop, and its parent becomes diamond.dir.
        File group = FOLDER.newFolder("diamond", "mtop");
        // the example's config files, the risk-control client's settings (its service on this machine) among them
        FileUtils.copyDirectory(new File(System.getProperty("diamond.dir")), group.getParentFile());
        // Turning the GW sign switch off lets the wrong m-sign below through after the bypass.
        write(new File(group, "com.taobao.mtop.switch"), "gwSignSwitch=false\n");
        // The rule maps hello 1.0 to hi 1.0.
        write(new File(group, "com.taobao.mtop.bypass"), "[{\"api\":\"mtop.example.hello\",\"v\":\"1.0\",\"newApi\":\"mtop.example.hi\","
                + "\"newV\":\"1.0\",\"ruleType\":\"promotion\",\"ruleConfig\":{\"promotion\":100}}]");
        File apis = FOLDER.newFolder("api");
        // Describes hi 1.0 as an HSF call of HelloService 2.0.0, method hello, with one name
        // parameter.
        write(new File(apis, "mtop.example.hi.xml"), "<api-component><controller><api name=\"mtop.example.hi\" version=\"1.0\""
                + " timeout=\"3000\" httpMethod=\"MIX\"><param name=\"name\"/></api></controller><mapping type=\"HSF\">"
                + "<hsf interface=\"example.HelloService\""
                + " version=\"2.0.0\" method=\"hello\"/></mapping></api-component>");
        // All properties have to be set before the container starts. The 20 ms poll makes the
        // config files picked up quickly.
        System.setProperty("diamond.dir", group.getParent());
        System.setProperty("diamond.poll.ms", "20");
        System.setProperty("mtop.api.dir", apis.getPath());
        System.setProperty("project.name", "mtop");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[]{"example/example-mtop-app.xml"});
        // Registered after the app starts, as the provider that the API file's mapping names.
        LocalProviders.register(HelloService.class.getName(), "2.0.0", new HelloService() {
            public String hello(String name) {
                return "hi, " + name;
            }
        });

        CloseableHttpClient client = HttpClients.createDefault();
        String body = "";
        // Up to 200 tries about 20 ms apart, so at least 4 s of waiting for the rule to be read.
        // The loop stops as soon as the body shows the target's answer.
        for (int i = 0; i < 200 && !body.contains("hi, Tom"); i++) {
            HttpGet get = new HttpGet("http://127.0.0.1:" + RpcHttpServer.getPort()
                    + "/gw/mtop.example.hello/1.0/?data=%7B%22name%22%3A%22Tom%22%7D");
            get.setHeader("x-request-from", "aserver");
            get.setHeader("m-pv", "1.0");
            get.setHeader("m-appkey", "12345");
            get.setHeader("m-t", String.valueOf(System.currentTimeMillis() / 1000));
            // The wrong sign only passes because gwSignSwitch is false.
            get.setHeader("m-sign", "0000");
            body = EntityUtils.toString(client.execute(get).getEntity(), "UTF-8");
            Thread.sleep(20);
        }
        client.close();
        assertTrue(body, body.contains("\"data\":\"hi, Tom\""));
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}

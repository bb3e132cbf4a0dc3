package com.taobao.mtop.pandora;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.switches.MtopH5Config;
import example.ExampleApp;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.container.PandoraContainer;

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
 * running, then malformed.
 */
public class ConfigPushTest {

    @ClassRule
    public static final TemporaryFolder FOLDER = new TemporaryFolder();

    private static final String WHITELIST = "com.taobao.mtop.decent.example-app.h5whitelist";

    private static File group;

    /** Texts the watcher handed on, told after the services' own listeners of the same file. */
    private static final BlockingQueue<String> TOLD = new LinkedBlockingQueue<String>();

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        File diamond = FOLDER.newFolder("diamond");
        group = new File(diamond, "mtop");
        group.mkdirs();
        write("com.taobao.mtop.switch", "x5Switch=false\n");
        write("com.taobao.mtop.h5sign", "tokenLifeCycle=60\n");
        write(WHITELIST, "[\"shop.example.com\"]");
        System.setProperty("diamond.dir", diamond.getPath());
        System.setProperty("diamond.poll.ms", "20");
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        assertTrue(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        ExampleApp.main(new String[0]);
        for (String dataId : new String[] {"com.taobao.mtop.switch", "com.taobao.mtop.h5sign", WHITELIST}) {
            Diamond.addListener(dataId, "mtop", new ManagerListenerAdapter() {
                @Override
                public void receiveConfigInfo(String configInfo) {
                    TOLD.add(configInfo);
                }
            });
        }
    }

    @Test(timeout = 30000)
    public void pushedConfigChangesTheAnswersAndAMalformedOneKeepsTheLast() throws Exception {
        // read at start (the listeners that only subscribe are told on the watcher's first look)
        awaitTold("[\"shop.example.com\"]");
        assertFalse(MtopDegradeSwitches.x5Switch);
        assertEquals(60000L, MtopH5Config.getTokenLifeCycle());
        assertEquals(Collections.singletonList("shop.example.com"), MtopH5Config.supportCustomH5CorsDomains);

        // changed while running
        push("com.taobao.mtop.switch", "x5Switch=true\nmteeSwitch=false\n");
        push("com.taobao.mtop.h5sign", "tokenLifeCycle=120\ntokenValidateType=server\n");
        assertTrue(MtopDegradeSwitches.x5Switch);
        assertFalse(MtopDegradeSwitches.mteeSwitch);
        assertEquals(120000L, MtopH5Config.getTokenLifeCycle());
        assertEquals(MtopH5Config.TokenValidateType.SERVER, MtopH5Config.getTokenValidateType());

        // malformed: logged, the last good config stays
        push("com.taobao.mtop.switch", "x5Switch=false\nmteeSwitch=maybe\n");
        push("com.taobao.mtop.h5sign", "tokenLifeCycle=soon\n");
        assertTrue(MtopDegradeSwitches.x5Switch);
        assertFalse(MtopDegradeSwitches.mteeSwitch);
        assertEquals(120000L, MtopH5Config.getTokenLifeCycle());
    }

    /**
     * Writes the file and waits until the watcher has told its listeners the new text.
     */
    private static void push(String dataId, String text) throws Exception {
        write(dataId, text);
        awaitTold(text);
    }

    private static void awaitTold(String text) throws Exception {
        String told;
        do {
            told = TOLD.poll(10, TimeUnit.SECONDS);
        } while (told != null && !told.equals(text));
        assertEquals(text, told);
    }

    private static void write(String dataId, String text) throws Exception {
        File tmp = new File(group, "." + dataId + ".tmp");
        Files.write(tmp.toPath(), text.getBytes(StandardCharsets.UTF_8));
        assertTrue(tmp.renameTo(new File(group, dataId)));
    }
}

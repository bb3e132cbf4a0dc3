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

    private static final String MARKER = "config-push-test.marker";

    private static File group;

    /** Texts of the marker file the watcher handed on; its listener is the first one registered. */
    private static final BlockingQueue<String> MARKS = new LinkedBlockingQueue<String>();

    private static int mark;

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

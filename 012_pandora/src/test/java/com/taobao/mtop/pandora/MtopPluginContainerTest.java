/*
 * Starts the container in DECENTER mode and reads the plug-in's health before and after the
 * example app runs. It then drives the plug-in's console commands through container.execute and
 * compares their exact text. All tests share the one container from startPluginAndApp. slg and
 * salg change logger levels for the whole process, so their effect outlasts the test that makes
 * it. The last test starts a second container with mtop.plugin set to DISABLE, then restores
 * DECENTER.
 */
package com.taobao.mtop.pandora;

import com.taobao.middleware.logger.Level;
import com.taobao.mtop.commons.biz.logger.MtopLoggerEnum;
import com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.servercache.ServerCacheService;
import example.ExampleApp;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.Timeout;
import stubs.container.PandoraContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The plug-in started by the container stand-in in DECENTER mode beside the example app, and its
 * console commands.
 */
public class MtopPluginContainerTest {

    /**
     * A 60-second bound on the whole class, set-up included.
     */
    @ClassRule
    public static final Timeout START_TIMEOUT = Timeout.seconds(60);

    private static PandoraContainer container;

    /**
     * A Boolean rather than a boolean, so a health map with no "mtop" entry shows up as null.
     */
    private static Boolean healthBeforeApp;

    @BeforeClass
    public static void startPluginAndApp() throws Exception {
        System.setProperty("project.name", "example-app");
        System.setProperty("mtop.plugin", "DECENTER");
        container = new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS);
        assertTrue(container.start());
        // Read between start() and ExampleApp.main, when the plug-in is loaded but the app has not
        // run.
        healthBeforeApp = container.health().get("mtop");
        ExampleApp.main(new String[0]);
    }

    @Test(timeout = 10000)
    public void healthIsDownBeforeThePluginStartsAndUpOnceStarted() {
        // Compares with Boolean.FALSE, not assertFalse, so a missing entry (null) fails the test
        // instead of passing.
        assertEquals(Boolean.FALSE, healthBeforeApp);
        assertEquals(Boolean.TRUE, container.health().get("mtop"));
    }

    @Test(timeout = 10000)
    public void statusIsOk() {
        // Compared as an exact string, so both the key order and the spacing of the status JSON
        // matter.
        assertEquals("{\"moduleName\":\"mtop\",\"ok\":true,\"status\":\"OK\"}", container.execute("status"));
    }

    @Test(timeout = 10000)
    public void innerContextHoldsThePluginBeans() {
        // The same bean name must resolve both through the plug-in's inner Spring context and
        // through SpringBeanGetUtil.
        assertTrue(MtopPandoraSpringApplicationContext.getBeanByInnerSpring("serverCacheService") instanceof ServerCacheService);
        assertTrue(SpringBeanGetUtil.getBean("serverCacheService") instanceof ServerCacheService);
    }

    @Test(timeout = 10000)
    public void lgListsEveryLogger() {
        String table = container.execute("lg");
        // The title and the header row are split by CRLF.
        assertTrue(table, table.startsWith("mtop's log list:\r\nLOG_NAME"));
        for (MtopLoggerEnum logger : MtopLoggerEnum.values()) {
            assertTrue(table, table.contains(logger.name()));
            assertTrue(table, table.contains(logger.getLogFileName()));
        }
    }

    @Test(timeout = 10000)
    public void slgChangesTheLiveLevel() {
        // The answer puts the logger and the level in brackets, joined by seven spaces, an arrow
        // and seven spaces.
        assertEquals("[MAIN_LOGGER]       ------->       [DEBUG]", container.execute("slg MAIN_LOGGER DEBUG"));
        assertEquals(Level.DEBUG, MtopLoggerEnum.MAIN_LOGGER.getLevel());
        // Casts the delegate to a logback Logger to show that the new level reached the logging
        // backend, not just the enum's record of it.
        assertTrue(((ch.qos.logback.classic.Logger) MtopLoggerEnum.MAIN_LOGGER.getLogger().getDelegate()).isDebugEnabled());
    }

    @Test(timeout = 10000)
    public void slgRefusesAnUnknownLoggerOrLevel() {
        assertEquals("the Logger[NOPE] not exist", container.execute("slg NOPE DEBUG"));
        // The expected text has a full-width comma after the level, so the match has to be byte
        // for byte.
        assertEquals("illegal logLevel[LOUD]，the level must in[[DEBUG, INFO, WARN, ERROR, OFF]]",
                container.execute("slg MAIN_LOGGER LOUD"));
    }

    @Test(timeout = 10000)
    public void salgChangesEveryLogger() {
        // Every logger is left at WARN afterwards, and nothing here resets it.
        String answer = container.execute("salg WARN");
        for (MtopLoggerEnum logger : MtopLoggerEnum.values()) {
            assertEquals(Level.WARN, logger.getLevel());
            assertTrue(answer, answer.contains(String.format("[%s]       ------->       [WARN]", logger.name())));
        }
    }

    @Test(timeout = 10000)
    public void dumpShowsTheConfigOfAKey() {
        // An unknown key comes back as text starting with "exception:" rather than as a thrown
        // exception.
        assertTrue(container.execute("dump MtopConfig").contains("ttidAllowedMaxLength=64"));
        assertTrue(container.execute("dump NOPE").startsWith("exception:"));
    }

    @Test(timeout = 10000)
    public void helpListsTheCommands() {
        String help = container.execute("help");
        // Each command name is padded to 52 characters before its description: 2+50 for lg, 3+49
        // for slg and 4+48 for salg.
        assertTrue(help, help.contains("lg" + StringUtil.repeat(" ", 50) + "show a list of all log information, exp:[ lg ]\r\n"));
        assertTrue(help, help.contains("slg" + StringUtil.repeat(" ", 49) + "change a log level, exp:[ slg MAIN_LOGGER DEBUG ]\r\n"));
        assertTrue(help, help.contains("salg" + StringUtil.repeat(" ", 48) + "change all log level, exp: [ salg DEBUG]\r\n"));
    }

    @Test(timeout = 10000)
    public void disabledPluginIsRefusedStartup() throws Exception {
        // The finally block puts DECENTER back so the property again matches the mode of the
        // container that is still running.
        System.setProperty("mtop.plugin", "DISABLE");
        try {
            assertFalse(new PandoraContainer(PandoraContainer.DEFAULT_SETTINGS).start());
        } finally {
            System.setProperty("mtop.plugin", "DECENTER");
        }
    }
}

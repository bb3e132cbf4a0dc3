/*
 * Tests Router against rules published through the config-centre client into a temporary folder,
 * with Router polling that folder every 20 ms. The class setup sets the system properties and
 * writes the base rules before any test touches Router. Each test then resets all three rules with
 * baseRules, pushes the variant it checks, and asserts on Router's static lookups, listeners or
 * console command. push blocks until Router reports the new text and has finished parsing it, so
 * no assertion runs against a half-applied rule. The vip-switch test also turns a name-service
 * switch on and off in a second group.
 */
package com.ali.unit.rule;

import com.ali.unit.rule.help.VipserverHelp;
import com.ali.unit.rule.pandora.RouterCommand;
import com.ali.unit.rule.util.SystemUtil;
import com.taobao.diamond.client.Diamond;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rules reach Router through the config-centre stand-in: files in a temporary folder that its setting names.
 * Router loads once per JVM, so each test first pushes the rules it needs and waits until Router has them.
 */
public class RouterTest {

    private static final String GROUP = "DEFAULT_GROUP";
    private static final String ROUTE = "com.ali.unit.routerule";
    private static final String FORBIDDEN = "com.ali.unit.forbiddenuserrule";
    private static final String APP = "com.ali.unit.apprule";
    private static final String VIP_SWITCH = "com.ali.unit.vip_switch";

    /**
     * LOCAL_IP is listed among UNSZ's IP prefixes, which is why Router reports UNSZ as the current
     * unit.
     */
    private static final String LOCAL_IP = SystemUtil.getLocalIp();

    /**
     * UNSZ: ids whose last four digits are 0000-4999, and user 20005888; this machine and 240.1.x.x.
     * CENTER: ids ending 5000-9999; 241.x.x.x.
     */
    private static final String ROUTE_RULE = "UNSZ:{%10000 in 0..4999,20005888}{" + LOCAL_IP + ",240.1};"
            + "CENTER:{%10000 in 5000..9999}{241};unitdb:false";
    /** user 777 and ids ending 9990-9999 are forbidden; two units are expected. */
    private static final String FORBIDDEN_RULE = "777,%10000 in 9990..9999;2";
    /**
     * As asserted below, app "order" refuses users routed to UNSZ and accepts CENTER users, so the
     * unit name matches regardless of case.
     */
    private static final String APP_RULE = "ORDER:{unsz}";

    /**
     * The folder lives for the whole class and is deleted after it.
     */
    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();

    private static File folder;

    @BeforeClass
    public static void configCentre() throws IOException {
        folder = TMP.getRoot();
        // These properties must be set before Router is first touched, since it loads once per JVM
        // and reads them then.
        System.setProperty("diamond.dir", folder.getAbsolutePath());
        System.setProperty("diamond.poll.ms", "20");
        System.setProperty("logs.dir", new File(folder, "logs").getAbsolutePath());
        // Writing before any test runs means Router finds all three rules on its first load.
        write(ROUTE, ROUTE_RULE);
        write(FORBIDDEN, FORBIDDEN_RULE);
        write(APP, APP_RULE);
    }

    @Test(timeout = 30000)
    public void routesUsersAndIpsByTheRules() throws Exception {
        baseRules();

        // 20001234 % 10000 = 1234, which falls in 0..4999, so UNSZ. 20005678 gives 5678, so
        // CENTER. 20005888 would also give CENTER by its range, but it is listed by id under UNSZ,
        // and the id wins.
        assertEquals("UNSZ", Router.getUnitByUserId(20001234L));
        assertEquals("CENTER", Router.getUnitByUserId(20005678L));
        assertEquals("UNSZ", Router.getUnitByUserId(20005888L));
        assertEquals("UNSZ", Router.getUnitByIP("240.1.7.7"));
        assertEquals("CENTER", Router.getUnitByIP("241.2.3.4"));
        assertNull(Router.getUnitByIP("242.0.0.1"));

        assertEquals("UNSZ", Router.getCurrentUnit());
        assertTrue(Router.isInCurrentUnit(20001234L));
        assertFalse(Router.isInCurrentUnit(20005678L));
        // 777 % 10000 = 777 lies in UNSZ's range, yet the user is forbidden, and a forbidden user
        // counts as outside the current unit.
        assertFalse(Router.isInCurrentUnit(777L));

        assertTrue(Router.isUserForbiddened(777L));
        // 30009995 % 10000 = 9995 lies in the forbidden range 9990..9999.
        assertTrue(Router.isUserForbiddened(30009995L));
        assertFalse(Router.isUserForbiddened(20001234L));

        assertTrue(Router.isUserForbiddenedForApp("order", 20001234L));
        assertFalse(Router.isUserForbiddenedForApp("order", 20005678L));
    }

    @Test(timeout = 30000)
    public void aPushedRuleChangesTheAnswersAndTellsTheListeners() throws Exception {
        baseRules();
        final List<String> rules = new CopyOnWriteArrayList<String>();
        final List<String> forbiddenRules = new CopyOnWriteArrayList<String>();
        final List<RouterUnitsListener.STATUS> statuses = new CopyOnWriteArrayList<RouterUnitsListener.STATUS>();
        final List<Map<String, List<String>>> ipRules = new CopyOnWriteArrayList<Map<String, List<String>>>();
        Router.registerRouterRuleListener(new RouterRuleListener() {
            public void onChanged(String routerRule) {
                rules.add(String.valueOf(routerRule));
            }
        });
        Router.registerForbiddenListener(new RouterForbiddenListener() {
            public void onChanged(String forbiddenUserRule) {
                forbiddenRules.add(String.valueOf(forbiddenUserRule));
            }
        });
        Router.registerUnitsListener(new RouterUnitsListener() {
            public void onChanged(STATUS status) {
                statuses.add(status);
            }
        });
        Router.registerObserver(new RouterObserver() {
            public boolean onUnitIPRuleChanged(Map<String, List<String>> unitIPRules) {
                ipRules.add(unitIPRules);
                return true;
            }
        });
        // Cleared after registration so that only callbacks caused by the pushes below are
        // counted.
        rules.clear();
        forbiddenRules.clear();
        statuses.clear();
        ipRules.clear();

        // CENTER takes the ids ending 0000-4999 and 240.1.x.x; UNSZ keeps this machine
        final String moved = "UNSZ:{%10000 in 5000..9999}{" + LOCAL_IP + "};"
                + "CENTER:{%10000 in 0..4999}{241,240.1};unitdb:false";
        push(ROUTE, moved);
        assertEquals("CENTER", Router.getUnitByUserId(20001234L));
        assertEquals("UNSZ", Router.getUnitByUserId(20005678L));
        assertEquals("CENTER", Router.getUnitByIP("240.1.7.7"));
        assertTrue(Router.isInCurrentUnit(20005678L));
        assertTrue(rules.contains(moved));
        // The route push is expected to start with a BEGIN status and to call the IP observer
        // exactly once, passing a map from unit name to its IP prefixes.
        assertEquals(RouterUnitsListener.STATUS.BEGIN, statuses.get(0));
        assertEquals(1, ipRules.size());
        assertTrue(ipRules.get(0).get("CENTER").contains("240.1"));

        // An empty forbidden rule clears all forbidden users; the listener receives the empty
        // text, and the last status is END.
        push(FORBIDDEN, "");
        assertFalse(Router.isUserForbiddened(777L));
        assertEquals("", forbiddenRules.get(0));
        assertEquals(RouterUnitsListener.STATUS.END, statuses.get(statuses.size() - 1));
    }

    @Test(timeout = 30000)
    public void anEmptyRouteRuleGivesTheNoUnitMode() throws Exception {
        baseRules();
        // An empty route rule switches off unit mode. Every unit lookup then gives null, this
        // machine counts as the centre, and every user counts as local.
        push(ROUTE, "");

        assertFalse(Router.isUnitMode());
        assertNull(Router.getUnits());
        assertNull(Router.getCurrentUnit());
        assertTrue(Router.isCenterUnit());
        assertNull(Router.getUnitByUserId(20001234L));
        assertNull(Router.getUnitByIP("240.1.7.7"));
        assertTrue(Router.isInCurrentUnit(20005678L));
    }

    @Test(timeout = 30000)
    public void consoleCommandsAnswerForTheRules() throws Exception {
        baseRules();
        final RouterCommand command = new RouterCommand();

        // Each command replies with its answer, then CRLF and a timing line; only the fixed prefix
        // is compared because the time varies.
        assertTrue(command._user_unit("20005678").startsWith("20005678 unit is CENTER\r\nconst time:"));
        assertTrue(command._ip_unit("240.1.7.7").startsWith("240.1.7.7 unit is UNSZ\r\nconst time:"));
        assertTrue(command._rule().startsWith(ROUTE_RULE + "\r\nconst time:"));
    }

    @Test(timeout = 30000)
    public void getUnitByIpAsksTheNameServiceWhileTheVipSwitchIsOn() throws Exception {
        baseRules();
        File ipms = new File(folder, "ipms.properties");
        // The name-service file maps an IP to "unit,site"; the lowercase unit comes back from
        // Router in upper case.
        Files.write(ipms.toPath(), "240.7.7.7=unsz,site-a\n".getBytes(StandardCharsets.UTF_8));
        System.setProperty("vipserver.ipms.file", ipms.getAbsolutePath());
        try {
            // The switch lives in its own group; the loop waits until VipserverHelp has polled it.
            write("UNITROUTER_GROUP", VIP_SWITCH, "on");
            while (!VipserverHelp.isVipserverOpen()) {
                Thread.sleep(20);
            }
            assertEquals("UNSZ", Router.getUnitByIP("240.7.7.7"));
            // While the switch is on, IPs are answered only from the name service, so an IP that
            // the rules would place in UNSZ gets null.
            assertNull(Router.getUnitByIP("240.1.7.7"));
            assertEquals("site-a", Router.getSiteByIP("240.7.7.7"));
        } finally {
            // Turning the switch off in finally keeps a failed assertion from leaving later tests
            // on the name service.
            write("UNITROUTER_GROUP", VIP_SWITCH, "off");
            while (VipserverHelp.isVipserverOpen()) {
                Thread.sleep(20);
            }
        }
        assertEquals("UNSZ", Router.getUnitByIP("240.1.7.7"));
    }

    /** Ranges are looked up in order of their max, so the order units are written in must not matter. */
    @Test(timeout = 30000)
    public void rangesRouteWhicheverOrderTheUnitsAreWrittenIn() throws Exception {
        baseRules();
        // 20001234 % 100 = 34 falls in 0..49, so UNSZ; 20001299 % 100 = 99 falls in 50..99, so
        // CENTER, although CENTER is written first.
        push(ROUTE, "CENTER:{%100 in 50..99}{241};UNSZ:{%100 in 0..49}{" + LOCAL_IP + "};unitdb:false");

        assertEquals("UNSZ", Router.getUnitByUserId(20001234L));
        assertEquals("CENTER", Router.getUnitByUserId(20001299L));
    }

    /** The longest matching prefix wins across units, and a shorter prefix covers a longer one of its own unit. */
    @Test(timeout = 30000)
    public void longestIpPrefixWins() throws Exception {
        baseRules();
        push(ROUTE, "UNSZ:{%10000 in 0..4999}{240," + LOCAL_IP + "};CENTER:{%10000 in 5000..8999}{240.1.2,240.1};"
                + "UNSH:{%10000 in 9000..9999}{240.1.2.3};unitdb:false");

        assertEquals("UNSZ", Router.getUnitByIP("240.9.9.9"));
        assertEquals("CENTER", Router.getUnitByIP("240.1.9.9"));
        assertEquals("CENTER", Router.getUnitByIP("240.1.2.4"));
        assertEquals("UNSH", Router.getUnitByIP("240.1.2.3"));
    }

    /** A rule with a malformed user part is refused, and the rule in force keeps routing. */
    @Test(timeout = 30000)
    public void aMalformedUserRuleIsRefused() throws Exception {
        baseRules();
        // push returns once the refused text is stored as current, so the assertions show that the
        // earlier parse still routes: 1234 gives UNSZ and 5678 gives CENTER.
        push(ROUTE, "UNSZ:{%0 in 0..4999}{" + LOCAL_IP + "};CENTER:{%10000 in 5000..9999}{241};unitdb:false");

        assertEquals("UNSZ", Router.getUnitByUserId(20001234L));
        assertEquals("CENTER", Router.getUnitByUserId(20005678L));
    }

    /**
     * Resets all three rules to the base ones, so a rule pushed by an earlier test never leaks
     * into the next; each push waits until it takes effect.
     */
    private static void baseRules() throws Exception {
        push(FORBIDDEN, FORBIDDEN_RULE);
        push(APP, APP_RULE);
        push(ROUTE, ROUTE_RULE);
    }

    /** Writes the rule and waits until Router holds it. */
    private static void push(String dataId, String text) throws Exception {
        write(dataId, text);
        // If the rule never arrives, only the test timeout ends this wait.
        while (!text.equals(current(dataId))) {
            Thread.sleep(20);
        }
        // Router stores the text first and parses it holding its class lock: wait for the parse to end
        synchronized (Router.class) {
        }
    }

    private static String current(String dataId) {
        if (ROUTE.equals(dataId)) {
            return Router.getCurrentRouterRule();
        }
        if (FORBIDDEN.equals(dataId)) {
            return Router.getCurrentForbiddenUserRule();
        }
        // Any other dataId is taken to be the app rule.
        return Router.getCurrentAppRule();
    }

    private static void write(String dataId, String text) throws IOException {
        write(GROUP, dataId, text);
    }

    /** Published through the config centre, which writes aside and moves in: never a half-written rule. */
    private static void write(String group, String dataId, String text) {
        // A failed publish fails the test at once instead of leaving push waiting until the
        // timeout.
        assertTrue(Diamond.publishSingle(dataId, null, group, text));
    }
}

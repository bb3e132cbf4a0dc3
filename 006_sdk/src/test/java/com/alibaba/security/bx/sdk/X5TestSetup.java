package com.alibaba.security.bx.sdk;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Properties;

import redis.clients.jedis.Jedis;
import stubs.fourier.FourierRiskProvider;
import stubs.nash.NashServer;

/**
 * What the SDK needs around it, once per test JVM: the punish-page server, the risk service
 * replacement registered for the RPC stand-in, and the SDK's environment in the config centre
 * stand-in's folder. App rules go to the Redis on 127.0.0.1:6379.
 */
public final class X5TestSetup {

    public static final String HSF_VERSION = "1.0.0.x5test";

    /**
     * The risk replacement denies any matched service when the copied user agent names a bot, and
     * asks to confuse the answer for scrapers and for a captcha from crawlers; it also denies the
     * user "admin" read from a request body (x5:user).
     */
    private static final String RISK_RULES = "rule.1.service=*\n"
        + "rule.1.field=http:header:user-agent\n"
        + "rule.1.pattern=.*[Bb]ot.*\n"
        + "rule.1.action=deny\n"
        + "rule.2.field=http:header:user-agent\n"
        + "rule.2.pattern=.*Scraper.*\n"
        + "rule.2.action=confuse\n"
        + "rule.3.field=http:header:user-agent\n"
        + "rule.3.pattern=.*Crawler.*\n"
        + "rule.3.action=captcha\n"
        + "rule.4.field=x5:user\n"
        + "rule.4.pattern=admin\n"
        + "rule.4.action=deny\n";

    private static NashServer nash;

    private static File envFile;

    private X5TestSetup() {
    }

    public static synchronized void start() throws Exception {
        if (nash != null) {
            return;
        }
        nash = new NashServer(new Properties()).start();

        FourierRiskProvider.fromText(RISK_RULES).register(HSF_VERSION);

        File dir = Files.createTempDirectory("x5-diamond").toFile();
        envFile = new File(new File(dir, "default"), "com.alibaba.security.bx.sdk.env");
        envFile.getParentFile().mkdirs();
        writeEnv("");
        System.setProperty("diamond.dir", dir.getPath());
    }

    /**
     * Publishes the SDK environment with extra properties lines; running SDK code sees it shortly
     * after, through the config centre's listener.
     */
    public static void writeEnv(String extra) throws Exception {
        String text = "fourierClientHsfVersion=" + HSF_VERSION + "\nnashAddress=" + nash.getAddress()
            + "\n" + extra;
        Files.write(envFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes an app's rules where the SDK reads them: app config, service list, service configs.
     */
    public static void putApp(String app, String appConfig, Map<String, String> services) {
        Jedis jedis = new Jedis("127.0.0.1", 6379, 2000, 2000);
        try {
            jedis.set("xagent:app:" + app, appConfig);
            StringBuilder list = new StringBuilder("[");
            for (Map.Entry<String, String> service : services.entrySet()) {
                list.append(list.length() > 1 ? "," : "").append('"').append(service.getKey()).append('"');
                jedis.set("x5sdk:service:" + app + ":" + service.getKey(), service.getValue());
            }
            jedis.set("global:servicelist:" + app, list.append("]").toString());
        } finally {
            jedis.close();
        }
    }

    /**
     * Changes a service config the way the config centre does: store it and publish it on its key.
     */
    public static void publishService(String app, String service, String config) {
        Jedis jedis = new Jedis("127.0.0.1", 6379, 2000, 2000);
        try {
            String key = "x5sdk:service:" + app + ":" + service;
            jedis.set(key, config);
            jedis.publish(key, config);
        } finally {
            jedis.close();
        }
    }

    public static void removeApp(String app, String... services) {
        Jedis jedis = new Jedis("127.0.0.1", 6379, 2000, 2000);
        try {
            jedis.del("xagent:app:" + app, "global:servicelist:" + app);
            for (String service : services) {
                jedis.del("x5sdk:service:" + app + ":" + service);
            }
        } finally {
            jedis.close();
        }
    }
}

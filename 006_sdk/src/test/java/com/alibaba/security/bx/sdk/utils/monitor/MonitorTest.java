/*
 * Tests that Monitor queues sampled requests and error reports in DataManager, and that
 * CollectManager.putLogs sends the queue and empties it. setUp starts the test environment and
 * sets the stubs.sls.file system property to a temporary file, which the test reads afterwards to
 * see what was sent. The test calls reset first because the DataManager singleton can hold entries
 * from earlier tests in the JVM.
 */
package com.alibaba.security.bx.sdk.utils.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.security.bx.sdk.X5TestSetup;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.TraceIdUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

public class MonitorTest {

    private static File logFile;

    @BeforeClass
    public static void setUp() throws Exception {
        X5TestSetup.start();
        logFile = File.createTempFile("x5-sls", ".log");
        System.setProperty("stubs.sls.file", logFile.getPath());
    }

    /**
     * Builds a context carrying only the UUID attribute and a RequestInternal that holds http:url.
     */
    private static PipelineContext request(String uuid, String url) {
        RequestInternal info = new RequestInternal();
        info.put("http:url", url);
        PipelineContext context = new PipelineContext();
        context.setAttribute(FlowAttributeKey.UUID, uuid);
        context.setAttribute(FlowAttributeKey.REQUEST_INTERNAL, info);
        return context;
    }

    @Test
    public void errorsAndSampledRequestsAreSentToTheLogService() throws Exception {
        DataManager.getInstance().reset();
        Monitor monitor = Monitor.getInstance();
        String ip = TraceIdUtils.getLocalInetAddress();
        // The switch string has three |-separated parts: on or off, a host IP and a path. Only
        // this call has on, this host's IP and a /pay url. The cart url, a foreign IP and off each
        // leave their request out of the log.
        monitor.appendIfOn("on|" + ip + "|/pay", "app", request("sampled-1", "http://h/pay/now"), null);
        monitor.appendIfOn("on|" + ip + "|/pay", "app", request("skipped-1", "http://h/cart"), null);
        monitor.appendIfOn("on|10.255.255.1|", "app", request("skipped-2", "http://h/pay"), null);
        monitor.appendIfOn("off|" + ip + "|", "app", request("skipped-3", "http://h/pay"), null);
        // the same failure site twice is one entry counted twice
        for (String uuid : new String[] {"failed-1", "failed-2"}) {
            monitor.append("app", request(uuid, "http://h/x"), "filter broke", new IllegalStateException(uuid));
        }
        // Two entries: the sampled request and the one merged failure.
        assertEquals(2, DataManager.getInstance().getLogMap().size());

        // putLogs returns true and leaves the queue empty. The file must then show the sampled
        // uuid, the failure with count 2 and no skipped uuid.
        assertTrue(CollectManager.putLogs());
        assertEquals(0, DataManager.getInstance().getLogMap().size());
        String log = new String(Files.readAllBytes(logFile.toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("\"uuid\":\"sampled-1\""));
        assertTrue(log, log.contains("\"count\":\"2\"") && log.contains("\"errorMessage\":\"filter broke\""));
        assertTrue(log, !log.contains("skipped-"));
    }
}

/*
 * Stand-in for the name-service client's IP registry (com.taobao.vipserver.client.ipms.IPManager): tells the
 * unit and the site an IP belongs to, and tells listeners when the entry of an IP they watch changes.
 *
 * It answers from a properties file on this machine named by the system property "vipserver.ipms.file",
 * one line per IP: "<ip>=<unit>,<site>" (the site may be left out). A missing file or an unset property means
 * no entries. The file is read again whenever its time or size changes: on a lookup, and every
 * "vipserver.ipms.interval" ms (default 1000) once a listener is registered.
 */
package com.taobao.vipserver.client.ipms;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class IPManager {

    public static final String FILE_PROPERTY = "vipserver.ipms.file";

    public static final String INTERVAL_PROPERTY = "vipserver.ipms.interval";

    private static final Object LOCK = new Object();

    private static final Map<NodeListener, List<String>> LISTENERS = new ConcurrentHashMap<NodeListener, List<String>>();

    /** ip -> {unit, site} */
    private static volatile Map<String, String[]> table = Collections.emptyMap();

    private static String loadedStamp = null;

    private static ScheduledExecutorService watcher;

    private IPManager() {
    }

    public static String getUnitByIP(String ip) {
        String[] entry = lookup(ip);
        return entry == null ? null : entry[0];
    }

    public static String getSiteByIP(String ip) {
        String[] entry = lookup(ip);
        return entry == null ? null : entry[1];
    }

    public static void interests(NodeListener listener, List<String> ips) {
        refresh();
        LISTENERS.put(listener, new ArrayList<String>(ips));
        synchronized (LOCK) {
            if (watcher == null) {
                watcher = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                    public Thread newThread(Runnable r) {
                        Thread t = new Thread(r, "ipms-file-watcher");
                        t.setDaemon(true);
                        return t;
                    }
                });
                long interval = Long.getLong(INTERVAL_PROPERTY, 1000L);
                watcher.scheduleWithFixedDelay(new Runnable() {
                    public void run() {
                        refresh();
                    }
                }, interval, interval, TimeUnit.MILLISECONDS);
            }
        }
    }

    public static void removeNodeListener(NodeListener listener) {
        LISTENERS.remove(listener);
    }

    private static String[] lookup(String ip) {
        if (ip == null) {
            return null;
        }
        refresh();
        return table.get(ip.trim());
    }

    /** Reloads the file if it changed and tells each listener which of its IPs changed. */
    private static void refresh() {
        Set<String> changed;
        synchronized (LOCK) {
            changed = reload();
        }
        if (changed.isEmpty()) {
            return;
        }
        for (Map.Entry<NodeListener, List<String>> e : LISTENERS.entrySet()) {
            List<String> mine = new ArrayList<String>(e.getValue());
            mine.retainAll(changed);
            if (!mine.isEmpty()) {
                try {
                    e.getKey().onChanged(mine);
                } catch (RuntimeException ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    private static Set<String> reload() {
        String path = System.getProperty(FILE_PROPERTY);
        File file = path == null ? null : new File(path);
        String stamp = (file == null || !file.isFile()) ? "" : path + "|" + file.lastModified() + "|" + file.length();
        if (stamp.equals(loadedStamp)) {
            return Collections.emptySet();
        }
        Map<String, String[]> next = new HashMap<String, String[]>();
        if (!stamp.isEmpty()) {
            Properties props = new Properties();
            try (InputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException e) {
                // read again on the next look-up
                return Collections.emptySet();
            }
            for (String ip : props.stringPropertyNames()) {
                String[] parts = props.getProperty(ip).split(",", 2);
                String unit = parts[0].trim();
                String site = parts.length > 1 ? parts[1].trim() : null;
                next.put(ip.trim(), new String[] {unit.isEmpty() ? null : unit, site == null || site.isEmpty() ? null : site});
            }
        }
        Set<String> changed = new HashSet<String>(table.keySet());
        changed.addAll(next.keySet());
        for (String ip : new ArrayList<String>(changed)) {
            String[] before = table.get(ip);
            String[] after = next.get(ip);
            if (before != null && after != null && Arrays.equals(before, after)) {
                changed.remove(ip);
            }
        }
        table = next;
        loadedStamp = stamp;
        return changed;
    }
}

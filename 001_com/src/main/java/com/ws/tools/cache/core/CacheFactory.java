/*
 * Creates caches only after checking that the JVM's -XX:MaxDirectMemorySize covers all cache sizes
 * requested so far plus the new one. A static running total guarded by one lock makes the check
 * and the increment atomic across threads. The limit is parsed from the runtime input arguments
 * and compared in kilobytes.
 */
package com.ws.tools.cache.core;

import com.ws.tools.cache.Cache;
import com.ws.tools.cache.config.Configuration;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.List;

public class CacheFactory {

    private static final String MAX_DIRECT_MEMORY_SIZE = "-XX:MaxDirectMemorySize=";
    /**
     * Sum of sizeMB over every cache created here; this code only ever adds to it.
     */
    private static int TOTAL_SIZE_M = 0;

    private static Object LOCK = new Object();

    public static <K, V> Cache<K, V> getNewCache(Configuration configuration) {
        synchronized (LOCK) {
            // Checked before adding, so a rejected request leaves the total unchanged.
            checkMaxDirectMemorySize(TOTAL_SIZE_M + configuration.getSizeMB());

            TOTAL_SIZE_M += configuration.getSizeMB();

            return new CacheBuilder<K, V>(configuration).build();
        }
    }

    private static void checkMaxDirectMemorySize(int sizeMB) {
        boolean find = false;
        String maxDirectMemorySize = "0";

        char maxDirectMemoryUnit = (char) 0;

        // value in kilobytes
        int maxDirectMemoryValue = 1;


        RuntimeMXBean RuntimemxBean = ManagementFactory.getRuntimeMXBean();
        List<String> arguments = RuntimemxBean.getInputArguments();

        // There is no break, so if the flag appears more than once, the last occurrence wins.
        for(String str : arguments) {
            if (str.indexOf(MAX_DIRECT_MEMORY_SIZE) >= 0) {
                str = str.trim();
                find = true;

                maxDirectMemorySize = str.replaceFirst(MAX_DIRECT_MEMORY_SIZE, "");

                // Splits a value such as 2g into unit g and number 2.
                maxDirectMemoryUnit = maxDirectMemorySize.charAt(maxDirectMemorySize.length() - 1);

                maxDirectMemorySize = maxDirectMemorySize.substring(0, maxDirectMemorySize.length() - 1);
            }
        }

        if (!find) {
            throw new RuntimeException("You should set  -XX:MaxDirectMemorySize >= " + sizeMB + "M");
        }

        switch (maxDirectMemoryUnit) {
            case 'k':
            case 'K':
                maxDirectMemoryValue = Integer.valueOf(maxDirectMemorySize);
                break;
            case 'm':
                maxDirectMemoryValue = Integer.valueOf(maxDirectMemorySize) * 1024;
                break;
            case 'M':
                maxDirectMemoryValue = Integer.valueOf(maxDirectMemorySize) * 1024;
                break;
            case 'g':
                maxDirectMemoryValue = Integer.valueOf(maxDirectMemorySize) * 1024 * 1024;
                break;
            case 'G':
                maxDirectMemoryValue = Integer.valueOf(maxDirectMemorySize) * 1024 * 1024;
                break;
            // A value without a k, m or g suffix, i.e. a plain byte count, is rejected.
            default:
                throw new RuntimeException("You should set  -XX:MaxDirectMemorySize >= " + sizeMB + "M");
        }

        // Compares in kilobytes: 2g gives 2097152, and sizeMB 1500 needs 1536000, so it passes.
        if (maxDirectMemoryValue < (sizeMB * 1024)) {
            throw new RuntimeException("You should set  -XX:MaxDirectMemorySize >= " + sizeMB + "M");
        }
    }
}

/*
 * Runs DataSyncContext jobs at a fixed rate and lets their periods change at run time from
 * Properties. registerSyncTask wraps a context's sync() in a Runnable that logs exceptions,
 * schedules it and stores it in a static map under the context's key. parseDiamondConfig and
 * updateSyncPeriod find tasks in that map, cancel them and schedule them again. Every public
 * method is static synchronized, so the map and the Random are used under one class lock.
 */
package com.taobao.wireless.mtopdc.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DataSyncUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(DataSyncUtil.class);

    private static final Random rand = new Random(System.currentTimeMillis());
    /**
     * One entry per context key, so a later registration with the same key replaces the entry that
     * updates can reach.
     */
    private static final Map<String, Task> taskMap = new HashMap<String, Task>();

    /**
     * Only registered keys are read; missing or empty values are skipped, and a non-numeric value
     * is logged for that key without stopping the others.
     */
    public synchronized static void parseDiamondConfig(Properties config) {
        Iterator<String> it = taskMap.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            try {
                String property = config.getProperty(key);
                if (StringUtils.isNotEmpty(property)) {
                    int period = Integer.valueOf(property);
                    updateSyncPeriod(key, period);
                }
            } catch (Exception e) {
                LOGGER.error("DataSyncUtil.parseDiamondConfig err. key:{}", key, e);
            }
        }
    }

    public static synchronized void registerSyncTask(final DataSyncContext context) {
        // Uses the shared single-thread scheduler, which is created on first access to SesHolder,
        // so syncs registered this way run one at a time.
        registerSyncTask(context, SesHolder.SES);
    }

    public static synchronized void registerSyncTask(final DataSyncContext context, ScheduledExecutorService ses) {
        // Checks the larger of the two values, so it passes whenever the period is positive.
        if (Math.max(context.getMinSyncPeriod(), context.getSyncPeriod()) <= 0) {
            throw new IllegalArgumentException(context.toString());
        }
        if (ses == null) {
            throw new NullPointerException("ScheduledExecutorService is null");
        }

        Task task = new Task();
        task.ctx = context;
        task.ses = ses;
        task.run = new Runnable() {
            @Override
            public void run() {
                // Catching here keeps the job alive, since a periodic task that throws gets no
                // further runs from a ScheduledExecutorService.
                try {
                    context.sync();
                } catch (Exception e) {
                    LOGGER.error("DataSyncUtil.Task.runSync err.", e);
                }
            }
        };
        int initDelay;
        if (context.getInitDelay() >= 0) {
            initDelay = context.getInitDelay();
        } else {
            // Spreads start times over [period/2, period/2 + period - 1], e.g. period 10 gives a
            // delay of 5 to 14 units.
            initDelay = context.getSyncPeriod() / 2 + rand.nextInt(context.getSyncPeriod());
        }
        task.future = ses.scheduleAtFixedRate(task.run, initDelay, context.getSyncPeriod(), context.getTimeUnit());
        taskMap.put(context.getDiamondKey(), task);
    }

    public synchronized static void updateSyncPeriod(String configId, int period) {
        Task task = taskMap.get(configId);
        if (task == null) {
            return;
        }
        // Raises a too-small period to the minimum, e.g. minimum 5 and requested 3 gives 5.
        if (period < task.ctx.getMinSyncPeriod()) {
            period = task.ctx.getMinSyncPeriod();
        }
        if (period == task.ctx.getSyncPeriod()) {
            return;
        }

        // cancel(false) lets a sync that is already running finish. If cancel fails, the old
        // schedule and the stored period stay unchanged.
        if (task.future.cancel(false)) {
            task.ctx.setSyncPeriod(period);
            // The new first run comes after a random delay in [0, period), e.g. 0 to 29 units for
            // period 30.
            int initDelay = rand.nextInt(period);
            task.future = task.ses.scheduleAtFixedRate(task.run, initDelay, period, task.ctx.getTimeUnit());
            LOGGER.info("DataSyncUtil.updateSyncPeriod succ, configId:{}, period:{}", configId, period);
        } else {
            LOGGER.error("DataSyncUtil.updateSyncPeriod cancel pre task fail, configId:{}, period:{}", configId, period);
        }
    }

    /**
     * Keeps what a reschedule needs: the context, its executor, the same Runnable and the current
     * future.
     */
    private static class Task {
        DataSyncContext ctx;
        ScheduledExecutorService ses;
        Runnable run;
        Future future;
    }

    private static class SesHolder {
        private static final ScheduledExecutorService SES = Executors.newSingleThreadScheduledExecutor(new DefaultThreadFactory());
    }

    private static class DefaultThreadFactory implements ThreadFactory {
        /**
         * Numbers new threads from 0 across all factory instances.
         */
        static AtomicInteger idGen = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "DataSyncUtil-sync-thread-" + idGen.getAndIncrement());
        }
    }
}

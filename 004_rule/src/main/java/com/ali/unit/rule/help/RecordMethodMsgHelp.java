/*
 * Keeps a concurrent set of the method names already seen and one worker thread. asynRecordMethod
 * lets only the first caller for a name past its check and hands the log write to that worker, so
 * callers never wait on the log file.
 */
package com.ali.unit.rule.help;

import com.ali.unit.rule.util.LogStaticUtil;
import com.taobao.middleware.logger.Logger;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 记录业务调用了哪些Router方法. 开关(系统变量unit.record.button=on)打开时, 方法第一次被调用时在后台线程里
 * 写入record日志; 关闭时不做任何事. 上报地址取自系统变量unit.record.upurl, 仅供控制台查看
 */
public final class RecordMethodMsgHelp {

	/**
	 * Read once at class load, so changing the property afterwards has no effect.
	 */
	private static final boolean RECORD_BUTTON = "on".equalsIgnoreCase(System.getProperty("unit.record.button"));

	private static final String UP_URL = System.getProperty("unit.record.upurl");

	private static final Set<String> RECORDED_METHODS = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

	private static final Logger logger = LogStaticUtil.initLog(RecordMethodMsgHelp.class, "record");

	private static final ExecutorService RECORDER = Executors.newSingleThreadExecutor(new ThreadFactory() {
		public Thread newThread(final Runnable r) {
			final Thread thread = new Thread(r, "unitrouter-record");
			// Daemon, so the worker does not keep the JVM alive.
			thread.setDaemon(true);
			return thread;
		}
	});

	private RecordMethodMsgHelp() {
	}

	public static void asynRecordMethod(final String methodName) {
		// When recording is off, the short circuit skips add, so the set stays empty.
		if (!RECORD_BUTTON || !RECORDED_METHODS.add(methodName)) {
			return;
		}
		RECORDER.execute(new Runnable() {
			public void run() {
				logger.info("record method: " + methodName);
			}
		});
	}

	public static boolean getRecordButtonStatu() {
		return RECORD_BUTTON;
	}

	public static String getUpUrl() {
		return UP_URL;
	}
}

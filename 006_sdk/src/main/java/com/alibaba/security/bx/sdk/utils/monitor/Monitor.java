/*
 * Records SDK errors and sampled requests as LogValue entries in the shared DataManager buffer,
 * which CollectManager flushes every minute. Creating the singleton starts that flush task.
 * appendIfOn records only when the sample rule from Environment is switched on and lists this
 * host's address, and, if a URL fragment is given, the request URL contains it. append merges
 * occurrences by hash: it increments the entry's count and overwrites its message, stack trace and
 * request details with the latest occurrence. append and the protected appendIfOn catch every
 * Throwable.
 */
package com.alibaba.security.bx.sdk.utils.monitor;

import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.TraceIdUtils;
import com.alibaba.security.bx.sdk.utils.codec.DigestUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 线上统计器
 */
public class Monitor {

    private static final Logger logger = LoggerFactory.getLogger(Monitor.class);

    private final static String LOCAL_IP = TraceIdUtils.getLocalInetAddress();

    private static final String SDK_PACKAGE = "com.alibaba.security.bx.sdk";

    private static Environment env = Environment.getInstance();

    private static DataManager dataManager = DataManager.getInstance();

    /**
     * Because the check uses >, the buffer can hold 61 entries. With 60 entries a new hash is
     * still added; at 61, every append is dropped, even one for an existing hash, since the check
     * runs before the lookup.
     */
    private static final int MAX_COUNT = 60;

    private static Monitor instance = new Monitor();

    public static Monitor getInstance() {
        return instance;
    }

    /**
     * The first getInstance call therefore starts the 60-second flush schedule.
     */
    private Monitor() {
        CollectManager.start();
    }

    public void appendIfOn(String appName, PipelineContext pipelineContext) {
        appendIfOn(appName, pipelineContext, null);
    }

    private boolean switchOn(String sample) {
        return !StringUtils.isBlank(sample) && sample.startsWith("on");
    }

    @Deprecated
    public void append(String appName, Map<String, Object> attributes, String message,
                       Throwable e) {
        // Copies each map entry into a fresh PipelineContext and records it. A null map records
        // nothing.
        if (attributes == null) {
            return;
        }

        PipelineContext context = new PipelineContext();
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            context.setAttribute(entry.getKey(), entry.getValue());
        }
        append(appName, context, message, e);
    }

    public void appendIfOn(String appName, PipelineContext pipelineContext,
                           PipelineContextTransformer transformer) {
        // Called outside the try block, so a failure in getSample reaches the caller.
        String sample = env.getSample();
        appendIfOn(sample, appName, pipelineContext, transformer);
    }

    protected void appendIfOn(String sample, String appName, PipelineContext pipelineContext,
                              PipelineContextTransformer transformer) {
        try {
            // sample: on|ip|if(requestURL like url)
            if (!switchOn(sample)) {
                return;
            }

            String[] splitArray = StringUtils.split(sample, "|");
            String sampleIp = splitArray.length >= 2 ? splitArray[1].trim() : "";
            String[] ipArray = StringUtils.split(sampleIp, ",");
            if (ipArray == null || ipArray.length == 0) {
                return;
            }

            List<String> sampleIpList = Arrays.asList(ipArray);
            // Compared by exact string equality with the address resolved at class load.
            if (!sampleIpList.contains(LOCAL_IP)) {
                return;
            }

            String url = splitArray.length >= 3 ? splitArray[2].trim() : "";
            if (StringUtils.isBlank(url)) {
                append(appName, pipelineContext, transformer, null, null);
            }
            else {
                // When a URL filter is set, a context without the request attribute records
                // nothing.
                RequestInternal request = (RequestInternal) pipelineContext
                        .getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
                if (request != null) {
                    boolean match = matchCriteria(url, request);
                    if (match) {
                        append(appName, pipelineContext, transformer, null, null);
                    }
                }
            }
        } catch (Throwable e) {
            // Errors while applying the rule, such as a request attribute of the wrong type, are
            // themselves recorded with the exception's message and stack.
            append(appName, pipelineContext, transformer, e.getMessage(), e);
        }
    }

    /**
     * Plain substring match, so "/login" matches both ".../user/login" and ".../login2".
     */
    private boolean matchCriteria(String url, RequestInternal request) {
        if (StringUtils.isBlank(url)) {
            return true;
        }

        String src = request.getRequestURL();
        return src != null && src.contains(url);
    }

    public void append(String appName, PipelineContext pipelineContext, String message, Throwable e) {
        append(appName, pipelineContext, null, message, e);
    }

    public void append(String appName, PipelineContext pipelineContext,
                       PipelineContextTransformer transformer, String message, Throwable e) {
        try {
            // 转换上下文
            if (transformer != null) {
                // The transformer runs before the capacity check, so it is applied even when the
                // entry is then dropped.
                transformer.transform(pipelineContext);
            }

            // 判断是否超过采集上限
            if (dataManager.getLogMap().size() > MAX_COUNT) {
                // 已满
                return;
            }

            StringWriter buf = new StringWriter();
            if (e != null) {
                e.printStackTrace(new PrintWriter(buf));
            }
            String stackTrace = buf.toString();
            String hash = getHash(pipelineContext, e);
            LogValue logInfoStat = dataManager.getLogMap().get(hash);

            if (null == logInfoStat) {
                logInfoStat = new LogValue();
                // If two threads add the same hash at once, the loser adopts the winner's entry,
                // so counts are not split.
                LogValue existing = dataManager.getLogMap().putIfAbsent(hash, logInfoStat);
                if (existing != null) {
                    logInfoStat = existing;
                }
            }

            // Later occurrences overwrite appName, message and trace, so an entry reports its
            // total count with the last occurrence's details.
            logInfoStat.incrementCount();
            logInfoStat.setAppName(appName);
            logInfoStat.setErrorMessage(message);
            logInfoStat.setStackTrace(stackTrace);

            fill(logInfoStat, pipelineContext);
        } catch (Throwable ex) {
            logger.error("Wrong append '" + message + "', because of " + ex.getMessage());
        }
    }

    /**
     * With no context and no throwable, each call gets a fresh trace-id key and its own entry.
     */
    public void append(String appName, String message) {
        append(appName, null, null, message, null);
    }

    /**
     * With a throwable, the key is the MD5 of only the stack frames inside the SDK package. The
     * same failure point then merges regardless of message or outside callers, and all exceptions
     * without SDK frames share one key. Without a throwable, the request UUID gives one entry per
     * request. Failing that, a new trace id makes every call a separate entry.
     */
    private static String getHash(PipelineContext pipelineContext, Throwable e) {
        if (e != null) {
            StackTraceElement[] elements = e.getStackTrace();
            StringBuilder sb = new StringBuilder(128);
            if (elements != null) {
                for (StackTraceElement element : elements) {
                    String className = element.getClassName();
                    if (className != null && className.startsWith(SDK_PACKAGE)) {
                        sb.append(element.toString());
                    }
                }
            }
            return DigestUtils.md5Hex(sb.toString());
        }

        if (pipelineContext != null) {
            String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
            if (uuid != null) {
                return uuid;
            }
        }

        return TraceIdUtils.generate();
    }

    /**
     * A null context leaves the request fields unset. For a reused entry, values from an earlier
     * request stay when the new context lacks them.
     */
    private static void fill(LogValue logInfoStat, PipelineContext pipelineContext) {
        if (pipelineContext != null) {
            String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
            if (uuid != null) {
                logInfoStat.setUuid(uuid);
            }
            RequestInternal request = (RequestInternal) pipelineContext
                    .getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
            if (request != null) {
                logInfoStat.setSchema(request.getScheme());
                logInfoStat.setHost(request.getServerName());
                logInfoStat.setUrl(request.getRequestURL());
                logInfoStat.setUri(request.getRequestURI());
                logInfoStat.setMethod(request.getMethod());
                logInfoStat.setQueryString(request.getQueryString());
                logInfoStat.setRemoteAddress(request.getRemoteAddr());
                logInfoStat.setHeaders(request.getHeaders());
                logInfoStat.setArgs(request.getArgs());
            }
        }
    }

    /**
     * Lets a caller adjust the context before it is recorded. It runs on the calling thread inside
     * append.
     */
    public interface PipelineContextTransformer {

        void transform(PipelineContext pipelineContext);
    }

}

/*
 * Gathers reported exceptions in memory, one record per caller-chosen key, and forwards them in
 * batches. takeExp keeps the message and stack trace of the first report for a key and counts
 * later reports. send swaps out the collection under the same lock and passes the snapshot as
 * "args" in a script call on requestService. The setters return this for chaining, and
 * requestService must be set before send runs.
 */
package com.taobao.mtee.exp;

import com.taobao.mtee.service.RequestService;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientExpHandlerImpl implements ExpHandler {

    public final static String EXPSERVICENAME = "expservice";
    public final static String EVENTCODE = "__system_service";
    private Logger log = LoggerFactory.getLogger(ClientExpHandlerImpl.class);

    private RequestService requestService;
    private String scriptKeys;
    private String appName;

    /**
     * Holds exceptions reported since the last send; it is emptied each time send takes a
     * snapshot.
     */
    private Map<String, ExceptionMsg> exceptions = new ConcurrentHashMap<String, ExceptionMsg>();

    /**
     * 每种异常收集在内存里面，再通过send发给中心
     *
     * @param exceptionMsg
     */
    @Override
    public void takeExp(String expKey, String exceptionMsg, Throwable e) {
        takeExp(expKey, exceptionMsg, e, true);
    }

    private final static String LOG_PATTERN = "[mteefilter]error happens in mteefilter";

    @Override
    public void takeExp(String expKey, String exceptionMsg, Throwable e, boolean isLog) {
        // The lock makes the containsKey-then-put atomic, so two first reports with the same key
        // cannot both create a record.
        synchronized (exceptions) {
            // The first report creates a record with count 0 and each later one increments it.
            // Three reports with one key therefore give count 2, and the message and time stay
            // those of the first.
            if (exceptions.containsKey(expKey))
                exceptions.get(expKey).incr();
            else
                exceptions.put(expKey, new ExceptionMsg(exceptionMsg, e));
        }

        // When logging is on, each report is logged with the fixed pattern text and the throwable;
        // exceptionMsg is not part of the log line.
        if(isLog) {
            log.error(LOG_PATTERN, e);
        }
    }

    public void send() {

        // This check runs without the lock; a report arriving right after it is picked up by the
        // next send.
        if (exceptions.size() <= 0)
            return;


        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> args = new HashMap<String, Object>();
        Map<String, ExceptionMsg> exps;
        synchronized (exceptions) {
            // Copying and clearing in one locked step means a report made during the remote call
            // lands in the next batch.
            exps = new HashMap<String, ExceptionMsg>(exceptions);//快速拷贝一个副本
            exceptions.clear();
        }
        map.put("__return_what", 10);
        map.put("__script_keys", scriptKeys);
        map.put("appName", appName);
        map.put("serviceName", EXPSERVICENAME);
        for (Map.Entry<String, ExceptionMsg> entry : exps.entrySet()) {
            args.put(entry.getKey(), entry.getValue().toMap());
        }
        map.put("args", args);

        // The batch has already been removed from exceptions, so if this call throws, those
        // records are not sent again.
        requestService.invokeScript(EVENTCODE, scriptKeys, map, false);
    }

    public RequestService getRequestService() {
        return requestService;
    }

    public ClientExpHandlerImpl setRequestService(RequestService requestService) {
        this.requestService = requestService;
        return this;
    }

    public String getScriptKeys() {
        return scriptKeys;
    }

    public ClientExpHandlerImpl setScriptKeys(String scriptKeys) {
        this.scriptKeys = scriptKeys;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public ClientExpHandlerImpl setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    /**
     * Snapshot of one exception kind: message, printed stack trace, the time of the first report
     * and a repeat count.
     */
    static class ExceptionMsg implements Serializable {
        private static final long serialVersionUID = -1464496814576895473L;

        private String msg;
        private String stackTrace;
        private String time;
        private AtomicLong count = new AtomicLong(0);

        public ExceptionMsg(String msg, Throwable e) {
            this.msg = msg;
            // A null throwable leaves stackTrace null, which toMap then passes on as null.
            this.stackTrace = e != null ? getErrorMessage(e) : null;
            // A new formatter is made per record; the time recorded is when this record was built,
            // meaning the first report for its key.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            this.time = sdf.format(new Date());
        }

        /**
         * Prints the full stack trace, including causes, into a string.
         */
        public static String getErrorMessage(Throwable aThrowable) {
            final StringWriter result = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(result);
            aThrowable.printStackTrace(printWriter);
            printWriter.close();
            return result.toString();
        }

        public void incr() {
            count.incrementAndGet();
        }

        @Override
        public String toString() {
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("msg:").append("\n").append(msg).append("\n")
                    .append("stackTrace:").append("\n").append(stackTrace).append("\n")
                    .append("time:").append("\n").append(time).append("\n")
                    .append("count:").append(count.get());
            return sBuilder.toString();
        }

        public Map<String, Object> toMap() {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("msg", msg);
            map.put("stackTrace", stackTrace);
            map.put("time", time);
            // The count is read when the map is built, so increments after that are not included.
            map.put("count", count.get());

            return map;
        }
    }
}

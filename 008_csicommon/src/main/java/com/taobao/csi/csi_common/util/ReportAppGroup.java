/*
 * Merges the app groups stored in Diamond with the entries Armory reports for this host's IPv4
 * address, and writes the result back to Diamond. The static initializer loads the Diamond list
 * once and then starts two timers. One polls Armory until it adds an entry; the other publishes
 * the set until a publish succeeds. Both timers share appNameGroupsSet, the success flag and the
 * set size recorded at load.
 */
package com.taobao.csi.csi_common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.diamond.client.Diamond;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 上报csi client appGroup信息
 * 流程:
 * 1: 从diamond上读取当前appgroup
 * 2: 以本机内网ip请求armory, 并解析armory返回值放入appNameGroupsSet集合
 * 3: 将集合中appGroup提交发送diamond
 */
public class ReportAppGroup {

    private static final Log LOGGER = LogFactory.getLog("ReportAppGroup");
    /**
     * armory签名中使用的日期格式
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
    private static final String UTF8_ENCODE = "utf-8";
    /**
     * Holds "appName:appGroup" lines from both sources. Duplicates collapse, so the set's size
     * shows whether Armory added anything new. Code that iterates the set must hold the set's own
     * lock.
     */
    private static Set<String> appNameGroupsSet = Collections.synchronizedSet(new HashSet<String>());
    /**
     * The set size right after the Diamond load; it stays 0 if that load failed.
     */
    private static int diamondOldAppGroupSize = 0;
    /**
     * Set by the lookup timer once it adds an entry. Both timers read it, and the lookup timer
     * cancels itself on its next run after it becomes true.
     */
    private static final AtomicBoolean successGetAppGroup = new AtomicBoolean(false);
    private static final String NEWLINE_CHARACTOR = "\n";

    /**
     * diamond上存储值
     * dataId=com.taobao.csi.common.client.appGroup
     * groupId=csis
     * 格式: appName:appGropuValue, 换行符分隔
     *  e.g.  pamir-cat:10000
     *        pamir-server:20000
     */
    private static final String DIAMOND_GROUP_ID = "csis";
    private static final String DIAMOND_APP_NAME = "csis";
    private static final String DIAMOND_DATA_ID = "com.taobao.csi.common.client.appGroup";

    static {
        // Runs before either timer is scheduled, so the Diamond size is recorded before any Armory
        // entry can be added.
        loadDiamondAppGroup();
        // Whole seconds from 0 to 59, so the first lookup runs between 2 and 61 seconds after the
        // class loads.
        final int randomDelayMillis = new Random().nextInt(60) * 1000;

        final Timer getClientAppGroupTimer = new Timer();
        // After the first run, this timer repeats every 300 seconds until it cancels itself.
        getClientAppGroupTimer.schedule(new TimerTask() {
            public void run() {
                if (successGetAppGroup.get()) {
                    getClientAppGroupTimer.cancel();
                    return;
                }
                /**
                 * armory query request & appGroupValue fetch
                 * data中每项的product与appGroup拼为 appName:appGroup
                 */
                String armoryResult = requestArmory();
                // A failed request or a non-200 response gives null, and the timer tries again on
                // its next run.
                if (armoryResult == null) {
                    return;
                }
                
                try {
                    JSONObject config = JSONObject.parseObject(armoryResult, JSONObject.class);
                    // A missing or false success flag ends this run without touching the set.
                    if (TypeUtils.castToBoolean(config.get("success"))  == null || TypeUtils.castToBoolean(config.get("success")) == false ) {
                        return;
                    }

                    // If data is not a JSON array, or an element is not an object, the cast throws
                    // ClassCastException, and the catch below logs it.
                    JSONArray array = (JSONArray) config.get("data");
                    if (array == null || array.isEmpty()) {
                        return;
                    }

                    for (int i = 0; i < array.size(); i ++) {
                        JSONObject obj = (JSONObject) array.get(i);
                        if (obj == null) {
                            continue;
                        }
                        String appName = TypeUtils.castToString(obj.get("product"));
                        String appGroup = TypeUtils.castToString(obj.get("appGroup"));

                        // Each item with both fields non-blank is added; for example, product
                        // "pamir-cat" with appGroup "10000" becomes "pamir-cat:10000". Items with
                        // a blank field are skipped and leave the flag unset.
                        if (StringUtils.isNotBlank(appName)  && StringUtils.isNotBlank(appGroup)) {
                            /**
                             * 到此处从armory中动态获取到with appGroup
                             */
                            appNameGroupsSet.add(appName + ":" + appGroup);
                            //下次运行时取消该定时器
                            successGetAppGroup.set(true);
                        }
                    }
                } catch (Exception e) {
                    LOGGER.error("armory query's error when parse result", e);
                }
            }
        }, 2000 + randomDelayMillis, 300 * 1000);

        // First run one minute after load, then every ten minutes.
        final Timer updateAppGroupTimer = new Timer();
        updateAppGroupTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Publishes only when exactly one entry beyond the Diamond load is present: with 2
                // loaded lines, the set must hold 3. If Armory's entry was already in Diamond, the
                // size stays 2; if Armory added two entries, the size is 4. In both cases nothing
                // is written.
                if (successGetAppGroup.get() && appNameGroupsSet.isEmpty() == false
                    && diamondOldAppGroupSize + 1 == appNameGroupsSet.size()) {
                    StringBuilder sb = new StringBuilder(512);
                    // Iterating a synchronized set needs its lock held by hand, or a concurrent
                    // add from the lookup timer could throw ConcurrentModificationException.
                    synchronized (appNameGroupsSet) {
                        for (String appGroup : appNameGroupsSet) {
                            sb.append(appGroup).append(NEWLINE_CHARACTOR);
                        }
                    }
                    // Replaces the Diamond content with the whole set, one entry per line, each
                    // followed by a newline. If the publish fails, the timer stays scheduled and
                    // tries again ten minutes later.
                    boolean success = Diamond.publishSingle(DIAMOND_DATA_ID, DIAMOND_APP_NAME, DIAMOND_GROUP_ID, sb.toString());
                    if (success) {
                        updateAppGroupTimer.cancel();
                    }
                }
            }
        }, 1 * 60 * 1000, 10 * 60 * 1000);
    }

    /**
     * 读取失败只记录日志
     */
    private static void loadDiamondAppGroup() {
        String config = null;
        try {
            // Waits up to 5000 ms. A null result throws and is caught and logged below.
            config = Diamond.getConfig(DIAMOND_DATA_ID, DIAMOND_GROUP_ID, 5000);
            if (config == null) {
                throw new NullPointerException("csi's appGroup config load from diamond is null!");
            }
            LOGGER.info("csi's appGroup config from diamond. content:\n" + config + "\n");
            parseConfig(config);
        } catch (Exception e) {
            LOGGER.error("load csi's appGroup config from diamond,", e);
        }
    }

    /**
     * diamond上读取的字符串(全文), 按换行符拆分
     */
    private static void parseConfig(String config) {
        if (config == null) {
            return;
        }
        // Splits on \n only. "pamir-cat:10000\npamir-server:20000\n" gives two entries because
        // split drops trailing empty pieces, but an empty line in the middle is added as an empty
        // entry.
        String[] appGroupArray = config.split(NEWLINE_CHARACTOR);
        if (appGroupArray == null || appGroupArray.length <= 0) {
            return;
        }
        /**
         * diamond上获取值写入set
         */
        for (String appGroup : appGroupArray) {
            appNameGroupsSet.add(appGroup);
        }
        /**
         * diamond上appGroup集合的长度, 用于动态获取后的对比
         */
        diamondOldAppGroupSize = appNameGroupsSet.size();
    }

    /**
     * 以本机ip请求armory, key为 md5(用户名 + 当天日期 + 私钥)
     * @return resultStr 返回armory请求结果
     */
    private static String requestArmory() {
        // Reads the endpoint and credentials from Switch on every call, so a pushed config change
        // applies to the next lookup.
        String url = Switch.armoryApi();
        Map<String, String> map = new HashMap<String, String>();
        map.put("_username", Switch.armoryUserName());
        map.put("attributeKey", "ip");
        String[] ipArray = {getInet4Ip()};
        map.put("attributeValues", JSON.toJSONString(ipArray));
        // The date comes from the JVM's default time zone, so the signature changes at local
        // midnight.
        String sign = getMD5(Switch.armoryUserName() + SIMPLE_DATE_FORMAT.format(new Date()) + Switch.armoryPrivateKey());
        map.put("key", sign);
        String resultStr = post(url, map);
        return resultStr;
    }

    /**
     * Turns the 16 digest bytes into 32 lowercase hex characters, high nibble first. The mask
     * after the shift removes the sign bits a negative byte gains when widened: 0xA3 widens to
     * 0xFFFFFFA3, shifts to 0x0FFFFFFA, masks to 0xA, and the byte yields "a3".
     */
    private static String getMD5(byte[] source) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        char hexChars[] = new char[16 * 2];
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            byte digest[] = md.digest();
            int k = 0;
            for (int i = 0; i < 16; i++) {
                byte b = digest[i];
                hexChars[k++] = hexDigits[b >>> 4 & 0xf];
                hexChars[k++] = hexDigits[b & 0xf];
            }
        } catch (Exception e) {
            LOGGER.error("armory query's error when md5(key)");
        }
        return new String(hexChars);
    }

    private static String getMD5(String s) {
        try {
            return getMD5(s.getBytes(UTF8_ENCODE));
        } catch (Exception e) {
            LOGGER.error("armory query's error when md5(key)");
        }
        return "";
    }

    /**
     * Builds a form-encoded body. Keys are written as they are, values are URL-encoded as UTF-8,
     * and pairs are joined by '&'; for example, a value "a b" becomes "a+b". Pairs follow the
     * map's iteration order. If encoding a value fails, that pair is left as "key=".
     */
    private static String appendParam(Map<String, String> data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (i > 0) {
                sb.append("&");
            }
            i++;
            sb.append(entry.getKey()).append("=");
            try {
                sb.append(URLEncoder.encode(entry.getValue(), UTF8_ENCODE));
            } catch (Exception e) {
                LOGGER.error("armory query's error when URLEncoder param value");
            }
        }
        return sb.toString();
    }


    /**
     * Sends params as a form POST and returns the body only on HTTP 200. Any other status, or any
     * exception, gives null, and the connection is disconnected in every case.
     */
    private static String post(String url,Map<String, String> params) {
        HttpURLConnection con = null;
        try {
            URL obj = new URL(url);
            con = (HttpURLConnection) obj.openConnection();
            con.setDoOutput(true);
            con.setDoInput(true);
            con.setDefaultUseCaches(false);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            con.setRequestMethod("POST");
            con.getOutputStream().write(appendParam(params).getBytes());
            con.getOutputStream().flush();
            con.getOutputStream().close();
            int responseCode = con.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                return getStringFromStream(con.getInputStream());
            }
        } catch (Exception e) {
           return null;
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        return null;
    }

    /**
     * Reads UTF-8 text line by line and adds \n after each line, so any non-empty result ends with
     * a newline.
     */
    private static String getStringFromStream(InputStream inputStream) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, UTF8_ENCODE));
        String line = null;
        StringBuffer sb = new StringBuffer();
        while (null != (line = br.readLine())) {
            sb.append(line).append(NEWLINE_CHARACTOR);
        }
        inputStream.close();
        return sb.toString();
    }

    /**
     * Returns the first IPv4 address on the first interface that is up and is not loopback,
     * virtual or point-to-point, in the order the system lists interfaces. Returns null when no
     * address qualifies. The labelled break leaves both loops at once.
     */
    private static String getInet4Ip(){
        String ip = null;
        try {
            Enumeration<NetworkInterface> nifs = NetworkInterface.getNetworkInterfaces();
            A:
            while(nifs.hasMoreElements()){
                NetworkInterface nif = nifs.nextElement();
                if(!nif.isLoopback() && nif.isUp() && !nif.isVirtual() && !nif.isPointToPoint()){
                    Enumeration<InetAddress> ias = nif.getInetAddresses();
                    while(ias.hasMoreElements()){
                        InetAddress addr = ias.nextElement();
                        //ipv4
                        if(Inet4Address.class == addr.getClass()){
                            ip = addr.getHostAddress();
                            break A;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            throw new RuntimeException(e);
        }

        return ip;
    }

    public static void main(String[] args) throws Exception{
    }


}

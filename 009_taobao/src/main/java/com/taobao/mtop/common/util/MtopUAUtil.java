/*
 * Turns a client SDK user-agent string into an MtopUA. The text before the first '(' becomes the
 * version, and the semicolon-separated fields inside the parentheses become OS, OS version,
 * manufacturer and model.
 */
package com.taobao.mtop.common.util;

import com.taobao.mtop.api.domain.MtopUA;

/**
 * 解析客户端SDK的UA.
 */
public class MtopUAUtil {
    /**
     * Throws on construction, so parseMtopUAString can be reached only statically.
     */
    public MtopUAUtil() {
        throw new RuntimeException("com.taobao.mtop.common.util.MtopUAUtil was loaded by "+MtopUAUtil.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static MtopUA parseMtopUAString(String uaString) {
        // 形如 MTOPSDK/1.9.3 (Android;10;Xiaomi;MI 9)，其他UA为null
        if (uaString == null || !uaString.startsWith("MTOPSDK/")) {
            return null;
        }
        int open = uaString.indexOf('(');
        int close = uaString.lastIndexOf(')');
        MtopUA mtopUA = new MtopUA();
        mtopUA.setMtopUAString(uaString);
        mtopUA.setMtopSDK("MTOPSDK");
        // Index 8 is the end of the prefix checked above. For the sample, '(' is at index 14, so
        // substring(8, 14).trim() gives the version.
        mtopUA.setMtopSDKVersion((open < 0 ? uaString.substring(8) : uaString.substring(8, open)).trim());
        // Without a '(' followed later by a ')', the four device fields stay unset.
        if (open >= 0 && close > open) {
            // split drops trailing empty strings, so "(Android)" fills only the OS and leaves the
            // other three null.
            String[] device = uaString.substring(open + 1, close).split(";");
            mtopUA.setDeviceOS(device.length > 0 ? device[0].trim() : null);
            mtopUA.setDeviceOSVersion(device.length > 1 ? device[1].trim() : null);
            mtopUA.setManufacturer(device.length > 2 ? device[2].trim() : null);
            mtopUA.setDeviceModel(device.length > 3 ? device[3].trim() : null);
        }
        return mtopUA;
    }

}

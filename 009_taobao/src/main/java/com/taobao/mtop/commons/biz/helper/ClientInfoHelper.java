/*
 * Splits a client-info string of the form channel@name_platform_version into a ClientInfo, filling
 * only the parts present.
 */
package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.ClientInfo;

public final class ClientInfoHelper {
    /**
     * <p>根据clientInfo初始化ClientInfo相关数据
     */
    public static final ClientInfo initClientInfo(String clientInfoStr){
        // A null input returns this empty object.
        ClientInfo clientInfo = new ClientInfo();
        if (clientInfoStr == null) {
            return clientInfo;
        }
        String client = clientInfoStr;
        int at = clientInfoStr.indexOf('@');
        if (at >= 0) {
            clientInfo.setChannel(clientInfoStr.substring(0, at));
            client = clientInfoStr.substring(at + 1);
        }
        String[] parts = client.split("_");
        clientInfo.setClientName(parts[0]);
        if (parts.length > 1) {
            clientInfo.setPlatform(parts[1]);
        }
        if (parts.length > 2) {
            clientInfo.setVersion(parts[2]);
        }
        return clientInfo;
    }

}

/*
 * Decides whether a request's app key may pass the permission or auth checker by looking it up in
 * a per-business whitelist. When the class loads, the static block subscribes to the data id
 * com.taobao.mtop.open.check.whitelist once for every business code in MtopOpenBizConfig, using
 * the code as the Diamond group. Each push is parsed as JSON into an OpenBizCheckerWhiteList
 * stored under that code. No initial fetch is made, so until the first push for a business,
 * checkWhiteList returns false for it.
 */
package com.taobao.mtop.core.biz.config;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.common.util.LangUtil;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.core.biz.domain.OpenBizCheckerWhiteList;
import com.taobao.mtop.core.biz.domain.SysCheckerType;
import com.taobao.mtop.core.biz.util.FastJSONUtil;
import com.taobao.wireless.mtop.open.domain.AppModeType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * fallback 弱验证白名单
 * 
 *
 */
public class MtopSysCheckerWhiteListUtil {

    private static final Log                        LOGGER                = LogFactory
                                                                              .getLog(MtopSysCheckerWhiteListUtil.class);

    private static String                           DIAMOND_DATAID        = "com.taobao.mtop.open.check.whitelist";

    private static Map<String, OpenBizCheckerWhiteList> whiteListMap          = Collections
                                                                              .synchronizedMap(new HashMap<String, OpenBizCheckerWhiteList>());

    static {
        for (final String openBiz : MtopOpenBizConfig.getMtopGwBizMap().keySet()) {
            Diamond.addListener(DIAMOND_DATAID, openBiz, new ManagerListener() {

                @Override
                public Executor getExecutor() {
                    return null;
                }

                @Override
                public void receiveConfigInfo(String config) {
                    handleDiamondMessage(config, openBiz);
                }
            });
        }
    }

    private static void handleDiamondMessage(String config, String openBiz) {
        try {
            // A failed parse is only logged and leaves the previous whitelist for this business in
            // the map.
            OpenBizCheckerWhiteList openBizCheckerWhiteList = FastJSONUtil.parseObject(
                config,
                OpenBizCheckerWhiteList.class);
            whiteListMap.put(openBiz, openBizCheckerWhiteList);
            LOGGER.warn("[MtopSysCheckerWhiteListUtil] update config, config=" + config);
        } catch (Throwable e) {
            LOGGER
                .error("[MtopSysCheckerWhiteListUtil] update config failed, config=" + config, e);
        }
    }

    /**
     * Returns false when the business has no whitelist yet, when the checker type is neither perm
     * nor auth, or when the chosen set is empty. Otherwise the decision depends on the request's
     * app mode.
     */
    public static boolean checkWhiteList(SysCheckerType type, ApiRequest apiRequest) {

        // look up the whitelist of the request's open biz
        OpenBizCheckerWhiteList whiteList = whiteListMap.get(apiRequest.getOpenBiz());
        if (whiteList != null) {
            //call the corresponding checker according to checker type
            Set<String> appKeySet;

            switch (type) {
                case CHECKER_PERM:
                    appKeySet = whiteList.getPerm();
                    break;
                case CHECKER_AUTH:
                    appKeySet = whiteList.getAuth();
                    break;
                default:
                    LOGGER.error("[MtopSysCheckerWhiteListUtil] invalid checker type.");
                    return false;
            }
            if (LangUtil.isEmpty(appKeySet)) {
                return false;
            }

            // The app mode string must name an AppModeType constant exactly. Enum.valueOf throws
            // IllegalArgumentException otherwise, and that exception leaves this method.
            switch (AppModeType.valueOf(apiRequest.getAppMode())) {
                case MASTER:
                    return checkWhiteListMaster(appKeySet, apiRequest.getAppKey());
                case SLAVE:
                    return checkWhiteListSlave(appKeySet, apiRequest.getMiniAppKey(),
                        apiRequest.getReqAppKey());
                default:
                    LOGGER.error("[MtopSysCheckerWhiteListUtil] invalid checker type.");
                    return false;
            }
        }
        return false;
    }

    private static boolean checkWhiteListMaster(Set<String> appKeySet, String appKey) {
        return appKeySet.contains(appKey);
    }

    /**
     * A slave request passes only if the mini-app key is listed and the requesting app is either
     * the mini-app itself or also listed. Example with whitelist {A, B}: mini A with requester A
     * passes; mini A with requester B passes; mini A with requester C fails; mini C fails whatever
     * the requester.
     */
    private static boolean checkWhiteListSlave(Set<String> appKeySet, String miniAppKey,
                                               String reqAppKey) {
        //小程序appKey需在白名单中
        if (appKeySet.contains(miniAppKey)) {
            //小程序自身发起的请求，不再验证
            if (reqAppKey.equals(miniAppKey)) {
                return true;
            }
            //其它应用发起的请求，需验证其appKey
            return appKeySet.contains(reqAppKey);
        }
        return false;
    }
}

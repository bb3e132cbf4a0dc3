/*
 * Sends one risk-check request to a remote service and returns its raw response. invoke first
 * fills a context map with the bean's ctx and fixed protocol keys, then picks one of two services.
 * The newer one is used when the asac has the new length, is an activity type and a percent draw
 * hits; otherwise the older one is used. Within either service, an HTTP client built from the
 * chosen URL is used when the bean's HTTP flag is 1 or the app runs under one of two named apps;
 * otherwise the bean's own request service is called.
 */
package com.taobao.mtee.util;

import com.taobao.mtee.constants.RmbConstant;
import com.alibaba.security.tenant.common.service.HttpRequestService;
import com.taobao.mtee.bean.MteeParamBean;
import com.taobao.mtee.fmac.AppConfig;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MteeInvoker {

    private static final Logger LOGGER = LoggerFactory.getLogger(MteeInvoker.class);
    private static String MTOP_YOUKU = "mtop-youku";
    private static String MTOP_YOUKU_PRE = "premtop-youku";

    private static final String RETURNWHAT = "__return_what";

    private static final String R = "r";

    private static final String VERSION = "__mtee_service_version";
    private static final String BIZ_SOURCE = "biz_source";
    private static final String BUSINESS_GROUP = "businessGroup";

    private static final String EVENT_CODE = "eventCode";

    private static final String MTEE3_EVENT_CODE = "hb_activity_base_entry";

    private static final String JAQ_SDK_VERSION = "1.0.10-SNAPSHOT";

    public static final String IS_CLIENT_BLOCKED = "isClientBlocked";

    public static final String CLIENT_RESULT = "result";

    public static Object invoke(MteeParamBean bean) {
        // Passes a fresh map, so no earlier context can leak into the request.
        return invoke(new HashMap<String, Object>(), bean);
    }

    public static Object invoke(Map<String, Object> mteeCtx, MteeParamBean bean) {
        // Writes into the bean's own ctx map, which is then sent under key r, so the caller's map
        // also gains this entry.
        bean.getCtx().put("jaq_sdk_version", getCurrentVersion());

        mteeCtx.put(R, bean.getCtx());
        mteeCtx.put(RETURNWHAT, 10);
        mteeCtx.put(VERSION, 3.5f);
        if (StringUtils.isNotBlank(bean.getBizSource())) {
            mteeCtx.put(BIZ_SOURCE, bean.getBizSource());
        }
        if (StringUtils.isNotBlank(bean.getBusinessGroup())) {
            mteeCtx.put(BUSINESS_GROUP, bean.getBusinessGroup());
        }
        Object result = null;
        String asac = (String) bean.getCtx().get("asac");
        // Routing to the newer service needs all three: a new-length asac, the activity type
        // character, and a hit on mtee3FlowPercent; with that percent at 20, about one in five
        // eligible calls go there.
        boolean isAsacForMtee3 = asac != null && asac.length() == RmbConstant.NEW_ASAC_LENGTH;
        if (isAsacForMtee3 && RmbUtil.isActivityService(asac)
                && RmbUtil.isHitPercent(BaseSwitch.mtee3FlowPercent)) {
            // Changes the bean itself: its event code and URL are overwritten, and the code is set
            // before it is copied into the context so the request carries the fixed code.
            bean.setEventCode(MTEE3_EVENT_CODE);
            bean.setHttpUrl(BaseSwitch.mtee3HttpUrl);
            mteeCtx.put(EVENT_CODE, bean.getEventCode());
            if (1 == bean.getHttpFlag() || MTOP_YOUKU.equals(AppConfig.getAppName())
                    || MTOP_YOUKU_PRE.equals(AppConfig.getAppName())) {
                HttpRequestService httpRequestService = new HttpRequestService(bean.getHttpUrl());
                result = httpRequestService.request(bean.getEventCode(), mteeCtx);
            } else {
                result = bean.getRequestServiceForMtee3().request(bean.getEventCode(), mteeCtx);
            }
        } else {
            mteeCtx.put(EVENT_CODE, bean.getEventCode());
            // Here the bean keeps its own event code; only the URL is replaced.
            bean.setHttpUrl(BaseSwitch.mteeHttpUrl);
            if (1 == bean.getHttpFlag() || MTOP_YOUKU.equals(AppConfig.getAppName())
                    || MTOP_YOUKU_PRE.equals(AppConfig.getAppName())) {
                com.taobao.mtee.service.HttpRequestService httpRequestService = new com.taobao.mtee.service.HttpRequestService(
                        bean.getHttpUrl());
                result = httpRequestService.invoke(bean.getEventCode(), mteeCtx,true);
            } else {
                result = bean.getRequestService().invoke(bean.getEventCode(), mteeCtx,true);
            }
        }
        return result;
    }

    private static String getCurrentVersion() {

        return JAQ_SDK_VERSION;
    }
}

/*
 * Static helpers shared by the response components: ret-code header extraction, no-cache defaults,
 * and the common headers that execute adds first. The host info written to x-node is computed
 * once, when the class is initialized.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.eagleeye.EagleEye;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.MtopResponse;
import com.taobao.mtop.commons.biz.env.EnvironmentService;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.util.HostUtil;

import java.util.StringTokenizer;

public final class ResponseUtil {

    private static final String STR_SPILTER = "::";
    private static final String XPOWERED = "X-Powered-By";
    private static final String XPOWEREDBY = "m.taobao.com";

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    private static final String CACHE_CONTROL_NO_CACHE = "no-cache";

    private ResponseUtil() {}

    /**
     * Takes the first token of ret as the code, so "SUCCESS::call ok" yields "SUCCESS".
     * StringTokenizer treats each ':' as its own delimiter and drops empty tokens. A blank ret, or
     * one with fewer than two tokens such as "SUCCESS", is logged and gets
     * FAIL_SYS_BIZ_RET_ILLEGAL's code instead.
     */
    public static final void spiltRetAndAddHeader(ApiContext context, String retCodeHeaderName) {
        String retCode = SysError.FAIL_SYS_BIZ_RET_ILLEGAL.getErrorCode();
        String ret = context.getInvokeResult().getRet();
        if (StringUtil.isBlank(ret)) {
            LOGGER.error("[GWResponseComponent] blank ret, request=" + context.getRequest().summary());
        } else {
            StringTokenizer strToken = new StringTokenizer(ret, STR_SPILTER);
            if (strToken.countTokens() <= 1) {
                LOGGER.error("[GWResponseComponent] invalid ret, ret=" + ret + ", request="
                        + context.getRequest().summary());
            } else {
                retCode = strToken.nextToken();
            }
        }
        context.getMtopResponse().getHeaders().add(retCodeHeaderName, retCode);
    }

    public static final void addNoCacheHeader(ApiContext context) {
        MtopResponse mtopResp = context.getMtopResponse();
        if (StringUtil.isBlank(mtopResp.getHeaders().getCacheControl())) {
            mtopResp.getHeaders().setCacheControl(CACHE_CONTROL_NO_CACHE);
        }
        if (StringUtil.isBlank(mtopResp.getHeaders().getPragma())) {
            mtopResp.getHeaders().setPragma(CACHE_CONTROL_NO_CACHE);
        }
    }


    /**
     * x-node, x-eagleeye-id and X-Powered-By are added on every call. Content-Type defaults to
     * JSON only when no value is present yet.
     */
    public static void addCommonHeader(ApiContext context) {
        MtopResponse mtopResponse = context.getMtopResponse();
        mtopResponse.getHeaders().add("x-node", LOCAL_HOST_INFO);
        mtopResponse.getHeaders().add("x-eagleeye-id", EagleEye.getTraceId());
        mtopResponse.getHeaders().add(XPOWERED, XPOWEREDBY);
        if (null == mtopResponse.getHeaders().get("Content-Type")) {
            // default json
            mtopResponse.getHeaders().add("Content-Type", "application/json;charset=UTF-8");
        }
    }

    /**
     * 本机信息字符串（生产环境为加密的本机IP），用于返回在response的header
     */
    private static final String LOCAL_HOST_INFO = getHostInfo();

    /**
     * Called once through the LOCAL_HOST_INFO initializer. Non-production environments return
     * HostUtil's plain host info.
     */
    private static final String getHostInfo() {
        String hostInfo = null;
        if (EnvironmentService.isNonProductEnv()) {
            hostInfo = HostUtil.getHostInfo();
        } else {
            hostInfo = HostUtil.getEncryptedHostIp();
        }
        return hostInfo;
    }

}

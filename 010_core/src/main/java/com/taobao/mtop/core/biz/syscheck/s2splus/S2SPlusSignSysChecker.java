/*
 * When the sign switch is on, verifies an S2S-plus request's HMAC-SHA1 signature. doSysCheck takes
 * the app secret already attached to the request, builds the base string with getBaseString and
 * signs it with HmacSha1Utils. It then compares that result with the caller's sign through
 * signMatches. Checking stops at the first problem, which records its own error ret: unknown app,
 * internal fault or illegal sign.
 */
package com.taobao.mtop.core.biz.syscheck.s2splus;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.HmacSha1Utils;

import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * mtop s2s plus签名校验器
 *
 *
 */
public class S2SPlusSignSysChecker implements SysChecker {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    @Override
    public boolean doSysCheck(ApiContext mtopContext) {
        if (!MtopDegradeSwitches.s2splusSignSwitch) {
            return true;
        }

        ApiRequest request = mtopContext.getRequest();
        String appkey = request.getAppKey();
        String appSecret = request.getAppSecret();

        // 如果根据appkey找不到对应appsecret，Mtop认为这个应用没有在系统中注册，因此是非法的调用请求；
        if (StringUtil.isBlank(appSecret)) {
            LOGGER.error("[S2SPlusSignSysChecker] blank appsecret, appkey:" + appkey + ", request:" + request.toString());
            mtopContext.getInvokeResult().setRet(SysError.FAIL_SYS_UNKNOWN_APP.getErrorRet());
            return false;
        }

        String generatedSign = HmacSha1Utils.generateHmacSha1Sign(getBaseString(request), appSecret);
        // A blank generated signature means signing itself failed, so it is reported as an
        // internal fault rather than as a bad sign.
        if (StringUtil.isBlank(generatedSign)) {
            LOGGER.error("[S2SPlusSignSysChecker] generate sign failed, request:" + request.toString());
            mtopContext.getInvokeResult().setRet(SysError.FAIL_SYS_INTERNAL_FAULT.getErrorRet());
            return false;
        }

        String inputSign = request.getSign();
        if (!signMatches(generatedSign, inputSign)) {
            LOGGER.error("[S2SPlusSignSysChecker] sign invalid, inputSign:" + inputSign
                    + ", request:" + request.toString());
            mtopContext.getInvokeResult().setRet(SysError.FAIL_SYS_ILEGEL_SIGN.getErrorRet());

            return false;
        }

        return true;
    }

    private static boolean signMatches(String generatedSign, String inputSign) {
        if (inputSign == null) {
            return false;
        }
        // MessageDigest.isEqual compares the byte arrays in time that doesn't depend on where they
        // first differ. A null inputSign is refused first because calling getBytes on it would
        // throw.
        return MessageDigest.isEqual(generatedSign.getBytes(StandardCharsets.UTF_8),
                inputSign.getBytes(StandardCharsets.UTF_8));
    }

    private static final String getBaseString(ApiRequest request) {
        String md5Data = null;
        try {
            // The data body enters the base string only as the lowercase hex MD5 of its UTF-8
            // bytes. Any failure here, including null data, is logged and yields null.
            md5Data = DigestUtils.md5Hex(request.getData().getBytes("UTF-8"));
        } catch (Exception e) {
            LOGGER.error("[S2SPlusSignSysChecker] md5 data failed, data:" + request.getData(), e);
            return null;
        }

        // Fields are joined with no separators in the order api, appKey, data digest, sid, t, v,
        // and a null or empty sid adds nothing. A caller's signature only matches if it was built
        // from the same order.
        StringBuilder baseStrBuilder = new StringBuilder(128);
        baseStrBuilder.append(request.getApi());
        baseStrBuilder.append(request.getAppKey());
        baseStrBuilder.append(md5Data);
        baseStrBuilder.append(StringUtil.defaultIfEmpty(request.getSid(), ""));
        baseStrBuilder.append(request.getT());
        baseStrBuilder.append(request.getV());

        return baseStrBuilder.toString();
    }

}

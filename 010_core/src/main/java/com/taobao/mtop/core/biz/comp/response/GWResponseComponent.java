/*
 * Handles GW entrance responses. It puts the ret code in m-retcode, fills the no-cache headers,
 * reports the body length in m-bin-length, and signs the body into m-content-md5. The signature is
 * the lowercase hex MD5 of the UTF-8 bytes of appSecret + "&" + body, so a holder of the same
 * secret can recompute it. HTTP 420 is kept rather than remapped.
 */
package com.taobao.mtop.core.biz.comp.response;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.framework.handler.annotation.MtopApiResponseProcess;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.digest.DigestUtils;

@MtopApiResponseProcess(supportEntrance = {EntranceType.GW})
public class GWResponseComponent extends CommonResponseComponent {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    private static final String SPLIT_STR = "&";

    private static final String SIGN_CHARSET = "UTF-8";

    @Override
    protected void doProtocolResponse(ApiContext context) {
        ResponseUtil.spiltRetAndAddHeader(context, "m-retcode");
        ResponseUtil.addNoCacheHeader(context);
        addMBinLengthHeader(context);
        // The signature covers the body as it stands at this point, so any later change to the
        // body would no longer match m-content-md5.
        addResponseBodySign(context);
    }

    private void addMBinLengthHeader(ApiContext context) {
        // m-bin-length
        int outputLength = context.getMtopResponse().getBody().length();
        context.getMtopResponse().getHeaders().add("m-bin-length", String.valueOf(outputLength));
    }

    private void addResponseBodySign(ApiContext context) {
        context.getMtopResponse().getHeaders().add("m-content-md5", generateSign(context));
    }

    /**
     * 生成签名
     *
     * @param context
     * @return
     */
    private String generateSign(ApiContext context) {
        ApiRequest request = context.getRequest();
        String baseString = convert2BaseStr(request.getAppSecret(), context.getMtopResponse().getBody());
        // If encoding fails, the error is logged and null is returned, and that null is what gets
        // passed to the header add.
        try {
            return DigestUtils.md5Hex(baseString.getBytes(SIGN_CHARSET));
        } catch (UnsupportedEncodingException e) {
            LOGGER.error("[GWResponseComponent]generateSign failed, request:" + request.summary(), e);
            return null;
        }
    }

    /**
     * 获得被签名的字符串
     *
     * @return sign str
     */
    private static String convert2BaseStr(String appSecret, String output) {
        // A null or empty secret or body becomes empty, so secret "abc" with an empty body signs
        // the string "abc&".
        appSecret = StringUtil.defaultIfEmpty(appSecret, "");
        output = StringUtil.defaultIfEmpty(output, "");
        // appSecret + '&' + output
        StringBuilder baseStringBuilder = new StringBuilder(128);
        baseStringBuilder.append(appSecret);
        baseStringBuilder.append(SPLIT_STR);
        baseStringBuilder.append(output);
        return baseStringBuilder.toString();
    }

    @Override
    protected boolean isStatusCode420UnAcceptable() {
        return false;
    }

}

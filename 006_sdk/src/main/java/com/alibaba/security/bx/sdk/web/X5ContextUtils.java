/*
 * Stores the risk-check result on the servlet request as an attribute and reads it back, so code
 * later in the same request can query it; ResponseExtCopyHandler writes it and the getters here
 * treat a missing result as a pass.
 */
package com.alibaba.security.bx.sdk.web;

import com.alibaba.security.fourier.client.model.FourierResult2;

import javax.servlet.ServletRequest;

public class X5ContextUtils {

    /**
     * The key is prefixed with this class's name, so it does not clash with other request
     * attributes.
     */
    private static final String PIPELINE_CONTEXT_ATTRIBUTE = X5ContextUtils.class.getName() + ".fourierResult2.CONTEXT";

    public static void setFourierResult(ServletRequest request, FourierResult2 fourierResult) {
        request.setAttribute(PIPELINE_CONTEXT_ATTRIBUTE, fourierResult);
    }

    public static FourierResult2 getFourierResult(ServletRequest request) {
        return (FourierResult2) request.getAttribute(PIPELINE_CONTEXT_ATTRIBUTE);
    }

    public static boolean getPointResult(ServletRequest request) {
        FourierResult2 result = getFourierResult(request);
        // True when no result was stored, so requests the pipeline never scored are treated as not
        // being bots.
        return result == null || !result.isBot();
    }

    /**
     * 返回ExtInfo信息
     * @param request http请求
     * @return 扩展信息
     */
    public static String getExtInfo(ServletRequest request) {
        FourierResult2 result = getFourierResult(request);
        if (result == null) {
            return null;
        }
        return result.getExtInfo();
    }

}

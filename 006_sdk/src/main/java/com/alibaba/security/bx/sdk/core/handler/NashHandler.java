/*
 * Produces the SDK's own answer for a request by posting to the nash server through a ProxyService
 * shared per nash address. The path taken depends only on whether HTTP_RESPONSE_WRAPPER holds an
 * X5HttpServletResponseWrapper. If it does, the buffered business body is sent for confusing;
 * otherwise the stored risk result and request details are sent as a form. Failures of either
 * remote call are logged with the request's UUID rather than thrown, and the handler then
 * continues the pipeline in either case.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.ResponseInternal;
import com.alibaba.security.bx.sdk.web.X5HttpServletResponseWrapper;
import com.alibaba.security.fourier.client.model.FourierResult2;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 处罚: asks the nash server for the answer to a blocked request (POST /punish with the decided
 * action), or, on the second pass after the business ran, for the confused form of the buffered
 * body (POST /confuse). The answer becomes RESPONSE_INTERNAL for the ResponseCopyHandler after
 * this one. Works without servlet objects, as on the X5Client path.
 */
public class NashHandler implements FlowHandler {

    private static final Logger logger = LoggerFactory.getLogger(NashHandler.class);

    private static final String PUNISH_PATH = "/punish";

    private static final String CONFUSE_PATH = "/confuse";

    private final ProxyService proxyService;

    public NashHandler(Environment env) {
        // Only looks up or creates the shared ProxyService. A missing nash address does not fail
        // here but on the first call, where target throws a PipelineException that punish and
        // confuse both catch.
        this.proxyService = ProxyService.getInstance(env.getNashAddress());
    }

    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
        RequestInternal info = (RequestInternal) pipelineContext.getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        Object wrapper = pipelineContext.getAttribute(FlowAttributeKey.HTTP_RESPONSE_WRAPPER);
        // A null or differently typed attribute fails instanceof, so such requests take the punish
        // branch.
        if (wrapper instanceof X5HttpServletResponseWrapper) {
            pipelineContext.setAttribute(FlowAttributeKey.RESPONSE_INTERNAL,
                confuse((X5HttpServletResponseWrapper) wrapper, uuid));
        } else {
            FourierResult2 result = (FourierResult2) pipelineContext.getAttribute(FlowAttributeKey.FOURIER_RESULT2);
            // Without a risk result or a RequestInternal nothing is sent, and any
            // RESPONSE_INTERNAL already set stays as it is; a null from punish likewise leaves it
            // untouched.
            if (result != null && info != null) {
                Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);
                ResponseInternal response = punish(result, info, configure, uuid);
                if (response != null) {
                    pipelineContext.setAttribute(FlowAttributeKey.RESPONSE_INTERNAL, response);
                }
            }
        }
        pipelineContext.next();
    }

    /**
     * Null when nash cannot be asked; the request then stays blocked without a page.
     */
    private ResponseInternal punish(FourierResult2 result, RequestInternal info, Configure configure,
                                    String uuid) {
        List<NameValuePair> form = new ArrayList<NameValuePair>();
        // add skips null values, so fields that the result or request lacks are left out of the
        // form instead of being sent empty.
        add(form, "action", result.getAction());
        add(form, "subtype", result.getSubtype());
        add(form, "serviceId", result.getServiceId());
        add(form, "policyId", result.getPolicyId());
        add(form, "bridgeInfo", result.getBridgeInfo());
        add(form, "app", configure != null ? configure.getAppName() : null);
        add(form, "uuid", uuid);
        add(form, "url", info.getRequestURL());
        add(form, "uri", info.getRequestURI());
        add(form, "query", info.getQueryString());
        add(form, "method", info.getMethod());
        add(form, "host", info.getServerName());
        add(form, "ip", info.getRemoteAddr());
        add(form, "charset", info.getCharsetEncoding());
        try {
            HttpPost post = new HttpPost(proxyService.target(PUNISH_PATH));
            // The form is always encoded as UTF-8, while nash's answer is decoded with the charset
            // it names or, failing that, the request's charset.
            post.setEntity(new UrlEncodedFormEntity(form, ProxyService.charset("UTF-8")));
            return proxyService.execute(post, info.getCharsetEncoding());
        } catch (Exception e) {
            logger.warn("[" + uuid + "] - Failed to get punish page : " + e.getMessage());
            return null;
        }
    }

    /**
     * On failure the buffered body is written as it was, so the business answer is not lost.
     */
    private ResponseInternal confuse(X5HttpServletResponseWrapper wrapper, String uuid) {
        // The body is read before the try so that the fallback below can still use it when the
        // call fails.
        byte[] body = wrapper.getContentAsByteArray();
        String bodyCharset = wrapper.getCharacterEncoding();
        ResponseInternal response = null;
        try {
            HttpPost post = new HttpPost(proxyService.target(CONFUSE_PATH));
            String contentType = wrapper.getContentType();
            // The business Content-Type is passed on; when it is absent the bytes go as
            // application/octet-stream. A value that ContentType.parse rejects throws inside the
            // try and leads to the fallback.
            post.setEntity(new ByteArrayEntity(body, contentType != null ? ContentType.parse(contentType)
                : ContentType.APPLICATION_OCTET_STREAM));
            response = proxyService.execute(post, bodyCharset);
            // An answer other than 200 is discarded and handled like a failed call.
            if (response.getStatusCode() != 200) {
                response = null;
            }
        } catch (Exception e) {
            logger.warn("[" + uuid + "] - Failed to confuse response : " + e.getMessage());
        }
        if (response == null) {
            response = new ResponseInternal();
            // Decoded with the business response's charset; an unknown or null name falls back to
            // UTF-8 through ProxyService.charset.
            response.setContent(new String(body, ProxyService.charset(bodyCharset)));
        }
        // Only the body is replaced: status and headers were already set on the real response.
        response.getHeader().clear();
        response.setStatusCode(wrapper.getStatus());
        return response;
    }

    private static void add(List<NameValuePair> form, String name, String value) {
        if (value != null) {
            form.add(new BasicNameValuePair(name, value));
        }
    }
}

/*
 * Sends a risk event to an HTTP endpoint and returns the parsed JSON reply. request builds a GET
 * URL from the base url, the event code and the context. getMteeResult then fetches that URL
 * through HttpHelper and parses the body into a Map. The base url is the only state: the
 * constructor, create or setUrl sets it, and every request reads it.
 */
package com.alibaba.security.tenant.common.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.tenant.common.model.RiskResult;
import com.taobao.mtee.http.HttpHelper;
import com.taobao.mtee.http.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public class HttpRequestService implements RequestService {

    private String url;

    public HttpRequestService(String url) {
        this.url = url;
    }
    public static HttpRequestService create(String url) {
        return new HttpRequestService(url);
    }

    @Override
    public RiskResult invoke(String code, Map<String, Object> context) {
        return null;
    }

    @Override
    public Object request(String code, Map<String, Object> context) {
        // For example, base "B", code "E1" and context {"a":1} give
        // "B?eventCode=E1&type=request&data=%7B%22a%22%3A1%7D".
        String requestUrl = getRequestUrl(code, context);
        return getMteeResult(requestUrl);
    }

    private String getRequestUrl(String code, Map<String, Object> context) {
        StringBuilder sb = new StringBuilder();
        sb.append("eventCode=").append(code);
        sb.append("&type=request&");
        sb.append("data=");
        try {
            // The context is serialized to compact JSON and encoded as is, so string values keep
            // their spaces.
            sb.append(URLEncoder.encode(JSON.toJSONString(context), "utf-8"));
        } catch (UnsupportedEncodingException e) {

        }
        String requestUrl = url;
        if (sb.length() > 0) {
            requestUrl = requestUrl + "?" + sb.toString();
        }
        // Strips whitespace from the whole URL. URLEncoder has already turned spaces in the data
        // into '+', so this only changes the base url and the code.
        return requestUrl.replaceAll("\\s+", "");
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private Map<String, Object> getMteeResult(String requestUrl) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setUrl(requestUrl);
         String result = HttpHelper.get(httpRequest).getBody();

        try {
            // A body that fastjson cannot parse is swallowed here and ends in the null returned
            // below.
            return JSONObject.parseObject(result, Map.class);
        } catch (Exception e) {

        }
        return null;
    }
}

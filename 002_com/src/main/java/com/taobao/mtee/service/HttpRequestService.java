/*
 * Sends an mtee call as an HTTP GET to the configured url. invoke and invokeScript flatten the
 * code, sync flag, optional script keys and context into string parameters. getMteeResult then
 * encodes them into a query string, fetches the body through HttpHelper and parses it as a JSON
 * map.
 */
package com.taobao.mtee.service;

import com.alibaba.fastjson.JSONObject;
import com.taobao.mtee.http.HttpHelper;
import com.taobao.mtee.http.HttpRequest;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class HttpRequestService implements RequestService {
    private String url;

    public HttpRequestService(String url) {
        this.url = url;
    }

    public static HttpRequestService create(String url) {
        return new HttpRequestService(url);

    }

    /**
     * The reserved keys __code and __sync, plus __script_keys when scripts is non-null, are put
     * first, so a context entry with the same key replaces them. Strings pass unchanged; any other
     * value becomes its JSON text.
     */
    private static Map<String, String> getParams(String code, String scripts,
                                                 Map<String, Object> context, boolean sync) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("__code", code);
        map.put("__sync", String.valueOf(sync));
        if (scripts != null) {
            map.put("__script_keys", scripts);
        }
        for (Map.Entry<String, Object> entry : context.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                map.put(entry.getKey(), (String) value);
            } else {
                map.put(
                        entry.getKey(),
                        JSONObject.toJSONString(value)
                );
            }
        }
        return map;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Object invoke(String code, Map<String, Object> context, boolean sync) {
        Map<String, String> params = getParams(code, null, context, sync);
        return getMteeResult(params);
    }

    @Override
    public Object invokeScript(String code, String scripts,
                               Map<String, Object> context, boolean sync) {
        Map<String, String> params = getParams(code, scripts, context, sync);
        return getMteeResult(params);
    }

    @Override
    public Response request(String code, String appName, Map<String, Object> params) {
        return null;
    }

    /**
     * Values are UTF-8 URL-encoded and every pair ends with &, so a trailing & remains. For
     * example, {__code=a b, __sync=true} gives url?__code=a+b&__sync=true&, in HashMap order. A
     * value that fails to encode, such as a null code, leaves an empty value after =.
     */
    private Object getMteeResult(Map<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append(entry.getKey());
            builder.append("=");
            try {
                builder.append(URLEncoder.encode(entry.getValue(), "utf-8"));
            } catch (Exception e) {
            }
            builder.append("&");
        }
        String requestUrl = this.url;
        if (builder.length() > 0) {
            requestUrl += "?" + builder.toString();
        }
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.setUrl(requestUrl);
        String result = HttpHelper.get(httpRequest).getBody();

        try {
            // A body that cannot be parsed makes this return null rather than throw.
            return JSONObject.parseObject(result, Map.class);
        } catch (Exception e) {
            return null;
        }
    }

}

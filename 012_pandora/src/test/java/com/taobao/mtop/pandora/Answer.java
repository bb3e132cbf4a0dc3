package com.taobao.mtop.pandora;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An HTTP answer of the gateway, as the call tests read it: status, headers by lower-case name,
 * the cookies it sets, body.
 */
final class Answer {
    final int status;
    final Map<String, String> headers = new LinkedHashMap<String, String>();
    final Map<String, String> cookies = new LinkedHashMap<String, String>();
    final String body;

    Answer(HttpResponse response) throws Exception {
        status = response.getStatusLine().getStatusCode();
        for (Header header : response.getAllHeaders()) {
            headers.put(header.getName().toLowerCase(), header.getValue());
            if ("set-cookie".equalsIgnoreCase(header.getName())) {
                String pair = header.getValue().split(";")[0];
                cookies.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
    }

    /** The code part of the envelope's ret. */
    String retCode() {
        int start = body.indexOf("\"ret\":[\"");
        return start < 0 ? null : body.substring(start + 8, body.indexOf("::", start));
    }
}

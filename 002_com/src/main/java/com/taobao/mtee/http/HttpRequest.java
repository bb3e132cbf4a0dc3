package com.taobao.mtee.http;

/**
 * An HTTP call for HttpHelper: the full url (with its query string for GET) and, for POST, the body.
 */
public class HttpRequest {

    private String url;

    private String body;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "HttpRequest [url=" + url + ", body=" + body + "]";
    }
}

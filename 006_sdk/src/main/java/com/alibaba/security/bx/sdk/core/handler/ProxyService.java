/*
 * Sends HTTP requests to one nash server and turns each answer into a ResponseInternal. Instances
 * are cached per address in a static map. Each has its own HttpClient with a 3-second connect and
 * read timeout that follows no redirects and keeps no cookies, so a 3xx from nash is passed back
 * as it came. service forwards a whole request, while NashHandler builds its own posts with target
 * and sends them through execute; charset supplies the fallback decoding.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.core.PipelineException;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.ResponseInternal;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.WebUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;

/**
 * 反向代理: forwards a request to the nash server at the same path and hands its answer back as a
 * ResponseInternal.
 */
public class ProxyService {

    /**
     * Milliseconds, used for both the connect and the socket timeout.
     */
    private static final int TIMEOUT = 3000;

    /**
     * Read from the RequestInternal and, when not blank, set as a header on the forwarded request.
     */
    private static final String REMOTE_ADDR_KEY = "x-tmd-remote-addr";

    /**
     * Headers that belong to one connection, or that the container sets itself, and are neither
     * forwarded nor copied back.
     */
    private static final Set<String> HOP_HEADERS = new HashSet<String>(Arrays.asList("host", "date", "server",
        "connection", "keep-alive", "content-length", "transfer-encoding", "te", "trailer", "upgrade",
        "proxy-connection"));

    /**
     * Lives as long as the class. A null address is stored under the key "", so null and "" share
     * one instance.
     */
    private static final ConcurrentMap<String, ProxyService> INSTANCES =
        new ConcurrentHashMap<String, ProxyService>();

    private final String nashAddress;

    private final HttpClient httpClient;

    private ProxyService(String nashAddress) {
        this.nashAddress = nashAddress;
        RequestConfig config = RequestConfig.custom().setRedirectsEnabled(false)
            .setConnectTimeout(TIMEOUT).setSocketTimeout(TIMEOUT).build();
        this.httpClient = HttpClientBuilder.create().setDefaultRequestConfig(config)
            .disableRedirectHandling().disableCookieManagement().build();
    }

    /**
     * One instance per address. A missing address is allowed here and fails on use.
     */
    public static ProxyService getInstance(String nashAddress) {
        String key = nashAddress == null ? "" : nashAddress;
        // This is check-then-putIfAbsent: if two threads race, both may build a ProxyService, but
        // only the first one stored is kept and both callers get that one.
        ProxyService service = INSTANCES.get(key);
        if (service == null) {
            INSTANCES.putIfAbsent(key, new ProxyService(nashAddress));
            service = INSTANCES.get(key);
        }
        return service;
    }

    /**
     * Sends method, path, query, the request's headers and the client address to nash.
     */
    public ResponseInternal service(RequestInternal request) throws IOException {
        String uri = WebUtils.concat(request.getRequestURI(), request.getQueryString());
        String method = StringUtils.isBlank(request.getMethod()) ? "GET" : request.getMethod();
        // target throws PipelineException when no address is set, before any network call.
        RequestBuilder builder = RequestBuilder.create(method).setUri(target(uri));
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()) {
            // Null header values are skipped; keys are matched against the lowercase set as they
            // come, without being lowercased.
            if (entry.getValue() != null && !HOP_HEADERS.contains(entry.getKey())) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        String remoteAddr = request.get(REMOTE_ADDR_KEY);
        if (!StringUtils.isBlank(remoteAddr)) {
            builder.setHeader(REMOTE_ADDR_KEY, remoteAddr);
        }
        return execute(builder.build(), request.getCharsetEncoding());
    }

    String target(String path) {
        if (StringUtils.isBlank(nashAddress)) {
            throw new PipelineException("nashAddress is not set.");
        }
        String base = nashAddress.endsWith("/") ? nashAddress.substring(0, nashAddress.length() - 1)
            : nashAddress;
        return base + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * Status, headers (without connection headers) and body of the answer; the body is decoded
     * with the charset the answer names, else the given one.
     */
    ResponseInternal execute(HttpUriRequest httpRequest, String defaultCharset) throws IOException {
        HttpResponse httpResponse = httpClient.execute(httpRequest);
        try {
            ResponseInternal response = new ResponseInternal();
            response.setStatusCode(httpResponse.getStatusLine().getStatusCode());
            for (Header header : httpResponse.getAllHeaders()) {
                // Names are lowercased before the lookup, so Content-Length and content-length are
                // both dropped; other headers keep their case and order.
                if (!HOP_HEADERS.contains(header.getName().toLowerCase())) {
                    response.addHeader(header.getName(), header.getValue());
                }
            }
            HttpEntity entity = httpResponse.getEntity();
            // Without an entity the content stays "", ResponseInternal's default.
            if (entity != null) {
                ContentType contentType = ContentType.get(entity);
                Charset charset = contentType != null && contentType.getCharset() != null
                    ? contentType.getCharset() : charset(defaultCharset);
                response.setContent(new String(EntityUtils.toByteArray(entity), charset));
            }
            return response;
        } finally {
            // Releases the connection even when reading the body fails; after a full read the
            // entity is already consumed and this does nothing more.
            EntityUtils.consumeQuietly(httpResponse.getEntity());
        }
    }

    static Charset charset(String name) {
        try {
            // Charset.forName throws for null, illegal and unsupported names, and each of these
            // cases gives UTF-8.
            return Charset.forName(name);
        } catch (Exception e) {
            return Charset.forName("UTF-8");
        }
    }
}

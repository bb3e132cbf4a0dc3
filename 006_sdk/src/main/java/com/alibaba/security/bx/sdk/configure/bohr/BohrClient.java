/*
 * Sends heartbeat POSTs to a configuration server and turns the replies into BohrResponse objects.
 * execute builds a form request carrying the local address, the app name and the last ETag seen.
 * It runs the request on an HttpClient made once per instance with fixed timeouts, then copies
 * status, selected headers and body into the response object. Any new ETag is stored so the next
 * heartbeat sends it in If-None-Match; lastETag is the only state carried between calls.
 */
package com.alibaba.security.bx.sdk.configure.bohr;

import com.alibaba.security.bx.sdk.configure.ConfigureException;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.TraceIdUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bohr 客户端
 *
 */
public class BohrClient {

    private static final Logger logger = LoggerFactory.getLogger(BohrClient.class);

    private static final String X_BOHR_INTERVAL = "X-Bohr-Interval";
    private static final String X_BOHR_APP      = "X-Bohr-App";
    private static final String X_BOHR_MESSAGE  = "X-Bohr-Message";
    private static final String X_BOHR_SIGN     = "X-Bohr-Sign";

    /**
     * 上一次返回的ETag
     */
    private volatile String lastETag = "";

    /**
     * Resolved once when the class loads and sent as the clientIp form field on every heartbeat.
     */
    private static final String CLIENT_IP = TraceIdUtils.getLocalInetAddress();
    /**
     * Declared above httpClient so both values are already set when its initializer builds the
     * request config; changing them after construction does not affect the client already built.
     */
    protected            boolean    doHandleRedirects = false;
    protected            int        timeout           = 10000;

    /**
     * 配置服务器地址
     */
    private String bohrAddress;
    private HttpHost targetHost;
    private HttpClient httpClient = createHttpClient(buildRequestConfig());

    /**
     * Path segment between the server address and /v2/heartbeat.json; the one-argument constructor
     * uses x5sdk.
     */
    private String type;

    public BohrClient(String bohrAddress) {
        this(bohrAddress, "x5sdk");
    }

    /**
     * 构造函数
     *
     * @param bohrAddress 配置服务器地址
     */
    public BohrClient(String bohrAddress, String type) {
        //第一步：初始化目标
        initTarget(bohrAddress);

        this.type = type;
    }

    /**
     * 向配置服务器发送请求
     *
     * @param bohrRequest 请求
     *
     * @return 响应
     */
    public BohrResponse execute(BohrRequest bohrRequest) throws Exception {
        // A null request sends nothing and yields null instead of an exception.
        if (bohrRequest == null) {
            return null;
        }
        if (logger.isDebugEnabled()) {
            logger.debug("bohr request : " + bohrRequest);
        }

        // create request
        HttpRequest request = createRequest(bohrRequest);

        // execute
        CloseableHttpResponse response = this.execute(request);

        // parse response
        BohrResponse bohrResponse = parseResponse(response);

        // log
        if (logger.isDebugEnabled()) {
            logger.debug("bohr response : " + bohrResponse);
        }

        // 设置ETag
        if (!StringUtils.isBlank(bohrResponse.getETag())) {
            // Only a non-blank ETag replaces the stored one, so a reply without an ETag header
            // keeps the previous value for the next If-None-Match.
            this.lastETag = bohrResponse.getETag();
        }

        // return
        return bohrResponse;
    }

    private HttpRequest createRequest(BohrRequest bohrRequest) {
        // The URL is the configured address followed by /type/v2/heartbeat.json, for example
        // /x5sdk/v2/heartbeat.json with the default type; on the first call lastETag is still
        // empty.
        HttpPost request = new HttpPost(this.bohrAddress + "/" + type + "/v2/heartbeat.json");
        request.setHeader(HttpHeaders.IF_NONE_MATCH, lastETag);
        List <NameValuePair> postParameters = new ArrayList <NameValuePair>();
        postParameters.add(new BasicNameValuePair("clientIp", CLIENT_IP));
        postParameters.add(new BasicNameValuePair("app", bohrRequest.getAppName()));
        request.setEntity(new UrlEncodedFormEntity(postParameters, Charset.forName("UTF-8")));
        return request;
    }

    /**
     * 解析配置服务器返回的response为{@link BohrResponse}
     *
     * @param response 原始http响应
     *
     * @return bohrResponse
     *
     * @throws java.io.IOException
     */
    private BohrResponse parseResponse(CloseableHttpResponse response) throws IOException {
        // init
        BohrResponse bohrResponse = new BohrResponse();

        try {
            int statusCode = response.getStatusLine().getStatusCode();
            bohrResponse.setStatus(response.getStatusLine().getStatusCode());
            // init interval
            Header intervalHeader = response.getLastHeader(X_BOHR_INTERVAL);
            if (intervalHeader != null) {
                // Long.valueOf throws NumberFormatException on a non-numeric value; as a
                // RuntimeException it is rethrown unchanged below, after the response is closed.
                bohrResponse.setInterval(Long.valueOf(intervalHeader.getValue()));
            }

            // init app
            Header appHeader = response.getLastHeader(X_BOHR_APP);
            if (appHeader != null) {
                bohrResponse.setAppName(appHeader.getValue());
            }

            // init etag
            Header eTagHeader = response.getLastHeader(HttpHeaders.ETAG);
            if (eTagHeader != null) {
                bohrResponse.setETag(eTagHeader.getValue());
            }

            // init message
            Header msgHeader = response.getFirstHeader(X_BOHR_MESSAGE);
            // Interval, app and ETag take the last header of that name, while message and sign
            // take the first.
            if (msgHeader != null) {
                bohrResponse.setMessage(msgHeader.getValue());
            }


            // init sign
            Header signHeader = response.getFirstHeader(X_BOHR_SIGN);
            if (signHeader != null) {
                bohrResponse.setSign(signHeader.getValue());
            }

            // init body
            if (statusCode != HttpStatus.SC_NOT_MODIFIED) {
                // A 304 reply is read without a body, so the body field stays unset.
                bohrResponse.setBody(getContent(response));
            }

        } catch (Exception e) {
            // RuntimeException and IOException pass through unchanged so the throws clause holds;
            // any other exception is wrapped in a RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else if (e instanceof IOException) {
                throw (IOException) e;
            } else {
                throw new RuntimeException(e);
            }
        } finally {
            if (response != null) {
                // The entity is drained before closing; after getContent has read it nothing is
                // left, but on the 304 path or after an error this releases the unread content.
                consumeQuietly(response.getEntity());
                response.close();
            }
        }

        return bohrResponse;
    }

    private void consumeQuietly(HttpEntity entity) {
        try {
            // A failure here is only logged, so it cannot replace an exception already thrown from
            // the try block.
            EntityUtils.consume(entity);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
        }
    }

    private CloseableHttpResponse execute(HttpRequest httpRequest) throws IOException {
        if (logger.isDebugEnabled()) {
            logger.debug("http request  : " + httpRequest + ", with eTag : " + httpRequest
                    .getFirstHeader(HttpHeaders.IF_NONE_MATCH));
        }

        // targetHost supplies scheme, host and port; the cast holds because the client comes from
        // HttpClientBuilder, whose clients return CloseableHttpResponse.
        CloseableHttpResponse httpResponse = (CloseableHttpResponse) httpClient.execute(targetHost, httpRequest);

        if (logger.isDebugEnabled()) {
            logger.debug("http response : " + httpResponse);
        }

        return httpResponse;
    }

    private void initTarget(String bohrAddress) {
        try {
            this.bohrAddress = bohrAddress;
            URI targetUriObj = new URI(bohrAddress);
            // Only scheme, host and port are kept from the parsed URI; the full address string is
            // still used to build each request URL.
            targetHost = URIUtils.extractHost(targetUriObj);
        } catch (Exception e) {
            // A malformed address, such as one containing spaces, makes the constructor fail with
            // ConfigureException.
            throw new ConfigureException("trying to process bohr targetUri init parameter: " + e, e);
        }
    }

    protected static final int OUTPUT_BUFFER_SIZE = 4096;

    private HttpClient createHttpClient(RequestConfig requestConfig) {
        return HttpClientBuilder.create().setDefaultRequestConfig(requestConfig).build();
    }

    private RequestConfig buildRequestConfig() {
        // Redirects follow doHandleRedirects, false by default, and both connect and socket
        // timeouts use timeout in milliseconds, 10000 by default, that is ten seconds.
        RequestConfig.Builder builder = RequestConfig.custom()
                .setRedirectsEnabled(doHandleRedirects)
                .setConnectTimeout(timeout)
                .setSocketTimeout(timeout);

        return builder.build();
    }

    /**
     * Reads the response HttpEntity into a String.
     *
     * @param proxyResponse The response.
     *
     * @return The response content, or null.
     *
     * @throws java.io.IOException
     */
    private String getContent(HttpResponse proxyResponse) throws IOException {
        HttpEntity entity = proxyResponse.getEntity();
        if (entity != null) {
            InputStream inputStream = entity.getContent();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                // Reads at most 4096 bytes per call, so a 10000-byte body takes at least three
                // reads; the whole buffer is decoded as UTF-8 at the end, so multi-byte characters
                // split across reads stay intact.
                byte[] tmp = new byte[OUTPUT_BUFFER_SIZE];
                int l;
                while ((l = inputStream.read(tmp)) != -1) {
                    outputStream.write(tmp, 0, l);
                }

                return new String(outputStream.toByteArray(), "UTF-8");
            } finally {
                inputStream.close();
                outputStream.close();
            }

        } else {
            // No entity gives null, while an empty entity gives an empty string.
            return null;
        }
    }
}

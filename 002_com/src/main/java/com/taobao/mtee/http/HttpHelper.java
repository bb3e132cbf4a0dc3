/*
 * Sends HTTP requests through one pooled Apache HttpClient that the static block builds once and
 * every call shares. Each public method builds a request and runs it with a fresh
 * HttpClientContext. It reads the status line and the UTF-8 body into an HttpResponse, then
 * releases the native response in finally. Exceptions thrown while sending or reading are logged,
 * turned into a negative code by getStatusCode and returned with the exception text as the
 * description. get also wraps the call in EagleEye RPC calls and forwards trace headers.
 */
package com.taobao.mtee.http;

import com.taobao.eagleeye.EagleEye;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpInetConnection;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpHelper {

    private static Logger logger = LoggerFactory.getLogger(HttpHelper.class);

    private static final Logger iflog = LoggerFactory.getLogger("Interface");

    /**
     * The static initializer sets this before any method can run, and all threads share it and its
     * connection pool, so each call keeps its per-request state only in the HttpClientContext it
     * creates.
     */
    private static CloseableHttpClient httpClient; //发送请求的客户端单例

    static {
        // At most 100 pooled connections in total and 50 to any single route; requests beyond that
        // wait for a free connection.
        int maxConnectionTotal = 100; // 最大连接数
        int maxConnectionPerRoute = 50; //每个路由最大连接数
        // RequestConfig takes both timeouts in milliseconds: 300 ms to connect and 300 ms of
        // inactivity while reading; exceeding either ends up in getStatusCode.
        int connectTimeOut = 300; 
        int socketTimeOut = 300; 

        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        connectionManager.setMaxTotal(maxConnectionTotal);
        connectionManager.setDefaultMaxPerRoute(maxConnectionPerRoute);

        RequestConfig requestConfig = RequestConfig.custom().setConnectTimeout(connectTimeOut)
                .setSocketTimeout(socketTimeOut).build();

        httpClient = HttpClients.custom().setConnectionManager(connectionManager).setDefaultRequestConfig(requestConfig)
                .build();
    }

    /**
     * 执行HTTP POST请求
     * @param url 请求地址
     * @param paramMap 请求参数
     * @return 响应内容
     */
    public static HttpResponse post(String url, Map<String, String> paramMap) {
        // Returns null rather than an HttpResponse when url is null, so callers must check for
        // null before reading a status.
        if (url == null) {
            return null;
        }
        // 返回结果
        HttpResponse response = new HttpResponse();
        CloseableHttpResponse httpClientResponse = null;
        try {
            HttpPost post = new HttpPost(url);
            // A null paramMap makes getNameValuePair throw inside the try, and that comes back as
            // status -9.
            post.setEntity(new UrlEncodedFormEntity(getNameValuePair(paramMap), "UTF-8")); // 设置参数信息

            httpClientResponse = httpClient.execute(post, HttpClientContext.create());
            // 获取响应数据
            int statusCode = httpClientResponse.getStatusLine().getStatusCode();
            String statusDesc = httpClientResponse.getStatusLine().getReasonPhrase(); // 获取响应状态描述
            HttpEntity entity = httpClientResponse.getEntity();
            String responseBody = null;
            if (entity != null) {
                // EntityUtils.toString consumes the whole entity, which lets the pooled connection
                // be reused once finally closes the response.
                responseBody = EntityUtils.toString(httpClientResponse.getEntity(), "UTF-8");// 获取响应内容
            }

            // A non-2xx status is not treated as an error: a 500, for example, comes back as is
            // with its reason phrase and body.
            return response.setStatusCode(statusCode).setStatusDesc(statusDesc).setBody(responseBody);// 返回响应信息

        } catch (Exception e) {
            // The exception is the last element of the argument array, so SLF4J logs its stack
            // trace instead of filling a placeholder with it.
            logger.error("Send post request failed : request url={}, params={}",
                    new Object[] { url, String.valueOf(paramMap), e });
            // 根据异常类型，获取响应码
            int statusCode = getStatusCode(e);
            return response.setStatusCode(statusCode).setStatusDesc(e.toString());

        } finally {
            // Runs after the return value is built; closeQuietly skips a null response, as when
            // execute itself threw, and swallows errors raised while closing.
            HttpClientUtils.closeQuietly(httpClientResponse);
        }
    }

    /**
     * Copies each entry into a BasicNameValuePair in the map's iteration order; an empty map
     * yields an empty list and thus an empty form body.
     */
    private static List<NameValuePair> getNameValuePair(Map<String, String> paramMap) {
        List<NameValuePair> pairList = new ArrayList<NameValuePair>();
        Iterator<Map.Entry<String, String>> iter = paramMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, String> entry = iter.next();
            pairList.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }

        return pairList;
    }

    /**
     * 执行HTTP post请求
     * @param request
     * @return 响应内容
     */
    public static HttpResponse post(HttpRequest request) {
        // Same flow as the form post, but the body is sent verbatim as a UTF-8 string entity; a
        // null body fails inside the try and returns status -9.
        if (request == null) {
            return null;
        }
        // 返回结果
        HttpResponse response = new HttpResponse();
        CloseableHttpResponse httpClientResponse = null;
        try {
            HttpPost post = new HttpPost(request.getUrl());
            post.setEntity(new StringEntity(request.getBody(), "UTF-8"));

            httpClientResponse = httpClient.execute(post, HttpClientContext.create());

            int statusCode = httpClientResponse.getStatusLine().getStatusCode();
            String statusDesc = httpClientResponse.getStatusLine().getReasonPhrase(); // 获取响应状态描述
            HttpEntity entity = httpClientResponse.getEntity();
            String responseBody = null;
            if (entity != null) {
                responseBody = EntityUtils.toString(httpClientResponse.getEntity(), "UTF-8");// 获取响应内容
            }

            return response.setStatusCode(statusCode).setStatusDesc(statusDesc).setBody(responseBody);// 返回响应信息

        } catch (Exception e) {
            logger.error("Send post request failed : request=" + request, e);
            // 根据异常类型，获取响应码
            int statusCode = getStatusCode(e);
            return response.setStatusCode(statusCode).setStatusDesc(e.toString());

        } finally {
            HttpClientUtils.closeQuietly(httpClientResponse);
        }
    }

    public static HttpResponse get(HttpRequest request) {
        // GET variant that also reports the call through EagleEye; a null request returns null
        // without any EagleEye call.
        if (request == null) {
            return null;
        }
        // 返回结果
        HttpResponse response = new HttpResponse();
        CloseableHttpResponse httpClientResponse = null;
        // Value handed to rpcClientRecv in finally; only a received response replaces it with the
        // real status, so a failed execute reports "01".
        String statusCodeStr = "01";
        try {
            HttpGet get = new HttpGet(request.getUrl());

            // The EagleEye calls run in a fixed order: startRpc, requestSize, the three headers,
            // rpcClientSend before execute, then remoteIp, and responseSize and rpcClientRecv in
            // finally. requestSize and responseSize get constant values, not sizes measured from
            // this request.
            EagleEye.startRpc(get.getMethod(), request.getUrl());
            EagleEye.requestSize(200L);
            
            // 将这些参数放到传输信息中，在后续协议中传递
            get.addHeader("EagleEye-TraceId", EagleEye.getTraceId());
            get.addHeader("EagleEye-RpcId", EagleEye.getRpcId());
            get.addHeader("EagleEye-UserData", EagleEye.getRpcContext().exportPrintableUserData());
            
            EagleEye.rpcClientSend();
            
            HttpClientContext context = HttpClientContext.create();
            httpClientResponse = httpClient.execute(get, context);
            // 添加额外信息
            String remoteIp = getRemoteIp(context);
            if (remoteIp != null) {
                EagleEye.remoteIp(remoteIp);
            }
            
            int statusCode = httpClientResponse.getStatusLine().getStatusCode();
            statusCodeStr = String.valueOf(statusCode);

            String statusDesc = httpClientResponse.getStatusLine().getReasonPhrase(); // 获取响应状态描述
            HttpEntity entity = httpClientResponse.getEntity();
            String responseBody = null;
            if (entity != null) {
                responseBody = EntityUtils.toString(httpClientResponse.getEntity(), "UTF-8");// 获取响应内容
            }

            return response.setStatusCode(statusCode).setStatusDesc(statusDesc).setBody(responseBody);// 返回响应信息

        } catch (Exception e) {
            logger.error("Send post request failed : request=" + request, e);
            // 根据异常类型，获取响应码
            int statusCode = getStatusCode(e);
            return response.setStatusCode(statusCode).setStatusDesc(e.toString());

        } finally {
            // Runs on success and failure alike, so a started RPC is always closed with either the
            // HTTP status or "01".
            EagleEye.responseSize(250L);
            
            EagleEye.rpcClientRecv(statusCodeStr, 25);
            
            HttpClientUtils.closeQuietly(httpClientResponse);
        }
    }

    /**
     * Returns the peer's textual IP for the connection held by the context, or null when there is
     * no open inet connection or no remote address.
     */
    private static String getRemoteIp(HttpClientContext context) {
        HttpInetConnection conn = context.getConnection(HttpInetConnection.class);
        if (conn != null && conn.isOpen() && conn.getRemoteAddress() != null) {
            return conn.getRemoteAddress().getHostAddress();
        }
        return null;
    }

    /**
     * 根据异常类型，获取响应码
     * 
     * @param e
     * @return 响应码
     */
    private static int getStatusCode(Exception e) {
        // -9 is the fallback for anything not matched below, for example a NullPointerException or
        // an IOException while reading the body.
        int statusCode = -9;

        // Connection-level failures map to -1; ConnectException is itself a SocketException, while
        // SocketTimeoutException is not one and so reaches the next branch.
        if (e instanceof UnknownHostException || e instanceof ConnectException || e instanceof SocketException
                || e instanceof ConnectTimeoutException) {
            statusCode = -1;// 未知主机/拒绝连接/连接被重置/连接超时
        } else if (e instanceof SocketTimeoutException) {
            // The timeout is split by message text: "connect timed out" gives -1, "Read timed out"
            // gives -2, and any other message leaves -9.
            if (e.getMessage().contains("connect timed out")) {
                statusCode = -1;// 未知主机/拒绝连接/连接被重置/连接超时
            } else if (e.getMessage().contains("Read timed out")) {
                statusCode = -2;// 读取超时

            }
        }

        return statusCode;
    }
}

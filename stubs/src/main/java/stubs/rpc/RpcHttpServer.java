// Stand-in for the RPC server's HTTP port (part of the RPC stand-in, com.taobao.hsf.*): a loopback
// HTTP server on 127.0.0.1, port from -Dhsf.http.port (default 12220, 0 = any free port), started by
// AppInfoUtils.enableHttp(). Each call becomes an HSFHttpRequest; the first registered interceptor
// (HSFHttpInterceptors) that accepts it decides: a reject answer is written as it is; a call to
// "<interface>/<version>/<method>" runs the provider registered in this JVM (LocalProviders) with the
// given arguments and argument types on a worker thread, at most the given timeout (default 3000 ms),
// and the interceptor turns the outcome (onResponse, with status 20 ok, 60 no provider, 61 no such
// method, 70 the call failed: the provider threw or an argument did not convert, 91 the wait for it
// was interrupted; onTimeout, then onServerTimeout) into the answer written.
// A call no interceptor accepts gets 404.
package stubs.rpc;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.taobao.hsf.app.api.util.LocalProviders;
import com.taobao.hsf.remoting.HSFBizResponse;
import com.taobao.hsf.remoting.HSFHttpInterceptor;
import com.taobao.hsf.remoting.HSFHttpInterceptors;
import com.taobao.hsf.remoting.HSFHttpRequest;
import com.taobao.hsf.remoting.HSFHttpURL;
import com.taobao.hsf.remoting.HttpMethod;
import com.taobao.hsf.remoting.InterceptedAnswer;
import com.taobao.hsf.remoting.InterceptedRequest;
import com.taobao.hsf.remoting.InterceptedResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import stubs.DaemonThreads;
import stubs.http.LoopbackServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class RpcHttpServer {

    public static final String PORT_PROPERTY = "hsf.http.port";

    public static final int DEFAULT_PORT = 12220;

    private static final int DEFAULT_TIMEOUT = 3000;

    private static final Logger LOGGER = LoggerFactory.getLogger(RpcHttpServer.class);

    private static final AtomicLong REQUEST_ID = new AtomicLong();

    private static HttpServer server;

    private static ExecutorService calls;

    private RpcHttpServer() {
    }

    /**
     * Starts the port once; later calls do nothing.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT)), 0);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    serve(exchange);
                } catch (Throwable t) {
                    LOGGER.error("HTTP call " + exchange.getRequestURI() + " failed", t);
                    exchange.sendResponseHeaders(500, -1);
                } finally {
                    exchange.close();
                }
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(DaemonThreads.named("rpc-http-")));
        calls = Executors.newCachedThreadPool(DaemonThreads.named("rpc-http-call-"));
        http.start();
        server = http;
        LOGGER.warn("RPC HTTP port listening on 127.0.0.1:" + getPort());
    }

    /**
     * The port listened on, or -1 before start.
     */
    public static synchronized int getPort() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        HttpMethod method;
        try {
            method = HttpMethod.valueOf(exchange.getRequestMethod());
        } catch (IllegalArgumentException e) {
            exchange.sendResponseHeaders(501, -1);
            return;
        }
        Request request = new Request(exchange, method);
        HSFHttpInterceptor interceptor = null;
        for (HSFHttpInterceptor candidate : HSFHttpInterceptors.getInterceptors()) {
            if (candidate.accept(request)) {
                interceptor = candidate;
                break;
            }
        }
        if (interceptor == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        InterceptedRequest intercepted = interceptor.onRequest(request);
        if (!intercepted.isNeedInvoke()) {
            write(exchange, intercepted.getRejectAnswer());
            return;
        }
        write(exchange, invoke(interceptor, request, intercepted));
    }

    private static InterceptedAnswer invoke(HSFHttpInterceptor interceptor, final Request request,
                                            InterceptedRequest intercepted) {
        String url = intercepted.getURL();
        int first = url.indexOf('/');
        int last = url.lastIndexOf('/');
        final String interfaceName = url.substring(0, first);
        final String version = url.substring(first + 1, last);
        final String methodName = url.substring(last + 1);
        final String[] argTypes = intercepted.getArgsTypes();
        final Object[] args = intercepted.getArgs();
        Future<BizResponse> call = calls.submit(new Callable<BizResponse>() {
            @Override
            public BizResponse call() {
                if (LocalProviders.get(interfaceName, version) == null) {
                    return new BizResponse(request, 60,
                            new IllegalStateException("no provider registered for " + interfaceName + ":" + version));
                }
                try {
                    return new BizResponse(request, 20, LocalProviders.invoke(interfaceName, version, methodName, argTypes, args));
                } catch (ReflectiveOperationException e) {
                    return new BizResponse(request, 61, e);
                } catch (Throwable t) {
                    return new BizResponse(request, 70, t);
                }
            }
        });
        int timeout = intercepted.getTimeout() > 0 ? intercepted.getTimeout() : DEFAULT_TIMEOUT;
        InterceptedResponse response;
        try {
            response = interceptor.onResponse(call.get(timeout, TimeUnit.MILLISECONDS));
        } catch (TimeoutException e) {
            call.cancel(true);
            try {
                response = interceptor.onTimeout(request);
            } finally {
                interceptor.onServerTimeout(request);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            response = interceptor.onResponse(new BizResponse(request, 91, e));
        } catch (ExecutionException e) {
            response = interceptor.onResponse(new BizResponse(request, 91, e.getCause()));
        }
        return response.getAnswer();
    }

    private static void write(HttpExchange exchange, InterceptedAnswer answer) throws IOException {
        Headers headers = exchange.getResponseHeaders();
        if (answer.getHeader() != null) {
            for (Map.Entry<String, String> header : answer.getHeader().entrySet()) {
                if (header.getValue() != null) {
                    headers.add(header.getKey(), header.getValue());
                }
            }
        }
        if (answer.getCookies() != null) {
            for (String cookie : answer.getCookies()) {
                headers.add("Set-Cookie", cookie);
            }
        }
        byte[] body = answer.getBody() == null ? new byte[0] : answer.getBody();
        boolean noBody = body.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(answer.getStatusCode(), noBody ? -1 : body.length);
        if (!noBody) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.flush();
        }
    }

    /**
     * An HTTP call as the interceptors see it. Header names are lower-cased (several values of one
     * name joined by ","), and looked up whatever their case.
     */
    private static final class Request implements HSFHttpRequest, HSFHttpURL {

        private final String requestId = String.valueOf(REQUEST_ID.incrementAndGet());

        private final Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);

        private final Map<String, Object> context = new HashMap<String, Object>();

        private final String path;

        private final String query;

        private final byte[] content;

        private final HttpMethod method;

        private final boolean keepAlive;

        Request(HttpExchange exchange, HttpMethod method) throws IOException {
            for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
                StringBuilder value = new StringBuilder();
                for (String v : header.getValue()) {
                    value.append(value.length() == 0 ? "" : ",").append(v);
                }
                headers.put(header.getKey().toLowerCase(Locale.ROOT), value.toString());
            }
            this.path = exchange.getRequestURI().getRawPath();
            this.query = exchange.getRequestURI().getRawQuery();
            this.content = LoopbackServer.readAll(exchange.getRequestBody());
            this.method = method;
            String connection = headers.get("connection");
            this.keepAlive = "HTTP/1.0".equals(exchange.getProtocol())
                    ? "keep-alive".equalsIgnoreCase(connection) : !"close".equalsIgnoreCase(connection);
        }

        @Override
        public String requestId() {
            return requestId;
        }

        @Override
        public HSFHttpURL hsfHttpURL() {
            return this;
        }

        @Override
        public Map<String, String> headers() {
            return headers;
        }

        @Override
        public Map<String, Object> context() {
            return context;
        }

        @Override
        public byte[] content() {
            return content;
        }

        @Override
        public HttpMethod httpMethod() {
            return method;
        }

        @Override
        public boolean isKeepAlive() {
            return keepAlive;
        }

        @Override
        public String requestURL() {
            return path;
        }

        @Override
        public String originURI() {
            return query == null ? path : path + "?" + query;
        }

        @Override
        public String queryString() {
            return query;
        }

        @Override
        public String getHost() {
            return headers.get("host");
        }

        @Override
        public String toString() {
            return method + " " + originURI();
        }
    }

    /**
     * The outcome of a provider call.
     */
    private static final class BizResponse implements HSFBizResponse {

        private final Request request;

        private final int status;

        private final Object appResponse;

        BizResponse(Request request, int status, Object appResponse) {
            this.request = request;
            this.status = status;
            this.appResponse = appResponse;
        }

        @Override
        public HSFHttpRequest hsfHttpRequest() {
            return request;
        }

        @Override
        public int status() {
            return status;
        }

        @Override
        public Object appResponse() {
            return appResponse;
        }

        @Override
        public Map<String, Object> context() {
            return request.context();
        }
    }
}

// Stand-in for the HTTP config server ("bohr", the SDK's bohrAddress): a loopback HTTP server
// answering the SDK's heartbeat POST /<type>/v2/heartbeat.json (form fields app, clientIp) from
// files: <dir>/<app>.json holds the app's whole config, the JSON the SDK reads as Configure
// ({"AppName", "XagentAppConfig", "AppServices", "ServiceConfig"}). The ETag is the MD5 of the file;
// a request whose If-None-Match equals it gets 304, a missing file 404 with X-Bohr-Message.
// Every answer names the app (X-Bohr-App) and, when settings "interval" is set, the next poll
// interval in ms (X-Bohr-Interval). Settings: dir (required), port (0 or absent: a free port),
// interval. It listens on 127.0.0.1.
package stubs.bohr;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Properties;

public class BohrServer {

    private final Properties settings;

    private HttpServer server;

    public BohrServer(Properties settings) {
        this.settings = settings;
    }

    public BohrServer start() throws IOException {
        int port = Integer.parseInt(settings.getProperty("port", "0").trim());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    heartbeat(exchange);
                } finally {
                    exchange.close();
                }
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * The address to give the SDK as bohrAddress.
     */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void heartbeat(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith("/v2/heartbeat.json")) {
            send(exchange, 404, null, "unknown path " + path);
            return;
        }
        String app = formValue(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), "app");
        if (app != null) {
            exchange.getResponseHeaders().set("X-Bohr-App", app);
        }
        String interval = settings.getProperty("interval");
        if (interval != null) {
            exchange.getResponseHeaders().set("X-Bohr-Interval", interval.trim());
        }
        File file = new File(settings.getProperty("dir", "."), app + ".json");
        if (app == null || app.contains("/") || app.contains("\\") || !file.isFile()) {
            exchange.getResponseHeaders().set("X-Bohr-Message", "no config for app " + app);
            send(exchange, 404, null, "");
            return;
        }
        byte[] body = Files.readAllBytes(file.toPath());
        String eTag = md5(body);
        exchange.getResponseHeaders().set("ETag", eTag);
        if (eTag.equals(exchange.getRequestHeaders().getFirst("If-None-Match"))) {
            send(exchange, 304, null, "");
            return;
        }
        send(exchange, 200, "application/json; charset=UTF-8", new String(body, StandardCharsets.UTF_8));
    }

    private static String formValue(String form, String name) throws IOException {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && name.equals(URLDecoder.decode(pair.substring(0, eq), "UTF-8"))) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body)
        throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(bytes);
            out.close();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

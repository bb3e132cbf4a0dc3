// Stand-in for the HTTP config server ("bohr", the SDK's bohrAddress): a loopback HTTP server
// answering the SDK's heartbeat POST /<type>/v2/heartbeat.json (form fields app, clientIp) from
// files: <dir>/<app>.json holds the app's whole config, the JSON the SDK reads as Configure
// ({"AppName", "XagentAppConfig", "AppServices", "ServiceConfig"}). The ETag is the MD5 of the file;
// a request whose If-None-Match equals it gets 304, a missing file 404 with X-Bohr-Message.
// Every answer names the app (X-Bohr-App) and, when settings "interval" is set, the next poll
// interval in ms (X-Bohr-Interval). Settings: dir (required), port (0 or absent: a free port),
// interval. It listens on 127.0.0.1.
// Run: java -cp <stubs and its dependencies> stubs.bohr.BohrServer <dir> [port] [interval]
package stubs.bohr;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Properties;

import stubs.http.LoopbackServer;

public class BohrServer extends LoopbackServer {

    public BohrServer(Properties settings) {
        super(settings);
    }

    public BohrServer start() throws IOException {
        listen();
        return this;
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        settings.setProperty("dir", args[0]);
        settings.setProperty("port", args.length > 1 ? args[1] : "0");
        if (args.length > 2) {
            settings.setProperty("interval", args[2]);
        }
        System.out.println("bohr replacement on " + new BohrServer(settings).start().getAddress());
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"POST".equals(exchange.getRequestMethod()) || !path.endsWith("/v2/heartbeat.json")) {
            send(exchange, 404, null, "unknown path " + path);
            return;
        }
        String app = parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)).get("app");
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
}

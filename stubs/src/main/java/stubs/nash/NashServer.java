// Stand-in for the punish-page server ("nash", the SDK's nashAddress): a loopback HTTP server.
//   POST /punish   form fields action, uuid, url, serviceId, ... -> the page for that action:
//                  status page.<action>.status (defaults: login 302 with Location
//                  page.login.location, captcha 200, everything else 403), body
//                  page.<action>.body or a short HTML page naming the action and request id
//                  ("{action}", "{uuid}", "{url}" in a body are replaced).
//   POST /confuse  body -> the same body with every digit replaced by '*' (the confuse action
//                  hides numbers from the caller).
//   any path containing _____tmd_____ -> 200, a text naming method, path and client address
//                  (X-TMD-Remote-Addr), the SDK's proxied verification calls.
// Settings are a properties object; it listens on 127.0.0.1 and the port in settings "port"
// (0 or absent: a free port).
package stubs.nash;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class NashServer {

    private final Properties settings;

    private HttpServer server;

    public NashServer(Properties settings) {
        this.settings = settings;
    }

    public NashServer start() throws IOException {
        int port = Integer.parseInt(settings.getProperty("port", "0").trim());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    route(exchange);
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

    public int getPort() {
        return server.getAddress().getPort();
    }

    /**
     * The address to give the SDK as nashAddress.
     */
    public String getAddress() {
        return "http://127.0.0.1:" + getPort();
    }

    private void route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        if (path.contains("_____tmd_____")) {
            String remote = exchange.getRequestHeaders().getFirst("X-TMD-Remote-Addr");
            send(exchange, 200, "text/plain; charset=UTF-8", exchange.getRequestMethod() + " "
                + exchange.getRequestURI() + " from " + remote);
        } else if ("/punish".equals(path) && "POST".equals(exchange.getRequestMethod())) {
            punish(exchange, parseForm(new String(body, StandardCharsets.UTF_8)));
        } else if ("/confuse".equals(path) && "POST".equals(exchange.getRequestMethod())) {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            send(exchange, 200, contentType != null ? contentType : "text/plain; charset=UTF-8",
                new String(body, StandardCharsets.UTF_8).replaceAll("[0-9]", "*"));
        } else {
            send(exchange, 404, "text/plain; charset=UTF-8", "not found: " + path);
        }
    }

    private void punish(HttpExchange exchange, Map<String, String> form) throws IOException {
        String action = form.containsKey("action") ? form.get("action") : "deny";
        int defaultStatus = "login".equals(action) ? 302 : "captcha".equals(action) ? 200 : 403;
        int status = Integer.parseInt(settings.getProperty("page." + action + ".status",
            String.valueOf(defaultStatus)).trim());
        if (status == 302) {
            exchange.getResponseHeaders().add("Location",
                settings.getProperty("page." + action + ".location", "/login"));
        }
        String body = settings.getProperty("page." + action + ".body",
            "<html><body><h1>Request blocked: {action}</h1><p>request id {uuid}</p></body></html>");
        body = body.replace("{action}", action).replace("{uuid}", value(form, "uuid"))
            .replace("{url}", value(form, "url"));
        send(exchange, status, "text/html; charset=UTF-8", body);
    }

    private static String value(Map<String, String> form, String name) {
        return form.containsKey(name) ? form.get(name) : "";
    }

    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            form.put(name, value);
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body)
        throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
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
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

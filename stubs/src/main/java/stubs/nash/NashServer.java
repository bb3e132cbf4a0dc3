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
// (0 or absent: a free port). Run: java -cp <stubs and its dependencies> stubs.nash.NashServer [port]
package stubs.nash;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;

import stubs.http.LoopbackServer;

public class NashServer extends LoopbackServer {

    public NashServer(Properties settings) {
        super(settings);
    }

    public NashServer start() throws IOException {
        listen();
        return this;
    }

    public static void main(String[] args) throws IOException {
        Properties settings = new Properties();
        settings.setProperty("port", args.length > 0 ? args[0] : "0");
        System.out.println("nash replacement on " + new NashServer(settings).start().getAddress());
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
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
}

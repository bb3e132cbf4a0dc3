// Stands in for the remote risk service that the risk-control client (002_com) calls over HTTP GET,
// in both of its forms:
//   - url?__code=<event>&__sync=..&r=<json context>&...        (the old protocol, and the
//     script services: serviceName=getAppConfig / expservice)
//   - url?eventCode=<event>&type=request&data=<json {r:{..}, ..}>
// It listens on 127.0.0.1 only and decides from the rules in its settings file (JSON, re-read
// when it changes):
//
// {
//   "events": {
//     "<event code>": {
//       "rules": [ { "when": {"<field>": "<regex>", ...}, "result": false, "detail": 3, "errorCode": ".." }, ... ],
//       "otherwise": { "result": true, "detail": 0 }
//     }
//   },
//   "appConfig": { "<appName>": { "<activity>": { "<component>": { ... } } } }
// }
//
// The fields of a call are its query parameters, then the entries of "data", then the entries of
// the context "r" (later ones win). The first rule whose every "when" regex matches the whole
// field text (a missing field reads as "") gives the answer {"result", "detail", "errorCode"};
// with none, "otherwise" does. An event with no entry gets HTTP 404. serviceName=getAppConfig
// answers {"result": "<JSON text of appConfig[appName]>"}; serviceName=expservice logs the
// reported client exceptions and answers {"result": true}.
//
// Run: java -cp <stubs jar and its dependencies> stubs.risk.RiskServer <settings.json> [port]
package stubs.risk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class RiskServer {

    private static final Logger LOGGER = LoggerFactory.getLogger(RiskServer.class);

    private static final ObjectMapper JSON = new ObjectMapper();

    private final File settingsFile;

    private long settingsModified = -1;

    private JsonNode settings;

    private HttpServer server;

    public RiskServer(File settingsFile) {
        this.settingsFile = settingsFile;
    }

    /**
     * Starts listening on 127.0.0.1; port 0 takes a free port. Returns the port.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "risk-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> fields = fields(exchange.getRequestURI().getRawQuery());
            String service = fields.get("serviceName");
            if ("getAppConfig".equals(service)) {
                body = appConfig(fields);
            } else if ("expservice".equals(service)) {
                LOGGER.warn("client exceptions from {}: {}", fields.get("appName"), fields.get("args"));
                body = "{\"result\":true}";
            } else {
                String event = fields.containsKey("__code") ? fields.get("__code") : fields.get("eventCode");
                JsonNode answer = decide(event, fields);
                if (answer == null) {
                    status = 404;
                    body = "no rules for event " + event;
                } else {
                    body = JSON.writeValueAsString(answer);
                }
            }
        } catch (Exception e) {
            LOGGER.error("risk server failed on " + exchange.getRequestURI(), e);
            status = 500;
            body = String.valueOf(e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String appConfig(Map<String, String> fields) throws IOException {
        JsonNode app = settings().path("appConfig").get(fields.get("appName"));
        ObjectNode answer = JSON.createObjectNode();
        answer.put("result", app == null ? null : JSON.writeValueAsString(app));
        return JSON.writeValueAsString(answer);
    }

    /** The answer for one call of an event, or null when the settings have no such event. */
    JsonNode decide(String event, Map<String, String> fields) throws IOException {
        JsonNode rules = event == null ? null : settings().path("events").get(event);
        if (rules == null) {
            return null;
        }
        for (JsonNode rule : rules.path("rules")) {
            if (matches(rule.path("when"), fields)) {
                return answer(rule);
            }
        }
        return answer(rules.path("otherwise"));
    }

    private static boolean matches(JsonNode when, Map<String, String> fields) {
        Iterator<Map.Entry<String, JsonNode>> it = when.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> condition = it.next();
            String value = fields.get(condition.getKey());
            if (!Pattern.compile(condition.getValue().asText()).matcher(value == null ? "" : value).matches()) {
                return false;
            }
        }
        return true;
    }

    private static JsonNode answer(JsonNode decision) {
        ObjectNode answer = JSON.createObjectNode();
        for (String key : new String[] {"result", "detail", "errorCode"}) {
            if (decision.has(key)) {
                answer.set(key, decision.get(key));
            }
        }
        return answer;
    }

    private synchronized JsonNode settings() throws IOException {
        long modified = settingsFile.lastModified();
        if (settings == null || modified != settingsModified) {
            settings = JSON.readTree(settingsFile);
            settingsModified = modified;
        }
        return settings;
    }

    /** Query parameters, then the entries of the JSON "data", then those of the context "r". */
    static Map<String, String> fields(String rawQuery) throws IOException {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
        }
        putAll(fields, fields.get("data"));
        putAll(fields, fields.get("r"));
        return fields;
    }

    private static void putAll(Map<String, String> fields, String json) throws IOException {
        if (json == null || !json.trim().startsWith("{")) {
            return;
        }
        Iterator<Map.Entry<String, JsonNode>> it = JSON.readTree(json).fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            JsonNode v = e.getValue();
            fields.put(e.getKey(), v.isValueNode() ? v.asText() : JSON.writeValueAsString(v));
        }
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    public static void main(String[] args) throws IOException {
        RiskServer server = new RiskServer(new File(args[0]));
        int port = server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("risk server on http://127.0.0.1:" + port + "/ with rules from " + args[0]);
    }
}

// Replacement for the remote risk decision service (the provider behind the SDK's
// FourierRequestService, reached over RPC), registered in this JVM for the RPC stand-in
// (com.taobao.hsf.app.api.util.LocalProviders). It gets the request as plain data and decides from
// rules in its settings, a properties text:
//
//   rule.<n>.service = service id the rule applies to, or * for any matched service
//   rule.<n>.field   = ip | host | path | query | uuid | a key of the request params
//                      (for example http:header:user-agent; the SDK copies it there from CopyFields)
//   rule.<n>.pattern = regular expression the whole field value must match (a missing field never
//                      matches; no field means the rule always matches)
//   rule.<n>.action  = the decided action, for example deny, captcha, login, wait, confuse
//   rule.<n>.bot     = true | false, whether the caller counts as a bot (default: action is not pass)
//   default.action   = action when no rule matches (default pass)
//
// Rules are tried in ascending <n>; the first that matches decides. The answer carries action,
// serviceId, bot and policyId (the deciding rule): as a result object for request2, as JSON text
// for request3 and request4.
package stubs.fourier;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.taobao.hsf.app.api.util.LocalProviders;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FourierRiskProvider {

    public static final String INTERFACE = "com.alibaba.security.fourier.client.FourierRequestService";

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Properties settings;

    public FourierRiskProvider(Properties settings) {
        this.settings = settings;
    }

    public static FourierRiskProvider fromText(String text) throws IOException {
        Properties properties = new Properties();
        properties.load(new StringReader(text));
        return new FourierRiskProvider(properties);
    }

    /**
     * Makes this provider the one the SDK's RPC client reaches under the given version.
     */
    public FourierRiskProvider register(String version) {
        LocalProviders.register(INTERFACE, version, this);
        return this;
    }

    public Map<String, Object> request2(Map<String, Object> request) {
        return decide(request);
    }

    public String request3(Map<String, Object> request) throws IOException {
        return MAPPER.writeValueAsString(decide(request));
    }

    public String request4(Map<String, Object> request) throws IOException {
        return request3(request);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> decide(Map<String, Object> request) {
        List<String> serviceIds = (List<String>) request.get("serviceIds");
        Map<String, Object> params = (Map<String, Object>) request.get("params");
        for (Integer rule : ruleNumbers()) {
            String prefix = "rule." + rule + ".";
            String service = settings.getProperty(prefix + "service", "*").trim();
            String matchedService = null;
            if (serviceIds != null) {
                for (String id : serviceIds) {
                    if ("*".equals(service) || service.equals(id)) {
                        matchedService = id;
                        break;
                    }
                }
            }
            if (matchedService == null || !fieldMatches(prefix, request, params)) {
                continue;
            }
            String action = settings.getProperty(prefix + "action", "deny").trim();
            return result(action, matchedService, settings.getProperty(prefix + "bot"), String.valueOf(rule));
        }
        String first = serviceIds == null || serviceIds.isEmpty() ? null : serviceIds.get(0);
        return result(settings.getProperty("default.action", "pass").trim(), first, null, null);
    }

    private boolean fieldMatches(String prefix, Map<String, Object> request, Map<String, Object> params) {
        String field = settings.getProperty(prefix + "field");
        if (field == null || field.trim().isEmpty()) {
            return true;
        }
        field = field.trim();
        Object value;
        if ("ip".equals(field) || "host".equals(field) || "path".equals(field) || "query".equals(field)
            || "uuid".equals(field)) {
            value = request.get(field);
        } else {
            value = params == null ? null : params.get(field);
        }
        String pattern = settings.getProperty(prefix + "pattern", ".*");
        return value != null && Pattern.compile(pattern, Pattern.DOTALL).matcher(value.toString()).matches();
    }

    private static Map<String, Object> result(String action, String serviceId, String bot, String rule) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("action", action);
        result.put("serviceId", serviceId);
        result.put("bot", bot != null ? Boolean.parseBoolean(bot.trim()) : !"pass".equalsIgnoreCase(action));
        result.put("policyId", rule);
        return result;
    }

    private TreeSet<Integer> ruleNumbers() {
        TreeSet<Integer> numbers = new TreeSet<Integer>();
        for (String key : settings.stringPropertyNames()) {
            if (key.startsWith("rule.")) {
                int dot = key.indexOf('.', 5);
                try {
                    numbers.add(Integer.valueOf(key.substring(5, dot < 0 ? key.length() : dot)));
                } catch (NumberFormatException e) {
                    // not a numbered rule
                }
            }
        }
        return numbers;
    }
}

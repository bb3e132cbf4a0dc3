// Stand-in for the remote risk decision service (the provider behind FourierRequestService, reached
// over RPC). It decides from rules in its settings, a properties text:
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
// Rules are tried in ascending <n>; the first that matches decides. The request and result types
// belong to the SDK's client module, which this module cannot see, so the provider is a dynamic
// proxy for whatever interface it is asked for: request fields are read through getters, request2
// answers with a bean of the method's return type, request3 and request4 with the result as JSON.
package stubs.fourier;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;
import java.util.regex.Pattern;

public class FourierRiskProvider implements InvocationHandler {

    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Properties settings;

    public FourierRiskProvider(Properties settings) {
        this.settings = settings;
    }

    public static FourierRiskProvider fromText(String text) throws IOException {
        Properties properties = new Properties();
        properties.load(new StringReader(text));
        return new FourierRiskProvider(properties);
    }

    public static FourierRiskProvider fromFile(String path) throws IOException {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(path);
        try {
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } finally {
            in.close();
        }
        return new FourierRiskProvider(properties);
    }

    /**
     * An implementation of the given service interface backed by this provider.
     */
    @SuppressWarnings("unchecked")
    public <T> T asService(Class<T> serviceInterface) {
        return (T) Proxy.newProxyInstance(serviceInterface.getClassLoader(),
            new Class<?>[] {serviceInterface}, this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) {
                return proxy == args[0];
            }
            if ("hashCode".equals(method.getName())) {
                return System.identityHashCode(proxy);
            }
            return "FourierRiskProvider" + settings.keySet();
        }
        Map<String, Object> decision = decide(args[0]);
        if ("request2".equals(method.getName())) {
            return MAPPER.convertValue(decision, method.getReturnType());
        }
        if ("request3".equals(method.getName()) || "request4".equals(method.getName())) {
            return MAPPER.writeValueAsString(decision);
        }
        throw new UnsupportedOperationException(method.getName());
    }

    /**
     * action, serviceId, bot and the deciding rule (policyId) for one request.
     */
    Map<String, Object> decide(Object request) throws Exception {
        List<String> serviceIds = (List<String>) read(request, "getServiceIds");
        Map<String, String> params = (Map<String, String>) read(request, "getParams");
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

    private boolean fieldMatches(String prefix, Object request, Map<String, String> params)
        throws Exception {
        String field = settings.getProperty(prefix + "field");
        if (field == null || field.trim().isEmpty()) {
            return true;
        }
        field = field.trim();
        Object value;
        if ("ip".equals(field) || "host".equals(field) || "path".equals(field) || "query".equals(field)
            || "uuid".equals(field)) {
            value = read(request, "get" + Character.toUpperCase(field.charAt(0)) + field.substring(1));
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

    private static Object read(Object bean, String getter) throws Exception {
        return bean == null ? null : bean.getClass().getMethod(getter).invoke(bean);
    }
}

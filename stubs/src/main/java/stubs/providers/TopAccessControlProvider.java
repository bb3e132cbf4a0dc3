// Replacement provider for the open platform's access-control service (the RPC interface
// com.taobao.top.client.service.TopAccessControlService, 013_client): decides apiCallCheck and
// mtopApiCallCheck from the "topAccessControl" section of the settings file:
//
//   "topAccessControl": {
//     "version": "1.0.0",
//     "appkeys": {
//       "<appkey>": {
//         "apis": ["<apiName>", "<apiName>_<version>", "*"],
//         "accessTokens": ["<token>", ...],      (optional: when given, the call's token must be one)
//         "callsPerMinute": 100                  (optional: passing calls allowed per appkey and minute)
//       }
//     }
//   }
//
// Answers {pass, errorCode, errorMsg}: an unknown appkey gives "401", an API the appkey is not
// granted "403", a token not listed "44", a call over the minute's limit "7".
package stubs.providers;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class TopAccessControlProvider {

    public static final String INTERFACE = "com.taobao.top.client.service.TopAccessControlService";

    private final ProviderSettings settings;

    private final Map<String, long[]> minuteCounts = new LinkedHashMap<String, long[]>();

    public TopAccessControlProvider(ProviderSettings settings) {
        this.settings = settings;
    }

    public Map<String, Object> apiCallCheck(Map<String, Object> acEle) {
        return check(acEle);
    }

    public Map<String, Object> mtopApiCallCheck(Map<String, Object> acEle) {
        return check(acEle);
    }

    private Map<String, Object> check(Map<String, Object> acEle) {
        String appkey = text(acEle.get("appkey"));
        String apiName = text(acEle.get("apiName"));
        String version = text(acEle.get("version"));
        JsonNode app = settings.get("topAccessControl").path("appkeys").path(appkey);
        if (app.isMissingNode()) {
            return refuse("401", "unknown appkey " + appkey);
        }
        boolean granted = false;
        for (JsonNode api : app.path("apis")) {
            String name = api.asText();
            if (name.equals("*") || name.equals(apiName) || name.equals(apiName + "_" + version)) {
                granted = true;
                break;
            }
        }
        if (!granted) {
            return refuse("403", "api " + apiName + " " + version + " not granted to appkey " + appkey);
        }
        JsonNode tokens = app.path("accessTokens");
        if (tokens.isArray()) {
            boolean known = false;
            for (JsonNode token : tokens) {
                known |= token.asText().equals(text(acEle.get("accessToken")));
            }
            if (!known) {
                return refuse("44", "invalid access token");
            }
        }
        if (app.has("callsPerMinute") && !countCall(appkey, app.path("callsPerMinute").asLong())) {
            return refuse("7", "call limit of appkey " + appkey + " reached");
        }
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("pass", true);
        return result;
    }

    private synchronized boolean countCall(String appkey, long limit) {
        long minute = System.currentTimeMillis() / 60000L;
        long[] count = minuteCounts.get(appkey);
        if (count == null || count[0] != minute) {
            count = new long[] {minute, 0};
            minuteCounts.put(appkey, count);
        }
        if (count[1] >= limit) {
            return false;
        }
        count[1]++;
        return true;
    }

    private static Map<String, Object> refuse(String errorCode, String errorMsg) {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("pass", false);
        result.put("errorCode", errorCode);
        result.put("errorMsg", errorMsg);
        return result;
    }

    private static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}

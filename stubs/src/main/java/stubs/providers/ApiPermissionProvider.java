// Replacement provider for the API data centre's permission service (the RPC interface
// com.taobao.wireless.mtopdc.service.MtopApiPermService, 015_mtopdc): answers from the
// "apiPermission" section of the settings file:
//
//   "apiPermission": {
//     "version": "1.0.0",
//     "apps": { "<appName>": ["<api>_<version>", ...] },
//     "apis": { "<api>_<version>": { "version": 3, "appKeys": ["<appkey>", ...] } }
//   }
//
// getPermissionVersion(appName) gives {api full name: permission version} for the APIs the app
// lists (an app not listed: ERR_SERVICE_SYSTEM_NOT_EXISTS); getPermissionData(names) gives
// {api full name: appkeys} for the names that have an entry (an empty list: ERR_ILLEGAL_PARAMS,
// none known: ERR_API_NOT_EXIST). Answers are {resultCode: {code, msg}, data}.
package stubs.providers;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ApiPermissionProvider {

    public static final String INTERFACE = "com.taobao.wireless.mtopdc.service.MtopApiPermService";

    private final ProviderSettings settings;

    public ApiPermissionProvider(ProviderSettings settings) {
        this.settings = settings;
    }

    public Map<String, Object> getPermissionVersion(String appName) {
        JsonNode section = settings.get("apiPermission");
        JsonNode app = section.path("apps").path(appName == null ? "" : appName);
        if (!app.isArray()) {
            return result("ERR_SERVICE_SYSTEM_NOT_EXISTS", "no app " + appName, null);
        }
        Map<String, Long> versions = new LinkedHashMap<String, Long>();
        for (JsonNode name : app) {
            JsonNode api = section.path("apis").path(name.asText());
            if (!api.isMissingNode()) {
                versions.put(name.asText(), api.path("version").asLong());
            }
        }
        return result("SUCCESS", "", versions);
    }

    public Map<String, Object> getPermissionData(List<String> apiFullNames) {
        if (apiFullNames == null || apiFullNames.isEmpty()) {
            return result("ERR_ILLEGAL_PARAMS", "no api names", null);
        }
        JsonNode apis = settings.get("apiPermission").path("apis");
        Map<String, Set<String>> data = new LinkedHashMap<String, Set<String>>();
        for (String name : apiFullNames) {
            JsonNode api = apis.path(name);
            if (api.isMissingNode()) {
                continue;
            }
            Set<String> appKeys = new LinkedHashSet<String>();
            for (JsonNode appKey : api.path("appKeys")) {
                appKeys.add(appKey.asText());
            }
            data.put(name, appKeys);
        }
        if (data.isEmpty()) {
            return result("ERR_API_NOT_EXIST", "none of " + apiFullNames + " is known", null);
        }
        return result("SUCCESS", "", data);
    }

    private static Map<String, Object> result(String code, String msg, Object data) {
        Map<String, Object> resultCode = new LinkedHashMap<String, Object>();
        resultCode.put("code", code);
        resultCode.put("msg", msg);
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("resultCode", resultCode);
        result.put("data", data);
        return result;
    }
}

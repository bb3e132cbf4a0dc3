/*
 * Serializes a ServerApiResponse through JsonUtils in two shapes: an ordered envelope map holding
 * api, v, ret, data and an optional appConf, or the bare data object. Both methods call getters on
 * the response directly, so a null response ends in a NullPointerException.
 */
package com.taobao.mtop.api.view;

import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.api.util.JsonUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Jackson视图：json为 {"api":..,"v":..,"ret":[..],"data":..}（推送给客户端的配置另有appConf），originaljson为数据本身.
 */
public class JacksonApiView extends AbstractApiView {

    public JacksonApiView() {
        super();
    }

    @Override
    public String doViewToStringJson(ServerApiResponse serverApiResponse, List<String> fieldNames) {
        // LinkedHashMap keeps insertion order, so the map iterates api, v, ret, data, then
        // appConf.
        Map<String, Object> envelope = new LinkedHashMap<String, Object>();
        envelope.put("api", serverApiResponse.getApi());
        envelope.put("v", serverApiResponse.getV());
        envelope.put("ret", serverApiResponse.getRet());
        // A null data becomes an empty map, so the envelope carries an empty object instead of
        // null; doViewToOriginalJson makes no such substitution.
        envelope.put("data", serverApiResponse.getData() == null ? new LinkedHashMap<String, Object>()
                : serverApiResponse.getData());
        // appConf is added only when it is non-null, so otherwise the key is absent rather than
        // mapped to null.
        if (serverApiResponse.getAppConf() != null) {
            envelope.put("appConf", serverApiResponse.getAppConf());
        }
        return JsonUtils.toJson(envelope);
    }

    @Override
    public String doViewToOriginalJson(ServerApiResponse serverApiResponse, List<String> fieldNames) {
        return JsonUtils.toJson(serverApiResponse.getData());
    }
}

/*
 * Builds the string key under which one API result is stored in the server caches, for the cache
 * library's AssemblyKey contract. The key joins the response content type, the controller's
 * API-and-version name and the values of the configured request parameters, then lowercases all of
 * it. ServerCacheService creates one per lookup or store.
 */
package com.taobao.mtop.core.biz.servercache;

import com.taobao.cache.AssemblyKey;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * 通用结果的缓存KEY计算及转换辅助类
 *
 */
public class ApiCacheKey implements AssemblyKey, Serializable {
    /**
     * Both fields are set only by the two-argument constructor, and getCacheKey reads the context,
     * so an object from the no-argument constructor cannot build a key.
     */
    private ApiContext context;
    private String[] apiCacheKeys;

    private static final long serialVersionUID = 1338757638129878662L;
    private static final String EMPTY_MARK = "^";
    private static final String USER_NUMID = "userNumId";

    /*
     * (non-Javadoc)
     *
     * @see com.taobao.cache.AssemblyKey#getCacheKey()
     */
    @Override
    public String getCacheKey() {
        ApiRequest request = this.context.getRequest();
        StringBuilder apiCacheKeyBuilder = new StringBuilder(128);
        apiCacheKeyBuilder.append(getContentType()).append("_").append(this.context.getController().getApiV());
        Map<String, String> dataMap = request.getDataMap();
        // With no key names, every request for this API and content type shares one key.
        // In that case even userNumId is not read from the session.
        if (LangUtil.isEmpty(this.apiCacheKeys)) {
            return apiCacheKeyBuilder.toString().toLowerCase();
        }
        // Blank names are skipped and add no separator. With several names, each value is followed
        // by "_"; with one name, none is. For example, type "jsonp", apiV "a", names itemId and
        // userNumId, itemId=12, no userNumId parameter and session user 7 give "json_a12_7_".
        for (String cacheKey : this.apiCacheKeys) {
            if (!StringUtil.isBlank(cacheKey)) {
                String cacheKeyValue = getCacheKeyValue(cacheKey, dataMap);
                apiCacheKeyBuilder.append(cacheKeyValue);
                if (this.apiCacheKeys.length > 1) {
                    apiCacheKeyBuilder.append("_");
                }
            }
        }
        return apiCacheKeyBuilder.toString().toLowerCase();
    }

    private String getContentType() {
        String type = this.context.getRequest().getType();
        // Blank, json and jsonp types all map to "json", so their results share one entry; any
        // other type gets a separate "originaljson" entry.
        if (StringUtil.isBlank(type) || "json".equalsIgnoreCase(type) || "jsonp".equalsIgnoreCase(type)) {
            return "json";
        }
        return "originaljson";
    }

    private String getCacheKeyValue(String keyName, Map<String, String> dataMap) {
        // A non-blank request parameter wins. userNumId, in any case, falls back to the session
        // user, and a value that is still blank becomes "^", so every request lacking the
        // parameter shares one key.
        String keyValue = dataMap == null ? null : dataMap.get(keyName);
        if (StringUtil.isNotBlank(keyValue)) {
            return keyValue;
        }
        if (USER_NUMID.equalsIgnoreCase(keyName) && null != context.getRequest().getWapSession()) {
            keyValue = String.valueOf(context.getRequest().getWapSession().getUserNumId());
        }
        keyValue = StringUtil.isBlank(keyValue) ? EMPTY_MARK : keyValue;
        return keyValue;
    }

    public ApiCacheKey(ApiContext context, String[] apiCacheKeys) {
        super();
        this.context = context;
        this.apiCacheKeys = apiCacheKeys;
    }

    public ApiCacheKey() {
        super();
    }

}

/*
 * Turns server cache config JSON into a ServerCacheConf. The api, version, maxAge and key names
 * are copied over, then each entry of the storages array is parsed by parseStorage into the class
 * its storageType names and placed in the config's local or remote slot.
 */
package com.taobao.mtop.apilifecycle.servercache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorage;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheStorageType;

public class ServerCacheConverter {

    private static final String DEFAULT_MESSAGE = " please refer to http://wiki.example/pandora-boot/faq for the solution.";

    /**
     * Both parsers are static, so no instance is needed; the constructor still throws.
     */
    public ServerCacheConverter() {
		// The constructor throws, naming the class loader that loaded it; both parsers are static
		// and need no instance.
		throw new RuntimeException(ServerCacheConverter.class.getName()+" was loaded by "+ServerCacheConverter.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class."+ DEFAULT_MESSAGE);
    }
    
    /**
     * A server cache config in JSON, e.g. {"api":"mtop.foo.get","v":"1.0","keys":["id"],"maxAge":60,
     * "storages":[{"storageType":"LOCAL","size":1000},{"storageType":"TAIR","userName":"foo"}]}.
     */
    public static ServerCacheConf parseServerCacheConf(String serverCacheString) {
        JSONObject json = JSON.parseObject(serverCacheString);
        ServerCacheConf conf = new ServerCacheConf();
        conf.setApi(json.getString("api"));
        conf.setV(json.getString("v"));
        // fastjson's getIntValue gives 0 when maxAge is missing, so an absent maxAge reads as 0.
        conf.setMaxAge(json.getIntValue("maxAge"));
        JSONArray keys = json.getJSONArray("keys");
        conf.setKeys(null == keys ? null : keys.toArray(new String[keys.size()]));
        JSONArray storages = json.getJSONArray("storages");
        // A missing storages array leaves both slots unset, because the null check ends the loop
        // before the first pass.
        for (int i = 0; null != storages && i < storages.size(); i++) {
            ServerCacheStorage storage = parseStorage(storages.getString(i));
            // With two local entries the later one replaces the earlier; remote entries do the
            // same.
            if (storage.getStorageType().isLocal()) {
                conf.setLocal(storage);
            } else {
                conf.setRemote(storage);
            }
        }
        return conf;
    }

    public static ServerCacheStorage parseStorage(String store) {
        // An unknown or missing storageType makes Enum.valueOf throw, which fails the whole config
        // parse.
        ServerCacheStorageType type = ServerCacheStorageType.valueOf(JSON.parseObject(store).getString("storageType"));
        // The same text is parsed a second time, now into the class tied to the type, e.g.
        // {"storageType":"LOCAL","size":1000} becomes LOCAL's storage class with size 1000.
        return JSON.parseObject(store, type.getClazz());
    }


}

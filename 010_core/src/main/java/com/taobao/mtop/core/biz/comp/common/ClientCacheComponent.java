/*
 * Implements HTTP 304 client caching for GW and GW_5 requests, driven by cache configurations
 * keyed per API and per app version. On the request side it first pushes newer app configuration
 * to the client, then, unless the switch is off or the client sent no-cache, looks up the
 * configuration, stores it in the context and, for time-based types, may answer 304 at once. On
 * the response side it reads that configuration back, adds Last-Modified and/or Etag headers,
 * possibly turning the response into a 304, and builds the Cache-Control header, so request must
 * run before response.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.apilifecycle.clientcache.AppPushConfService;
import com.taobao.mtop.apilifecycle.clientcache.MtopClientCacheConfRepo;
import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheConf;
import com.taobao.mtop.commons.biz.api.clientcache.ClientCacheType;
import com.taobao.mtop.commons.biz.app.AppPushItem;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.util.Md5Utils;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.util.DateUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiClientCache;
import com.taobao.mtop.framework.handler.component.ApiReqBifacialComponent;

import java.text.ParseException;
import java.util.Map;

@MtopApiClientCache(supportEntrance = { EntranceType.GW_5, EntranceType.GW })
public class ClientCacheComponent implements ApiReqBifacialComponent {

    private static final MtopLogger LOGGER             = MtopLoggerFactory.getMainLogger();

    // Attribute key that carries the matched configuration from the request phase to the response
    // phase; both phases must use the same key.
    private static final String CLIENT_CACHE_CONF_KEY = "clientcache";

    // Carries the client's app-config version in; echoed back with the newer version when a push
    // happens.
    private static final String APP_CONF_V_HEAD       = "x-app-conf-v";
    private static final String APP_VERSION_HEAD      = "x-app-ver";

    // 使用 * 当做默认版本
    private static final String DEFAULT_APP_VER       = "*";

    // Injected via setAppPushConfService; pushAppConf dereferences it whenever the x-app-conf-v
    // header is present.
    private              AppPushConfService appPushConfService;

    @Override
    public ApiRequestHandlerResult request(ApiContext ac) {
        // The config push is best effort: any exception is logged and caching still proceeds.
        try {
            pushAppConf(ac);
        } catch (Exception e) {
            LOGGER.error("ClientCacheHandler.pushAppConf err.", e);
        }

        if (!MtopDegradeSwitches.clientCacheSwitch) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // 客户端硬刷机制
        String cacheControl = ac.getMtopRequest().getHeader("Cache-Control");
        // The check is case-insensitive, so a header such as No-Cache also forces a fresh call.
        if (cacheControl != null && cacheControl.toLowerCase().contains("no-cache")) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        ClientCacheConf conf = getClientCacheConf(ac);
        if (conf == null) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // Stored for every matched type, including ETAG, because response reads it back to add the
        // headers.
        ac.setAttribute(CLIENT_CACHE_CONF_KEY, conf);
        // ETAG falls to the default here since its tag depends on the business output, which
        // exists only in the response phase.
        switch (conf.getSvrConf().getCacheType()) {
            case TIME:
            case TIME_ETAG:
                return timeCacheRequest(ac, conf);
            default:
                return ApiRequestHandlerResult.NEXT_HANDLER;
        }
    }

    @SuppressWarnings("Duplicates")
    @Override
    public ApiRequestHandlerResult response(ApiContext ac) {
        // A 304 already set means there is no business output to tag or cache.
        if (HttpStatus.NOT_MODIFIED.value() == ac.getMtopResponse().getStatusCode()) {
            //已经返回304
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        // Failed or blank output gets no cache headers at all.
        if (!ac.getInvokeResult().isSuccess() || StringUtil.isBlank(ac.getInvokeResult().getOutput())) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        ClientCacheConf conf = (ClientCacheConf) ac.getAttribute(CLIENT_CACHE_CONF_KEY);
        if (conf == null) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        // TIME_ETAG applies both, so such a response carries Last-Modified and Etag.
        switch (conf.getSvrConf().getCacheType()) {
            case TIME:
                timeCacheResponse(ac, conf);
                break;
            case TIME_ETAG:
                timeCacheResponse(ac, conf);
                etagCacheResponse(ac, conf);
                break;
            case ETAG:
                etagCacheResponse(ac, conf);
                break;
            default:
                break;
        }

        setCacheControl(ac, conf);
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    /**
     * 服务端控制时间的time缓存, http 304机制.
     * If-Modified-Since + 缓存时间 > 当前时间, 告知前端缓存未过期, 使用前端缓存数据
     */
    private ApiRequestHandlerResult timeCacheRequest(ApiContext ac, ClientCacheConf conf) {
        String ifModifiedSinceStr = ac.getMtopRequest().getHeader("If-Modified-Since");
        if (!StringUtil.isEmpty(ifModifiedSinceStr)) {
            try {
                long time = DateUtil.parseGmtTime(ifModifiedSinceStr).getTime();
                int maxAge = conf.getSvrConf().getMaxAge();
                // Example: If-Modified-Since parses to 1,000,000 ms and maxAge is 60, giving
                // 1,060,000; a request timestamp of 1,030,000 is earlier, so 304 is returned.
                // Multiplying by 1000L keeps the sum in long so large maxAge values cannot
                // overflow int.
                if (time + maxAge * 1000L > ac.getRequest().getTimeStamp()) {
                    // 服务端判断未过期, 返回304, 告知前端使用本地缓存
                    ac.getMtopResponse().setStatusCode(HttpStatus.NOT_MODIFIED);
                    // The body is emptied, the type switched and ret set to a SUCCESS code so the
                    // view stage renders no payload.
                    ac.getMtopResponse().setBody("");
                    ac.getRequest().setType("emptyjson");
                    ac.getInvokeResult().setRet("SUCCESS::\u63a5\u53e3\u8c03\u7528\u6210\u529f");
                    // 输出body时, 已经不再需要走业务流程, 因此进入VIEW处理器
                    return ApiRequestHandlerResult.VIEW_HANDLER;
                }
            } catch (ParseException e) {
                // An unparsable date is only logged and the request goes on to the business call.
                LOGGER.error("ClientCacheHandler.timeCacheRequest parse", ifModifiedSinceStr);
            }
        }
        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    /**
     * 在Response中设置Last-Modified, value为请求时间戳(毫秒), 用作前端请求进行判断
     */
    private void timeCacheResponse(ApiContext ac, ClientCacheConf conf) {
        // The request timestamp, not the current time, becomes Last-Modified, so the next
        // If-Modified-Since is compared against when this request arrived.
        ac.getMtopResponse().getHeaders().setLastModified(ac.getRequest().getTimeStamp());
    }

    /**
     * 服务端控制etag缓存，http 304机制.
     * etag = md5(接口输出); 当前端传来的If-None-Match(etag)与服务端计算相同时, 返回304
     */
    private void etagCacheResponse(ApiContext ac, ClientCacheConf conf) {
        // The tag is an MD5 of the output, so identical outputs give identical tags; it is sent
        // both as Etag and MTOP-XEtag.
        String etag = Md5Utils.getMD5String(ac.getInvokeResult().getOutput());
        String ifNoneMatch = ac.getMtopRequest().getHeader("If-None-Match");
        ac.getMtopResponse().getHeaders().add("Etag", etag);
        ac.getMtopResponse().getHeaders().add("MTOP-XEtag", etag);
        // A match turns the already-built response into a 304 with an empty body; the business
        // call has still run.
        if (StringUtil.isEquals(etag, ifNoneMatch)) {
            // 如果样本带上了etag(If-None-Match), 且相同，那么返回值修改为 304
            ac.getMtopResponse().setStatusCode(HttpStatus.NOT_MODIFIED);
            ac.getMtopResponse().setBody("");
        }
    }

    /**
     * 设置外层http 协议http缓存头 Cache-Control
     * Cache-Control=max-age={maxAge},of={of},private={private},kt={keyType},ks={keys}
     *
     * ################## 字段说明 #################
     * max-age     服务端配置的过期时间, ETAG缓存时为0
     * private     是仅用于当前用户使用，还是可以给所有用户使用
     * kt(key-type),       更细力度缓存(用户id)，由服务端确定
     * ks(keys),           缓存的key, kt为EXC或INC时输出
     * of(offline),        针对登录，未登录用户, 为off时不输出
     */
    private void setCacheControl(ApiContext ac, ClientCacheConf conf) {
        StringBuilder sb = new StringBuilder();
        // ETAG caching announces max-age=0 so the client revalidates on each call; other types use
        // the configured maxAge.
        int maxAge = conf.getSvrConf().getCacheType() == ClientCacheType.ETAG ? 0 : conf.getSvrConf().getMaxAge(); // maxAge
        sb.append("max-age").append("=").append(maxAge);

        // Example: maxAge 60, of set to on, private false and key type INC give
        // max-age=60,of=on,private=false,kt=INC,ks= followed by the configured keys.
        if (!StringUtil.isEqualsIgnoreCase(conf.getAppConf().getOf(), "off")) {  // off  系统默认可以
            sb.append(",").append("of").append("=").append(conf.getAppConf().getOf());
        }

        // private is written only when false, since private is the default.
        if (!conf.getAppConf().getPrivat()) {  // private  系统默认即是 private
            sb.append(",").append("private").append("=").append(conf.getAppConf().getPrivat());
        }

        // Key types other than EXC, INC and NONE add no kt field.
        switch (conf.getAppConf().getKeyType()) { // cache keys 由服务端推送数据决定
            case EXC:
            case INC:
                sb.append(",").append("kt").append("=").append(conf.getAppConf().getKeyType().name());
                sb.append(",").append("ks").append("=").append(conf.getAppConf().getKeys());
                break;
            case NONE:
                sb.append(",").append("kt").append("=").append(conf.getAppConf().getKeyType().name());
                break;
            default:
                break;
        }
        ac.getMtopResponse().getHeaders().add("Cache-Control", sb.toString());
    }

    /**
     * 客户端配置推送，通过x-app-conf-v判断 客户端侧版本
     */
    private void pushAppConf(ApiContext ac) {
        // 检查app conf版本
        String appConfVerStr = ac.getMtopRequest().getHeader(APP_CONF_V_HEAD);
        // Without the header the client gets no config push.
        if (appConfVerStr == null) {
            return;
        }
        AppPushItem appPushItem = appPushConfService.getAppPushItem(ac.getRequest().getAppKey(), null);
        if (appPushItem == null) {
            return;
        }
        // An unparsable version stays -1, which is below any non-negative current version and so
        // triggers a push.
        long appConfVer = -1;
        try {
            appConfVer = Long.parseLong(appConfVerStr);
        } catch (Exception e) {
            LOGGER.error("ClientCacheHandler.pushAppConf parse x-app-conf-v err:{}", appConfVerStr);
        }
        long curVer = appPushItem.getVersion();
        // Example: the client sends 3 and the current version is 5, so x-app-conf-v: 5 and the
        // config JSON are returned; a client version of 5 or more gets nothing.
        if (appConfVer < curVer) {
            ac.getMtopResponse().getHeaders().add(APP_CONF_V_HEAD, String.valueOf(curVer));
            ac.getResponse().setAppConf(appPushItem.getConfJson());
        }
    }

    /**
     * 寻找接口缓存配置
     * 1、appVersion命中，或者*命中
     * @return 没有缓存配置时返回null, 不需要 Client Cache 机制参与
     */
    private ClientCacheConf getClientCacheConf(ApiContext ac) {
        // The lower-cased full api name is the repository key, so the lookup is case-normalised.
        String apiV = ApiUtils.getApiFullName(ac.getController().getApi(), ac.getController().getV()).toLowerCase();
        Map<String, ClientCacheConf> apiConfMap = MtopClientCacheConfRepo.getApiConfMap(apiV);
        if (apiConfMap == null) {
            return null;
        }
        String appKey = ac.getRequest().getAppKey();
        // Taken from the x-app-ver header first, falling back to the client info version when the
        // header is blank.
        String appVersion = ac.getMtopRequest().getHeader(APP_VERSION_HEAD);
        if (StringUtil.isBlank(appVersion) && ac.getRequest().getClientInfo() != null) {
            appVersion = ac.getRequest().getClientInfo().getVersion();
        }
        ClientCacheConf conf = null;
        if (!StringUtil.isBlank(appVersion)) {
            String appkeyVer = ApiUtils.getApiFullName(appKey, appVersion);
            conf = apiConfMap.get(appkeyVer);
        }
        // Falls back to the appKey's * entry, which covers versions without their own entry.
        if (conf == null) { // 如果没有命中该版本,命中*
            conf = apiConfMap.get(ApiUtils.getApiFullName(appKey, DEFAULT_APP_VER));
        }
        return conf;

    }

    public void setAppPushConfService(AppPushConfService appPushConfService) {
        this.appPushConfService = appPushConfService;
    }

}

/*
 * Serves cached API results and stores fresh ones, in two phases around the API call. The request
 * phase looks up the cache configuration and stashes it in the context under the servercache
 * attribute. When the service fills the result from cache, that phase ends the chain with a
 * success ret. The response phase reads the same attribute back and stores the result. That
 * attribute is the only link between the phases, so nothing is stored for requests that had no
 * configuration.
 */
package com.taobao.mtop.core.biz.comp.common;

import com.taobao.mtop.apilifecycle.servercache.MtopServerCacheConfRepository;
import com.taobao.mtop.commons.biz.api.servercache.ServerCacheConf;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.core.biz.servercache.ServerCacheService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.mtop.framework.handler.ApiRequestHandlerResult;
import com.taobao.mtop.framework.handler.annotation.MtopApiServerCache;
import com.taobao.mtop.framework.handler.component.ApiReqBifacialComponent;

/**
 * 缓存控制组件
 * 
 */
@MtopApiServerCache(supportEntrance = EntranceType.ALL)
public class ServerCacheComponent implements ApiReqBifacialComponent {

    private static final String SERVER_CACHE_CONF_ATTR_KEY = "servercache";

    private ServerCacheService  serverCacheService;

    @Override
    public ApiRequestHandlerResult request(ApiContext context) {

        // 通过配置决定是否开启缓存
        if (!MtopDegradeSwitches.serverCacheSwitch) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        //获取缓存配置
        ServerCacheConf conf = MtopServerCacheConfRepository.getServerCacheConf(context);
        if (conf == null) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        // Stored before the lookup, so that on a cache miss the response phase still finds the
        // configuration and caches the fresh result.
        context.setAttribute(SERVER_CACHE_CONF_ATTR_KEY, conf);

        //获取并填充缓存结果
        if (this.serverCacheService.getAndFillCache(context, conf)) {
            // A hit sets only the ret here; the cached output has already been put into the
            // context by getAndFillCache.
            context.getInvokeResult().setRet("SUCCESS::\u63a5\u53e3\u8c03\u7528\u6210\u529f");
            CommonUtil.convert2NonSerializeType(context.getRequest());
            return ApiRequestHandlerResult.VIEW_HANDLER;
        }

        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    @Override
    public ApiRequestHandlerResult response(ApiContext context) {
        // The switch is read again here; if it is turned off between the two phases, the fresh
        // result is not stored.
        if (!MtopDegradeSwitches.serverCacheSwitch) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }
        ServerCacheConf conf = (ServerCacheConf) context.getAttribute(SERVER_CACHE_CONF_ATTR_KEY);
        if (conf == null) {
            return ApiRequestHandlerResult.NEXT_HANDLER;
        }

        //放入接口缓存
        this.serverCacheService.putCache(context, conf, 0);

        return ApiRequestHandlerResult.NEXT_HANDLER;
    }

    public void setServerCacheService(ServerCacheService serverCacheService) {
        this.serverCacheService = serverCacheService;
    }

}

/*
 * Builds the ApiContext for a request, reads the entrance (and, for path-style entrances, api and
 * v) from the request URI, and runs the request chain configured for that entrance. The chain
 * comes from the DynamicApiRequestChainService bean on each call. The ApiContext travels on the
 * flow under one attribute key, and getApiContext(ApiRequestChainState) reads it back. The
 * constructor and the two MtopRequest-only executeApiRequest overloads throw a RuntimeException
 * naming this class and its class loader; the other static methods need no instance.
 */
package com.taobao.mtop.framework.support;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.spring.SpringBeanGetUtil;
import com.taobao.mtop.framework.chain.ApiRequestChain;
import com.taobao.mtop.framework.chain.ApiRequestChainState;
import com.taobao.mtop.framework.chain.ApiRequestFlow;
import com.taobao.mtop.framework.chain.exception.RequestChainNotDefinedException;
import com.taobao.mtop.framework.support.dynamic.DynamicApiRequestChainService;

import java.util.EnumSet;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * 请求链的入口：建立调用上下文、解析入口，按入口的请求链执行请求.
 */
public final class MtopApiRequestUtil {

    /** 请求链上下文中调用上下文的属性名 */
    private static final String API_CONTEXT_KEY = "MTOP_API_CONTEXT";

    /** api、v在路径中的入口 */
    private static final Set<EntranceType> PATH_ENTRANCES = EnumSet.of(EntranceType.GW, EntranceType.GW_5,
            EntranceType.RESTFUL_H5, EntranceType.S2SPLUS);

    public MtopApiRequestUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws on every call; of the executeApiRequest overloads, only the three-argument one runs a
     * chain.
     */
    public static ApiRequestFlow executeApiRequest(MtopRequest mtopRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Also throws, whatever the entrance or request.
     */
    public static ApiRequestFlow executeApiRequest(String entrance, MtopRequest mtopRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * 按入口的请求链执行请求：startLabel为空时从链首开始，否则从该标签的handler开始（如后端调用返回后从服务端缓存handler再次进入）
     */
    public static ApiRequestFlow executeApiRequest(ApiContext apiContext, String entrance, String startLabel) {
        // The chain is looked up on each call rather than cached, so the service's current chain
        // for the entrance is used; a missing chain fails before any flow exists.
        ApiRequestChain chain = getChainService().getChain(entrance);
        if (chain == null) {
            throw new RequestChainNotDefinedException("request chain of entrance [" + entrance + "] not defined");
        }
        ApiRequestFlow flow = chain.newRequest();
        // Must be set before invoke, because the handlers run inside invoke and read the context
        // back from this attribute.
        flow.setAttribute(API_CONTEXT_KEY, apiContext);
        // Null starts at the head of the chain; any other value is handed to invoke(String) as the
        // label to start from.
        if (startLabel == null) {
            flow.invoke();
        } else {
            flow.invoke(startLabel);
        }
        return flow;
    }

    public static ApiContext getApiContext(ApiRequestChainState apiRequestChainState) {
        // The cast assumes the attribute holds the ApiContext stored by executeApiRequest.
        return (ApiContext) apiRequestChainState.getAttribute(API_CONTEXT_KEY);
    }

    /**
     * 为一次请求建立调用上下文，并解析入口；路径式入口的api、v（及restful h5的协议版本）由其协议解析组件从路径中取
     */
    public static ApiContext getApiContext(MtopRequest mtopRequest) {
        ApiContext apiContext = new ApiContext(mtopRequest);
        // Passes false, so only the entrance is taken from the URI here.
        parseEntranceAndApiV(apiContext, false);
        return apiContext;
    }

    /**
     * 入口为请求路径的第一段（如 /gw/mtop.example.hello/1.0/ 的 gw）；路径式入口的api、v为其后两段
     */
    public static void parseEntranceAndApiV(ApiContext apiContext) {
        // Same parsing, except that api and v are also read from the path.
        parseEntranceAndApiV(apiContext, true);
    }

    private static void parseEntranceAndApiV(ApiContext apiContext, boolean withApiV) {
        ApiRequest request = apiContext.getRequest();
        String uri = apiContext.getMtopRequest().getRequestURI();
        // A null URI leaves the entrance, api and v unchanged.
        if (uri == null) {
            return;
        }
        // StringTokenizer drops empty segments, so //gw/x.y//1.0 tokenizes as gw, x.y, 1.0, the
        // same as /gw/x.y/1.0.
        StringTokenizer tokens = new StringTokenizer(uri, "/");
        EntranceType entranceType = tokens.hasMoreTokens() ? EntranceType.toEnum(tokens.nextToken()) : null;
        // An empty path, or a first segment that toEnum does not recognize, leaves the request
        // unchanged.
        if (entranceType == null) {
            return;
        }
        request.setEntrance(entranceType);
        // The countTokens >= 2 check guards the two nextToken calls; for example, /gw/x.y/1.0/z
        // sets api x.y and v 1.0 and ignores z, while /gw/x.y sets only the entrance.
        if (withApiV && PATH_ENTRANCES.contains(entranceType) && tokens.countTokens() >= 2) {
            request.setApi(tokens.nextToken());
            request.setV(tokens.nextToken());
        }
    }

    private static DynamicApiRequestChainService getChainService() {
        // Fetched from the Spring context on every call; Spring's getBean(Class) throws unless a
        // single matching bean can be resolved.
        return SpringBeanGetUtil.getApplicationContext().getBean(DynamicApiRequestChainService.class);
    }
}

/*
 * Results that components return to steer the request chain; doNext advances on NEXT_HANDLER and
 * otherwise jumps to the handler whose name equals the constant's handlerName.
 */
package com.taobao.mtop.framework.handler;

public enum ApiRequestHandlerResult {NEXT_HANDLER("nextHandler", "执行下一个handler"),
    VIEW_HANDLER("viewHandler", "跳转到视图handler"),
    END_HANDLER("endHandler", "跳转到结束handler"),
    SERVER_CACHE_HANDLER("serverCacheHandler", "跳转到服务端缓存handler");

    /**
     * Used as the jump target name; ApiRequestEndHandler reports END_HANDLER's value as its own
     * name, so a jump to END_HANDLER reaches it.
     */
    private final String handlerName;

    private final String handlerDesc;

    ApiRequestHandlerResult(String handlerName, String handlerDesc) {
        this.handlerName = handlerName;
        this.handlerDesc = handlerDesc;
    }

    public static ApiRequestHandlerResult get(String name) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestHandlerResult was loaded by ").append(ApiRequestHandlerResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getHandlerDesc() {
        return handlerDesc;
    }
}

package com.taobao.mtop.framework.handler;

public enum ApiRequestHandlerResult {NEXT_HANDLER("nextHandler", "执行下一个handler"),
    VIEW_HANDLER("viewHandler", "跳转到视图handler"),
    END_HANDLER("endHandler", "跳转到结束handler"),
    SERVER_CACHE_HANDLER("serverCacheHandler", "跳转到服务端缓存handler");

    private final String handlerName;

    private final String handlerDesc;

    ApiRequestHandlerResult(String handlerName, String handlerDesc) {
        this.handlerName = handlerName;
        this.handlerDesc = handlerDesc;
    }

    public static ApiRequestHandlerResult get(String name) {
        for (ApiRequestHandlerResult result : values()) {
            if (result.handlerName.equals(name)) {
                return result;
            }
        }
        return null;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public String getHandlerDesc() {
        return handlerDesc;
    }
}

package com.taobao.mtop.framework.handler;

public enum ApiRequestHandlerResult {NEXT_HANDLER, VIEW_HANDLER, END_HANDLER, SERVER_CACHE_HANDLER;

    /**
     * Always throws; never returns null or a constant, whatever the name.
     */
    public static ApiRequestHandlerResult get(String name) {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestHandlerResult was loaded by ").append(ApiRequestHandlerResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getHandlerName() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestHandlerResult was loaded by ").append(ApiRequestHandlerResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    public String getHandlerDesc() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.framework.handler.ApiRequestHandlerResult was loaded by ").append(ApiRequestHandlerResult.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}

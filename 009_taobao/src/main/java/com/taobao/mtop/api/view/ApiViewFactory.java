/*
 * Hands out one JacksonApiView built when the class is initialized; getApiView is the only member
 * that returns normally, and it gives back that same instance on every call. The constructor and
 * registerCustomApiView throw a RuntimeException naming the class loader, so no other view can be
 * installed through this class.
 */
package com.taobao.mtop.api.view;

/**
 * 后端结果的视图：Jackson视图.
 */
public class ApiViewFactory {

    /**
     * Created once during class initialization, which the first getApiView call triggers;
     * JacksonApiView declares no fields, so sharing it across callers carries no per-request
     * state.
     */
    private static final AbstractApiView DEFAULT_API_VIEW = new JacksonApiView();

    public ApiViewFactory() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.ApiViewFactory was loaded by ")
                .append(ApiViewFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    public static AbstractApiView getApiView() {
        return DEFAULT_API_VIEW;
    }

    public static void registerCustomApiView(AbstractApiView apiView){
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.ApiViewFactory was loaded by ")
                .append(ApiViewFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }
}

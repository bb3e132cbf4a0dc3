package com.taobao.mtop.api.view;

/**
 * 后端结果的视图：注册的自定义视图，否则为Jackson视图.
 */
public class ApiViewFactory {

    private static final AbstractApiView DEFAULT_API_VIEW = new JacksonApiView();

    private static volatile AbstractApiView customApiView;

    public ApiViewFactory() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.ApiViewFactory was loaded by ")
                .append(ApiViewFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    public static AbstractApiView getApiView() {
        return customApiView != null ? customApiView : DEFAULT_API_VIEW;
    }

    public static void registerCustomApiView(AbstractApiView apiView){
        customApiView = apiView;
    }
}

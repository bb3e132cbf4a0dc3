package com.taobao.mtop.api.view;

public class ApiViewFactory {

    /**
     * Both static methods throw as well, so an instance is never needed to reach the exception.
     */
    public ApiViewFactory() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.ApiViewFactory was loaded by ")
                .append(ApiViewFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Throws instead of returning a view, so callers never receive a view or null from it.
     */
    public static AbstractApiView getApiView() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.ApiViewFactory was loaded by ")
                .append(ApiViewFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }

    /**
     * Constructing any AbstractApiView subclass throws, so there is no view instance to pass; this
     * throws for null as well.
     */
    public static void registerCustomApiView(AbstractApiView apiView){
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.api.view.ApiViewFactory was loaded by ")
                .append(ApiViewFactory.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/container/boot/wikis/faq for the solution.")
                .toString());
    }
}

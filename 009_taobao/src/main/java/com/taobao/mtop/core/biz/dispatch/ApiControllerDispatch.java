/*
 * Offers static entry points that would dispatch an ApiContext to an ApiController and register,
 * remove and list controllers by class name and version, but every one throws a RuntimeException.
 * Each method builds the same message: a fixed prefix, then the loader from
 * ApiControllerDispatch.class.getClassLoader(), then a fixed suffix saying the class must be
 * loaded by the container named there. The methods share no state and need no call order, since
 * the first call already fails.
 */
package com.taobao.mtop.core.biz.dispatch;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;

import java.util.List;
import java.util.Map;

/**
 * api转发管理类（占位类，实际实现由Pandora容器加载；直接加载时所有方法均抛出异常）
 * 
 */
public final class ApiControllerDispatch {

    /**
     * A caller expecting a controller for the context gets the exception instead, so no check on
     * the returned controller is ever reached.
     */
    public final static ApiController doDispatch(ApiContext context) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Fails exactly like doDispatch, so there is no degraded result to fall back on.
     */
    public final static ApiController doDispatchWithDegrade(ApiContext context) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Returns neither true nor false. Code that branches on this check must catch the
     * RuntimeException, or the request aborts.
     */
    public final static boolean checkIfAllowedEntrance(ApiController controller, ApiContext context) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Fails before any element is read, so a null, empty or full list all end in the same
     * exception.
     */
    public final static void registerApiController(List<ApiController> apiControllerList) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * The single-controller overload also throws, so no controller is stored and no later lookup
     * can find it.
     */
    public final static void registerApiController(ApiController apiController) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * No lookup by class name and version runs, so a null or unknown pair gets the same exception
     * as any other.
     */
    public final static void deRegisterApiController(String apiClassName, String apiClassVersion) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * Uses the same name-and-version key as deRegisterApiController but returns nothing. The
     * loader is added through StringBuilder.append(Object), so a null loader shows up as the text
     * null.
     */
    public final static ApiController getApiController(String apiClassName, String apiClassVersion) {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

    /**
     * No map is built or returned, so registered controllers cannot be listed through this method.
     */
    public final static Map<String, ApiController> getAllApiController() {
        throw new RuntimeException(
                new StringBuilder().append("com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch was loaded by ")
                        .append(ApiControllerDispatch.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
    }

}

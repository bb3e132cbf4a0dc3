/*
 * Static entry points that take a publish request or a published-info request and return the
 * matching result types from the imported domain package. The class cannot be instantiated, and
 * both static methods throw a RuntimeException that embeds the loading class loader.
 */
package com.taobao.mtop.apilifecycle.metaq.api.hsf;

import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiHsfPublishResult;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishedInfoRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishedInfoResult;

public final class HsfPublishProcessService {

    /**
     * Always throws, so only the static methods are meant as entry points.
     */
    public HsfPublishProcessService() {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.hsf.HsfPublishProcessService was loaded by "
                + HsfPublishProcessService.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Throws for every request, null included, before reading it, so no ApiHsfPublishResult is
     * produced and callers receive the exception in place of a failure result.
     */
    public static ApiHsfPublishResult processApiPublish(ApiPublishRequest apiPublishRequest) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.hsf.HsfPublishProcessService was loaded by "
                + HsfPublishProcessService.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }

    /**
     * Same behaviour for info queries: the request is never inspected and no
     * ApiPublishedInfoResult is returned.
     */
    public static ApiPublishedInfoResult processApiPublishedInfo(ApiPublishedInfoRequest request) {

        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.metaq.api.hsf.HsfPublishProcessService was loaded by "
                + HsfPublishProcessService.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution."
        );
    }
}

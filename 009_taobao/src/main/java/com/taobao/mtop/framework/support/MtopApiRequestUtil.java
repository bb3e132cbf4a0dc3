package com.taobao.mtop.framework.support;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.framework.chain.ApiRequestChainState;
import com.taobao.mtop.framework.chain.ApiRequestFlow;

/**
 * Declared final, but its public constructor throws. The static methods throw too, so no entry
 * point here returns.
 */
public final class MtopApiRequestUtil {
    public MtopApiRequestUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws before reading mtopRequest, so a null request fails exactly like a valid one.
     */
    public static ApiRequestFlow executeApiRequest(MtopRequest mtopRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * An explicit entrance string changes nothing; this overload throws the same exception.
     */
    public static ApiRequestFlow executeApiRequest(String entrance, MtopRequest mtopRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Throws regardless of apiGroup and apiVersion, null or empty included. No flow is returned.
     */
    public static ApiRequestFlow executeApiRequest(ApiContext apiContext, String apiGroup, String apiVersion) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No context is extracted from the chain state; the call always throws.
     */
    public static ApiContext getApiContext(ApiRequestChainState apiRequestChainState) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Building a context from an MtopRequest is not possible here; this overload always throws.
     */
    public static ApiContext getApiContext(MtopRequest mtopRequest) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Returns nothing and throws before reading apiContext, so the context is never modified.
     */
    public static void parseEntranceAndApiV(ApiContext apiContext) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.support.MtopApiRequestUtil was loaded by ").append(MtopApiRequestUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}

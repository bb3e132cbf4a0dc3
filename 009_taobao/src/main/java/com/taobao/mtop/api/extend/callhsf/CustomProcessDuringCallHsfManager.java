/*
 * Static hooks for code around a call. One takes a MessageRequest, one a request and response
 * pair, and one a ServerApiResponse with a Throwable. init accepts lists of ProcessBeforeCallHsf
 * and ProcessAfterCallHsf plus one CustomExceptionHandler. Every member shown, the public
 * constructor included, throws a RuntimeException whose message names the loader of this class. So
 * no processor or handler is ever stored or run.
 */
package com.taobao.mtop.api.extend.callhsf;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;

import java.util.List;

public class CustomProcessDuringCallHsfManager {

    /**
     * The message is built at throw time from getClassLoader(); under the bootstrap loader that
     * call returns null, and the text then reads null.
     */
    public CustomProcessDuringCallHsfManager() {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.CustomProcessDuringCallHsfManager was loaded by " 
                + CustomProcessDuringCallHsfManager.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Takes the request but throws without reading it, the same as every other member here.
     */
    public static final void doProcessBeforeCallHsf(MessageRequest request) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.CustomProcessDuringCallHsfManager was loaded by " 
                + CustomProcessDuringCallHsfManager.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final void doProcessAfterCallHsf(MessageRequest request, MessageResponse response) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.CustomProcessDuringCallHsfManager was loaded by " 
                + CustomProcessDuringCallHsfManager.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Has the same parameter and return types as CustomExceptionHandler.handle, but it throws
     * instead of returning a value.
     */
    public static final boolean handleException(ServerApiResponse response, Throwable exception) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.CustomProcessDuringCallHsfManager was loaded by " 
                + CustomProcessDuringCallHsfManager.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Accepts both processor lists and the handler yet stores nothing, because the body throws
     * before any assignment could happen.
     */
    public static final void init(List<ProcessBeforeCallHsf> beforeCallHsfProcessers,
            List<ProcessAfterCallHsf> afterCallHsfProcessers, CustomExceptionHandler customExceptionHandler) {
        throw new RuntimeException("com.taobao.mtop.api.extend.callhsf.CustomProcessDuringCallHsfManager was loaded by " 
                + CustomProcessDuringCallHsfManager.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

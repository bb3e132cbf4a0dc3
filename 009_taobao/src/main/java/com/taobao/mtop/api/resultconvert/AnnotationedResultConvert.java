/*
 * Implements MethodResultConvert, but the public constructor and doConvert both throw a
 * RuntimeException on every call, so the class cannot be instantiated and converts nothing. The
 * message names the class and the class loader that loaded it, and says it must be loaded by the
 * Pandora container.
 */
package com.taobao.mtop.api.resultconvert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，未由 Pandora 容器加载时，构造及调用均抛出异常
 */
public class AnnotationedResultConvert implements MethodResultConvert {

    /**
     * Every new AnnotationedResultConvert() fails here. The loader in the message is read at throw
     * time, so it shows the loader that actually loaded this class.
     */
    public AnnotationedResultConvert() {
        throw new RuntimeException("com.taobao.mtop.api.resultconvert.AnnotationedResultConvert" + " was loaded by "
            + AnnotationedResultConvert.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

    /**
     * Cannot be reached through a normal instance, because the constructor always throws; it
     * throws the same message anyway.
     */
    @Override
    public void doConvert(MessageResponse response, ServerApiResponse serverApiResponse, Object returnObj, MessageRequest request, ApiComponent apiComponent) {
        throw new RuntimeException("com.taobao.mtop.api.resultconvert.AnnotationedResultConvert" + " was loaded by "
            + AnnotationedResultConvert.class.getClassLoader()
            + ", it should be loaded by Pandora Container. "
            + "Can not load this fake sdk class. please refer to " + "http://docs.example/faq"
            + " for the solution.");
    }

}

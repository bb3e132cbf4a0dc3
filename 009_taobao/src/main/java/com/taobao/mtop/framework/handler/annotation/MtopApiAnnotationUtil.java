package com.taobao.mtop.framework.handler.annotation;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

import java.lang.annotation.Annotation;

/**
 * Every member of this copy throws a RuntimeException that names the loading class loader and asks
 * for loading by Pandora Container. Nothing here ever returns normally.
 */
public final class MtopApiAnnotationUtil {
    public MtopApiAnnotationUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.annotation.MtopApiAnnotationUtil was loaded by ").append(MtopApiAnnotationUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * No boolean is ever returned, whatever the entrance type or annotation, null included.
     */
    public static boolean isSupport(EntranceType entranceType, Annotation annotation) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.annotation.MtopApiAnnotationUtil was loaded by ").append(MtopApiAnnotationUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
}

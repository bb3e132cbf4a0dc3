/*
 * Checks whether a component annotation's supportEntrance values cover an entrance, reading that
 * attribute by reflection so any annotation type that declares it can be checked;
 * ApiReqComponentFactoryImpl uses it both to index beans and to filter extension components.
 */
package com.taobao.mtop.framework.handler.annotation;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

import java.lang.annotation.Annotation;

/**
 * 组件注解的工具：注解的supportEntrance是否包含某个入口
 */
public final class MtopApiAnnotationUtil {
    /**
     * Always throws, so no instance exists; isSupport is static and needs none.
     */
    public MtopApiAnnotationUtil() {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.framework.handler.annotation.MtopApiAnnotationUtil was loaded by ").append(MtopApiAnnotationUtil.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * 注解的supportEntrance含该入口或ALL时支持
     */
    public static boolean isSupport(EntranceType entranceType, Annotation annotation) {
        if (entranceType == null || annotation == null) {
            return false;
        }
        EntranceType[] supportEntrance;
        try {
            // An annotation with no such method, or one that does not return EntranceType[], ends
            // in the catch and counts as unsupported.
            supportEntrance = (EntranceType[]) annotation.annotationType().getMethod("supportEntrance").invoke(annotation);
        } catch (Exception e) {
            return false;
        }
        for (EntranceType type : supportEntrance) {
            // ALL matches any entrance, so {ALL} supports GW; an empty array supports none.
            if (type == EntranceType.ALL || type == entranceType) {
                return true;
            }
        }
        return false;
    }
}

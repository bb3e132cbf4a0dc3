package com.taobao.mtop.framework.support;

import java.lang.annotation.Annotation;
import java.util.List;

import org.springframework.context.ApplicationContextAware;

/**
 * Resolves components of a given type that carry a biz-type annotation and support an entrance.
 * getBizComponent returns the first of that list, or null when nothing matches.
 */
public interface ApiRequestComponentFactory extends ApplicationContextAware {

    /**
     * 如果配置了，ext优先
     * 获取一个entrance的资源bizComponent
     *
     * @param entrance            入口
     * @param bizTypeAnnotation   bizComponent对应的域标记annotation
     * @return                    bizComponent
     */

    <T> T getBizComponent(String entrance, Class<? extends Annotation> bizTypeAnnotation, Class<T> clazz);

    /**
     * 如果拓展服务里面配置了并且设置的type跟当前需求bizTypeAnnotation一样，则满足则忽略，不跟进
     * 获取一个entrance的资源bizComponent
     *
     * @param entrance            入口
     * @param bizTypeAnnotation   bizComponent对应的域标记annotation
     * @return                    bizComponent
     */

    <T> List<T> getBizComponentList(String entrance, Class<? extends Annotation> bizTypeAnnotation, Class<T> clazz);
}

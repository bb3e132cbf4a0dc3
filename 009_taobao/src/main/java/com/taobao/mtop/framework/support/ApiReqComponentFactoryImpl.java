/*
 * Indexes Spring beans by entrance and component annotation once at startup, then answers lookups
 * by joining registered extension components with that index. For each annotation-to-interface
 * pair in bizTypeAndComponent, afterPropertiesSet gets the beans of that interface, keeps those
 * whose class bears the annotation, files them under each concrete entrance the annotation
 * supports, and sorts each bucket by order. getBizComponentList returns extension matches first,
 * then indexed beans; getBizComponent takes the first of these.
 */
package com.taobao.mtop.framework.support;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.framework.handler.annotation.MtopApiAnnotationUtil;
import com.taobao.mtop.framework.handler.component.ApiRequestComponent;
import com.taobao.mtop.framework.handler.component.ComponentExtensionService;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.core.OrderComparator;

/**
 * 请求链组件工厂：启动时按 (入口, 组件注解) 把容器里标注了该注解的组件建好索引，扩展服务里注册的组件优先.
 */
public class ApiReqComponentFactoryImpl implements ApiRequestComponentFactory, InitializingBean {

    protected ApplicationContext applicationContext;

    /** 组件注解 → 组件接口 */
    private Map<Class<? extends Annotation>, Class> bizTypeAndComponent;

    /** 入口#注解 → 组件 */
    private final Map<String, List<Object>> components = new HashMap<String, List<Object>>();

    public ApiReqComponentFactoryImpl() {
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        for (Map.Entry<Class<? extends Annotation>, Class> entry : bizTypeAndComponent.entrySet()) {
            Class<? extends Annotation> annotationClass = entry.getKey();
            for (Object component : applicationContext.getBeansOfType(entry.getValue()).values()) {
                // Beans that implement the interface but whose class lacks the annotation are
                // never indexed.
                Annotation annotation = component.getClass().getAnnotation(annotationClass);
                if (annotation == null) {
                    continue;
                }
                // ALL is never a key itself: an annotation with supportEntrance {ALL} files the
                // bean under every other entrance, so one bean can land in several buckets.
                for (EntranceType entranceType : EntranceType.values()) {
                    if (entranceType != EntranceType.ALL && MtopApiAnnotationUtil.isSupport(entranceType, annotation)) {
                        String key = key(entranceType.getType(), annotationClass);
                        List<Object> list = components.get(key);
                        if (list == null) {
                            list = new ArrayList<Object>();
                            components.put(key, list);
                        }
                        list.add(component);
                    }
                }
            }
        }
        for (List<Object> list : components.values()) {
            // Sorting once at startup keeps lookups cheap; OrderComparator reads Ordered and puts
            // the rest last, and the stable sort keeps their order from getBeansOfType.
            Collections.sort(list, OrderComparator.INSTANCE);
        }
    }

    @Override
    public <T> T getBizComponent(String bizType, Class<? extends Annotation> annotation, Class<T> componentClass) {
        List<T> list = getBizComponentList(bizType, annotation, componentClass);
        // An empty list gives null; otherwise a matching extension component, if there is one,
        // wins because those are listed first.
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public <T> List<T> getBizComponentList(String bizType, Class<? extends Annotation> annotation, Class<T> componentClass) {
        List<T> result = new ArrayList<T>();
        // If toEnum yields null, isSupport rejects every extension component, while the index
        // lookup below still uses the raw bizType.
        EntranceType entranceType = EntranceType.toEnum(bizType);
        for (ApiRequestComponent component : ComponentExtensionService.getInstance().getApiRequestComponents()) {
            if (componentClass.isInstance(component)
                    && MtopApiAnnotationUtil.isSupport(entranceType, component.getClass().getAnnotation(annotation))) {
                result.add(componentClass.cast(component));
            }
        }
        List<Object> list = components.get(key(bizType, annotation));
        if (list != null) {
            for (Object component : list) {
                // A bucket holds beans fetched by the interface mapped to the annotation, which
                // need not be componentClass, so the type is checked again.
                if (componentClass.isInstance(component)) {
                    result.add(componentClass.cast(component));
                }
            }
        }
        return result;
    }

    /**
     * afterPropertiesSet iterates this map, so it has to be set before that runs.
     */
    public void setBizTypeAndComponent(Map<Class<? extends Annotation>, Class> map) {
        this.bizTypeAndComponent = map;
    }

    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    private static String key(String entrance, Class<? extends Annotation> annotation) {
        // For example, entrance T and annotation a.b.X give the key T#a.b.X; lookups match only
        // when bizType equals the getType() string used at indexing.
        return entrance + "#" + annotation.getName();
    }
}

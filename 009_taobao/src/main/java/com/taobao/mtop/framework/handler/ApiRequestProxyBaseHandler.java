/*
 * Shared base for chain handlers that delegate to components: the subclass's generic type argument
 * fixes the component class, an injected factory resolves components for an entrance by that class
 * and the configured annotation, and doNext turns a component result into advancing or jumping.
 * The factory setter has to be called before invoke, since every lookup dereferences
 * apiRequestComponentFactory directly.
 */
package com.taobao.mtop.framework.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.framework.chain.ApiRequestChainContext;
import com.taobao.mtop.framework.chain.ApiRequestHandler;
import com.taobao.mtop.framework.support.ApiRequestComponentFactory;
import com.taobao.mtop.framework.support.MtopApiRequestUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.util.List;

/**
 * 代理链处理基类
 *
 */
public abstract class ApiRequestProxyBaseHandler<T> implements ApiRequestHandler, ApiRequestProxyComponent {

    /** handler名称 **/
    protected String handlerName;
    /** biz annotation type**/
    protected Class<? extends Annotation> bizTypeAnnotation;
    /**  代理链component工厂 **/
    protected ApiRequestComponentFactory apiRequestComponentFactory;

    protected static MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    /** component类型，取自子类的泛型参数 **/
    private final Class<T> componentClass;

    @SuppressWarnings("unchecked")
    public ApiRequestProxyBaseHandler(){
        // Reads T from the direct superclass declaration, e.g. ApiRequestBizHandler extends
        // ApiRequestProxyBaseHandler<ApiReqBizComponent> gives ApiReqBizComponent; a subclass must
        // name a concrete type argument directly, or the ParameterizedType cast fails.
        componentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    @Override
    public String getHandlerName() {
        return handlerName;
    }

    @Override
    public Class<? extends Annotation> getBizTypeAnnotation() {
        return bizTypeAnnotation;
    }
    /**
     * 根据outapi名从代理链组件工厂中获取指定的component
     *
     */
    protected T getBizComponent(String outApi){
        // Subclasses pass the request's entrance as outApi; componentClass narrows the result to
        // T.
        return apiRequestComponentFactory.getBizComponent(outApi, bizTypeAnnotation, componentClass);
    }

    /**
     * 根据outapi名从代理链组件工厂中获取指定的componentList
     *
     */
    protected List<T> getBizComponentList(String outApi){
        return apiRequestComponentFactory.getBizComponentList(outApi, bizTypeAnnotation, componentClass);
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public void setBizTypeAnnotation(Class<? extends Annotation> bizTypeAnnotation) {
        this.bizTypeAnnotation = bizTypeAnnotation;
    }

    public void setApiRequestComponentFactory(ApiRequestComponentFactory apiRequestComponentFactory) {
        this.apiRequestComponentFactory = apiRequestComponentFactory;
    }

    @Override
    public ApiRequestComponentFactory getApiRequestComponentFactory() {
        return apiRequestComponentFactory;
    }

    /**
     * 获取调用信息
     *
     */
    protected ApiContext getApiContext(ApiRequestChainContext reqContext){
        return MtopApiRequestUtil.getApiContext(reqContext);
    }

    /**
     * 按组件返回的结果继续：NEXT_HANDLER进入下一级，其他结果跳转到同名的handler
     */
    protected void doNext(ApiRequestChainContext reqContext, ApiRequestHandlerResult result) {
        // Null counts as continue, so handlers whose component is missing or returns nothing fall
        // through to the next handler.
        if (result == null || result == ApiRequestHandlerResult.NEXT_HANDLER) {
            reqContext.invokeNext();
        } else {
            // Any other result jumps by name, e.g. VIEW_HANDLER goes to the handler named
            // viewHandler.
            reqContext.jumpToHandlerInCurrentRequestChain(result.getHandlerName());
        }
    }

    /**
     * 转string
     *
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "[handlerName=" + handlerName + ", bizTypeAnnotation="
                + (bizTypeAnnotation == null ? null : bizTypeAnnotation.getSimpleName()) + "]";
    }

}

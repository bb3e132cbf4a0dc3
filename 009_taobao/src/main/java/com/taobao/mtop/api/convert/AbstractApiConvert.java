package com.taobao.mtop.api.convert;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.view.AbstractApiView;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

/**
 * 占位类，真实实现由 Pandora Container 提供，直接加载时所有方法均抛出异常
 */
public abstract class AbstractApiConvert implements ApiConvert {

    /**
     * The protected fields are declared for subclasses but never assigned in this class, so they
     * keep their null defaults.
     */
    protected AbstractApiView apiView;

    /**
     * Raw Class array; it stays null because its accessors throw instead of storing or returning
     * it.
     */
    protected Class[] methodTypeClasses;

    /**
     * Subclass constructors must call this one, directly or implicitly, so no concrete converter
     * can be instantiated while this class is loaded directly.
     */
    public AbstractApiConvert() {
        // The message embeds the loader that defined this class; the bootstrap loader shows as
        // "null".
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning apiComponent, so the field is never read through this getter.
     */
    @Override
    public ApiComponent getApiComponent() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws before apiComponent could be assigned; a null argument behaves the same as any other.
     */
    @Override
    public void setApiComponent(ApiComponent apiComponent) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Does not return an empty array or the null field; every call throws.
     */
    @Override
    public Class[] getMethodTypeClasses() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setMethodTypeClasses(Class[] methodTypeClasses) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    /**
     * These five identifiers default to null; none of the setters below assigns them.
     */
    protected String methodName;
    protected String apiName;
    protected String apiVersion;
    protected String hsfInterfaceName;
    protected String hsfInterfaceVersion;


    /**
     * methodTypes and originalMethodTypes are separate fields; neither is filled in this class.
     */
    protected String[] methodTypes;

    protected String[] originalMethodTypes;

    protected ApiComponent apiComponent;

    @Override
    public String getMethodName() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setters ignore their arguments, so null or empty names end the same way.
     */
    @Override
    public void setMethodName(String methodName) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getApiName() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setApiName(String apiName) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getApiVersion() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setApiVersion(String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getHsfInterfaceName() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setHsfInterfaceName(String hsfInterfaceName) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public String getHsfInterfaceVersion() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setHsfInterfaceVersion(String hsfInterfaceVersion) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws rather than returning the array, so no caller can change it through a returned
     * reference.
     */
    @Override
    public String[] getMethodTypes() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The given array is never kept; later changes to it by the caller have no effect here.
     */
    @Override
    public void setMethodTypes(String[] methodTypes) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * @param request mtop 请求
     * @return 参数类型数组
     */
    @Override
    public String[] convertTypes(MessageRequest request) {
        // Every request, including null, ends in the exception; the request is never inspected and
        // no type array is built.
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * apiView is never returned or set through these accessors, so the field stays null.
     */
    @Override
    public AbstractApiView getApiView() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void setApiView(AbstractApiView apiView) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There is no fallback to methodTypes; the original-types getter throws like every other
     * member.
     */
    @Override
    public String[] getOriginalMethodTypes() {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The setter discards its argument, so the field keeps its null default.
     */
    @Override
    public void setOriginalMethodTypes(String[] originalMethodTypes) {
        throw new RuntimeException("com.taobao.mtop.api.convert.AbstractApiConvert was loaded by " + AbstractApiConvert.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

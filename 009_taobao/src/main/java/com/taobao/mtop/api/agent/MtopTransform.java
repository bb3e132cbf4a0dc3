/*
 * Converts a gateway MessageRequest into the arguments and argument type signatures of a backend
 * method call, and wraps that call's return value or thrown error into a MessageResponse. Each
 * transform method reads the request from args[0] and resolves its ApiConvert through the manager
 * field, trying the exact version first and then version "*". setApiConvertManager must run before
 * any transform, and MtopTransformManagerImpl calls it when it creates an instance. The getter and
 * the service name and version accessors throw a RuntimeException that names the class loader.
 */
package com.taobao.mtop.api.agent;

import com.taobao.hsf.ServiceInvokeTransform;
import com.taobao.mtop.api.convert.ApiConvert;
import com.taobao.mtop.api.convert.ApiConvertManager;
import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.commons.biz.constant.SysError;

import java.util.Collections;

/**
 * 一个后端服务（接口:版本）的转换：请求消息转成后端方法的入参，后端的返回值转成响应消息.
 */
public class MtopTransform  extends ServiceInvokeTransform {

    /**
     * Read only by getApiConvert, since the public getter throws.
     */
    private ApiConvertManager apiConvertManager;

    public MtopTransform(){
        super();
    }

    public ApiConvertManager getApiConvertManager() {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiConvertManager(ApiConvertManager apiConvertManager) {
        this.apiConvertManager = apiConvertManager;
    }

    /**
     * This and the next three name and version accessors always throw the loader RuntimeException,
     * and no code in this class calls them.
     */
    public void setServiceInterfaceName(String serviceInterfaceName) {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setServiceVersion(String serviceVersion) {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String serviceInterfaceName() {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String serviceVersion() {
        throw new RuntimeException(MtopTransform.class.getName()+" was loaded by "+MtopTransform.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * args[0] must be the MessageRequest; otherwise the cast throws ClassCastException, and an
     * empty array throws ArrayIndexOutOfBoundsException. methodName and methodArgSigs are unused
     * here.
     */
    public Object[] transformRequest(String methodName, Object[] args, String[] methodArgSigs) throws Exception {
        MessageRequest messageRequest = (MessageRequest) args[0];
        ApiConvert apiConvert = getApiConvert(messageRequest);
        return apiConvert.convert(messageRequest, apiConvert.getApiComponent());
    }

    /**
     * Resolves the same ApiConvert as transformRequest, so the types come from the same convert
     * that builds the arguments.
     */
    public String[] transformRequestTypes(String methodName, Object[] args, String[] methodArgSigs)
            throws Exception {
        MessageRequest messageRequest = (MessageRequest) args[0];
        return getApiConvert(messageRequest).convertTypes(messageRequest);
    }

    public Object transformResponse(String methodName, Object[] args, String[] methodArgSigs, Object response) throws Exception {
        // 后端的返回值即data；后端抛出的异常为服务内部故障
        MessageRequest messageRequest = (MessageRequest) args[0];
        ApiConvert apiConvert = getApiConvert(messageRequest);
        ServerApiResponse serverApiResponse = new ServerApiResponse();
        serverApiResponse.setApi(messageRequest.getApi());
        serverApiResponse.setV(messageRequest.getV());
        serverApiResponse.setAppConf(messageRequest.getAppConf());
        // A Throwable yields only the inner-fault ret and no data. Any other value, null included,
        // counts as success and becomes data.
        if (response instanceof Throwable) {
            serverApiResponse.setRet(Collections.singletonList(SysError.FAIL_SYS_SERVICE_INNER_FAULT.getErrorRet()));
        } else {
            serverApiResponse.setRet(Collections.singletonList(SysError.SUCCESS.getErrorRet()));
            serverApiResponse.setData(response);
        }
        MessageResponse messageResponse = new MessageResponse();
        messageResponse.setApi(messageRequest.getApi());
        messageResponse.setV(messageRequest.getV());
        // Both responses share one immutable singleton ret list.
        messageResponse.setRet(serverApiResponse.getRet());
        // The view serializes the whole ServerApiResponse in the request's serialize type, with
        // null as the third argument.
        messageResponse.setJson(apiConvert.getApiView().doView(messageRequest.getSerializeType(), serverApiResponse, null));
        return messageResponse;
    }


    /**
     * Example: for api "a.b" and v "2.0" with only "*" registered, the lookup resolves to the "*"
     * convert; with neither registered, the IllegalStateException names api and v. Before
     * setApiConvertManager is called the field is null, and the lookup throws
     * NullPointerException.
     */
    private ApiConvert getApiConvert(MessageRequest messageRequest) {
        ApiConvert apiConvert = apiConvertManager.getApiConvert(messageRequest.getApi(), messageRequest.getV());
        if (apiConvert == null) {
            // the API3, S2S, H5Update and CDN cache dispatch falls back to the API of version "*"
            apiConvert = apiConvertManager.getApiConvert(messageRequest.getApi(), "*");
        }
        if (apiConvert == null) {
            throw new IllegalStateException("no api convert for api:" + messageRequest.getApi() + ", v:"
                    + messageRequest.getV());
        }
        return apiConvert;
    }
}

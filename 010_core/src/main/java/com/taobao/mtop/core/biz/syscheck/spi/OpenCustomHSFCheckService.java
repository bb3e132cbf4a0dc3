package com.taobao.mtop.core.biz.syscheck.spi;

import com.taobao.hsf.app.api.util.HSFApiConsumerBean;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.wireless.mtop.open.Result;
import com.taobao.wireless.mtop.open.domain.RequestEntity;

/**
 * A check of an open business made by that business's own RPC service (SPI type CUSTOM_HSF): the
 * service of the SPI interface, version "1.0.0.{openBiz}", gets the request's open business, API
 * and app keys; the request passes when the service answers a successful Result. A failed answer,
 * no answer or a failed call stops the request with the check's error.
 */
public abstract class OpenCustomHSFCheckService<T> implements SysChecker {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();

    private final String openBiz;

    private final T spi;

    @SuppressWarnings("unchecked")
    protected OpenCustomHSFCheckService(String openBiz, Class<T> spiInterface) throws Exception {
        this.openBiz = openBiz;
        HSFApiConsumerBean consumerBean = new HSFApiConsumerBean();
        consumerBean.setInterfaceName(spiInterface.getName());
        consumerBean.setVersion("1.0.0." + openBiz);
        consumerBean.init();
        this.spi = (T) consumerBean.getObject();
    }

    protected abstract Result check(T spi, RequestEntity requestEntity);

    protected abstract SysError getCheckFailedError();

    @Override
    public boolean doSysCheck(ApiContext context) {
        ApiRequest request = context.getRequest();
        RequestEntity requestEntity = new RequestEntity();
        requestEntity.setOpenBiz(openBiz);
        requestEntity.setOpenBizData(request.getOpenBizData());
        requestEntity.setApi(request.getApi());
        requestEntity.setV(request.getV());
        requestEntity.setAppKey(request.getAppKey());
        requestEntity.setMiniAppKey(request.getMiniAppKey());
        requestEntity.setReqAppKey(request.getReqAppKey());
        try {
            Result result = check(spi, requestEntity);
            if (result != null && result.isSuccess()) {
                return true;
            }
            LOGGER.error("[OpenCustomHSFCheckService] check failed, openBiz:" + openBiz + ", msg:"
                         + (result == null ? null : result.getErrorMsg()) + ", request:" + request.summary());
        } catch (Throwable t) {
            LOGGER.error("[OpenCustomHSFCheckService] check call failed, openBiz:" + openBiz + ", request:"
                         + request.summary(), t);
        }
        context.getInvokeResult().setRet(getCheckFailedError().getErrorRet());
        return false;
    }
}

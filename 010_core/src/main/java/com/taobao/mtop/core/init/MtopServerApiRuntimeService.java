/*
 * Adds and removes API handlers at runtime. Registration turns an ApiComponent into an
 * ApiController through the factory and adds it to the dispatch table. Deregistration removes a
 * handler by name and version. Both paths then call an empty protected hook that subclasses can
 * override, and finally log the change.
 */
package com.taobao.mtop.core.init;

import com.taobao.mtop.apilifecycle.init.ApiComponentRuntimeService;
import com.taobao.mtop.apilifecycle.metaq.api.util.ApiPublishUtils;
import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.dispatch.ApiControllerDispatch;

public class MtopServerApiRuntimeService implements ApiComponentRuntimeService{
	/**
	 * The data-sync logger is static, so every instance writes to the same logger.
	 */
	private static final MtopLogger logger = MtopLoggerFactory.getApiDataSyncLogger();

	@Override
	public boolean registerApiComponent(ApiComponent apiComponent) {
		ApiController apiController = ApiControllerFactory.getInstance().getApiController(apiComponent);
		ApiControllerDispatch.registerApiController(apiController);
		// The hook runs after dispatch registration, so an override sees the controller already
		// registered.
		afterRegisterComponent(apiComponent, apiController);
		logger.info("register HsfApiController [%s] succeed.", apiController.getApiV());
		// There is no false path here: true is returned whenever the calls above complete without
		// throwing.
		return true;
	}

	protected void afterRegisterComponent(ApiComponent apiComponent, ApiController apiController) {}

	@Override
	public boolean deregisterApiComponent(String apiName, String apiVersion) {
		// A blank name or version returns false without touching dispatch, the hook or the log.
		// For example, ("getItem", "") yields false.
		if (!StringUtil.isBlank(apiName) && !StringUtil.isBlank(apiVersion)) {
			ApiControllerDispatch.deRegisterApiController(apiName, apiVersion);
			afterDeregisterApiComponent(apiName, apiVersion);
			logger.info("deregister HsfApiController [%s] succeed.",ApiPublishUtils.getApiFullName(apiName, apiVersion));
			return true;
		}
		return false;
	}

	/**
	 * This hook is reached only after dispatch has removed the controller.
	 */
	protected void afterDeregisterApiComponent(String apiName, String apiVersion) {}

}

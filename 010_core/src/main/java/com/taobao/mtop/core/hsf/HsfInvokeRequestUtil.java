/*
 * Prepares an HSF call from an ApiContext. initHsfInvokeContextParams hands the context to
 * EagleEyeContextSecurityService and sets the HSF provider user id from UserIdUtil.
 * buildHsfInvokeRequest packs the request into a MessageRequest, reads the HSF metadata from the
 * controller and lets the MtopTransform for that interface and version derive the HSF parameters.
 * On any failure it writes an error ret into the invoke result and returns null, so callers must
 * check for null.
 */
package com.taobao.mtop.core.hsf;

import com.taobao.hsf.util.RequestCtxUtil;
import com.taobao.mtop.api.agent.MtopTransform;
import com.taobao.mtop.api.agent.MtopTransformManagerImpl;
import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.msgpack.MessageRequestPack;
import com.taobao.mtop.core.biz.security.EagleEyeContextSecurityService;
import com.taobao.mtop.core.biz.util.UserIdUtil;

public class HsfInvokeRequestUtil {

	private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
	
	public static void initHsfInvokeContextParams(ApiContext apiContext) {
		EagleEyeContextSecurityService.putSecurityContext(apiContext);
		RequestCtxUtil.setUserIdAtProvider(UserIdUtil.getUserId(apiContext));
	}
	
	public static HsfInvokeRequest buildHsfInvokeRequest(ApiContext apiContext){
		try {

			MessageRequest messageRequest = MessageRequestPack.doPack(apiContext);
			// The cast expects an HSFApiController; any other controller type throws
			// ClassCastException, which the catch below turns into a service-fault ret.
			HSFApiController hsfApiController = (HSFApiController) apiContext.getController();

			String hsfInterface = hsfApiController.getHsfInterface();
			String hsfMethod = hsfApiController.getHsfMethod();
			String hsfVersion = hsfApiController.getHsfCurrentVersion();
			int hsfTimeOut = apiContext.getController().getServletTimeOut();
			
			// Blank metadata is reported as FAIL_SYS_INTERNAL_FAULT, unlike exceptions thrown in
			// this block, which give FAIL_SYS_SERVICE_FAULT.
			if (StringUtil.isBlank(hsfInterface) || StringUtil.isBlank(hsfMethod)||StringUtil.isBlank(hsfVersion)) {
				LOGGER.error(
						"apiv:[%s] transformRequest params failed," +
								"hsf meta data is empty,hsfName:[%s],hsfMethod:[%s],hsfVersion:[%s]",
						new Object[] {apiContext.getController().getApiV(),hsfInterface,hsfMethod,hsfVersion});
				apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_INTERNAL_FAULT.getErrorRet());
				return null;
			}

			// The MTOP side always has exactly one argument, the packed MessageRequest, typed by
			// its class name.
			Object[] mtopParams = new Object[] {messageRequest };
			String[] mtopParamTypes = new String[] {MessageRequest.class.getName() };
			MtopTransform mtopTransform = MtopTransformManagerImpl.getInstance().getTransform(hsfInterface, hsfVersion);
			Object[] hsfParams = mtopTransform.transformRequest(null, mtopParams, mtopParamTypes);
			String[] hsfParamTypes = mtopTransform.transformRequestTypes(null, mtopParams, mtopParamTypes);
			
			return new HsfInvokeRequest(hsfInterface, hsfVersion, hsfMethod)
					.setHsfTimeout(hsfTimeOut)
					.setHsfReqParams(hsfParams)
					.setHsfReqParamTypes(hsfParamTypes)
					.setMtopReqParams(mtopParams)
					.setMtopReqParamTypes(mtopParamTypes);
			
		} catch (Exception e) {
			LOGGER.error(e,"apiv:[%s] transformRequest params failed",new Object[] {apiContext.getController().getApiV()});
			apiContext.getInvokeResult().setRet(SysError.FAIL_SYS_SERVICE_FAULT.getErrorRet());
		}

		return null;
	}
}

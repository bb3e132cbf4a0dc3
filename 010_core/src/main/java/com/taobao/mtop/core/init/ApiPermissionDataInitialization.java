/*
 * Builds the ACL permission-check data service for internal APIs. It reads the deployed project's
 * name and passes it to the builder, then wires in the permission logger and the component reader
 * taken from the adapter before completing. The class is a static utility, and in the shown code
 * it is called from the post-sync hook.
 */
package com.taobao.mtop.core.init;

import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.Assert;
import com.taobao.mtop.commons.utils.SystemUtil;
import com.taobao.mtop.core.biz.permission.MtopApiPermissionDataServiceBuilder;

/**
 * mtop内部api权限信息初始化对象
 * 
 */
public final class ApiPermissionDataInitialization {
	/**
	 * The private constructor prevents instances, so the static method is the only entry point.
	 */
	private ApiPermissionDataInitialization() {}
	
	/**
	 * 初始化输入数据到mtop acl权限校验服务
	 * @param apiComponentRecoveryReader
	 */
	public static void initYogurtMtopApiPermission(ApiComponentReaderAdapter apiComponentRecoveryReader){
		// The project name comes from the deploy info, and the assertion checks it before any
		// builder is created. Its message names the JVM setting project.name that supplies the
		// value.
		String projectName = SystemUtil.getDeployProjectInfo().getProjectName();
		Assert.assertNotNull(projectName, "projectName must not be null, please set jvm env [project.name]");
		//API-Permission Check Component init
		MtopApiPermissionDataServiceBuilder.build(projectName)
		.setLogger(MtopLoggerFactory.getApiPermissionLogger())
		.setApiComponentRecoveryReaderImpl(apiComponentRecoveryReader.getApiComponentReader())
		.complete();
	}
}

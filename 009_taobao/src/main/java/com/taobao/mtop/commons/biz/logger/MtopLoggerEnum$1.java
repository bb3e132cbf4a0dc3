package com.taobao.mtop.commons.biz.logger;

import com.taobao.mtop.commons.biz.utils.TCCLoaderSetUtils;

// Stub named after the binary name of the anonymous class in MtopLoggerEnum
final class MtopLoggerEnum$1 extends TCCLoaderSetUtils.TCCLoaderTemplateWithoutResult
{

	/**
	 * Overrides the template's hook only to throw, so running this template always fails with the
	 * class-loader message.
	 */
	@Override
	public void doProcess()
	{
		throw new RuntimeException(MtopLoggerEnum$1.class.getName() + " was loaded by "
				+ MtopLoggerEnum$1.class.getClassLoader()
				+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}

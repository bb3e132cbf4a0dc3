/*
 * Defines the thread-local type that backs MtopContext's per-thread request slot, overriding only
 * the hook a new thread uses to inherit its parent's value.
 */
package com.taobao.mtop.api.agent;

import com.alibaba.ttl.TransmittableThreadLocal;
import com.taobao.mtop.api.domain.MessageRequest;

final class MessageRequestThreadLocal extends TransmittableThreadLocal<MessageRequest>{

	/**
	 * Runs while a new Thread is constructed by a parent holding a value, so that thread creation
	 * fails with this exception.
	 */
	@Override
	protected MessageRequest childValue(MessageRequest parentValue) {
		throw new RuntimeException("com.taobao.mtop.api.agent.MtopContext$1 was loaded by " + MessageRequestThreadLocal.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}

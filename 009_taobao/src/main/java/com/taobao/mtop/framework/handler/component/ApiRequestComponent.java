package com.taobao.mtop.framework.handler.component;

/**
 * mtop扩展接口，用于拓展自动运行逻辑
 *
 */
public interface ApiRequestComponent {
}

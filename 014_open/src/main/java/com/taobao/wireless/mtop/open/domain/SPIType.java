package com.taobao.wireless.mtop.open.domain;

/**
 * 无线网关SPI模式，
 *
 * CUSTOM_HSF 表示自定义的hsf spi调用，
 *
 * MTOP 表示留空给mtop自己实现
 *
 * NONE 不需要认证
 *
 */
public enum SPIType {

    /**
     * NONE means no authentication is needed; BAICHUAN has no note above.
     */
    CUSTOM_HSF, MTOP, BAICHUAN, NONE

}

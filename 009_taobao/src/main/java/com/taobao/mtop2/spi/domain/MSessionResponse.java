package com.taobao.mtop2.spi.domain;

/**
 * SPI调用结果
 */
public interface MSessionResponse {
}

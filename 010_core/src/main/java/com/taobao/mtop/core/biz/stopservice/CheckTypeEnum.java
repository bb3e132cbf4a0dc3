/*
 * Selects which request field CommonSysChecker reads to match its values.
 */
package com.taobao.mtop.core.biz.stopservice;

/** 
 * 基础常用挡板定义 
 */
public enum CheckTypeEnum {

	TTID, IP, APPKEY;
}

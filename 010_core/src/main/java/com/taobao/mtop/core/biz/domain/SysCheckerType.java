/*
 * Lists two system checker kinds; CHECKER_PERM marks the permission check.
 */
package com.taobao.mtop.core.biz.domain;

public enum SysCheckerType {
	CHECKER_PERM, //权限校验
	CHECKER_AUTH;
	
}

/*
 * Subtype of BaseFlowControlBean that adds no fields or behavior.
 */
package com.taobao.mtee.bean;

public class ActivityFlowControlBean extends BaseFlowControlBean{
	
	
}

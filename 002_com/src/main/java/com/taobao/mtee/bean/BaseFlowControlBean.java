/*
 * Holds an integer percent and an RmbResult on top of BaseBO, with plain getters and setters;
 * percent defaults to 0.
 */
package com.taobao.mtee.bean;

import com.taobao.mtee.rmb.BaseBO;
import com.taobao.mtee.rmb.RmbResult;

public class  BaseFlowControlBean extends BaseBO {
	
	private int percent;
	
	private RmbResult rmbResult;

	public RmbResult getRmbResult() {
		return rmbResult;
	}

	public void setRmbResult(RmbResult rmbResult) {
		this.rmbResult = rmbResult;
	}

	public int getPercent() {
		return percent;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}
	 	
}

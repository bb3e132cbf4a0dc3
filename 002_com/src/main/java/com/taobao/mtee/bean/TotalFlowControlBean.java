/*
 * Flow control bean that adds a string flowControlOpen. The one-argument constructor or the setter
 * sets it, and the no-argument constructor leaves it null.
 */
package com.taobao.mtee.bean;

public class TotalFlowControlBean extends BaseFlowControlBean{

	private String flowControlOpen;

	public String getFlowControlOpen() {
		return flowControlOpen;
	}

	public void setFlowControlOpen(String flowControlOpen) {
		this.flowControlOpen = flowControlOpen;
	}
   
	public TotalFlowControlBean() {
		super();
	}

	public TotalFlowControlBean(String flowControlOpen) {
		super();
		this.flowControlOpen = flowControlOpen;
	}
	 
	 
	
}

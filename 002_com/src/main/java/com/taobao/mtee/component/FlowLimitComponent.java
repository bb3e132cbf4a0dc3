/*
 * Random rate limiter that draws like FlowComponent. A call outside the percent also stores
 * "riskValidateResultFromMtee" in the response: true when block is false, false when block is
 * true. The configuration keys are "index", "percent" and "block". On error it falls back to index
 * 2, percent 0 and block false, so every call then fails the draw and is marked true.
 */
package com.taobao.mtee.component;

import java.util.Map;
import java.util.Random;

public class FlowLimitComponent extends BaseComponent {

	private static Random random = new Random();

	/**
	 * 流量
	 */
	private int percent;

	/**
	 * 超过流量时的行为（流过或阻断）
	 */
	private boolean block;

	public FlowLimitComponent(int index) {
		super(index);
	}

	public FlowLimitComponent() {
	}

	public static FlowLimitComponent getDefaultFlowFilter() {
		return new FlowLimitComponent(2).setPercentAndBlock(0, false);
    }

	public int getPercent() {
		return percent;
	}

	public boolean getBlock() {
		return block;
	}

	public FlowLimitComponent setPercentAndBlock(int percent, boolean block) {
		this.percent = percent;
		this.block = block;
		return this;
	}

	@Override
	public String getName() {
		return "flowLimit";
	}

	@Override
	public void initAndRefresh(Object param) {
		try {
			Map<String, Object> map = (Map<String, Object>) param;
			setIndex(Integer.parseInt(String.valueOf(map.get(INDEX))));
			// Boolean.parseBoolean yields true only for "true" in any letter case, so a missing
			// block key reads as false.
			setPercentAndBlock(Integer.parseInt(String.valueOf(map.get("percent"))),
					Boolean.parseBoolean(String.valueOf(map.get("block"))));
		} catch (Exception e) {
			// 设置默认值
			setPercentAndBlock(0, false);
			setIndex(2);
			expHandler.takeExp("FlowLimitComponent.initAndRefresh",
					"error occurs when init FlowLimitComponent with param : " + param, e);
		}
	}

	@Override
	public boolean execute(Map<String, Object> params, Map<String, Object> ctx, Map<String, Object> responseContext) {
		// For example, percent 20 with block true: draws 21 to 100, about 80% of calls, return
		// false and store false.
		int now = random.nextInt(100) + 1;
		if (now <= percent) {
			return true;
		}
		responseContext.put("riskValidateResultFromMtee", !getBlock());
		return false;
	}

	@Override
	public String toString() {
		return "[FlowLimitComponent]index=" + getIndex() + " ,name=" + getName() + " ,percent=" + percent + " ,block=" + block;
	}

}

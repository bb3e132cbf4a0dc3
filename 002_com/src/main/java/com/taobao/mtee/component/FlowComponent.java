/*
 * Random sampling gate: each execute draws a number from 1 to 100 and passes the request when the
 * draw is at most the configured percent. Configuration arrives as a map with "index" and
 * "percent" keys. A missing or unparsable value falls back to percent 0 and index -999, which
 * blocks every request. The Random is static, so all instances share it.
 */
package com.taobao.mtee.component;

import java.util.Map;
import java.util.Random;

public class FlowComponent extends BaseComponent {

	private static Random random = new Random();

	/**
	 * 流量
	 */
	private int percent;

	public FlowComponent(int index) {
		super(index);
	}

	public FlowComponent() {
	}

	/**
	 * Fallback gate with index -999 and percent 0, so its execute always returns false.
	 */
	public static FlowComponent getDefaultFlowFilter() {
		return new FlowComponent(-999).setPercent(0);
    }

	public static void main(String[] args) {
		long start = System.currentTimeMillis();
		int less = 0;
		int more = 0;
		int zero = 0;
		int hun = 0;
		for (int i = 0; i < 100000; i++) {
			int number = random.nextInt(100) + 1;
			if (number < 50 && number > 0) {
				less++;
			} else if (number >= 50) {
				more++;
			} else {
				zero++;
			}
			if (number == 100) {
				hun++;
			}
		}
		long end = System.currentTimeMillis();
		System.out.println("less:" + less);
		System.out.println("more:" + more);
		System.out.println("zero:" + zero);
		System.out.println("hun:" + hun);
		System.out.println("cost:" + (end - start));
		System.out.println(Integer.parseInt("null"));

	}

	public int getPercent() {
		return percent;
	}

	public FlowComponent setPercent(int percent) {
		this.percent = percent;
		return this;
	}

	@Override
	public String getName() {
		return "flow";
	}

	@Override
	public void initAndRefresh(Object param) {
		try {
			Map<String, Object> map = (Map<String, Object>) param;
			// A missing key becomes the string "null", which parseInt rejects; control then goes
			// to the catch, which resets both index and percent.
			setIndex(Integer.parseInt(String.valueOf(map.get(INDEX))));
			setPercent(Integer.parseInt(String.valueOf(map.get("percent"))));
		} catch (Exception e) {
			// 设置默认值
			setPercent(0);
			setIndex(-999);
			expHandler.takeExp("FlowComponent.initAndRefresh", "error occurs when init flowComponent with param : " + param, e);
		}
	}

	@Override
	public boolean execute(Map<String, Object> params, Map<String, Object> ctx, Map<String, Object> responseContext) {
		// For example, percent 30 passes draws 1 to 30, about 30% of calls. A percent of 100 or
		// more passes every call, and 0 or less passes none.
		int now = random.nextInt(100) + 1;
		if (now <= percent) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		return "[FlowComponent]index=" + getIndex() + " ,name=" + getName() + " ,percent=" + percent;
	}

}

/*
 * Base of the funnel operators. createComponent builds one from a type name; the caller then sets
 * an ExpHandler, feeds configuration through initAndRefresh and runs execute for each request.
 * Each shown subclass reads its position from the "index" key of its configuration map. Each also
 * reports failures to the protected expHandler, so the handler must be set before any init or
 * execute error occurs.
 */
package com.taobao.mtee.component;

import com.taobao.mtee.exp.ExpHandler;

import java.util.Map;

public abstract class BaseComponent {

	public static final String INDEX = "index";

	/**
	 * 组件类型
	 */
	private static final String COMPONENT_FLOW = "flow";
	private static final String COMPONENT_MATCH = "match";
	private static final String COMPONENT_FLOWLIMIT = "flowLimit";
	private static final String COMPONENT_PARAM = "param";
	private static final String COMPONENT_MTEESERVICE = "mteeservice";
	private static final String COMPONENT_MULTIMATCH = "multiMatch";

	/**
	 * 异常处理
	 */
	protected ExpHandler expHandler;

	/**
	 * 组件所处位置
	 */
	private int index;

	public BaseComponent(int index) {
		super();
		this.index = index;
	}

	/**
	 * createComponent uses this constructor, so the index is 0 until configuration sets it.
	 */
	public BaseComponent() {
		this.index = 0;
	}

	/**
	 * 创建漏斗算子
	 */
	public static BaseComponent createComponent(String name) {
		// An unknown or null name falls through every branch and yields null, so callers must
		// check the result.
		BaseComponent component = null;
		if (COMPONENT_FLOW.equals(name)) {
			component = new FlowComponent();
		} else if (COMPONENT_MATCH.equals(name)) {
			component = new MatchComponent();
		} else if (COMPONENT_FLOWLIMIT.equals(name)) {
			component = new FlowLimitComponent();
		} else if (COMPONENT_PARAM.equals(name)) {
			component = new ParamComponent();
		} else if (COMPONENT_MTEESERVICE.equals(name)) {
			component = new MTeeServiceComponent();
		} else if (COMPONENT_MULTIMATCH.equals(name)) {
			component = new MultiMatchComponent();
		}

		return component;
	}

	/**
	 * 组件名称
	 */
	public abstract String getName();

	/**
	 * 初始化及参数刷新入口
	 */
	public abstract void initAndRefresh(Object param);

	/**
	 * 公共规则执行入口
	 */
	public abstract boolean execute(Map<String, Object> request, Map<String, Object> ctx, Map<String, Object> responseContext);

	public void setExpHandler(ExpHandler expHandler) {
		this.expHandler = expHandler;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}

/*
 * Holds what one HSF call needs: the service name, version and method fixed at construction, a
 * timeout, and two sets of arguments. One set is the MTOP-side parameters with their type names
 * and the other is the HSF-side parameters derived from them. Each setter returns this, so a
 * request can be assembled in one chained expression.
 */
package com.taobao.mtop.core.hsf;

/**
 * Hsf调用请求数据
 *
 */
public class HsfInvokeRequest {

	private static final String HSF_INVOKER_URL_SEPARATOR = "/";
	
	private String hsfName;
	private String hsfVersion;
	private String hsfMethod;
	private int hsfTimeout;
	
	private Object[] mtopReqParams;
	private String[] mtopReqParamTypes;
	
	private Object[] hsfReqParams;
	private String[] hsfReqParamTypes;
	
	/**
	 * The timeout and the parameter arrays stay 0 and null until their setters run.
	 */
	public HsfInvokeRequest(String hsfName, String hsfVersion, String hsfMethod){
		this.hsfName = hsfName;
		this.hsfMethod = hsfMethod;
		this.hsfVersion = hsfVersion;
	}
	
	public String getHsfName() {
		return hsfName;
	}

	public String getHsfVersion() {
		return hsfVersion;
	}

	public String getHsfMethod() {
		return hsfMethod;
	}

	public Object[] getMtopReqParams() {
		return mtopReqParams;
	}

	public HsfInvokeRequest setMtopReqParams(Object[] mtopReqParams) {
		this.mtopReqParams = mtopReqParams;
		return this;
	}

	public String[] getMtopReqParamTypes() {
		return mtopReqParamTypes;
	}

	public HsfInvokeRequest setMtopReqParamTypes(String[] mtopReqParamTypes) {
		this.mtopReqParamTypes = mtopReqParamTypes;
		return this;
	}

	public Object[] getHsfReqParams() {
		return hsfReqParams;
	}

	public HsfInvokeRequest setHsfReqParams(Object[] hsfReqParams) {
		this.hsfReqParams = hsfReqParams;
		return this;
	}

	public String[] getHsfReqParamTypes() {
		return hsfReqParamTypes;
	}

	public HsfInvokeRequest setHsfReqParamTypes(String[] hsfReqParamTypes) {
		this.hsfReqParamTypes = hsfReqParamTypes;
		return this;
	}

	public int getHsfTimeout() {
		return hsfTimeout;
	}

	public HsfInvokeRequest setHsfTimeout(int hsfTimeout) {
		this.hsfTimeout = hsfTimeout;
		return this;
	}

	/**
	 * Joins name, version and method with "/"; for example "ItemService", "1.0.0" and "query" give
	 * "ItemService/1.0.0/query", and a null part appears as "null".
	 */
	public String getHsfInvokerURL(){
		return new StringBuilder(128).append(hsfName)
				.append(HSF_INVOKER_URL_SEPARATOR).append(hsfVersion)
				.append(HSF_INVOKER_URL_SEPARATOR).append(hsfMethod).toString();
	}

}

/*
 * Serializable bean that describes one rule for spotting an error in a response: a key path, an
 * operator and an expected value, plus where the value, error code and error message are read
 * from. Operator and source fields are plain strings that default to eq and body; nothing here
 * checks them against the constants, and the class does no matching itself. getErrorMsg only
 * renders the rule as readable text.
 */
package com.taobao.top.client.domain;

import java.io.Serializable;

public class ResponseErrorExpression implements Serializable {
	private static final long	serialVersionUID		= -2448893417204064789L;
	public final static String	OPERATOR_IN				= "in";
	public final static String	OPERATOR_EQ				= "eq";
	public final static String	OPERATOR_NOTIN			= "notIn";
	public final static String	OPERATOR_STARTWITH		= "startwith";
	public final static String	OPERATOR_NOT_STARTWITH	= "notStartwith";
	public final static String	OPERATOR_NOT_EQ			= "notEq";

	public final static String	ERROR_FROM_HEADER		= "header";
	public final static String	ERROR_FROM_BODY			= "body";
	public final static String ERROR_FROM_HTTP_STATUS		= "httpStatus";

	private String[]		errorKeys;
	private String				errorValue;
	/**
	 * Same text as OPERATOR_EQ, but written as a literal, so changing that constant would not
	 * change this default.
	 */
	private String				operator				= "eq";
	private String				errorValueFrom			= ERROR_FROM_BODY;
	private String				errorCodeFrom			= ERROR_FROM_BODY;
	private String             errorMsgFrom            = ERROR_FROM_BODY;

	/**
	 * Key paths for the error code and message, kept apart from errorKeys; getErrorMsg ignores
	 * them.
	 */
	private String[]    errorCodeKeys;
	private String[]     errorMsgKeys;

	public String[] getErrorKeys() {
		return errorKeys;
	}


	public void setErrorKeys(String[] errorKeys) {
		this.errorKeys = errorKeys;
	}


	public String getErrorValue() {
		return errorValue;
	}


	public void setErrorValue(String errorValue) {
		this.errorValue = errorValue;
	}


	public String getOperator() {
		return operator;
	}


	public void setOperator(String operator) {
		this.operator = operator;
	}


	public String getErrorValueFrom() {
		return errorValueFrom;
	}


	public void setErrorValueFrom(String errorValueFrom) {
		this.errorValueFrom = errorValueFrom;
	}


	public String[] getErrorCodeKeys() {
		return errorCodeKeys;
	}


	public void setErrorCodeKeys(String[] errorCodeKeys) {
		this.errorCodeKeys = errorCodeKeys;
	}


	public String[] getErrorMsgKeys() {
		return errorMsgKeys;
	}


	public void setErrorMsgKeys(String[] errorMsgKeys) {
		this.errorMsgKeys = errorMsgKeys;
	}


	public String getErrorCodeFrom() {
		return errorCodeFrom;
	}


	public void setErrorCodeFrom(String errorCodeFrom) {
		this.errorCodeFrom = errorCodeFrom;
	}


	public String getErrorMsgFrom() {
		return errorMsgFrom;
	}


	public void setErrorMsgFrom(String errorMsgFrom) {
		this.errorMsgFrom = errorMsgFrom;
	}


	/**
	 * Builds "Reason:<errorValueFrom> <keys joined by dots> <operator> <errorValue>"; for example
	 * keys {"result","code"}, eq and "500" give "Reason:body result.code eq 500".
	 */
	public String getErrorMsg() {
		StringBuilder sb = new StringBuilder();
		sb.append("Reason:");
		sb.append(errorValueFrom);
		sb.append(" ");
		// With null or empty keys both the key segment and its trailing space are skipped, giving
		// "Reason:body eq 500"; a null errorValue is appended as "null".
		if(errorKeys != null && errorKeys.length > 0) {
			boolean isFirst = true;
			for(String errorKey: errorKeys) {
				if(isFirst) {
					isFirst = false;
				} else {
					sb.append(".");
				}
				sb.append(errorKey);
			}
			sb.append(" ");
		}
		sb.append(operator);
		sb.append(" ");
		sb.append(errorValue);
		return sb.toString();
	}
}

/*
 * Lists the places a request value can be read from, each tagged with a string name that is
 * lowercase except for remoteAddr. getType turns such a string back into its constant, and
 * ParameterUtil switches on the constant to choose the lookup.
 */
package com.taobao.mtee.util;

public enum RequestEnum {
	ATTRIBUTE				("attribute"), 
	PARAMETER				("parameter"), 
	COOKIE					("cookie"),
	HEADER					("header"),
	DATEHEADER				("dateheader"),
	CONTEXTPATH				("contextpath"),
	URL						("url"),
	QUERYSTRING				("querystring"),
	SESSIONATTRIBUTE		("sessionattribute"),
	SESSIONCLASS			("sessionclass"),
	SESSIONCREATETIME		("sessioncreatetime"),
	SESSIONID				("sessionid"),
	SESSIONLASTACCESSTIME	("sessionlastaccesstime"),
	METHOD					("method"),
	REMOTEADDR 				("remoteAddr"),
	EXTENDATTRIBUTE			("extendattribute");
	
	/**
	 * ParameterUtil also uses this string as the request attribute key for EXTENDATTRIBUTE.
	 */
	String name;
	
	private RequestEnum(String name) {
		this.name = name;
	}

    /**
     * Matching is exact and case-sensitive, checked in declaration order: "Header" or any unknown
     * string returns null, "remoteAddr" must keep its capital A, and a null argument throws
     * NullPointerException because equals is called on it.
     */
    public static RequestEnum getType(String name) {
        if (name.equals(ATTRIBUTE.getName())) {
            return ATTRIBUTE;
        } else if (name.equals(PARAMETER.getName())) {
            return PARAMETER;
        } else if (name.equals(COOKIE.getName())) {
            return COOKIE;
        } else if (name.equals(HEADER.getName())) {
            return HEADER;
        } else if (name.equals(DATEHEADER.getName())) {
            return DATEHEADER;
        } else if (name.equals(CONTEXTPATH.getName())) {
            return CONTEXTPATH;
        } else if (name.equals(URL.getName())) {
            return URL;
        } else if (name.equals(QUERYSTRING.getName())) {
            return QUERYSTRING;
        } else if (name.equals(SESSIONATTRIBUTE.getName())) {
            return SESSIONATTRIBUTE;
        } else if (name.equals(SESSIONCLASS.getName())) {
            return SESSIONCLASS;
        } else if (name.equals(SESSIONCREATETIME.getName())) {
            return SESSIONCREATETIME;
        } else if (name.equals(SESSIONID.getName())) {
            return SESSIONID;
        } else if (name.equals(SESSIONLASTACCESSTIME.getName())) {
            return SESSIONLASTACCESSTIME;
        } else if (name.equals(METHOD.getName())) {
            return METHOD;
        } else if (name.equals(REMOTEADDR.getName())) {
            return REMOTEADDR;
        } else if (name.equals(EXTENDATTRIBUTE.getName())) {
            return EXTENDATTRIBUTE;
        }
        return null;
    }

	public String getName() {
		return this.name;
	}
}

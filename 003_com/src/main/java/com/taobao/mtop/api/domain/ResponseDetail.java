package com.taobao.mtop.api.domain;

import java.io.Serializable;

/**
 * A field description of an API's response, as {@link com.taobao.mtop.common.GetResponseDesc} lists
 * them; no caller reads a member of it yet.
 */
public class ResponseDetail implements Serializable {

	private static final long serialVersionUID = 1L;
}

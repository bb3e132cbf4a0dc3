package com.taobao.mtop.common;

import java.io.Serializable;

/**
 * The result wrapper that {@link GetResponseDesc} hands back; no caller reads a member of it yet.
 */
public class Result<T> implements Serializable {

	private static final long serialVersionUID = 1L;
}

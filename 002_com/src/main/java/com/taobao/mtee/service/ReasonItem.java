package com.taobao.mtee.service;

import java.io.Serializable;

/**
 * One reason in a risk service Response.
 */
public class ReasonItem implements Serializable {

    private static final long serialVersionUID = 1L;
}

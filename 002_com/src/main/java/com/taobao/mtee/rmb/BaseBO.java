package com.taobao.mtee.rmb;

import java.io.Serializable;

/**
 * Common base of the rmb parameter, result and bean types. It adds no bean properties, so the JSON
 * of a result holds only the subclass's own getters.
 */
public class BaseBO implements Serializable {

    private static final long serialVersionUID = 1L;
}

package com.alibaba.security.tenant.common.model;

import java.io.Serializable;

/**
 * Base of the risk platform's result types such as RiskResult.
 */
public class BaseResult implements Serializable {

    private static final long serialVersionUID = 1L;
}

package com.taobao.top.client.domain;

import java.io.Serializable;

/**
 * Only named in the gateway service signatures; nothing here reads or sets a member of it.
 */
public class TopResponseForMtop implements Serializable {
	private static final long	serialVersionUID	= 1L;
}

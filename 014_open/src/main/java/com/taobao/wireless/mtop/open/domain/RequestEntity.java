package com.taobao.wireless.mtop.open.domain;

import java.io.Serializable;

/**
 * The request an open SPI check is given; only named in the SPI signatures, nothing here reads a
 * member of it.
 */
public class RequestEntity implements Serializable {
    private static final long serialVersionUID = 1L;
}

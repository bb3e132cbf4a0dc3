package com.taobao.wireless.mtop.open;

import java.io.Serializable;

/**
 * What an open SPI check returns; only named in the SPI signatures, nothing here reads a member of
 * it.
 */
public class Result implements Serializable {
    private static final long serialVersionUID = 1L;
}

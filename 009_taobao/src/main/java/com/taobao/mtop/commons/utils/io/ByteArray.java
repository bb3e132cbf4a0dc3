package com.taobao.mtop.commons.utils.io;

/**
 * The bytes that {@link StreamUtil} reads and writes.
 */
public class ByteArray {
}

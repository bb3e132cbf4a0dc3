package com.taobao.wireless.mtopdc.common;

/**
 * Only the type of a static field elsewhere; nothing reads or sets a member of it.
 */
public class RequestResource {
}

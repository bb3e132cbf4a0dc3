/*
 * Fixed set of protocol names; the enum declares only these four constants and no behavior.
 */
package com.taobao.top.client.domain;

public enum ProtocolName {
TOP, ALIYUN, QIMEN, ICBU
}

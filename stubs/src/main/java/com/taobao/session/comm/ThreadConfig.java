/*
 * Stand-in for the sign-in service's thread settings of its session lookups.
 */
package com.taobao.session.comm;

public class ThreadConfig {
}

/*
 * Stand-in for the sign-in service's session type (the sign-in service is not rebuilt here).
 */
package com.taobao.session;

public class TaobaoSession {
}

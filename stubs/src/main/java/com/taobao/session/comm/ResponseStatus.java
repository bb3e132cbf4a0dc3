/*
 * Stand-in for the sign-in service's verdicts: session found (S_200), go sign in (S_302 with a
 * location), refused (S_403), or a JSON message to write (S_JSON).
 */
package com.taobao.session.comm;

public enum ResponseStatus {
    S_200, S_302, S_403, S_JSON
}

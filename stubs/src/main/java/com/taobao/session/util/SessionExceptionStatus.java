/*
 * Stand-in for the sign-in service's record of why a session lookup degraded.
 */
package com.taobao.session.util;

public final class SessionExceptionStatus {

    private SessionExceptionStatus() {
    }

    public enum Status {
        /** The session store failed, so the session could not be read. */
        STATUS_TAIR_FAILED
    }
}

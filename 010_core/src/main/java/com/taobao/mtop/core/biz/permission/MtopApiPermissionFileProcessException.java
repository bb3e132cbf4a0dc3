/*
 * Unchecked wrapper thrown by the permission file reader and writer, carrying the original I/O or
 * format error as its cause.
 */
package com.taobao.mtop.core.biz.permission;

public class MtopApiPermissionFileProcessException extends RuntimeException {

    public MtopApiPermissionFileProcessException() {
	    super();
    }

    public MtopApiPermissionFileProcessException(String msg) {
	    super(msg);
    }

    public MtopApiPermissionFileProcessException(String msg, Throwable cause) {
	    super(msg, cause);
    }

    public MtopApiPermissionFileProcessException(Throwable cause) {
	    super(cause);
    }

}

package com.alibaba.security.bx.sdk.core;

/**
 * Failure inside the pipeline or its setup. Unchecked, so handlers and constructors can throw it
 * freely; PipelineContext passes it on without wrapping it again.
 */
public class PipelineException extends RuntimeException {

    private static final long serialVersionUID = -2466364506361622389L;

    public PipelineException(String message) {
        super(message);
    }

    public PipelineException(String message, Throwable cause) {
        super(message, cause);
    }
}

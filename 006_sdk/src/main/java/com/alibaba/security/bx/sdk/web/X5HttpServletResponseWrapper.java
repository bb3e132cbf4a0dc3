/*
 * Captures the response body in a memory buffer while status and headers pass through to the
 * wrapped response. The output stream and the writer both write into the one buffer, and whichever
 * is requested first excludes the other, as the servlet contract requires. getContentAsByteArray
 * flushes the writer and returns the bytes. Nothing here writes them to the wrapped response; that
 * is left to the caller.
 */
package com.alibaba.security.bx.sdk.web;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * Keeps the body the business writes in memory instead of sending it, so NashHandler can send a
 * changed body afterwards. Status and headers still go to the real response; a content length is
 * dropped because the body may change.
 */
public class X5HttpServletResponseWrapper extends HttpServletResponseWrapper {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    private ServletOutputStream outputStream;

    private PrintWriter writer;

    public X5HttpServletResponseWrapper(HttpServletResponse response) {
        super(response);
    }

    @Override
    public ServletOutputStream getOutputStream() throws IOException {
        // Throws IllegalStateException after getWriter, as a container would. Repeated calls
        // return the same stream.
        if (writer != null) {
            throw new IllegalStateException("getWriter() has already been called");
        }
        if (outputStream == null) {
            outputStream = new ServletOutputStream() {
                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setWriteListener(WriteListener writeListener) {
                    throw new UnsupportedOperationException("buffered response");
                }

                @Override
                public void write(int b) {
                    buffer.write(b);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    buffer.write(b, off, len);
                }
            };
        }
        return outputStream;
    }

    @Override
    public PrintWriter getWriter() throws IOException {
        if (outputStream != null) {
            throw new IllegalStateException("getOutputStream() has already been called");
        }
        if (writer == null) {
            // The writer encodes with the response's character encoding as set at its first call.
            // Changing the encoding later does not affect this writer.
            writer = new PrintWriter(new OutputStreamWriter(buffer, getCharacterEncoding()));
        }
        return writer;
    }

    @Override
    public void setContentLength(int len) {
    }

    @Override
    public void setContentLengthLong(long len) {
    }

    @Override
    public void flushBuffer() {
        // Only the writer's pending characters are pushed into the byte buffer. This does not
        // flush or commit the wrapped response.
        if (writer != null) {
            writer.flush();
        }
    }

    @Override
    public void resetBuffer() {
        // Flushing first moves the writer's pending characters into the buffer. Without it they
        // would survive the reset and reappear on the next flush.
        flushBuffer();
        buffer.reset();
    }

    @Override
    public void reset() {
        // super.reset clears status and headers on the wrapped response, and resetBuffer then
        // drops the captured body.
        super.reset();
        resetBuffer();
    }

    /**
     * Everything written so far.
     */
    public byte[] getContentAsByteArray() {
        flushBuffer();
        return buffer.toByteArray();
    }
}

/*
 * Reads the whole request body into a byte array when the wrapper is built, then serves it from
 * memory. getInputStream creates one ServletInputStream over that array on its first call and
 * returns the same stream after that. getReader wraps that same stream, so using both reads from
 * one shared position. getBody gives the raw bytes for inspection without moving that position.
 */
package com.alibaba.security.bx.sdk.web;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Reads the request body once, so the SDK can look at it, and gives it again to the business
 * through getInputStream or getReader (each returning the same object on every call, as a
 * container does).
 */
public class X5HttpServletRequestWrapper extends HttpServletRequestWrapper {

    private final byte[] body;

    private ServletInputStream inputStream;

    private BufferedReader reader;

    /**
     * Reading happens in the constructor, so the whole body is held in memory, and an IOException
     * here means no wrapper is made. The 4096-byte buffer only sets the size of each read.
     */
    public X5HttpServletRequestWrapper(HttpServletRequest request) throws IOException {
        super(request);
        InputStream in = request.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        this.body = out.toByteArray();
    }

    public byte[] getBody() {
        return body;
    }

    @Override
    public ServletInputStream getInputStream() throws IOException {
        if (inputStream != null) {
            return inputStream;
        }
        final ByteArrayInputStream in = new ByteArrayInputStream(body);
        inputStream = new ServletInputStream() {
            @Override
            public boolean isFinished() {
                // Finished once the in-memory stream has no bytes left. Reads never block, which
                // is why isReady always returns true.
                return in.available() == 0;
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public void setReadListener(ReadListener readListener) {
                throw new UnsupportedOperationException("the body is already read");
            }

            @Override
            public int read() throws IOException {
                return in.read();
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                return in.read(b, off, len);
            }
        };
        return inputStream;
    }

    @Override
    public BufferedReader getReader() throws IOException {
        if (reader == null) {
            // Falls back to ISO-8859-1, the servlet default, when no encoding is set. The reader
            // is built only once, so a later setCharacterEncoding does not change it.
            String encoding = getCharacterEncoding() != null ? getCharacterEncoding() : "ISO-8859-1";
            reader = new BufferedReader(new InputStreamReader(getInputStream(), encoding));
        }
        return reader;
    }
}

/*
 * Declares an engine contract of open on a target OutputStream, then execute, then close. It also
 * declares a factory that maps one OutputStream to another, and a default factory constant whose
 * value is null.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.OutputStream;

public interface OutputEngine {

    public static interface OutputStreamFactory {

        public OutputStream getOutputStream(OutputStream out)
                throws IOException;

    }

    public static final OutputStreamFactory DEFAULT_OUTPUT_STREAM_FACTORY = null;

    public void open(OutputStream out) throws IOException;

    public void execute() throws IOException;

    public void close() throws IOException;
}

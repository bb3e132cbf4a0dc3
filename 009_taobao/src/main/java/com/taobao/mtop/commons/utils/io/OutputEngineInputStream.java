/*
 * Declares an InputStream built from an OutputEngine, along with a private inner OutputStream
 * type. Every constructor and method, inner ones included, throws a RuntimeException that names
 * the loading class loader. Both public constructors declare IOException, yet they fail with the
 * unchecked exception before storing the engine or buffer size. No instance can be obtained, so
 * read, skip, available and close cannot be reached through these constructors. The inner type is
 * non-static and needs an enclosing instance, so it cannot be created either.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OutputEngineInputStream extends InputStream {

    public OutputEngineInputStream(OutputEngine out) throws IOException {
      super();
      // super() completes and the throw then stops construction, so out is never kept and no
      // engine method is called.
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public OutputEngineInputStream(OutputEngine out, int bufferSize) throws IOException {
      super();
      // bufferSize is never validated, so zero or a negative value reaches the same throw.
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int read() throws IOException {
        // Neither a byte nor the -1 end-of-stream marker is ever returned, because the exception
        // replaces both.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int read(byte[] bytes, int off, int length) throws IOException {
        // The throw comes before any check of bytes, off and length, so an invalid range reports
        // this exception rather than an index error.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public long skip(long len) throws IOException {
        // The same exception is thrown for any len, including zero or a negative value, so no skip
        // count is returned.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int available() throws IOException {
        // A caller polling available() gets the exception rather than a count such as 0.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void close() throws IOException {
        // The declared IOException is never thrown; only the unchecked RuntimeException is.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream was loaded by " + OutputEngineInputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The type is private and non-static, so only code inside OutputEngineInputStream that holds
     * an instance could create it, and no such instance can exist.
     */
    private class OutputStreamImpl extends OutputStream {

        @Override
        public void write(int b) throws IOException {
            // The message text names OutputEngineInputStream$OutputStreamImpl, while the loader is
            // taken from the inner class's own Class object.
            throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream$OutputStreamImpl was loaded by " + OutputStreamImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void write(byte[] bytes, int off, int length)
                throws IOException {
            // No bytes are accepted, whatever bytes, off and length hold.
            throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream$OutputStreamImpl was loaded by " + OutputStreamImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

        @Override
        public void close() {
            // This close() drops the declared IOException but still throws the unchecked
            // exception.
            throw new RuntimeException("com.taobao.mtop.commons.utils.io.OutputEngineInputStream$OutputStreamImpl was loaded by " + OutputStreamImpl.class.getClassLoader() +
                    ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }

    }
}

/*
 * Extends InputStream with constructors over a byte array and overrides of the read, skip, mark
 * and close operations, yet every constructor and override only throws a RuntimeException naming
 * this class and its loader. Since both constructors throw, no stream object is ever created and
 * none of the overrides can be reached through this class. The simple name matches
 * java.io.ByteArrayInputStream, so a file that single-type-imports both does not compile and one
 * of them must be written fully qualified.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.InputStream;

public class ByteArrayInputStream extends InputStream {

    /**
     * The C-style declarator byte buf[] means the same as byte[] buf; the array is neither stored
     * nor read before the throw.
     */
    public ByteArrayInputStream(byte buf[]) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * offset and length are not checked, so a negative or oversized range fails with this
     * RuntimeException rather than an index error.
     */
    public ByteArrayInputStream(byte buf[], int offset, int length) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int read() throws IOException {
        // The exception is unchecked, so a catch (IOException e) around a read call does not catch
        // it despite the declared throws clause.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The inherited single-argument read(byte[]) delegates to this method in InputStream, so it
     * fails the same way without an override of its own.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public long skip(long n) throws IOException {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int available() throws IOException {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Unlike InputStream.close, this override drops the throws IOException clause, so callers
     * holding this type need not catch IOException when closing.
     */
    @Override
    public void close() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void mark(int readAheadLimit) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void reset() throws IOException {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of returning a boolean, so callers that check markSupported before using mark
     * and reset fail at the check itself.
     */
    @Override
    public boolean markSupported() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayInputStream was loaded by " + (ByteArrayInputStream.class.getClassLoader()) + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

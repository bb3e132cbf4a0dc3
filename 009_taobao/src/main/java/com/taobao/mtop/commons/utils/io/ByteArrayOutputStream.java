/*
 * Declares a byte output stream type in which every constructor and method throws a
 * RuntimeException instead of doing I/O. Both constructors throw, so no instance can be built and
 * the write, copy and conversion methods cannot be reached through them. A subclass fails the same
 * way, because its constructor must chain to one of these. The exception message joins the class
 * name with the string form of the class loader that loaded this class, and that string reads null
 * when the bootstrap loader loaded it.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ByteArrayOutputStream extends OutputStream {

    public ByteArrayOutputStream() {
      super();
      // super() finishes first and the throw then aborts construction. The message is built at run
      // time, so getClassLoader() is called on every attempt.
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ByteArrayOutputStream(int size) {
      super();
      // The size argument is never read, so any value, including zero or a negative one, ends in
      // the same RuntimeException.
      throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
              ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void write(int b) throws IOException {
        // RuntimeException is unchecked, so a caller's catch for the declared IOException does not
        // intercept it.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void write(byte[] bytes, int off, int length) throws IOException {
        // The throw comes before any use of bytes, off or length. A null array or a bad range
        // therefore raises this RuntimeException rather than a NullPointerException or
        // IndexOutOfBoundsException.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This override drops the IOException that OutputStream.close declares, so callers need not
     * catch it, but the body still throws the unchecked exception.
     */
    @Override
    public void close() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void writeTo(OutputStream out) throws IOException {
        // Nothing is copied to out, not even for an empty buffer, because the method only throws.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ByteArray toByteArray() {
        // No ByteArray is ever returned, not even an empty one.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InputStream toInputStream() {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void reset() throws IOException {
        // No buffer is cleared, since reset() reaches only the throw.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ByteArrayOutputStream was loaded by " + ByteArrayOutputStream.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

/*
 * Implements the OutputEngine sequence of open, execute and close for a character Reader, with an
 * optional OutputStreamFactory, charset name and buffer size. Each of its four constructors and
 * three methods throws a RuntimeException that names this class's class loader. Every constructor
 * throws, so none of those arguments is stored or used, and no instance exists to drive through
 * open, execute and close.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;

public class ReaderOutputEngine implements OutputEngine {

    public ReaderOutputEngine(Reader reader) {
        // The shortest overload takes only the reader and throws directly instead of delegating to
        // a longer overload, so each overload fails on its own.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ReaderOutputEngine(Reader reader,
            OutputStreamFactory outputStreamFactory) {
        // A null outputStreamFactory and a real one give the same result, because neither is read.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ReaderOutputEngine(Reader reader,
            OutputStreamFactory outputStreamFactory, String charset) {
        // charset is never looked up, so an unknown charset name produces this RuntimeException
        // rather than an encoding error.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ReaderOutputEngine(Reader reader,
            OutputStreamFactory outputStreamFactory, String charset,
            int bufferSize) {
        // Any bufferSize, including zero or a negative value, reaches the same throw.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void open(OutputStream out) throws IOException {
        // out is never written, and the exception escapes past catches written for IOException.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void execute() throws IOException {
        // No characters are read from the reader or encoded to bytes; execute only throws.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void close() throws IOException {
        // No reader or stream is closed here, because the body only throws the unchecked
        // exception.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.ReaderOutputEngine was loaded by " + ReaderOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

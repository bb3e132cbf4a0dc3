/*
 * Implements the OutputEngine sequence of open, execute and close for a source InputStream and an
 * OutputStreamFactory, but each constructor and method only throws a RuntimeException that names
 * this class's class loader. Both constructors throw, so the in, outputStreamFactory and
 * bufferSize arguments are never stored. The open, execute and close sequence can never run on an
 * instance.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InputStreamOutputEngine implements OutputEngine {

    public InputStreamOutputEngine(InputStream in,
            OutputStreamFactory outputStreamFactory) {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.InputStreamOutputEngine was loaded by " + InputStreamOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public InputStreamOutputEngine(InputStream in,
            OutputStreamFactory outputStreamFactory, int bufferSize) {
        // bufferSize is ignored like the other arguments. Passing
        // OutputEngine.DEFAULT_OUTPUT_STREAM_FACTORY, which is null, changes nothing, because
        // nothing is checked before the throw.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.InputStreamOutputEngine was loaded by " + InputStreamOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void open(OutputStream out) throws IOException {
        // The out argument is never used, and the unchecked exception escapes past any catch
        // written for the declared IOException.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.InputStreamOutputEngine was loaded by " + InputStreamOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void execute() throws IOException {
        // No bytes move from in to a stream, because execute only throws.
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.InputStreamOutputEngine was loaded by " + InputStreamOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void close() throws IOException {
        throw new RuntimeException("com.taobao.mtop.commons.utils.io.InputStreamOutputEngine was loaded by " + InputStreamOutputEngine.class.getClassLoader() +
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

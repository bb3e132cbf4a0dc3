/*
 * Declares static helpers for copying, reading and writing byte and character streams, but the
 * constructor and every method throw a RuntimeException as soon as they are entered. The message
 * reports which class loader loaded StreamUtil and says the class must be loaded by the container
 * named in it. Nothing is read, written, flushed or closed, no method returns, and the declared
 * IOException is never raised. The same throw is written out separately in each member, so a
 * change to the message has to be made in every one of them.
 */
package com.taobao.mtop.commons.utils.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Stream util
 *
 */
public class StreamUtil {

	/**
	 * Public but unusable: the throw means no StreamUtil instance can ever be created, while the
	 * static methods need none.
	 */
	public StreamUtil() {
		// getClassLoader() is evaluated when the message is built, so it names the loader that
		// actually holds this copy of the class; for the bootstrap loader it returns null and the
		// text reads null.
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Throws before touching either stream, so closeInput and closeOutput have no effect; a caller
	 * that passes true to hand off closing still owns both streams and must close them itself.
	 */
	public static void io(InputStream in, OutputStream out, boolean closeInput, boolean closeOutput)
			throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Behaves like the byte-stream form: both flags are ignored and the reader and writer stay
	 * open.
	 */
	public static void io(Reader in, Writer out, boolean closeReader, boolean closeWriter) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Declared to return the decoded text, but control never reaches a return; encoding is not
	 * checked, so an unknown charset name gives the same RuntimeException rather than an encoding
	 * error.
	 */
	public static String readText(InputStream input, String encoding, boolean close) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	public static String readText(Reader reader, boolean close) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Never constructs a ByteArray, so the caller receives no value at all, not even null.
	 */
	public static ByteArray readBytes(InputStream input, boolean close) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * A catch of IOException around any of the writers does not intercept the RuntimeException,
	 * and out is left unflushed and open whatever close says.
	 */
	public static void writeText(CharSequence str, OutputStream out, String encoding, boolean close)
			throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The writer is neither written to nor closed, whatever close is set to.
	 */
	public static void writeText(CharSequence str, Writer writer, boolean close) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * The bytes array is not read, so a null or empty array ends in the same exception.
	 */
	public static void writeBytes(byte[] bytes, OutputStream out, boolean close) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * Same outcome as the byte[] form; byteArray is never inspected.
	 */
	public static void writeBytes(ByteArray byteArray, OutputStream out, boolean close) throws IOException {
		throw new RuntimeException(
				"com.taobao.mtop.commons.utils.io.StreamUtil was loaded by " + StreamUtil.class.getClassLoader()
						+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
	}

}

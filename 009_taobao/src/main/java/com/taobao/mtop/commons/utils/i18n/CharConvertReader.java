/*
 * Declares a character-filtering Reader whose constructors and read overrides all throw an
 * unchecked RuntimeException instead of reading or converting anything. Each message is built the
 * same way: the fully qualified class name, then the class loader that actually loaded this class,
 * then a fixed note that the class must come from a container loader. Because neither constructor
 * completes, no instance can exist, including one of a subclass.
 */
package com.taobao.mtop.commons.utils.i18n;

import java.io.FilterReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

/**
 *  字符转换Reader，转换的类型由字符转换接口控制。
 *
 */
public class CharConvertReader extends FilterReader {

    /**
     * 根据字符集编码方式构造字符转换Reader。
     *
     * @param in            被转换的Reader。
     * @param encodingName  字符集编码方式。
     */
    public CharConvertReader(Reader in, String encodingName) {
        // 占位流，构造函数随后总是抛出异常
        super(new StringReader(""));
        // The wrapped reader and encoding name are never read. The loader is appended through its
        // toString, or as "null" when the bootstrap loader owns the class.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertReader was loaded by ")
            .append(CharConvertReader.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }


    /**
     * 根据传入的字符转换对象来构造字符转换Reader。
     *
     * @param in                被转换的Reader。
     * @param charConverter     字符转换对象，通过该对象来实现字符转换。
     */
    public CharConvertReader(Reader in, CharConverter charConverter) {
        // 占位流，构造函数随后总是抛出异常
        super(new StringReader(""));
        // Fails exactly like the encoding-name constructor, so the converter argument is never
        // consulted and a null converter changes nothing.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertReader was loaded by ")
            .append(CharConvertReader.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }

    /**
     * 读取并转换下一个字符。
     *
     *
     * @throws IOException  IO读取异常。
     */
    @Override
    public int read() throws IOException {
        // The throw lets the int return type compile without a return statement. RuntimeException
        // is unchecked, so a caller that catches only IOException will not intercept it.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertReader was loaded by ")
            .append(CharConvertReader.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }


    /**
     * 读取并转换指定长度的字符。
     *
     * @param cbuf      返回的字符数组。
     * @param off       添加进输出字符数组的偏移量。
     * @param len       读取字符的最大个数。
     *
     * @return          读取的字符数。
     *
     * @throws IOException  IO读取异常。
     */
    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        // Throws before any check of off and len against cbuf, so even an out-of-range request
        // yields this RuntimeException rather than an IndexOutOfBoundsException.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertReader was loaded by ")
            .append(CharConvertReader.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }
}

/*
 * Declares a character-filtering Writer whose constructors and three write overrides all throw a
 * RuntimeException instead of converting or forwarding characters. Each message names this class
 * and the class loader that loaded it, followed by a fixed note that the class must come from a
 * container loader. Since both constructors throw, no instance can be completed, so nothing is
 * ever written to any underlying writer. The exception is unchecked, so it passes through callers
 * that handle only the declared IOException.
 */
package com.taobao.mtop.commons.utils.i18n;

import java.io.FilterWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 *  字符转换Writer，转换的类型由字符转换接口控制。
 *
 */
public class CharConvertWriter extends FilterWriter {

    /**
     * 根据字符集编码方式构造字符转换Writer。
     *
     * @param out           被转换的Writer。
     * @param encodingName  字符集编码方式。
     */
    public CharConvertWriter(Writer out, String encodingName) {
        // 占位流，构造函数随后总是抛出异常
        super(new StringWriter());
        // The empty StringWriter passed to super meets FilterWriter's non-null requirement before
        // the throw. As a result, even a null out argument reaches this exception rather than a
        // NullPointerException, and the encoding name is never examined.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertWriter was loaded by ")
            .append(CharConvertWriter.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }


    /**
     * 根据传入的字符转换对象来构造字符转换Writer。
     *
     * @param out               被转换的Writer。
     * @param charConverter     字符转换对象，通过该对象来实现字符转换。
     */
    public CharConvertWriter(Writer out, CharConverter charConverter) {
        // 占位流，构造函数随后总是抛出异常
        super(new StringWriter());
        // Ignores the converter, just as the other constructor ignores the encoding name. The
        // message is identical apart from coming from a different call site.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertWriter was loaded by ")
            .append(CharConvertWriter.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }


    /**
     * 写入并转换一段字符数组。
     *
     * @param cbuf      需要进行转换的字符数组。
     * @param off       字符数组的偏移量。
     * @param len       写入字符的个数。
     *
     * @throws IOException  IO写入异常。
     */
    @Override
    public void write(char[] cbuf, int off, int len) throws IOException {
        // The exception comes before any use of cbuf, off or len, so a null array or bad range
        // fails in the same way.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertWriter was loaded by ")
            .append(CharConvertWriter.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }


    /**
     * 写入并单个转换一个字符。
     *
     * @param ch    需要进行转换的字符。
     *
     * @throws IOException  IO写入异常。
     */
    @Override
    public void write(int ch) throws IOException {
        // Overriding the single-character write stops the inherited FilterWriter version, which
        // would pass the character to the wrapped writer, from running.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertWriter was loaded by ")
            .append(CharConvertWriter.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }


    /**
     * 写入并转换一段字符串（该段字符串为输入字符串的一部分）。
     *
     * @param str   需要写入被转换的字符串。
     * @param off   字符串的偏移量。
     * @param len   字符串的长度。
     *
     * @throws IOException  IO写入异常。
     */
    @Override
    public void write(String str, int off, int len) throws IOException {
        // Fails for any string and range, null included. With this override, all three write forms
        // shown throw the same RuntimeException.
        throw new RuntimeException(new StringBuilder()
            .append("com.taobao.mtop.commons.utils.i18n.CharConvertWriter was loaded by ")
            .append(CharConvertWriter.class.getClassLoader())
            .append(
                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution."
            ).toString());
    }
}

/*
 * Parses properties-format text into a Properties table and returns values with surrounding
 * whitespace removed. A null string gives an empty table. The constructor taking a defaults table
 * throws a RuntimeException naming this class and its class loader.
 */
package com.taobao.mtop.commons.biz.utils;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

@SuppressWarnings("serial")
public class TrimProperties extends Properties {

    public TrimProperties(String value) {
        try {
            if (value != null) {
                load(new StringReader(value));
            }
        } catch (IOException e) {
            // load declares the checked IOException, so it is rethrown as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public TrimProperties(Properties defaults) {
        throw new RuntimeException(new StringBuilder().append("com.taobao.mtop.commons.biz.utils.TrimProperties").append(" was loaded by ").append(TrimProperties.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    public String getProperty(String key) {
        String value = super.getProperty(key);
        // load skips whitespace before a value but keeps trailing spaces: the line "a =  x  "
        // stores "x  ", and this returns "x". A missing key stays null, and get(key) returns the
        // untrimmed value.
        return value == null ? null : value.trim();
    }
}

/*
 * Renders a list of maps as a space-padded text table through formate(List, int, MapViewCallback):
 * the callback's keys() fixes the column order, processKey gives the header text, processValue
 * turns each map entry into cell text, and column plus the shared size set each cell's width. The
 * header and every row end with BR. The constructor and the other formate overloads throw a
 * RuntimeException naming the class loader that loaded this class, so only the callback overload
 * and the nested callback types work.
 */
package com.taobao.mtop.commons.utils;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** 
 * Prints a list of maps as a text table, one column per key of the callback, each padded to its
 * width; the members the table does not use are placeholders that throw.
 */
public class PrintUtils {

    /**
     * Written after the header, after each row, and after any cell whose key the callback marks
     * with newline.
     */
    public static final String BR = "\r\n";

    /**
     * Always throws, so PrintUtils cannot be instantiated; String conversion renders the class
     * loader as "null" if the bootstrap loader defined the class.
     */
    public PrintUtils() {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public static final String formate(List<?> list, int size) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    /**
     * keys() is read once and reused for the header and every row, so all rows share one column
     * order; an empty list yields only the header line, and a null list throws
     * NullPointerException at the row loop.
     */
    public static final String formate(List<?> list, int size, MapViewCallback callback) {
        String[] keys = callback.keys();
        StringBuilder table = new StringBuilder(1024);
        for (String key : keys) {
            appendCell(table, callback.processKey(key), callback.column(key), size, callback.newline(key));
        }
        table.append(BR);
        for (Object row : list) {
            // A non-Map element fails here with ClassCastException; a key missing from the map
            // passes null to processValue.
            Map<?, ?> map = (Map<?, ?>) row;
            for (String key : keys) {
                Object value = callback.processValue(key, map.get(key));
                // String.valueOf turns a null result into the text "null", so a cell is never left
                // blank for a null value.
                appendCell(table, String.valueOf(value), callback.column(key), size, callback.newline(key));
            }
            table.append(BR);
        }
        return table.toString();
    }

    /**
     * Pads text with spaces to a width of column + size; longer text is written whole, not cut,
     * which shifts later cells on that line. Example: column 8, size 2, text "id" gets 8 spaces
     * and ends at width 10.
     */
    private static void appendCell(StringBuilder table, String text, int column, int size, boolean newline) {
        table.append(text);
        for (int i = text.length(); i < column + size; i++) {
            table.append(' ');
        }
        // A true newline breaks the line after this cell, so the next cell starts a new line.
        if (newline) {
            table.append(BR);
        }
    }

    public static final String formate(List<?> list, int size, MapViewCallback callback, boolean sortMap) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public static final String formate(List<?> list, int size, MapViewCallback callback, final Comparator<Object> comparator, boolean sortMap){throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public static final String formate(Map<String, Object> map, int size, boolean allowValueNull, boolean sortMap, MapViewCallback callback){throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    /**
     * formate calls keys() once per table, processKey once per header cell, processValue once per
     * data cell, and column and newline for every cell.
     */
    public interface IMapViewCallback {
        
        String processKey(String key);
        
        Object processValue(String key, Object value);
        
        int column(String key);
        
        String[] keys();
        
        boolean newline(String key);
    }
    
    /**
     * column, keys and processValue stay abstract; keys are printed as they are, on one line.
     */
    public abstract static class MapViewCallback implements IMapViewCallback {
        public MapViewCallback() {
        }

        @Override
        public String processKey(String key) {
            return key;
        }
        @Override
        public boolean newline(String key) {
            return false;
        }
    }

}

package com.taobao.mtop.commons.utils;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** 
 * Placeholder class; every member throws unless the class is loaded by the Pandora Container.
 */
public class PrintUtils {

    /**
     * A compile-time constant: callers get "\r\n" copied into their own code, so reading BR never
     * initialises this class or reaches the throwing members.
     */
    public static final String BR = "\r\n";

    /**
     * Every member throws a RuntimeException whose message includes the class loader that loaded
     * this class, so a failure shows which loader picked it up.
     */
    public PrintUtils() {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    /**
     * Every formate overload throws before touching its arguments, so a null list, a negative size
     * or a null callback all give the same exception.
     */
    public static final String formate(List<?> list, int size) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public static final String formate(List<?> list, int size, MapViewCallback callback) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public static final String formate(List<?> list, int size, MapViewCallback callback, boolean sortMap) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    public static final String formate(List<?> list, int size, MapViewCallback callback, final Comparator<Object> comparator, boolean sortMap){throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    /**
     * The Map overload behaves the same way, whatever the allowValueNull and sortMap flags are.
     */
    public static final String formate(Map<String, Object> map, int size, boolean allowValueNull, boolean sortMap, MapViewCallback callback){throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils was loaded by ").append(PrintUtils.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

    /**
     * This interface has no bodies, so implementing it directly never reaches a throwing call.
     */
    public interface IMapViewCallback {
        
        String processKey(String key);
        
        Object processValue(String key, Object value);
        
        int column(String key);
        
        String[] keys();
        
        boolean newline(String key);
    }
    
    /**
     * Any subclass's constructor runs this one through super(), so creating any MapViewCallback
     * subclass throws. column, keys and processValue stay abstract.
     */
    public abstract static class MapViewCallback implements IMapViewCallback {
        public MapViewCallback() {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils$MapViewCallback was loaded by ").append(MapViewCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}

        /**
         * Subclasses that override processKey or newline still cannot be created, because the
         * constructor throws first.
         */
        @Override
        public String processKey(String key) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils$MapViewCallback was loaded by ").append(MapViewCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}
        @Override
        public boolean newline(String key) {throw new RuntimeException(new StringBuilder(256).append("com.taobao.mtop.commons.utils.PrintUtils$MapViewCallback was loaded by ").append(MapViewCallback.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());}
    }

}

/*
 * Implements TypeConvert for maps, with the constructor and each overridden method throwing a
 * RuntimeException instead of converting. The message names this class and its actual class loader
 * and says which container should load it. No map is created or filled, so there is no state
 * shared between calls.
 */
package com.taobao.mtop.api.typeconvert;

public class MapConvert implements TypeConvert {
    /**
     * Throws during construction, so new MapConvert() never returns.
     */
    public MapConvert() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.MapConvert was loaded by " + MapConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws instead of reporting the map type.
     */
    @Override
    public Class getParameterType() {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.MapConvert was loaded by " + MapConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * param is never read into a map. Each call, including one with null, throws.
     */
    @Override
    public Object convert(Object param) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.MapConvert was loaded by " + MapConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * returnType is ignored. The method throws just as the one-argument overload does.
     */
    @Override
    public Object convert(Object param, Class returnType) {
        throw new RuntimeException(
            "com.taobao.mtop.api.typeconvert.MapConvert was loaded by " + MapConvert.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

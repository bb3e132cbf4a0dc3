/*
 * Declares a serializable response type whose signatures cover a list of return-code strings, a
 * string-keyed data map, an api name, a v value, plus addRet and putData for adding one entry at a
 * time. Every constructor and method throws a RuntimeException naming ApiResponse and the string
 * form of its class loader. With no fields, nothing is kept between calls, so putData followed by
 * getData cannot return what was put. ApiContext refers to this type through getResponse and
 * setResponse, which throw the same way.
 */
package com.taobao.mtop.api.domain.wrap;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ApiResponse implements Serializable {
    /**
     * Ordinary construction always fails here; deserialization skips this constructor because
     * Object is the first non-serializable superclass, but any method called afterwards still
     * throws.
     */
    public ApiResponse() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared as List<String>, yet it throws rather than returning null or an empty list, so
     * callers cannot test the result for emptiness.
     */
    public List<String> getRet() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The map is typed Map<String, Object>, and the getter throws before any map, empty or not,
     * exists.
     */
    public Map<String, Object> getData() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No api name is ever returned, because there is no field to hold one.
     */
    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The api argument is unread, so setApi followed by getApi still fails.
     */
    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Declared to return a String for v; like the other accessors it throws, so no default value
     * exists.
     */
    public String getV() {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The v argument is dropped before use.
     */
    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Replacing the whole map has no effect, because the argument is ignored and the call throws.
     */
    public void setData(Map<String, Object> data) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The list argument is discarded, whether null, empty or full.
     */
    public void setRet(List<String> ret) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * addRet takes a code and a message as two strings, while getRet returns one list of strings;
     * how the pair would become list entries is not defined here, since the body only throws.
     */
    public void addRet(String retCode, String retMessage) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Null or duplicate keys make no difference, because neither key nor value is read before the
     * exception.
     */
    public void putData(String key, Object value) {
        throw new RuntimeException("com.taobao.mtop.api.domain.wrap.ApiResponse was loaded by " + ApiResponse.class.getClassLoader()
                        + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

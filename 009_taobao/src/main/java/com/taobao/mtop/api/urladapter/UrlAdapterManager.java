/*
 * Offers a static doAdapter with the same parameters as UrlAdatper.doAdapter but returning void;
 * it and the constructor throw a RuntimeException naming the class and its loader, so no adapter
 * is chosen or run.
 */
package com.taobao.mtop.api.urladapter;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class UrlAdapterManager {
    public UrlAdapterManager() {
        throw new RuntimeException(UrlAdapterManager.class.getName() + " was loaded by "
                                   + UrlAdapterManager.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public static final void doAdapter(String path, String baseUrl, JsonGenerator jsonGenerator)
            throws JsonGenerationException, IOException {
        // Being static, this is the member callers reach without constructing anything; the
        // declared checked exceptions never occur, only this unchecked one.
        throw new RuntimeException(UrlAdapterManager.class.getName() + " was loaded by "
                + UrlAdapterManager.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

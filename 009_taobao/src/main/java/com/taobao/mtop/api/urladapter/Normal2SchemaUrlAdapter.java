/*
 * Another UrlAdatper whose constructor and doAdapter each throw a RuntimeException built from the
 * class name and loader, so no working instance can be passed where a UrlAdatper is expected.
 */
package com.taobao.mtop.api.urladapter;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class Normal2SchemaUrlAdapter implements UrlAdatper {
    public Normal2SchemaUrlAdapter() {
        throw new RuntimeException(Normal2SchemaUrlAdapter.class.getName() + " was loaded by "
                + Normal2SchemaUrlAdapter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean doAdapter(String path, String baseUrl, JsonGenerator jsonGenerator)
            throws JsonGenerationException, IOException {
        // Declares checked Jackson and I/O exceptions but only ever raises the unchecked
        // RuntimeException built here.
        throw new RuntimeException(Normal2SchemaUrlAdapter.class.getName() + " was loaded by "
                + Normal2SchemaUrlAdapter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

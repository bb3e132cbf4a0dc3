/*
 * Implements UrlAdatper, but both the constructor and doAdapter throw a RuntimeException naming
 * the class and its loader, so no path is adapted and nothing is written to the JsonGenerator.
 */
package com.taobao.mtop.api.urladapter;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class EmptyUrlAdapter implements UrlAdatper {
    public EmptyUrlAdapter() {
        throw new RuntimeException(EmptyUrlAdapter.class.getName() + " was loaded by "
                                   + EmptyUrlAdapter.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean doAdapter(String path, String baseUrl, JsonGenerator jsonGenerator)
            throws JsonGenerationException, IOException {
        // The declared JsonGenerationException and IOException are never raised; callers that
        // catch only those will not catch this unchecked exception.
        throw new RuntimeException(EmptyUrlAdapter.class.getName() + " was loaded by "
                + EmptyUrlAdapter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

/*
 * Both members throw a RuntimeException naming the class and its loader; path and baseUrl are
 * never read, so null or empty arguments fail exactly as real ones do.
 */
package com.taobao.mtop.api.urladapter;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class MockUrlForTestAdapter implements UrlAdatper {
    public MockUrlForTestAdapter() {
        // Failing here keeps the adapter from being created at all, so it cannot be handed to any
        // code expecting a UrlAdatper.
        throw new RuntimeException(MockUrlForTestAdapter.class.getName() + " was loaded by "
                                   + MockUrlForTestAdapter.class.getClassLoader()
                                   + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                                   + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean doAdapter(String path, String baseUrl, JsonGenerator jsonGenerator)
            throws JsonGenerationException, IOException {
        throw new RuntimeException(MockUrlForTestAdapter.class.getName() + " was loaded by "
                + MockUrlForTestAdapter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

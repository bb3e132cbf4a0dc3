/*
 * Constructor and doAdapter both throw a RuntimeException carrying the class name and its loader;
 * no boolean result is ever returned and the generator passed in is left untouched.
 */
package com.taobao.mtop.api.urladapter;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public class Failover2SchemaUrlAdapter implements UrlAdatper {
    public Failover2SchemaUrlAdapter() {
        throw new RuntimeException(Failover2SchemaUrlAdapter.class.getName() + " was loaded by "
                + Failover2SchemaUrlAdapter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean doAdapter(String path, String baseUrl, JsonGenerator jsonGenerator)
            throws JsonGenerationException, IOException {
        // Construction already throws, so this body is reached only if an instance exists without
        // its constructor having run.
        throw new RuntimeException(Failover2SchemaUrlAdapter.class.getName() + " was loaded by "
                + Failover2SchemaUrlAdapter.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to "
                + "http://gitlab.vendor.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

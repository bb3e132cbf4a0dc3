/*
 * A Jackson JsonSerializer for arbitrary Object values. Its constructor and serialize both throw a
 * RuntimeException naming the loading class loader, so any attempt to instantiate it fails,
 * including when Jackson tries to create it for a mapper or an annotation.
 */
package com.taobao.mtop.api.jackson.serilizer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class CommonSerilizer extends JsonSerializer<Object> {
    
    public CommonSerilizer() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.CommonSerilizer was loaded by " + CommonSerilizer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
    /**
     * Throws before writing anything to the generator, so this serializer produces no partial
     * JSON.
     */
    public void serialize(Object ctx, JsonGenerator gen, SerializerProvider serializers) throws IOException, JsonProcessingException {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.CommonSerilizer was loaded by " + CommonSerilizer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    
}

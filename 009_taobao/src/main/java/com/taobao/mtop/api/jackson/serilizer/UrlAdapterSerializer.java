/*
 * A raw JsonSerializer that also implements Jackson's ContextualSerializer, the hook through which
 * Jackson asks for a property-specific serializer instance before using it. It has a no-argument
 * constructor and one taking a String, a String-typed serialize overload and the Object override.
 * Each constructor and method throws a RuntimeException naming the loading class loader, so
 * neither instantiation nor contextualization succeeds.
 */
package com.taobao.mtop.api.jackson.serilizer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;

import java.io.IOException;

public class UrlAdapterSerializer extends JsonSerializer implements ContextualSerializer {
    public UrlAdapterSerializer() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.UrlAdapterSerializer was loaded by " + UrlAdapterSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The adapter argument is never stored or checked.
     */
    public UrlAdapterSerializer(String adapter) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.UrlAdapterSerializer was loaded by " + UrlAdapterSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This overloads serialize rather than overriding it; Jackson dispatches through the Object
     * version, so this is reached only by a direct call with a String-typed url.
     */
    public void serialize(String url, JsonGenerator generator, SerializerProvider provider) throws IOException {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.UrlAdapterSerializer was loaded by " + UrlAdapterSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Jackson calls this with the provider and the declaring property; it throws before reading
     * either argument.
     */
    public JsonSerializer<?> createContextual(SerializerProvider provider, BeanProperty property) throws JsonMappingException {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.UrlAdapterSerializer was loaded by " + UrlAdapterSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is the override Jackson actually invokes; it throws without writing to the generator.
     */
    public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.UrlAdapterSerializer was loaded by " + UrlAdapterSerializer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

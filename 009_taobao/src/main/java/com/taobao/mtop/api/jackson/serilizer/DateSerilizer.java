/*
 * A raw JsonSerializer with a no-argument constructor and one that takes a format string, plus a
 * Date-typed serialize overload beside the Object one that Jackson dispatches to. Every
 * constructor and method throws a RuntimeException whose message names the class loader that
 * loaded this class.
 */
package com.taobao.mtop.api.jackson.serilizer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Date;

public class DateSerilizer extends JsonSerializer {
    public DateSerilizer() {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.DateSerilizer was loaded by " + DateSerilizer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The format argument is never stored; construction fails whether or not it is null.
     */
    public DateSerilizer(String format) {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.DateSerilizer was loaded by " + DateSerilizer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * This is an overload, not an override: Jackson calls serialize(Object, ...), so this method
     * is reached only by a direct call with a Date-typed argument.
     */
    public void serialize(Date date, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.DateSerilizer was loaded by " + DateSerilizer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Overrides the abstract method of the raw JsonSerializer and takes the value as Object; it
     * throws without writing to the generator.
     */
    public void serialize(Object value, JsonGenerator generator, SerializerProvider provider) throws IOException, JsonProcessingException {
        throw new RuntimeException("com.taobao.mtop.api.jackson.serilizer.DateSerilizer was loaded by " + DateSerilizer.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

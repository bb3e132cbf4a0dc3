/*
 * Single-method contract: doAdapter takes a path, a base URL and a Jackson JsonGenerator and
 * returns a boolean.
 */
package com.taobao.mtop.api.urladapter;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public interface UrlAdatper {
    boolean doAdapter(String path, String baseUrl, JsonGenerator jsonGenerator) throws JsonGenerationException, IOException;
}

/*
 * Jackson deserializer that reads one JSON value into a String. Scalars become their text, a
 * one-element array yields its element's text, and an object or an array of any other size throws
 * a RuntimeException.
 */
package com.taobao.mtop.core.biz.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.IOException;

public class JsonArrayDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
        TreeNode treeNode = jp.readValueAsTree();
        // When the parser yields no tree, the field becomes null instead of failing.
        if (null == treeNode) {
            return null;
        }
        JsonNode jsonNode = (JsonNode) treeNode;
        if (jsonNode.isObject()) {
            throw new RuntimeException("can not be json object, json=" + jsonNode.toString());
        }
        if (!jsonNode.isArray()) {
            return jsonNode.asText();
        }
        // For example, ["abc"] returns abc, while [] or ["a","b"] are rejected.
        if (jsonNode.size() != 1) {
            throw new RuntimeException("invalid json array, jsonArray=" + jsonNode.toString());
        }
        return jsonNode.get(0).asText();
    }

}

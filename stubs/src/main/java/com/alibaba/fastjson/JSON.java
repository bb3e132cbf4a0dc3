// Stand-in for the fastjson API on Jackson: the static parse/write entry points the callers use.
// Reading accepts single-quoted text, matches bean properties by name without regard to case,
// '_' or '-', binds through setters, skips unknown keys and honours @JSONField (name, serialize,
// deserialize). Untyped values come back as JSONObject, JSONArray, String, Boolean, Integer, Long,
// BigInteger or BigDecimal. Writing names keys after the getters (isSafe -> safe), sorted, and
// leaves null values out.
package com.alibaba.fastjson;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.util.TypeUtils;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.deser.BeanDeserializerBase;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.introspect.Annotated;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotationIntrospectorPair;
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector;
import com.fasterxml.jackson.databind.introspect.NopAnnotationIntrospector;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.node.POJONode;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class JSON {

    private static final ObjectMapper MAPPER = buildMapper();

    public static Object parse(String text) {
        if (isBlank(text)) {
            return null;
        }
        try {
            return fromTree(MAPPER.readTree(text));
        } catch (JsonProcessingException e) {
            // Bad text raises IllegalArgumentException in this stub and in its other parse and
            // write methods; fastjson raises its own JSONException instead.
            throw new IllegalArgumentException("bad JSON text: " + e.getOriginalMessage(), e);
        }
    }

    public static JSONObject parseObject(String text) {
        Object value = parse(text);
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        throw new IllegalArgumentException("JSON text is not an object: " + text);
    }

    @SuppressWarnings("unchecked")
    public static <T> T parseObject(String text, Class<T> clazz) {
        if (isBlank(text)) {
            return null;
        }
        if (clazz.isAssignableFrom(JSONObject.class) || clazz.isAssignableFrom(JSONArray.class)) {
            Object value = parse(text);
            if (value == null || clazz.isInstance(value)) {
                return (T) value;
            }
        }
        try {
            return MAPPER.readValue(text, clazz);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("can not read " + clazz.getName() + ": " + e.getOriginalMessage(), e);
        }
    }

    public static <T> T parseObject(String text, TypeReference<T> typeReference) {
        if (isBlank(text)) {
            return null;
        }
        try {
            return MAPPER.readValue(text, MAPPER.constructType(typeReference.type));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("can not read " + typeReference.type + ": " + e.getOriginalMessage(), e);
        }
    }

    public static JSONArray parseArray(String text) {
        Object value = parse(text);
        if (value == null || value instanceof JSONArray) {
            return (JSONArray) value;
        }
        throw new IllegalArgumentException("JSON text is not an array: " + text);
    }

    public static <T> List<T> parseArray(String text, Class<T> clazz) {
        if (isBlank(text)) {
            return null;
        }
        try {
            return MAPPER.readValue(text, MAPPER.getTypeFactory().constructCollectionType(ArrayList.class, clazz));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("can not read a list of " + clazz.getName() + ": " + e.getOriginalMessage(), e);
        }
    }

    /**
     * A bean or map becomes a JSONObject, a collection or array a JSONArray; JSON values, text,
     * numbers and booleans come back as they are.
     */
    public static Object toJSON(Object javaObject) {
        if (javaObject == null || javaObject instanceof JSON) {
            return javaObject;
        }
        return fromTree(MAPPER.valueToTree(javaObject));
    }

    public static String toJSONString(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("can not write " + object.getClass().getName() + ": " + e.getOriginalMessage(), e);
        }
    }

    /**
     * The features are ignored in this stub, so the output is always the plain toJSONString text;
     * fastjson applies them, e.g. WriteMapNullValue keeps keys whose value is null.
     */
    public static byte[] toJSONBytes(Object object, SerializerFeature... features) {
        return toJSONString(object).getBytes(StandardCharsets.UTF_8);
    }

    public String toJSONString() {
        return toJSONString(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** Text as is; an object or array as its JSON text; other values by toString. */
    static String castToText(Object value) {
        if (value instanceof Map || value instanceof Collection) {
            return toJSONString(value);
        }
        return TypeUtils.castToString(value);
    }

    /** A number as is, a boolean as 1/0, text as a decimal number; null, "" and "null" give null. */
    static Number castToNumber(Object value) {
        if (value == null || value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        String text = value.toString().trim();
        if (text.isEmpty() || "null".equalsIgnoreCase(text)) {
            return null;
        }
        return new BigDecimal(text);
    }

    /** A map as an object, JSON text parsed, a bean converted by its getters. */
    @SuppressWarnings("unchecked")
    static JSONObject castToJSONObject(Object value) {
        if (value == null || value instanceof JSONObject) {
            return (JSONObject) value;
        }
        if (value instanceof Map) {
            return new JSONObject((Map<String, Object>) value);
        }
        if (value instanceof String) {
            return parseObject((String) value);
        }
        return (JSONObject) toJSON(value);
    }

    /** A list as an array, JSON text parsed, a collection or array converted item by item. */
    @SuppressWarnings("unchecked")
    static JSONArray castToJSONArray(Object value) {
        if (value == null || value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof List) {
            return new JSONArray((List<Object>) value);
        }
        if (value instanceof String) {
            return parseArray((String) value);
        }
        return (JSONArray) toJSON(value);
    }

    static Object fromTree(JsonNode node) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return null;
        }
        if (node.isObject()) {
            JSONObject object = new JSONObject();
            for (Iterator<Map.Entry<String, JsonNode>> it = node.fields(); it.hasNext(); ) {
                Map.Entry<String, JsonNode> field = it.next();
                object.put(field.getKey(), fromTree(field.getValue()));
            }
            return object;
        }
        if (node.isArray()) {
            JSONArray array = new JSONArray();
            for (JsonNode item : node) {
                array.add(fromTree(item));
            }
            return array;
        }
        if (node.isTextual()) {
            return node.textValue();
        }
        if (node.isBoolean()) {
            return node.booleanValue();
        }
        if (node.isNumber()) {
            return node.numberValue();
        }
        if (node instanceof POJONode) {
            return ((POJONode) node).getPojo();
        }
        return node.asText();
    }

    private static ObjectMapper buildMapper() {
        SimpleModule untyped = new SimpleModule("fastjson-untyped");
        untyped.addDeserializer(Object.class, new UntypedDeserializer());
        JsonMapper mapper = JsonMapper.builder()
                .enable(JsonReadFeature.ALLOW_SINGLE_QUOTES)
                .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
                .enable(DeserializationFeature.FAIL_ON_TRAILING_TOKENS)
                .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)
                .disable(MapperFeature.INFER_PROPERTY_MUTATORS)
                .enable(MapperFeature.SORT_PROPERTIES_ALPHABETICALLY)
                .annotationIntrospector(AnnotationIntrospectorPair.pair(
                        new JSONFieldIntrospector(), new JacksonAnnotationIntrospector()))
                .addHandler(new LooseNameHandler())
                .addModule(untyped)
                .build();
        mapper.setDefaultPropertyInclusion(
                JsonInclude.Value.construct(JsonInclude.Include.NON_NULL, JsonInclude.Include.NON_NULL));
        return mapper;
    }

    /** Reads @JSONField: name renames the property, serialize/deserialize drop one direction. */
    private static final class JSONFieldIntrospector extends NopAnnotationIntrospector {

        private static final long serialVersionUID = 1L;

        @Override
        public PropertyName findNameForSerialization(Annotated a) {
            return explicitName(a);
        }

        @Override
        public PropertyName findNameForDeserialization(Annotated a) {
            return explicitName(a);
        }

        @Override
        public boolean hasIgnoreMarker(AnnotatedMember m) {
            JSONField field = m.getAnnotation(JSONField.class);
            return field != null && !field.serialize() && !field.deserialize();
        }

        @Override
        public JsonProperty.Access findPropertyAccess(Annotated a) {
            JSONField field = a.getAnnotation(JSONField.class);
            if (field == null || field.serialize() == field.deserialize()) {
                return null;
            }
            return field.serialize() ? JsonProperty.Access.READ_ONLY : JsonProperty.Access.WRITE_ONLY;
        }

        private static PropertyName explicitName(Annotated a) {
            JSONField field = a.getAnnotation(JSONField.class);
            return field == null || field.name().isEmpty() ? null : PropertyName.construct(field.name());
        }
    }

    /**
     * A key no property has by its exact name goes to the property whose name matches it when
     * case, '_' and '-' are ignored; a key that matches none is skipped.
     */
    private static final class LooseNameHandler extends DeserializationProblemHandler {

        @Override
        public boolean handleUnknownProperty(DeserializationContext ctxt, JsonParser p, JsonDeserializer<?> deserializer,
                                             Object beanOrClass, String propertyName) throws IOException {
            if (deserializer instanceof BeanDeserializerBase && !(beanOrClass instanceof Class)) {
                String key = looseName(propertyName);
                for (Iterator<SettableBeanProperty> it = ((BeanDeserializerBase) deserializer).properties(); it.hasNext(); ) {
                    SettableBeanProperty property = it.next();
                    if (looseName(property.getName()).equals(key)) {
                        property.deserializeAndSet(p, ctxt, beanOrClass);
                        return true;
                    }
                }
            }
            p.skipChildren();
            return true;
        }

        private static String looseName(String name) {
            return name.replace("_", "").replace("-", "").toLowerCase();
        }
    }

    /** Values of type Object (map values, raw collection items) become JSONObject/JSONArray. */
    private static final class UntypedDeserializer extends StdDeserializer<Object> {

        private static final long serialVersionUID = 1L;

        UntypedDeserializer() {
            super(Object.class);
        }

        @Override
        public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            return fromTree(ctxt.readTree(p));
        }
    }
}

/*
 * Turns decode-step names from configuration into Decoder instances. getDecoder strips one pair of
 * surrounding double quotes, then matches url, html, unicode and base64 exactly and json and strip
 * by prefix. It passes the whole string to those two constructors so they can read path arguments
 * from it. Anything blank or unknown, or whose constructor throws, yields null, and getDecoders
 * drops those nulls while keeping the configured order.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import com.alibaba.security.bx.sdk.utils.CollectionUtils;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * [
 * "url", "json/request_tokens/0/value/0", "base64",
 * "json/request_tokens/0"
 * ]
 * <p>
 * <p>
 * 如果解码过程中, 有一个解码异常, 则直接返回null.
 */
public class DecoderFactory {

    public static Decoder getDecoder(String decodeValue) {
        if (StringUtils.isBlank(decodeValue)) {
            return null;
        }
        try {
            // For example, json/request_tokens/0 written with surrounding double quotes loses them
            // here and then matches the json prefix.
            decodeValue = trimQuotes(decodeValue);
            if (DecodeOp.url.name().equals(decodeValue)) {
                return new URLDecoder();
            } else if (DecodeOp.html.name().equals(decodeValue)) {
                return new HtmlDecoder();
            } else if (DecodeOp.unicode.name().equals(decodeValue)) {
                return new UnicodeDecoder();
            } else if (DecodeOp.base64.name().equals(decodeValue)) {
                return new Base64Decoder();
            } else if (decodeValue.startsWith(DecodeOp.json.name())) {
                return new JsonDecoder(decodeValue);
            } else if (decodeValue.startsWith(DecodeOp.strip.name())) {
                return new StripDecoder(decodeValue);
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static String trimQuotes(String decodeValue) {
        if (StringUtils.isEmpty(decodeValue)) {
            return decodeValue;
        }
        // A single character cannot hold a quote pair, so a lone quote is returned unchanged.
        if (decodeValue.length() <= 1) {
            return decodeValue;
        }
        if (decodeValue.charAt(0) == QUOTE && decodeValue.charAt(decodeValue.length() - 1) == QUOTE) {
            return decodeValue.substring(1, decodeValue.length() - 1);
        }
        return decodeValue;
    }

    public static List<Decoder> getDecoders(List<String> decodeValues) {
        if (CollectionUtils.isEmpty(decodeValues)) {
            return Collections.emptyList();
        }

        List<Decoder> decoders = new ArrayList<Decoder>(decodeValues.size());
        for (String str : decodeValues) {
            // Each configured string is resolved on its own, so one bad entry does not affect the
            // others.
            Decoder decoder = getDecoder(str);
            // unknown or invalid decoder configs are skipped
            if (decoder != null) {
                decoders.add(decoder);
            }
        }
        return decoders;
    }

    private static final char QUOTE = '"';

    /**
     * 定义支持的decode操作列表, 如果需要扩展新的操作然后由该配置项录入
     */
    enum DecodeOp {
        /**
         * The fixed-name decoders return these constants from getName, the same strings getDecoder
         * matches against.
         */
        url, html, unicode, base64, json, strip
    }
}

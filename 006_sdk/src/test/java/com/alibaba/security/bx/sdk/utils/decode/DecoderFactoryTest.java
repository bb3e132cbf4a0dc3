/*
 * Tests decoders picked by name: url, html, base64, unicode, strip and json with a slash-separated
 * path. It also tests chains built from a list of names, where unknown or blank names give no
 * decoder.
 */
package com.alibaba.security.bx.sdk.utils.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DecoderFactoryTest {

    private static String decode(String name, String value) throws Exception {
        return DecoderFactory.getDecoder(name).decode(value);
    }

    @Test
    public void namedDecodersDecode() throws Exception {
        assertEquals("a b&c", decode("url", "a+b%26c"));
        // The decoder name may be wrapped in double quotes.
        assertEquals("<a>", decode("\"html\"", "&lt;a&gt;"));
        assertEquals("hi", decode("base64", "aGk="));
        assertEquals("\\u0041", decode("unicode", "\\u0041"));
        assertEquals("x", decode("strip", "  x \t"));
        // With a character after the slash, strip removes that character from both ends instead of
        // whitespace.
        assertEquals("x", decode("strip/\"", "\"x\""));
        assertNull(DecoderFactory.getDecoder("rot13"));
        assertNull(DecoderFactory.getDecoder(" "));
    }

    @Test
    public void jsonDecoderFollowsThePath() throws Exception {
        String json = "{\"tokens\":[{\"value\":[\"t1\",\"t2\"]},{\"value\":{\"k\":1}}]}";
        // Path steps index arrays by number and objects by key: tokens, element 0, value, element
        // 1 gives t2. A result that is an object comes back as its JSON text.
        assertEquals("t2", decode("json/tokens/0/value/1", json));
        assertEquals("{\"k\":1}", decode("json/tokens/1/value", json));
        // An index past the end, a key on an array, a step past a leaf, no path at all or
        // unparsable JSON each yield null rather than an exception.
        assertNull(decode("json/tokens/2/value", json));
        assertNull(decode("json/tokens/x", json));
        assertNull(decode("json/tokens/0/value/1/deeper", json));
        assertNull(decode("json", json));
        assertNull(decode("json/a", "{not json"));
    }

    @Test
    public void decoderChainSkipsUnknownNames() throws Exception {
        // The unknown name is dropped, leaving two decoders in list order. url turns aGk%3D into
        // aGk=, and base64 then turns that into hi.
        List<Decoder> decoders = DecoderFactory.getDecoders(Arrays.asList("url", "nope", "base64"));
        assertEquals(2, decoders.size());
        String value = "aGk%3D";
        for (Decoder decoder : decoders) {
            value = decoder.decode(value);
        }
        assertEquals("hi", value);
    }
}

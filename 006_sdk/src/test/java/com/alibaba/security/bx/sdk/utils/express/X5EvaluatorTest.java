/*
 * Tests X5Evaluator on both rule forms. v1 is a text expression with operators such as ==, =~, in
 * and exists joined by && and ||. v2 is a JSON tree of $and and $or nodes holding per-field
 * conditions. execute tests a rule against a map of request fields and throws when the rule cannot
 * be read or gives no boolean. extractValue returns the constant a rule compares a field to in a
 * top-level equality.
 */
package com.alibaba.security.bx.sdk.utils.express;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class X5EvaluatorTest {

    private final X5Evaluator evaluator = new X5Evaluator();

    /**
     * Pairs the arguments as key, value, key, value. An odd count throws
     * ArrayIndexOutOfBoundsException when it reads the value for the last key.
     */
    private static Map<String, String> request(String... keyValues) {
        Map<String, String> env = new HashMap<String, String>();
        for (int i = 0; i < keyValues.length; i += 2) {
            env.put(keyValues[i], keyValues[i + 1]);
        }
        return env;
    }

    @Test
    public void v1RuleMatchesOnlyTheConfiguredRequest() throws Exception {
        // The rule writes User-Agent with capitals but the map key is lowercase, and the first
        // case still matches, so header names are looked up without case. The third case fails
        // because the header is absent.
        String rule = "http:uri == '/login' && http:method != 'GET' && http:header:User-Agent =~ 'Bot'";
        assertTrue(evaluator.execute(rule, request("http:uri", "/login", "http:method", "POST",
            "http:header:user-agent", "SomeBot/1.0")));
        assertFalse(evaluator.execute(rule, request("http:uri", "/login", "http:method", "GET",
            "http:header:user-agent", "SomeBot/1.0")));
        assertFalse(evaluator.execute(rule, request("http:uri", "/login", "http:method", "POST")));
    }

    @Test
    public void v1KeywordsAndPrecedence() throws Exception {
        Map<String, String> env = request("http:method", "POST", "http:uri", "/a/b.json", "ip:src", "10.0.0.1");
        assertTrue(evaluator.execute("exists http:method and !exists http:cookie:sid", env));
        assertTrue(evaluator.execute("http:method in 'GET,POST'", env));
        assertFalse(evaluator.execute("http:method !in 'GET,POST'", env));
        // =^ with .JSON matches /a/b.json despite the case difference, and !~ '^/b' holds because
        // the uri starts with /a.
        assertTrue(evaluator.execute("http:uri =^ '.JSON' && http:uri !~ '^/b'", env));
        // && binds tighter than ||
        assertTrue(evaluator.execute("ip:src == '10.0.0.1' || http:method == 'GET' && http:uri == '/x'", env));
        // The parentheses make it (true || false) && false, which is false. Without them, the line
        // above groups as true || (false && false).
        assertFalse(evaluator.execute("(ip:src == '10.0.0.1' || http:method == 'GET') && http:uri == '/x'", env));
        // a missing field is null: never equal to a text, always unequal
        assertFalse(evaluator.execute("http:arg:a == 'x'", env));
        assertTrue(evaluator.execute("http:arg:a != 'x'", env));
        assertFalse(evaluator.execute("http:arg:a == 'x' && http:arg:b == 'y'", env));
        // request values are texts, so a number constant never equals them
        assertFalse(evaluator.execute("http:port == 80", request("http:port", "80")));
        assertTrue(evaluator.execute("http:port == '80'", request("http:port", "80")));
        // A blank rule gives false rather than an exception.
        assertFalse(evaluator.execute("   ", env));
    }

    @Test
    public void v2RuleMatchesOnlyTheConfiguredRequest() throws Exception {
        // The uri must equal /login and the url-decoded name must start with ADM, ignoring case.
        // The $reversed $or negates a source-IP match against either listed address.
        String rule = "{\"$and\":[{\"http:uri\":{\"$equals\":\"/login\"}},"
            + "{\"http:arg:name\":{\"$startswith\":\"ADM\",\"$case_sensitive\":\"false\",\"$decode\":[\"url\"]}},"
            + "{\"$reversed\":true,\"$or\":[{\"ip:src\":{\"$equals\":[\"1.1.1.1\",\"2.2.2.2\"]}}]}]}";
        assertTrue(evaluator.execute(rule, request("http:uri", "/login", "http:arg:name", "%61dmin",
            "ip:src", "3.3.3.3")));
        assertFalse(evaluator.execute(rule, request("http:uri", "/login", "http:arg:name", "%61dmin",
            "ip:src", "2.2.2.2")));
        // guest does not start with ADM, so the $and fails.
        assertFalse(evaluator.execute(rule, request("http:uri", "/login", "http:arg:name", "guest",
            "ip:src", "3.3.3.3")));
        // an $or inside an $and stays one condition
        String grouped = "{\"$and\":[{\"http:uri\":{\"$equals\":\"/a\"}},"
            + "{\"$or\":[{\"http:method\":{\"$equals\":\"GET\"}},{\"http:method\":{\"$equals\":\"PUT\"}}]}]}";
        assertTrue(evaluator.execute(grouped, request("http:uri", "/a", "http:method", "PUT")));
        assertFalse(evaluator.execute(grouped, request("http:uri", "/b", "http:method", "PUT")));
        // $null is true only for an absent field; an empty string counts as present.
        assertTrue(evaluator.execute("{\"http:arg:a\":{\"$null\":\"true\"}}", request()));
        assertFalse(evaluator.execute("{\"http:arg:a\":{\"$null\":\"true\"}}", request("http:arg:a", "")));
        // a quote or backslash in a value is text
        assertTrue(evaluator.execute("{\"http:arg:q\":{\"$equals\":\"it's a\\\\b\"}}", request("http:arg:q", "it's a\\b")));
        assertTrue(evaluator.execute("{\"http:arg:q\":{\"$startswith\":\"it's\"}}", request("http:arg:q", "it's a")));
    }

    @Test
    public void badRulesThrow() {
        // The four cases are a comparison with no right side, two constants with no operator
        // between them, an unknown v2 operator, and a bare field that gives no true or false.
        for (String rule : new String[] {"http:uri == ", "http:uri == '/a' 'b'",
            "{\"http:uri\":{\"$unknown\":\"x\"}}", "http:uri"}) {
            try {
                evaluator.execute(rule, request("http:uri", "/a"));
                fail("expected a failure for " + rule);
            } catch (Exception e) {
                // a rule that cannot be read or does not give true/false counts as no match
            }
        }
    }

    @Test
    public void extractValueReadsTopLevelEqualityConstants() throws Exception {
        String v1 = "http:uri == '/login' && http:method == 'POST'";
        assertEquals("/login", evaluator.extractValue(v1, "http:uri"));
        assertEquals("POST", evaluator.extractValue(v1, "http:method"));
        String grouped = "(http:uri == '/a' || http:uri == '/b') && http:method == 'GET'";
        // A field inside a parenthesised || group has no single value, so the result is null. The
        // && term outside the group still yields GET.
        assertNull(evaluator.extractValue(grouped, "http:uri"));
        assertEquals("GET", evaluator.extractValue(grouped, "http:method"));
        // Only field == constant with the field on the left and under && counts. A reversed
        // operand, a top-level || or != each give null.
        assertNull(evaluator.extractValue("'/a' == http:uri", "http:uri"));
        assertNull(evaluator.extractValue("http:uri == '/a' || http:method == 'GET'", "http:uri"));
        assertNull(evaluator.extractValue("http:uri != '/a'", "http:uri"));

        String v2 = "{\"$and\":[{\"http:uri\":{\"$equals\":\"/pay\"}},{\"http:method\":{\"$equals\":\"post\",\"$case_sensitive\":\"false\"}}]}";
        assertEquals("/pay", evaluator.extractValue(v2, "http:uri"));
        // An $equals with $case_sensitive false gives null for that field, while the plain /pay
        // equality is returned.
        assertNull(evaluator.extractValue(v2, "http:method"));
    }
}

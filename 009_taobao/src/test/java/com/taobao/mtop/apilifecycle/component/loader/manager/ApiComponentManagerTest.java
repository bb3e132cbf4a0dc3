/*
 * Feeds XML from in-memory streams to the component parsers under the file name "f.xml" and checks
 * the exact exception type and message for each refused definition. Parse-time faults surface as
 * ConfigurationException. An HTTP mapping gets through parsing and fails only when the controller
 * factory is asked for a builder.
 */
package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.commons.biz.api.controller.builder.ApiControllerFactory;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class ApiComponentManagerTest {
    /**
     * A valid HSF mapping, shared so that each case differs from a good definition in one point
     * only.
     */
    private static final String HSF = "<hsf interface=\"test.S\" version=\"1.0.0\" method=\"m\"/>";

    /**
     * A definition without version, a mapping of an unknown type and a mapping file that names no
     * API are refused with a ConfigurationException naming the file; an HTTP mapping parses but no
     * controller builder serves it.
     */
    @Test
    public void incompleteDefinitionsAreRefused() throws Exception {
        assertRefused("<api-component><controller><api name=\"a\"/></controller><mapping>" + HSF + "</mapping></api-component>",
                "api name or version missing in f.xml");
        assertRefused("<api-component><controller><api name=\"a\" version=\"1\"/></controller><mapping type=\"dubbo\">" + HSF
                + "</mapping></api-component>", "unknown mapping type [dubbo] in f.xml");
        // A bare mapping document is parsed by MappingComponentManager, and with no api element
        // its own message is expected.
        try {
            new MappingComponentManager().parse(stream("<mapping>" + HSF + "</mapping>"), "f.xml");
            fail();
        } catch (ConfigurationException e) {
            assertEquals("mapping api name or version missing in f.xml", e.getMessage());
        }
        // Parsing succeeds here; the IllegalArgumentException comes from the factory and names the
        // api_v "a_1" built from name "a" and version "1".
        try {
            ApiControllerFactory.getInstance().getApiController(new ApiComponentManager().parse(stream(
                    "<api-component><controller><api name=\"a\" version=\"1\"/></controller><mapping type=\"http\"/></api-component>"), "f.xml"));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("no ApiControllerBuilder for api a_1", e.getMessage());
        }
    }

    /**
     * Fails the test if parsing succeeds or throws a message other than the expected one.
     */
    private static void assertRefused(String xml, String message) {
        try {
            new ApiComponentManager().parse(stream(xml), "f.xml");
            fail();
        } catch (ConfigurationException e) {
            assertEquals(message, e.getMessage());
        }
    }

    private static ByteArrayInputStream stream(String xml) {
        return new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8));
    }
}

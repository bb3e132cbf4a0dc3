/*
 * Reads an API definition from XML into an ApiDefinition, writes one back as an <api> element, and
 * keeps each parsed definition in a concurrent map. parse(InputStream) goes through read, which
 * reports malformed XML as ConfigurationException. It then calls parse(Element), which finds
 * <controller><api>, builds the definition with getApiDefinition, checks name and version, and
 * only then registers it. The static helpers read and addAttribute are also used by the other
 * managers in this package.
 */
package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.commons.biz.api.domain.ApiDefinition;
import com.taobao.mtop.commons.biz.api.domain.ApiParam;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.utils.ValConvertUtil;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * API定义(controller)的管理器：从XML读出ApiDefinition，或把它写成XML。
 * <pre>
 * &lt;controller&gt;
 *     &lt;api name="mtop.example.hello" version="1.0" timeout="3000" sessionRequire="false" httpMethod="MIX"&gt;
 *         &lt;description&gt;...&lt;/description&gt;
 *         &lt;param name="name" optional="true" default="world"/&gt;
 *     &lt;/api&gt;
 * &lt;/controller&gt;
 * </pre>
 */
public class ControllerComponentManager {

    static final String CONTROLLER = "controller";
    static final String API = "api";
    /**
     * Handed to ValConvertUtil.convert2Int together with the raw timeout attribute whenever a
     * definition is read.
     */
    private static final int DEFAULT_TIMEOUT = 3000;

    /**
     * Keyed by ApiDefinition.getKey(). A later definition with the same key replaces the earlier
     * one, and ConcurrentHashMap rejects a null key or value.
     */
    private final Map<String, ApiDefinition> components = new ConcurrentHashMap<String, ApiDefinition>();

    public ControllerComponentManager() {
    }

    public ApiDefinition getComponent(String compId) {
        return components.get(compId);
    }

    public Map<String, ApiDefinition> getAllComponents() {
        // The map itself is returned, not a copy, so changes made by callers act directly on this
        // registry.
        return components;
    }

    public Document writeApiDefinition(ApiDefinition controllerComp) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager was loaded by "
                    + ControllerComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void createApiDefinitionNode(ApiDefinition controllerComp, Element controllerListElement) {
        // These four attributes are always written. Timeout and sessionRequire are turned into
        // text with String.valueOf, so a timeout of 3000 becomes "3000".
        Element api = controllerListElement.addElement(API)
                .addAttribute("name", controllerComp.getName())
                .addAttribute("version", controllerComp.getVersion())
                .addAttribute("timeout", String.valueOf(controllerComp.getServletTimeOut()))
                .addAttribute("sessionRequire", String.valueOf(controllerComp.isSessionRequire()));
        // Optional attributes go through addAttribute, which leaves them out when they are null.
        // Reading a missing attribute gives null again, so a null value survives a round trip.
        addAttribute(api, "componentVersion", controllerComp.getApiComponentVersion());
        addAttribute(api, "bizSessionType", controllerComp.getBizSessionType());
        addAttribute(api, "httpMethod", controllerComp.getHttpMethod());
        if (null != controllerComp.getDescription()) {
            api.addElement("description").setText(controllerComp.getDescription());
        }
        if (null != controllerComp.getParams()) {
            // Params are written in the map's iteration order. Maps built by getApiDefinition are
            // LinkedHashMaps, so a parsed definition keeps its document order.
            for (ApiParam param : controllerComp.getParams().values()) {
                Element paramElement = api.addElement("param").addAttribute("name", param.getName())
                        .addAttribute("optional", String.valueOf(param.isOptional()));
                addAttribute(paramElement, "default", null == param.getDefaultValue() ? null : param.getDefaultValue().toString());
            }
        }
    }

    public ApiDefinition parse(InputStream in, String uri) throws ConfigurationException {
        return parse(read(in, uri).getRootElement(), uri);
    }

    ApiDefinition parse(Element root, String uri) throws ConfigurationException {
        // Accepts either a file whose root is <controller> or a combined file where <controller>
        // is a child of the root. Only the first <api> inside it is used.
        Element controller = CONTROLLER.equals(root.getName()) ? root : root.element(CONTROLLER);
        Element api = null == controller ? null : controller.element(API);
        if (null == api) {
            throw new ConfigurationException("no <" + CONTROLLER + "><" + API + "> element in " + uri);
        }
        ApiDefinition definition = getApiDefinition(api);
        if (StringUtil.isBlank(definition.getName()) || StringUtil.isBlank(definition.getVersion())) {
            throw new ConfigurationException("api name or version missing in " + uri);
        }
        // Registration comes after validation, so a file that lacks a name or version leaves the
        // registry unchanged.
        addComponent(definition);
        return definition;
    }

    public ApiDefinition getApiDefinition(Element apiElement) {
        ApiDefinition definition = new ApiDefinition();
        // Name and version are trimmed, so " 1.0 " and "1.0" give the same definition; the other
        // attributes are stored as written.
        definition.setName(StringUtil.trim(apiElement.attributeValue("name")));
        definition.setVersion(StringUtil.trim(apiElement.attributeValue("version")));
        definition.setApiComponentVersion(apiElement.attributeValue("componentVersion"));
        definition.setServletTimeOut(ValConvertUtil.convert2Int(apiElement.attributeValue("timeout"), DEFAULT_TIMEOUT));
        // Boolean.parseBoolean returns true only for "true", ignoring case. A missing attribute or
        // a value such as "yes" gives false, and the same holds for a param's optional flag.
        definition.setSessionRequire(Boolean.parseBoolean(apiElement.attributeValue("sessionRequire")));
        definition.setBizSessionType(apiElement.attributeValue("bizSessionType"));
        definition.setHttpMethod(apiElement.attributeValue("httpMethod"));
        // elementTextTrim returns null when there is no <description>, and createApiDefinitionNode
        // then writes none.
        definition.setDescription(apiElement.elementTextTrim("description"));
        Map<String, ApiParam> params = new LinkedHashMap<String, ApiParam>();
        for (Object o : apiElement.elements("param")) {
            Element paramElement = (Element) o;
            ApiParam param = new ApiParam();
            param.setName(paramElement.attributeValue("name"));
            param.setOptional(Boolean.parseBoolean(paramElement.attributeValue("optional")));
            param.setDefaultValue(paramElement.attributeValue("default"));
            // A LinkedHashMap keeps params in document order. A repeated name replaces the earlier
            // ApiParam but keeps the position where that name first appeared.
            params.put(param.getName(), param);
        }
        definition.setParams(params);
        return definition;
    }

    public void addComponent(ApiDefinition definition) {
        components.put(definition.getKey(), definition);
    }

    /**
     * 读取XML；不合法的XML报告为ConfigurationException
     */
    static Document read(InputStream in, String uri) throws ConfigurationException {
        try {
            // The uri is passed to SAXReader as the system id, which is used to resolve relative
            // references and to name the source in parser errors.
            return new SAXReader().read(in, uri);
        } catch (DocumentException e) {
            // The original DocumentException is kept as the cause.
            throw new ConfigurationException("malformed api file " + uri + ": " + e.getMessage(), e);
        }
    }

    static void addAttribute(Element element, String name, String value) {
        // A null value is skipped, so the attribute is simply absent from the element.
        if (null != value) {
            element.addAttribute(name, value);
        }
    }
}

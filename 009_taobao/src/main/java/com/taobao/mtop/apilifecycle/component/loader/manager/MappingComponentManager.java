/*
 * Reads an API-to-HSF mapping from XML into an ApiMapping, writes one back as a <mapping> element,
 * and keeps parsed mappings in a concurrent map. parse(InputStream) shares the XML reading of
 * ControllerComponentManager. parse(Element) finds <mapping>, builds the object with getMapping,
 * and fills a missing api name from <controller><api> in the same file. It then checks name,
 * version and type and registers the mapping only after all checks pass. createMappingNode is the
 * reverse of getMapping and writes only the parts and attributes that are present.
 */
package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.domain.ApiHsfMapping;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;
import com.taobao.mtop.commons.biz.api.domain.MethodDef;
import com.taobao.mtop.commons.biz.api.domain.RequestPassFields;
import com.taobao.mtop.commons.utils.StringUtil;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * API映射(mapping)的管理器：从XML读出ApiMapping，或把它写成XML。
 * <pre>
 * &lt;mapping type="HSF"&gt;
 *     &lt;hsf interface="example.HelloService" version="1.0.0" group="HSF" method="hello"/&gt;
 *     &lt;requestPass params="" headers="" cookies=""/&gt;
 * &lt;/mapping&gt;
 * </pre>
 * 单独的映射文件在&lt;mapping&gt;上写api和version属性。
 */
public class MappingComponentManager {

    private static final String HSF = "hsf";
    private static final String REQUEST_PASS = "requestPass";

    /**
     * Used as the element name both when reading, as the root or a child of the root, and when
     * writing, including from ApiComponentManager.
     */
    public static String MAPPER_COMPONENT_MODULE = "mapping";
    public static String DEFAULT_HSF_GROUP = "HSF";

    /**
     * Keyed by ApiUtils.getApiFullName of the api name and version. A later mapping with the same
     * key replaces the earlier one.
     */
    private final Map<String, ApiMapping> components = new ConcurrentHashMap<String, ApiMapping>();

    public MappingComponentManager() {
    }

    public ApiMapping getComponent(String compId) {
        return components.get(compId);
    }

    public Map<String, ApiMapping> getAllComponents() {
        // The map itself is returned, not a copy, so changes made by callers act directly on this
        // registry.
        return components;
    }

    public Document writeApiMapping(ApiMapping apiMapping) {
        throw new RuntimeException(
            "com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager was loaded by "
                    + MappingComponentManager.class.getClassLoader()
                    + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                    + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void createMappingNode(ApiMapping apiMapping, Element mapperElement) {
        // The type is written with getType().name(). parse rejects mappings without a type, so
        // every mapping registered there has one.
        mapperElement.addAttribute("api", apiMapping.getApiName()).addAttribute("version", apiMapping.getApiVersion())
                .addAttribute("type", apiMapping.getType().name());
        ApiHsfMapping hsfMapping = apiMapping.getHsfMapping();
        if (null != hsfMapping) {
            Element hsf = mapperElement.addElement(HSF);
            ControllerComponentManager.addAttribute(hsf, "interface", hsfMapping.getHsfInterface());
            ControllerComponentManager.addAttribute(hsf, "version", hsfMapping.getHsfVersion());
            ControllerComponentManager.addAttribute(hsf, "onlineVersion", hsfMapping.getOnLineHsfVersion());
            ControllerComponentManager.addAttribute(hsf, "preVersion", hsfMapping.getPreHsfVersion());
            ControllerComponentManager.addAttribute(hsf, "dailyVersion", hsfMapping.getDailyHsfVersion());
            ControllerComponentManager.addAttribute(hsf, "daily2Version", hsfMapping.getDaily2HsfVersion());
            ControllerComponentManager.addAttribute(hsf, "group", hsfMapping.getHsfGroup());
            // The method attribute comes from the MethodDef name. A missing MethodDef or a null
            // name leaves it out.
            ControllerComponentManager.addAttribute(hsf, "method", null == hsfMapping.getMethodDef() ? null : hsfMapping.getMethodDef().getName());
        }
        RequestPassFields passFields = apiMapping.getRequestPassFields();
        // <requestPass> is written only when pass fields exist, and each of its attributes only
        // when non-null.
        if (null != passFields) {
            Element pass = mapperElement.addElement(REQUEST_PASS);
            ControllerComponentManager.addAttribute(pass, "params", passFields.getRequestPassParams());
            ControllerComponentManager.addAttribute(pass, "headers", passFields.getRequestPassHeaders());
            ControllerComponentManager.addAttribute(pass, "cookies", passFields.getRequestPassCookies());
        }
    }

    public ApiMapping parse(InputStream in, String uri) throws ConfigurationException {
        return parse(ControllerComponentManager.read(in, uri).getRootElement(), uri);
    }

    ApiMapping parse(Element root, String uri) throws ConfigurationException {
        // A standalone mapping file has <mapping> as its root. In a combined file, <mapping> is a
        // child of the root.
        Element mapper = MAPPER_COMPONENT_MODULE.equals(root.getName()) ? root : root.element(MAPPER_COMPONENT_MODULE);
        if (null == mapper) {
            throw new ConfigurationException("no <" + MAPPER_COMPONENT_MODULE + "> element in " + uri);
        }
        ApiMapping apiMapping = getMapping(mapper);
        // 完整的API文件中映射可以不写api和version，取自同一文件的<controller><api>
        Element controller = root.element(ControllerComponentManager.CONTROLLER);
        Element api = null == controller ? null : controller.element(ControllerComponentManager.API);
        // The fallback fires only when the api name is blank, and then it copies both name and
        // version. For example, <mapping version="2.0"> with <api name="a" version="1.0"> ends up
        // as a/1.0.
        if (StringUtil.isBlank(apiMapping.getApiName()) && null != api) {
            apiMapping.setApiName(StringUtil.trim(api.attributeValue("name")));
            apiMapping.setApiVersion(StringUtil.trim(api.attributeValue("version")));
        }
        // This runs after the fallback, so a mapping that names its api but omits its version
        // still fails here.
        if (StringUtil.isBlank(apiMapping.getApiName()) || StringUtil.isBlank(apiMapping.getApiVersion())) {
            throw new ConfigurationException("mapping api name or version missing in " + uri);
        }
        // A null result from MappingType.get is reported together with the raw type attribute.
        if (null == apiMapping.getType()) {
            throw new ConfigurationException("unknown mapping type [" + mapper.attributeValue("type") + "] in " + uri);
        }
        // Registration happens only after all checks, so a rejected file leaves the registry
        // unchanged.
        addComponent(apiMapping);
        return apiMapping;
    }

    public ApiMapping getMapping(Element mapperElement) {
        ApiMapping apiMapping = new ApiMapping();
        apiMapping.setApiName(StringUtil.trim(mapperElement.attributeValue("api")));
        apiMapping.setApiVersion(StringUtil.trim(mapperElement.attributeValue("version")));
        // A blank or missing type falls back to the name of MappingType.HSF before the lookup, so
        // an omitted type means HSF.
        apiMapping.setType(ApiMapping.MappingType.get(StringUtil.defaultIfBlank(mapperElement.attributeValue("type"), ApiMapping.MappingType.HSF.name())));
        Element hsf = mapperElement.element(HSF);
        if (null != hsf) {
            ApiHsfMapping hsfMapping = new ApiHsfMapping();
            // HSF attributes are copied without trimming, and each missing one is stored as null.
            hsfMapping.setHsfInterface(hsf.attributeValue("interface"));
            hsfMapping.setHsfVersion(hsf.attributeValue("version"));
            hsfMapping.setOnLineHsfVersion(hsf.attributeValue("onlineVersion"));
            hsfMapping.setPreHsfVersion(hsf.attributeValue("preVersion"));
            hsfMapping.setDailyHsfVersion(hsf.attributeValue("dailyVersion"));
            hsfMapping.setDaily2HsfVersion(hsf.attributeValue("daily2Version"));
            hsfMapping.setHsfGroup(hsf.attributeValue("group"));
            // A MethodDef is created whenever <hsf> exists, even without a method attribute.
            // getMethodDef is then non-null, but its name may be null.
            MethodDef methodDef = new MethodDef();
            methodDef.setName(hsf.attributeValue("method"));
            hsfMapping.setMethodDef(methodDef);
            apiMapping.setHsfMapping(hsfMapping);
        }
        Element pass = mapperElement.element(REQUEST_PASS);
        if (null != pass) {
            // Each absent attribute reaches the RequestPassFields constructor as null.
            apiMapping.setRequestPassFields(new RequestPassFields(pass.attributeValue("params"), pass.attributeValue("headers"),
                    pass.attributeValue("cookies")));
        }
        return apiMapping;
    }

    public void addComponent(ApiMapping apiMapping) {
        // parse checks name and version before calling this; direct callers must make sure both
        // are set themselves.
        components.put(ApiUtils.getApiFullName(apiMapping.getApiName(), apiMapping.getApiVersion()), apiMapping);
    }
}

/*
 * Builds one ApiComponent from a combined XML file that holds a <controller> part and a <mapping>
 * part, and writes such a file back. Parsing reads the stream once and gives the same root element
 * first to the controller manager and then to the mapping manager; each registers its result in
 * its own map, and newApiComponent joins the two. Writing creates the <api-component> root and
 * lets each manager fill its own child element.
 */
package com.taobao.mtop.apilifecycle.component.loader.manager;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.api.domain.ApiDefinition;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * API组件文件的管理器：一个文件里有API定义和它的映射。
 * <pre>
 * &lt;api-component&gt;
 *     &lt;controller&gt;&lt;api name="..." version="..." .../&gt;&lt;/controller&gt;
 *     &lt;mapping type="HSF"&gt;&lt;hsf .../&gt;&lt;/mapping&gt;
 * &lt;/api-component&gt;
 * </pre>
 */
public class ApiComponentManager {

    static final String API_COMPONENT = "api-component";

    private ControllerComponentManager controllerMgr = new ControllerComponentManager();
    private MappingComponentManager mapperMgr = new MappingComponentManager();

    public ApiComponentManager() {
    }

    public ControllerComponentManager getControllerMgr() {
        return controllerMgr;
    }

    public void setControllerMgr(ControllerComponentManager mgr) {
        this.controllerMgr = mgr;
    }

    public MappingComponentManager getMapperMgr() {
        return mapperMgr;
    }

    public void setMapperMgr(MappingComponentManager mgr) {
        this.mapperMgr = mgr;
    }

    public ApiComponent parse(InputStream in, String uri) throws ConfigurationException {
        Element root = ControllerComponentManager.read(in, uri).getRootElement();
        // Java evaluates arguments left to right, so the definition is parsed and registered
        // before the mapping is parsed; if the mapping then fails, the definition stays registered
        // in controllerMgr.
        return newApiComponent(controllerMgr.parse(root, uri), mapperMgr.parse(root, uri));
    }

    public Document writeApiComponent(ApiComponent ac) {
        Document document = DocumentHelper.createDocument();
        Element root = document.addElement(API_COMPONENT);
        controllerMgr.createApiDefinitionNode(ac.getApiDefinition(), root.addElement(ControllerComponentManager.CONTROLLER));
        // The mapping element gets explicit api and version attributes, so a file written here
        // does not depend on the fallback to <controller><api> when it is read back.
        mapperMgr.createMappingNode(ac.getApiMapping(), root.addElement(MappingComponentManager.MAPPER_COMPONENT_MODULE));
        return document;
    }

    /**
     * 由同名同版本的定义和映射组成API组件
     */
    public static ApiComponent newApiComponent(ApiDefinition definition, ApiMapping mapping) {
        ApiComponent component = new ApiComponent();
        // Name, version and component version come from the definition alone; the mapping's own
        // name and version are not compared, so the caller must pass a matching pair.
        component.setApiName(definition.getName());
        component.setApiVersion(definition.getVersion());
        component.setApiComponentVersion(definition.getApiComponentVersion());
        component.setApiDefinition(definition);
        component.setApiMapping(mapping);
        return component;
    }
}

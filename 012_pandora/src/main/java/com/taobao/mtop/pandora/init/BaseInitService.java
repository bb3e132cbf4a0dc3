/*
 * Shared base for plugin initialisers. It provides the startup logger and the list of Spring XML
 * files that build the plugin's inner context.
 */
package com.taobao.mtop.pandora.init;

import com.taobao.mtop.api.agent.ExtensionComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Mtop plugin base initialize service
 */
public class BaseInitService {

    protected static final MtopLogger mainLogger = MtopLoggerFactory.getStartLogger();

    /**
     * Spring config locations for the base plugin and the given extension components
     */
    protected static String[] getConfigLocations(List<ExtensionComponent> extensionComponents) {
        // Paths are collected in a HashSet, so duplicates collapse and the returned array follows
        // the set's iteration order. That order is neither the order written here nor one that
        // puts the framework file last.
        Set<String> configs = new HashSet<String>(Arrays.asList(
                new String[]{
                        "classpath:/spring/mtop-plugin-placeholder.xml",
                        "classpath:/spring/mtop-plugin-core.xml",
                        "classpath:/spring/mtop-plugin-dependency.xml",
                        "classpath:/spring/mtop-plugin-component.xml"
                }
        ));

        for (ExtensionComponent component : extensionComponents) {
            // The suffix is lowercased; for example, suffix "Foo" gives
            // classpath:/spring/mtop-plugin-component-foo.xml.
            configs.add("classpath:/spring/mtop-plugin-component-"+component.getComponentXmlSuffix().toLowerCase()+".xml");
        }

        configs.add("classpath:/spring/mtop-plugin-framework.xml");
        return configs.toArray(new String[configs.size()]);

    }

}

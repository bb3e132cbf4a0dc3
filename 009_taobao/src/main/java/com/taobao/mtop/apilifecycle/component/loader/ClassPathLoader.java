package com.taobao.mtop.apilifecycle.component.loader;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

import java.io.File;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * 从classpath的一个目录(目录或jar中)读API组件文件(*.xml)；不合法的文件报告后跳过，其他文件照常加载。
 * loadComponent and main still throw the placeholder message.
 */
public class ClassPathLoader implements Loader {

    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();

    private String repositoryPath;
    private ControllerComponentManager controllerManager;
    private MappingComponentManager mapperManager;

    public ClassPathLoader() {
    }

    @Override
    public String getRepositoryPath() {
        return repositoryPath;
    }

    @Override
    public void setRepositoryPath(String repositoryPath) {
        this.repositoryPath = repositoryPath;
    }

    public ControllerComponentManager getControllerManager() {
        return controllerManager;
    }

    public void setControllerManager(ControllerComponentManager controllerManager) {
        this.controllerManager = controllerManager;
    }

    public MappingComponentManager getMapperManager() {
        return mapperManager;
    }

    public void setMapperManager(MappingComponentManager mapperManager) {
        this.mapperManager = mapperManager;
    }

    @Override
    public void load() throws ConfigurationException {
        loadJarFile();
    }

    public void loadJarFile() throws ConfigurationException {
        ApiComponentManager apiComponentManager = new ApiComponentManager();
        apiComponentManager.setControllerMgr(controllerManager);
        apiComponentManager.setMapperMgr(mapperManager);
        for (String module : loadModules(getJarFileDir())) {
            InputStream in = getClassLoader().getResourceAsStream(module);
            try {
                try {
                    apiComponentManager.parse(in, module);
                } finally {
                    in.close();
                }
            } catch (Exception e) {
                LOGGER.error("load api file [classpath:" + module + "] failed", e);
            }
        }
    }

    public String getJarFileDir() {
        return repositoryPath.endsWith("/") ? repositoryPath : repositoryPath + "/";
    }

    /**
     * The jarFile argument is never read or closed, so closing it stays with the caller. A null
     * file gets the same RuntimeException as an open one.
     */
    public List<Map> loadComponent(JarFile jarFile) throws ConfigurationException {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public List<String> loadModules(String modulePackage) throws ConfigurationException {
        String folder = modulePackage.endsWith("/") ? modulePackage : modulePackage + "/";
        List<String> modules = new ArrayList<String>();
        try {
            Enumeration<URL> urls = getClassLoader().getResources(folder);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarFile jarFile = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> entries = jarFile.entries(); entries.hasMoreElements();) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(folder) && name.endsWith(FilePathLoader.XML_SUFFIX) && name.indexOf('/', folder.length()) < 0) {
                            modules.add(name);
                        }
                    }
                } else if ("file".equals(url.getProtocol())) {
                    for (String file : new FilePathLoader().loadModules(new File(url.toURI()).getPath())) {
                        modules.add(folder + new File(file).getName());
                    }
                }
            }
        } catch (ConfigurationException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigurationException("list api files in classpath:" + folder + " failed", e);
        }
        Collections.sort(modules);
        return modules;
    }

    /**
     * Launching this class as a program fails at once with the RuntimeException, before any
     * loading takes place.
     */
    public static void main(String[] args) {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");

    }

    private static ClassLoader getClassLoader() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        return null == classLoader ? ClassPathLoader.class.getClassLoader() : classLoader;
    }
}

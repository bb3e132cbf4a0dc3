package com.taobao.mtop.apilifecycle.component.loader;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 从一个目录读API组件文件(*.xml)；不合法的文件报告后跳过，其他文件照常加载。
 */
public class FilePathLoader implements Loader {

    static final String XML_SUFFIX = ".xml";
    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();

    private String repositoryPath;
    private ControllerComponentManager controllerManager;
    private MappingComponentManager mapperManager;

    public FilePathLoader() {
    }

    @Override
    public String getRepositoryPath() {
        return repositoryPath;
    }

    @Override
    public void setRepositoryPath(String repositoryPath) {
        this.repositoryPath = repositoryPath;
    }

    /**
     * No field backs the absolute path; a value passed to setRepoAbsolutePath is discarded along
     * with the exception.
     */
    public String getRepoAbsolutePath() {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setRepoAbsolutePath(String repoAbsolutePath) {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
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
        loadFolderFile();
    }

    public void loadFolderFile() throws ConfigurationException {
        loadFile(processXmlFile(loadModules(getFolderFileDir())));
    }

    public String getFolderFileDir() {
        return repositoryPath;
    }

    public List<Map> loadFile(List<File> xmlFileList) {
        ApiComponentManager apiComponentManager = new ApiComponentManager();
        apiComponentManager.setControllerMgr(controllerManager);
        apiComponentManager.setMapperMgr(mapperManager);
        List<Map> components = new ArrayList<Map>();
        for (File file : xmlFileList) {
            ApiComponent apiComponent = parseFile(apiComponentManager, file);
            if (null != apiComponent) {
                components.add(Collections.singletonMap(file.getPath(), apiComponent));
            }
        }
        return components;
    }

    @Override
    public List<String> loadModules(String modulePackage) throws ConfigurationException {
        File[] files = null == modulePackage ? null : new File(modulePackage).listFiles();
        if (null == files) {
            throw new ConfigurationException("api folder [" + modulePackage + "] not found");
        }
        List<String> modules = new ArrayList<String>();
        for (File file : files) {
            if (file.isFile() && file.getName().endsWith(XML_SUFFIX)) {
                modules.add(file.getPath());
            }
        }
        Collections.sort(modules);
        return modules;
    }

    public List<File> processXmlFile(List<String> fileDirList) {
        List<File> files = new ArrayList<File>();
        for (String fileDir : fileDirList) {
            files.add(new File(fileDir));
        }
        return files;
    }

    /**
     * 解析一个API组件文件；失败时报告并返回null
     */
    public static ApiComponent parseFile(ApiComponentManager apiComponentManager, File file) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                return apiComponentManager.parse(in, file.getPath());
            } finally {
                in.close();
            }
        } catch (Exception e) {
            LOGGER.error("load api file [" + file + "] failed", e);
            return null;
        }
    }
}

package com.taobao.mtop.apilifecycle.component.loader;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Placeholder class: every member throws, the real implementation is provided by the Pandora container.
 */
public class FilePathLoader implements Loader {

    /**
     * Construction always throws, so no instance exists. Subclass constructors must call this one
     * and fail the same way, which leaves every instance member unreachable.
     */
    public FilePathLoader() {
        // The message names the loader that actually loaded this class. A null class loader
        // appears as "null" in the text.
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The interface accessors throw. setRepositoryPath keeps nothing, so getRepositoryPath cannot
     * return an earlier value.
     */
    @Override
    public String getRepositoryPath() {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void setRepositoryPath(String repositoryPath) {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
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

    /**
     * The manager getters and setters hold no state, so a manager set here is never returned.
     */
    public ControllerComponentManager getControllerManager() {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setControllerManager(ControllerComponentManager controllerManager) {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public MappingComponentManager getMapperManager() {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setMapperManager(MappingComponentManager mapperManager) {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This is declared to throw ConfigurationException, but it always throws RuntimeException.
     * Callers catching only the checked type will not catch it.
     */
    @Override
    public void load() throws ConfigurationException {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Same as load: the failure is unchecked, not the declared ConfigurationException.
     */
    public void loadFolderFile() throws ConfigurationException {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getFolderFileDir() {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The file list is neither read nor checked. A null, empty or full list all produce the same
     * RuntimeException, and no result list is ever returned.
     */
    public List<Map> loadFile(List<File> xmlFileList) {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * No module names are ever returned. The RuntimeException replaces the declared
     * ConfigurationException.
     */
    @Override
    public List<String> loadModules(String modulePackage) throws ConfigurationException {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The directory list is left untouched, and no File list is produced for any input, including
     * null or empty.
     */
    public List<File> processXmlFile(List<String> fileDirList) {
        throw new RuntimeException(FilePathLoader.class.getName() + " was loaded by "
                + FilePathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}

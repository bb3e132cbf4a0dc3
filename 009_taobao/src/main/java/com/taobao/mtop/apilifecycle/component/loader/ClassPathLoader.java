package com.taobao.mtop.apilifecycle.component.loader;

import com.taobao.mtop.apilifecycle.component.exception.ConfigurationException;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;

import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

/**
 * Placeholder class: every member throws, the real implementation is provided by the Pandora container.
 */
public class ClassPathLoader implements Loader {

    /**
     * Construction always throws, so no instance of this class can exist. That includes
     * subclasses, whose constructors must call this one. Every instance member below is therefore
     * unreachable through normal use.
     */
    public ClassPathLoader() {
        // The message names the class loader that actually loaded this class. If getClassLoader()
        // returns null for the bootstrap loader, the concatenation prints "null" in its place.
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The interface accessors throw as well. setRepositoryPath stores nothing, so a path set
     * earlier can never be read back.
     */
    @Override
    public String getRepositoryPath() {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void setRepositoryPath(String repositoryPath) {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The manager accessors have no backing field; a manager passed to a setter is not kept.
     */
    public ControllerComponentManager getControllerManager() {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setControllerManager(ControllerComponentManager controllerManager) {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public MappingComponentManager getMapperManager() {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setMapperManager(MappingComponentManager mapperManager) {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This is declared to throw ConfigurationException, but it always throws RuntimeException. A
     * catch for ConfigurationException alone will not intercept it.
     */
    @Override
    public void load() throws ConfigurationException {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Same checked-versus-unchecked rule as load: the declared ConfigurationException is never the
     * type thrown.
     */
    public void loadJarFile() throws ConfigurationException {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getJarFileDir() {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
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

    /**
     * No list, empty or not, is ever returned. The failure is the RuntimeException, not the
     * declared ConfigurationException.
     */
    @Override
    public List<String> loadModules(String modulePackage) throws ConfigurationException {
        throw new RuntimeException(ClassPathLoader.class.getName() + " was loaded by "
                + ClassPathLoader.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. "
                + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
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
}

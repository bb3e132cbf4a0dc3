package com.taobao.mtop.apilifecycle.component.persistence;

import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.io.File;
import java.util.List;

/**
 * Placeholder SDK class; every member fails unless the class is provided by the Pandora container.
 */
public class ApiComponentDAOImpl implements ApiComponentDAO {
    /**
     * Construction always throws, so no instance of this class can exist in this form. Anything
     * that instantiates it, such as a wiring framework at startup, fails there rather than at
     * first use. The message embeds getClassLoader(), which prints "null" when the bootstrap
     * loader loaded the class.
     */
    public ApiComponentDAOImpl() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Running this class directly fails at once with the same message.
     */
    public static void main(String[] args) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * None of the instance methods below can ever run, because the constructor always throws. They
     * keep the signatures that callers compile against.
     */
    public void handleStarVersionFile(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getKey(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public String getKeyWithStar(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * This overrides ApiComponentDAO, so its signature must stay in step with that interface or
     * this class no longer compiles.
     */
    @Override
    public boolean removeApiComponent(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public File findExistFile(File file) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * Loading and saving both throw, so this class never reads a component list from the repo
     * folder or writes one to it.
     */
    @Override
    public List<ApiComponent> loadApiComponents() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public boolean saveApiComponent(List<ApiComponent> apiComponents) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The getter and setter for the repo folder path both throw, and no path is ever stored.
     */
    @Override
    public String getRepoFolderPath() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public void setRepoFolderPath(String repoFolderPath) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The manager accessors throw as well, so a manager cannot be injected through this setter.
     */
    public ApiComponentManager getApiComponentMgr() {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void setApiComponentMgr(ApiComponentManager apiComponentMgr) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }
}

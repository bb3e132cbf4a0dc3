/*
 * Puts a recovery-capable API component reader behind the ApiComponentReader interface. init fills
 * in a component manager and a reader backed by a DAO that stores components in a repository
 * folder. Every reader method is then passed on to that reader. init must run before any of those
 * calls or getApiComponentDAO, because they dereference the reader. The manager or reader can be
 * injected beforehand and init keeps what was injected, while the publish listener is only held
 * and returned.
 */
package com.taobao.mtop.apilifecycle.init;

import com.taobao.mtop.apilifecycle.component.ApiComponentReader;
import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.ControllerComponentManager;
import com.taobao.mtop.apilifecycle.component.loader.manager.MappingComponentManager;
import com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAO;
import com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl;
import com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessListener;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.io.File;
import java.util.Map;

/**
 * ApiComponentReader的适配器：持有组件管理器、带持久化的读取器(及其DAO)和发布监听器，读写都交给读取器。
 * getEnvironment and getNamespace still throw the placeholder message.
 */
public class ApiComponentReaderAdapter implements ApiComponentReader {

    /**
     * 保存同步来的API组件的目录(系统属性)，缺省为临时目录下的mtop-api-repo
     */
    public static final String REPO_FOLDER_PROPERTY = "mtop.api.repo.dir";
    private static final String DEFAULT_REPO_FOLDER = "mtop-api-repo";

    private ApiComponentManager apiComponentMgr;
    private ApiComponentRecoveryReaderImpl apiComponentReader;
    private ApiPublishProcessListener apiPublishProcessListener;

    public ApiComponentReaderAdapter() {
    }

    public void init() throws Exception {
        // A manager set through the setter survives init, and the DAO built below shares this same
        // manager.
        if (null == apiComponentMgr) {
            apiComponentMgr = new ApiComponentManager();
        }
        // When a reader was injected, no DAO is built here, so its DAO, folder and manager are
        // whatever the injector supplied.
        if (null == apiComponentReader) {
            ApiComponentDAOImpl apiComponentDAO = new ApiComponentDAOImpl();
            apiComponentDAO.setApiComponentMgr(apiComponentMgr);
            // The folder comes from the mtop.api.repo.dir system property; when that is unset it
            // is mtop-api-repo under java.io.tmpdir, e.g. /tmp/mtop-api-repo when tmpdir is /tmp.
            apiComponentDAO.setRepoFolderPath(System.getProperty(REPO_FOLDER_PROPERTY,
                    new File(System.getProperty("java.io.tmpdir"), DEFAULT_REPO_FOLDER).getPath()));
            apiComponentReader = new ApiComponentRecoveryReaderImpl();
            apiComponentReader.setApiComponentDAO(apiComponentDAO);
        }
    }

    @Override
    public ApiComponent getApiComponent(String apiName, String apiVersion) {
        // Like every delegate below, this throws NullPointerException if init has not run and no
        // reader was injected.
        return apiComponentReader.getApiComponent(apiName, apiVersion);
    }

    /**
     * 加载所有其他ApiComponent
     *
     * @param controllerMgr 对应api的所有的controller的生命周期管理器
     * @param mappingMgr 对应api的所有mapping生命周期管理器
     */
    @Override
    public void loadApiComponent(ControllerComponentManager controllerMgr, MappingComponentManager mappingMgr) {
        apiComponentReader.loadApiComponent(controllerMgr, mappingMgr);
    }

    @Override
    public void addApiComponent(ApiComponent apiComponent) {
        apiComponentReader.addApiComponent(apiComponent);
    }

    @Override
    public Map<String, ApiComponent> getApiComponentMap() {
        return apiComponentReader.getApiComponentMap();
    }

    @Override
    public void removeApiComponent(String apiName, String apiVersion) {
        apiComponentReader.removeApiComponent(apiName, apiVersion);
    }

    /**
     * Setting the manager after init does not change the manager already given to the DAO built by
     * init.
     */
    public void setApiComponentMgr(ApiComponentManager apiComponentMgr) {
        this.apiComponentMgr = apiComponentMgr;
    }

    public ApiComponentRecoveryReaderImpl getApiComponentReader() {
        return apiComponentReader;
    }

    /**
     * Replacing the reader after init also changes the DAO returned by getApiComponentDAO.
     */
    public void setApiComponentReader(ApiComponentRecoveryReaderImpl apiComponentReader) {
        this.apiComponentReader = apiComponentReader;
    }

    public void setApiPublishProcessListener(ApiPublishProcessListener apiPublishProcessListener) {
        this.apiPublishProcessListener = apiPublishProcessListener;
    }

    public ApiPublishProcessListener getApiPublishProcessListener() {
        return apiPublishProcessListener;
    }

    /**
     * The environment and namespace accessors still throw, so no configuration value can be read
     * from this class.
     */
    public String getEnvironment() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public int getNamespace() {
        throw new RuntimeException(new StringBuilder("com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter was loaded by ")
                .append(ApiComponentReaderAdapter.class.getClassLoader())
                .append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.")
                .toString());
    }

    public ApiComponentManager getApiComponentMgr() {
        return apiComponentMgr;
    }

    /**
     * The DAO is read from the current reader rather than from a field, so it follows any injected
     * reader.
     */
    public ApiComponentDAO getApiComponentDAO() {
        return apiComponentReader.getApiComponentDAO();
    }
}

/*
 * Stores API components as one pretty-printed XML file each inside the folder held in
 * repoFolderPath, and reads them back. getKey builds each file's base name from the API name and
 * version, so save, load and remove all resolve the same file for a given pair. Saving turns each
 * component into a document through the injected ApiComponentManager, and loading passes that same
 * manager with each file to FilePathLoader.parseFile. Both setters must be called before use: with
 * no path, loading returns an empty list and saving throws when the folder File is built.
 */
package com.taobao.mtop.apilifecycle.component.persistence;

import com.taobao.mtop.apilifecycle.component.loader.FilePathLoader;
import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.utils.ApiUtils;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * 把API组件保存为仓库目录下的XML文件(名字_版本.xml)，并从中读回。
 * The other members still throw the placeholder message.
 */
public class ApiComponentDAOImpl implements ApiComponentDAO {

    /**
     * Failures from saving, for the folder or for a single file, are logged here.
     */
    private static final MtopLogger LOGGER = MtopLoggerFactory.getApiDataSyncLogger();
    /**
     * The suffix is used both when writing and when filtering, so loadApiComponents ignores any
     * file in the folder with another extension.
     */
    private static final String FILE_SUFFIX = ".xml";

    private String repoFolderPath;
    /**
     * Used on save to convert components to XML and on load as the parser's helper, so it must be
     * set before either call.
     */
    private ApiComponentManager apiComponentMgr;
    public ApiComponentDAOImpl() {
    }

    /**
     * Fails at once, reporting which class loader loaded this class.
     */
    public static void main(String[] args) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    public void handleStarVersionFile(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    /**
     * The key is the API name, then the version separator from ApiPublishConstants, then the
     * version; callers append FILE_SUFFIX to get the file name.
     */
    public String getKey(String apiName, String version) {
        return ApiUtils.getApiFullName(apiName, version);
    }

    public String getKeyWithStar(String apiName, String version) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public boolean removeApiComponent(String apiName, String version) {
        File file = new File(repoFolderPath, getKey(apiName, version) + FILE_SUFFIX);
        // An absent file counts as removed, so removing an unknown component returns true; false
        // comes only from a failed delete of an existing file.
        return !file.exists() || file.delete();
    }

    public File findExistFile(File file) {
        throw new RuntimeException("com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl was loaded by " + com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/faq for the solution.");
    }

    @Override
    public List<ApiComponent> loadApiComponents() {
        List<ApiComponent> apiComponents = new ArrayList<ApiComponent>();
        // listFiles returns null when the path is not a readable directory, which, like a null
        // path, yields an empty list.
        File[] files = null == repoFolderPath ? null : new File(repoFolderPath).listFiles();
        if (null == files) {
            return apiComponents;
        }
        // listFiles gives no order guarantee, so sorting by path keeps the load order stable
        // between runs.
        Arrays.sort(files);
        for (File file : files) {
            // Subfolders and files without the XML suffix are skipped.
            if (!file.isFile() || !file.getName().endsWith(FILE_SUFFIX)) {
                continue;
            }
            // A null result from the parser is dropped and the loop moves on to the next file.
            ApiComponent apiComponent = FilePathLoader.parseFile(apiComponentMgr, file);
            if (null != apiComponent) {
                apiComponents.add(apiComponent);
            }
        }
        return apiComponents;
    }

    @Override
    public boolean saveApiComponent(List<ApiComponent> apiComponents) {
        File folder = new File(repoFolderPath);
        // mkdirs also creates missing parents; if the path names an existing regular file, it
        // fails and nothing is written.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            LOGGER.error("create api repo folder [%s] failed", repoFolderPath);
            return false;
        }
        // Stays true only if every file is written; one failure does not stop the remaining
        // components.
        boolean success = true;
        for (ApiComponent apiComponent : apiComponents) {
            // This sits outside the try, so a null component ends the whole save with an
            // exception; an existing file with the same key is overwritten.
            File file = new File(folder, getKey(apiComponent.getApiName(), apiComponent.getApiVersion()) + FILE_SUFFIX);
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    XMLWriter writer = new XMLWriter(out, OutputFormat.createPrettyPrint());
                    writer.write(apiComponentMgr.writeApiComponent(apiComponent));
                    writer.flush();
                } finally {
                    // Closing in finally frees the file handle even when conversion or writing
                    // throws, and the exception still reaches the catch below.
                    out.close();
                }
            } catch (Exception e) {
                // Only errors from opening, converting or writing this one file land here; saving
                // goes on with the next component.
                LOGGER.error("save api file [" + file + "] failed", e);
                success = false;
            }
        }
        return success;
    }

    @Override
    public String getRepoFolderPath() {
        return repoFolderPath;
    }

    @Override
    public void setRepoFolderPath(String repoFolderPath) {
        this.repoFolderPath = repoFolderPath;
    }

    public ApiComponentManager getApiComponentMgr() {
        return apiComponentMgr;
    }

    public void setApiComponentMgr(ApiComponentManager apiComponentMgr) {
        this.apiComponentMgr = apiComponentMgr;
    }
}

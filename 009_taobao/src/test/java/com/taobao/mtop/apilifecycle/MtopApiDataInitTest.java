package com.taobao.mtop.apilifecycle;

import com.taobao.mtop.apilifecycle.component.loader.manager.ApiComponentManager;
import com.taobao.mtop.apilifecycle.component.persistence.ApiComponentDAOImpl;
import com.taobao.mtop.apilifecycle.init.ApiComponentReaderAdapter;
import com.taobao.mtop.apilifecycle.init.MtopApiDataInit;
import com.taobao.mtop.commons.biz.api.controller.HSFApiController;
import com.taobao.mtop.commons.biz.api.controller.HttpMethod;
import com.taobao.mtop.commons.biz.api.controller.SessionType;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * MtopApiDataInit.init(true) with the API files of the test classpath folder test-api, an API saved
 * on disk by an earlier sync, and no ZooKeeper configured.
 */
public class MtopApiDataInitTest {
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static RecordingServices services;

    @BeforeClass
    public static void init() throws Exception {
        System.setProperty("diamond.dir", folder.newFolder("diamond").getPath());
        System.setProperty(MtopApiDataInit.API_CLASSPATH_PROPERTY, "test-api");
        File repo = folder.newFolder("repo");
        System.setProperty(ApiComponentReaderAdapter.REPO_FOLDER_PROPERTY, repo.getPath());
        ApiComponentDAOImpl dao = new ApiComponentDAOImpl();
        dao.setApiComponentMgr(new ApiComponentManager());
        dao.setRepoFolderPath(repo.getPath());
        dao.saveApiComponent(Collections.singletonList(dao.getApiComponentMgr().parse(new ByteArrayInputStream(
                ("<api-component><controller><api name=\"mtop.test.saved\" version=\"2.0\"/></controller>"
                        + "<mapping><hsf interface=\"test.SavedService\" version=\"2.0.0\" method=\"get\"/></mapping></api-component>")
                        .getBytes(StandardCharsets.UTF_8)), "saved")));
        services = RecordingServices.register();

        MtopApiDataInit.init(true);
    }

    @AfterClass
    public static void clear() {
        System.clearProperty(MtopApiDataInit.API_CLASSPATH_PROPERTY);
        System.clearProperty(ApiComponentReaderAdapter.REPO_FOLDER_PROPERTY);
    }

    /**
     * The API file on the classpath becomes a controller with the file's interface, method, version
     * (the online one), timeout, session, HTTP method and pass-through fields.
     */
    @Test
    public void definitionFileBecomesADispatchableController() {
        HSFApiController controller = (HSFApiController) services.controllers.get("mtop.test.hello_1.0");
        assertEquals("mtop.test.hello", controller.getApi());
        assertEquals("1.0", controller.getV());
        assertEquals("test.HelloService", controller.getHsfInterface());
        assertEquals("hello", controller.getHsfMethod());
        assertEquals("1.0.1", controller.getHsfCurrentVersion());
        assertEquals("HSF", controller.getHsfGroup());
        assertEquals(2500, controller.getServletTimeOut());
        assertEquals(SessionType.REQUIRED, controller.getSessionType());
        assertEquals(HttpMethod.POST, controller.getAllowedAccessHttpMethod());
        assertEquals(new HashSet<String>(Arrays.asList("a", "b")), controller.getRequestPassParams());
        assertEquals("world", controller.getApiParamMap().get("name").getDefaultValue());
    }

    /**
     * A malformed file and a file without mapping are reported and left out; the others load.
     */
    @Test
    public void malformedFilesAreSkipped() {
        assertFalse(services.controllers.containsKey("mtop.test.broken_1.0"));
        assertFalse(services.controllers.containsKey("mtop.test.nomapping_1.0"));
        assertEquals(new HashSet<String>(Arrays.asList("mtop.test.hello_1.0", "mtop.test.saved_2.0")), services.controllers.keySet());
    }

    /**
     * With HA enabled, the API saved by an earlier sync is read back and registered.
     */
    @Test
    public void savedApiIsRecovered() {
        assertEquals("test.SavedService", ((HSFApiController) services.controllers.get("mtop.test.saved_2.0")).getHsfInterface());
    }

    /**
     * afterApiDataSync is told with the adapter, whose reader holds every loaded API.
     */
    @Test
    public void afterApiDataSyncCallbackRuns() {
        ApiComponent hello = services.adapter.getApiComponent("mtop.test.hello", "1.0");
        assertEquals("test.HelloService", hello.getApiMapping().getHsfMapping().getHsfInterface());
        assertTrue(services.adapter.getApiComponentReader().getLoadedApiV().contains("mtop.test.saved_2.0"));
    }
}

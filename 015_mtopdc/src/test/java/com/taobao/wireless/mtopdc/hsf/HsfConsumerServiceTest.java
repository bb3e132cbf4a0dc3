/*
 * Checks the permission service proxy against replacement providers loaded from a settings file
 * that each test writes. One test reads an app's API versions and one API's allowed appKeys, and
 * expects an unknown app to fail. The other asks for one more API than a single fetch takes, so
 * the answer has to combine batches.
 */
package com.taobao.wireless.mtopdc.hsf;

import com.taobao.wireless.mtopdc.common.DCResult;
import com.taobao.wireless.mtopdc.common.MtopDCServiceConfig;
import com.taobao.wireless.mtopdc.service.MtopApiPermService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.providers.ReplacementProviders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HsfConsumerServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Splices the given JSON fragments into an apiPermission object, registers it, and takes the
     * proxy from the shared HsfConsumerService instance. TemporaryFolder.newFile fails on an
     * existing name, so each test may call this only once.
     */
    private MtopApiPermService permService(String apps, String apis) throws Exception {
        File settings = folder.newFile("providers.json");
        Files.write(settings.toPath(), ("{\"apiPermission\": {\"apps\": {" + apps + "}, \"apis\": {" + apis + "}}}")
                .getBytes(StandardCharsets.UTF_8));
        ReplacementProviders.registerAll(settings);
        return HsfConsumerService.getInstance().getMtopApiPermServiceProxy();
    }

    @Test(timeout = 10000)
    public void permissionVersionsAndDataOfTheConfiguredApis() throws Exception {
        MtopApiPermService service = permService("\"mtop\": [\"mtop.demo.hello_1.0\", \"mtop.demo.bye_*\"]",
                "\"mtop.demo.hello_1.0\": {\"version\": 3, \"appKeys\": [\"4272\", \"12278902\"]},"
                        + "\"mtop.demo.bye_*\": {\"version\": 1, \"appKeys\": []}");

        DCResult<Map<String, Long>> versions = service.getPermissionVersion("mtop");
        assertTrue(versions.isSuccess());
        assertEquals(Long.valueOf(3), versions.getData().get("mtop.demo.hello_1.0"));
        assertEquals(Long.valueOf(1), versions.getData().get("mtop.demo.bye_*"));

        DCResult<Map<String, Set<String>>> data = service.getPermissionData(Arrays.asList("mtop.demo.hello_1.0"));
        assertTrue(data.isSuccess());
        assertEquals(new HashSet<String>(Arrays.asList("4272", "12278902")), data.getData().get("mtop.demo.hello_1.0"));

        // "other" is not among the configured apps, so this lookup is expected to fail.
        assertFalse(service.getPermissionVersion("other").isSuccess());
    }

    @Test(timeout = 10000)
    public void permissionDataOfMoreApisThanOneFetchIsMerged() throws Exception {
        List<String> names = new ArrayList<String>();
        StringBuilder apis = new StringBuilder();
        // The bound is inclusive, so a fetch size of 3 would give api0 to api3, four names and two
        // fetches.
        for (int i = 0; i <= MtopDCServiceConfig.apiPermFetchSize; i++) {
            names.add("mtop.demo.api" + i + "_1.0");
            // Every entry but the first gets a leading comma, and entry i grants only key k<i>, so
            // each result traces back to its API.
            apis.append(i == 0 ? "" : ",").append("\"mtop.demo.api").append(i).append("_1.0\": {\"version\": 1, \"appKeys\": [\"k")
                    .append(i).append("\"]}");
        }
        MtopApiPermService service = permService("", apis.toString());

        DCResult<Map<String, Set<String>>> data = service.getPermissionData(names);
        assertTrue(data.isSuccess());
        assertEquals(names.size(), data.getData().size());
        // The last name falls past the first batch, so finding its own key shows the later batch
        // was merged in.
        assertEquals(Collections.singleton("k" + MtopDCServiceConfig.apiPermFetchSize),
                data.getData().get(names.get(names.size() - 1)));
    }
}

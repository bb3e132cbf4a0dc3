// Replacement providers for the remote services the gateway calls over RPC, registered in this JVM
// (com.taobao.hsf.app.api.util.LocalProviders) so that the RPC stand-in's consumer beans reach them:
// the open platform's access-control check (TopAccessControlProvider) and the API data centre's
// permission versions and data (ApiPermissionProvider). Both answer from one JSON settings file,
// read again when it changes; each section's "version" (default 1.0.0) is the RPC version it is
// registered under.
package stubs.providers;

import com.taobao.hsf.app.api.util.LocalProviders;

import java.io.File;

public final class ReplacementProviders {

    private ReplacementProviders() {
    }

    public static void registerAll(File settingsFile) {
        ProviderSettings settings = new ProviderSettings(settingsFile);
        LocalProviders.register(TopAccessControlProvider.INTERFACE,
                settings.get("topAccessControl").path("version").asText("1.0.0"),
                new TopAccessControlProvider(settings));
        LocalProviders.register(ApiPermissionProvider.INTERFACE,
                settings.get("apiPermission").path("version").asText("1.0.0"),
                new ApiPermissionProvider(settings));
    }
}

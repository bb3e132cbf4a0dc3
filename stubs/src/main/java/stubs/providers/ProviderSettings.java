// Part of the replacement providers (see ReplacementProviders): the JSON settings file they answer
// from, read again whenever the file changes; a file that does not parse leaves the last good
// settings in force.
package stubs.providers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;

public class ProviderSettings {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProviderSettings.class);

    private static final ObjectMapper JSON = new ObjectMapper();

    private final File file;

    private long modified = -1;

    private JsonNode root = MissingNode.getInstance();

    public ProviderSettings(File file) {
        this.file = file;
    }

    /**
     * The settings' top-level entry of that name (a missing node when there is none).
     */
    public synchronized JsonNode get(String section) {
        long now = file.lastModified();
        if (now != modified) {
            try {
                root = JSON.readTree(file);
                modified = now;
            } catch (Exception e) {
                LOGGER.error("cannot read provider settings " + file + ", keeping the last ones", e);
            }
        }
        return root.path(section);
    }
}

// Stand-in for the config centre client's server environment (com.taobao.diamond.client.impl.DiamondEnv):
// reads config text from files on this machine and tells listeners when a file changes.
// The folder layout is described at the top of com.taobao.diamond.client.Diamond.
package com.taobao.diamond.client.impl;

import com.taobao.diamond.manager.ManagerListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class DiamondEnv {

    private static final Logger LOGGER = LoggerFactory.getLogger(DiamondEnv.class);

    private static final String DEFAULT_GROUP = "DEFAULT_GROUP";

    /** Every listener of every environment; one watcher thread polls them all. */
    private static final List<Watch> WATCHES = new CopyOnWriteArrayList<Watch>();

    private static Thread watcher;

    private final String[] serverIps;

    /**
     * The server addresses are kept only for toString: every environment reads the same folder on
     * this machine.
     */
    public DiamondEnv(String[] serverIps) {
        this.serverIps = serverIps;
    }

    /**
     * The folder named by -Ddiamond.dir, else ~/diamond; read on every call, so it may change.
     */
    public static File configDir() {
        return new File(System.getProperty("diamond.dir", System.getProperty("user.home") + File.separator + "diamond"));
    }

    File configFile(String dataId, String group) {
        String g = group == null || group.isEmpty() ? DEFAULT_GROUP : group;
        if (dataId == null || dataId.isEmpty() || dataId.contains("..") || g.contains("..")) {
            throw new IllegalArgumentException("bad dataId/group: " + dataId + "/" + group);
        }
        return new File(new File(configDir(), g), dataId);
    }

    /**
     * The text of file dir/group/dataId, or null when there is no such file. The timeout is not
     * needed for a local read.
     */
    public String getConfig(String dataId, String group, long timeoutMs) throws IOException {
        File file = configFile(dataId, group);
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (NoSuchFileException e) {
            return null;
        }
    }

    public boolean publishSingle(String dataId, String group, String content) {
        File file = configFile(dataId, group);
        try {
            File tmp = new File(file.getParentFile(), "." + file.getName() + ".tmp");
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(tmp.toPath(), content.getBytes(StandardCharsets.UTF_8));
            Files.move(tmp.toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            LOGGER.error("publish failed: " + file, e);
            return false;
        }
    }

    /**
     * The watcher tells each new listener the current text (if the file exists) on its next poll,
     * and after that each changed text. A deleted file is not told; getConfig then reads null.
     */
    public void addListeners(String dataId, String group, List<ManagerListener> listeners) {
        for (ManagerListener listener : listeners) {
            WATCHES.add(new Watch(this, dataId, group, listener));
        }
        startWatcher();
    }

    public void removeListener(String dataId, String group, ManagerListener listener) {
        for (Watch w : WATCHES) {
            if (w.env == this && w.listener == listener && w.dataId.equals(dataId) && Objects.equals(w.group, group)) {
                WATCHES.remove(w);
            }
        }
    }

    private static synchronized void startWatcher() {
        if (watcher != null) {
            return;
        }
        watcher = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    for (Watch w : WATCHES) {
                        w.poll();
                    }
                    try {
                        Thread.sleep(Long.getLong("diamond.poll.ms", 500L));
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        }, "diamond-file-watcher");
        watcher.setDaemon(true);
        watcher.start();
    }

    @Override
    public String toString() {
        return "DiamondEnv" + Arrays.toString(serverIps) + " on " + configDir();
    }

    private static final class Watch {
        final DiamondEnv env;
        final String dataId;
        final String group;
        final ManagerListener listener;
        String lastSeen;

        Watch(DiamondEnv env, String dataId, String group, ManagerListener listener) {
            this.env = env;
            this.dataId = dataId;
            this.group = group;
            this.listener = listener;
        }

        void poll() {
            final String content;
            try {
                content = env.getConfig(dataId, group, 0L);
            } catch (Exception e) {
                LOGGER.warn("cannot read config " + group + "/" + dataId, e);
                return;
            }
            String previous = lastSeen;
            lastSeen = content;
            if (content == null || content.equals(previous)) {
                return;
            }
            Runnable tell = new Runnable() {
                public void run() {
                    try {
                        listener.receiveConfigInfo(content);
                    } catch (Throwable t) {
                        LOGGER.error("listener of " + group + "/" + dataId + " failed", t);
                    }
                }
            };
            Executor executor = listener.getExecutor();
            if (executor == null) {
                tell.run();
            } else {
                executor.execute(tell);
            }
        }
    }
}

// Stand-in for the config centre client (com.taobao.diamond.client.Diamond).
//
// Config text lives in plain files on this machine:
//
//     <dir>/<group>/<dataId>        (UTF-8 text, the whole file is the config)
//
// <dir> is the system property diamond.dir (default ~/diamond), read on every call. A missing file
// reads as null (no config); an empty group means DEFAULT_GROUP. Listeners are told by one daemon
// watcher thread that polls every diamond.poll.ms ms (default 500): a new listener gets the current
// text once (when the file exists), then every changed text; deleting a file tells nobody.
// publishSingle writes the file.
package com.taobao.diamond.client;

import com.taobao.diamond.client.impl.DiamondEnv;
import com.taobao.diamond.manager.ManagerListener;

import java.io.IOException;
import java.util.Collections;

public class Diamond {

    private static final DiamondEnv DEFAULT_ENV = new DiamondEnv(new String[] {"127.0.0.1"});

    public static String getConfig(String dataId, String group, long timeoutMs) throws IOException {
        return DEFAULT_ENV.getConfig(dataId, group, timeoutMs);
    }

    public static void addListener(String dataId, String group, ManagerListener listener) {
        DEFAULT_ENV.addListeners(dataId, group, Collections.singletonList(listener));
    }

    public static void removeListener(String dataId, String group, ManagerListener listener) {
        DEFAULT_ENV.removeListener(dataId, group, listener);
    }

    /**
     * Writes the config file; the app name only says who published.
     */
    public static boolean publishSingle(String dataId, String appName, String group, String content) {
        return DEFAULT_ENV.publishSingle(dataId, group, content);
    }
}

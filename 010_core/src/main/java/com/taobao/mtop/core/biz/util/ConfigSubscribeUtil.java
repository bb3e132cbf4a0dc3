package com.taobao.mtop.core.biz.util;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.util.concurrent.Executor;

/**
 * Subscription of a config service to its config centre entry, as the config services do it:
 * read the current value (waiting up to 5000 ms) and hand it on, then hand on every change. A
 * failed read is only logged; the handler keeps its old values on a bad config.
 */
public final class ConfigSubscribeUtil {

    private ConfigSubscribeUtil() {
    }

    public interface ConfigHandler {

        void handle(String config);
    }

    public static void subscribe(String dataId, String group, MtopLogger logger, final ConfigHandler handler) {
        try {
            handler.handle(Diamond.getConfig(dataId, group, 5000L));
        } catch (Exception e) {
            logger.error("[ConfigSubscribeUtil] failed to get config, dataId:" + dataId, e);
        }
        Diamond.addListener(dataId, group, new ManagerListener() {

            @Override
            public Executor getExecutor() {
                return null;
            }

            @Override
            public void receiveConfigInfo(String config) {
                handler.handle(config);
            }
        });
    }
}

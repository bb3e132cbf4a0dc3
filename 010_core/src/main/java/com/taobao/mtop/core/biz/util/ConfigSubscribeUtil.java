package com.taobao.mtop.core.biz.util;

import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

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
        // the text last handed on: a push of that same text (as on registering the listener) is no change
        final AtomicReference<String> handed = new AtomicReference<String>();
        try {
            String config = Diamond.getConfig(dataId, group, DiamondConfigConstant.DIAMOND_TIMEOUT);
            handed.set(config);
            handler.handle(config);
        } catch (Exception e) {
            logger.error("[ConfigSubscribeUtil] failed to get config, dataId:" + dataId, e);
        }
        Diamond.addListener(dataId, group, new ManagerListenerAdapter() {

            @Override
            public void receiveConfigInfo(String config) {
                if (!Objects.equals(config, handed.getAndSet(config))) {
                    handler.handle(config);
                }
            }
        });
    }
}

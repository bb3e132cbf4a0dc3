/*
 * Decides whether a call is throttled on the client before any remote check, using shared limits
 * held in BaseSwitch. A global percentage draw runs first, then a per-activity draw keyed by the
 * parameter's asac. The first hit returns its configured RmbResult, marked from-client and logged
 * when logging is enabled. A null result means neither draw hit and the caller goes on.
 */
package com.taobao.mtee.util;

import com.taobao.mtee.bean.BaseFlowControlBean;
import com.taobao.mtee.rmb.BaseParameter;
import com.taobao.mtee.rmb.RmbResult;

import java.util.Random;

/**
 * 限流
 *
 */
public class FlowControlUtil {

    private static final int PERCENT = 100;

    /**
     * Returns whatever isFromClient(true) yields on the hit result; the global check returns
     * early, so an activity limit is read only when the global draw misses.
     */
    public static RmbResult checkFlowControl(BaseParameter params, String appName) {
        /*总控限流*/
        if (hitFlowControl()) {
            final RmbResult ret = BaseSwitch.totalFlowControlBean.getRmbResult().isFromClient(true);
            if (BaseSwitch.isLogEnable) {
                new RmbSdkLog(params).appName(appName).rmbResult(ret).log();
            }
            return ret;
        }

        /*单个活动限流*/
        final RmbResult ret = hitFlowControl(params.getAsac());
        if (ret != null) {
            if (BaseSwitch.isLogEnable) {
                new RmbSdkLog(params).appName(appName).rmbResult(ret).log();
            }
            return ret.isFromClient(true);
        }
        return null;
    }

    /**
     * 是否命中总体限流
     *
     * @return 命中返回true,未命中返回false
     */
    private static boolean hitFlowControl() {
        if ("off".equals(BaseSwitch.totalFlowControlBean.getFlowControlOpen())) {
            return false;
        }
        // Draws 1..100, so with percent 30 the values 1 to 30 hit, about 30% of calls; only the
        // exact string "off" skips the draw.
        final int now = new Random().nextInt(PERCENT) + 1;
        return now <= BaseSwitch.totalFlowControlBean.getPercent();
    }

    /**
     * 判断指定活动是否限流
     *
     * @param asac 活动
     * @return 若结果为null,则未命中;否则命中,返回结果
     */
    private static RmbResult hitFlowControl(String asac) {
        // Per-activity limits have no on/off switch: a null asac, or one absent from the map,
        // never hits.
        if (asac == null) {
            return null;
        }

        final BaseFlowControlBean bean = BaseSwitch.activityFlowControlBeanMap.get(asac);
        if (bean == null) {
            return null;
        }
        final int now = new Random().nextInt(PERCENT) + 1;
        return now <= bean.getPercent() ? bean.getRmbResult() : null;
    }
}

/*
 * Connects the MTOP plugin to both the Pandora service lifecycle and the middleware health
 * registry. init registers this object under the name "mtop", start sets up the HSF HTTP port, and
 * stop does nothing. Health reports up only while HsfPluginRuntimeStatus says requests are
 * accepted, and down otherwise.
 */
package com.taobao.mtop.pandora;

import com.alibaba.middleware.health.AbstractHealthIndicator;
import com.alibaba.middleware.health.Health;
import com.alibaba.middleware.health.HealthIndicatorRegistry;
import com.taobao.mtop.core.hsf.HsfPluginRuntimeStatus;
import com.taobao.mtop.pandora.init.MtopPluginInitService;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.common.exception.PandoraException;

/**
 * mtop
 */
public class MtopPandoraPluginLifeCycleService extends AbstractHealthIndicator implements PandoraService {

    /**
     * @see com.taobao.pandora.api.service.PandoraService#init(com.taobao.pandora.api.service.Context)
     */
    @Override
    public void init(Context context) throws PandoraException {
        // Registration happens in init, before start has set up the HTTP port, so early checks
        // simply report whatever the HSF runtime status currently says.
        HealthIndicatorRegistry.getDefault().register(getName(), this);
    }

    /**
     * @see com.taobao.pandora.api.service.PandoraService#start(com.taobao.pandora.api.service.Context)
     */
    @Override
    public void start(Context context) throws PandoraException {

        MtopPluginInitService.initHsfHttpPort();
    }

    /**
     * @see com.taobao.pandora.api.service.PandoraService#stop(com.taobao.pandora.api.service.Context)
     */
    @Override
    public void stop(Context context) throws PandoraException {

    }

    /**
     * @see com.alibaba.middleware.health.AbstractHealthIndicator#getName()
     */
    @Override
    public String getName() {
        return MtopPandoraConstant.MTOP_PLUGIN;
    }

    /**
     * @see com.alibaba.middleware.health.AbstractHealthIndicator#doHealthCheck(com.alibaba.middleware.health.Health.Builder)
     */
    @Override
    protected void doHealthCheck(Health.Builder builder) throws Exception {
        // Reflects the runtime accept-request flag directly; there is no other condition for up.
        if (HsfPluginRuntimeStatus.isAcceptRequest()) {
            builder.up();
        } else {
            builder.down();
        }
    }

}

/*
 * Sends a risk-decision request for the matched services and records the verdict for later
 * handlers. invoke reads CONFIGURE, REQUEST_INTERNAL, MATCH_SERVICES, USER_INFO, UUID and
 * X5_ACTION from the pipeline context and drops services whose config disables request copying. It
 * then merges user identity, seccookie values and each service's copy fields into one parameter
 * map and calls the FourierClient. The result is stored as FOURIER_RESULT2, and passAfterMerge
 * sets the block flag before the pipeline continues. When no client exists or no service remains,
 * the pipeline stops with block set to false.
 */
package com.alibaba.security.bx.sdk.core.handler;

import com.alibaba.security.bx.sdk.configure.ConfigureCenter;
import com.alibaba.security.bx.sdk.configure.ConfigureClient;
import com.alibaba.security.bx.sdk.configure.ConfigureClientFactory;
import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.configure.domain.X5SdkServiceConfig;
import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.core.FlowAttributeKey;
import com.alibaba.security.bx.sdk.core.FlowHandler;
import com.alibaba.security.bx.sdk.core.PipelineContext;
import com.alibaba.security.bx.sdk.core.RequestInternal;
import com.alibaba.security.bx.sdk.core.UserInfo;
import com.alibaba.security.bx.sdk.core.Version;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.fourier.client.model.FourierRequest;
import com.alibaba.security.fourier.client.model.FourierResult2;
import com.alibaba.security.fourier.client.model.X5Action;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 发送风控请求到风险决策系统，并将结果设定到attribute中
 *
 */
public class FourierRequestHandler implements FlowHandler {
    private static final Logger logger = LoggerFactory.getLogger(FourierRequestHandler.class);

    public FourierRequestHandler() {
    }

    public void setFourierClient(FourierClient fourierClient) {
        this.fourierClient = fourierClient;
    }

    /**
     * Built by the constructors from the configuration, or injected through setFourierClient. It
     * stays null after the no-argument constructor, after a setup failure or when configuration is
     * unavailable, and invoke then lets the request through.
     */
    protected FourierClient fourierClient;

    public FourierRequestHandler(Environment env, String appName, String clusterName,
                                 String sentinelDomains, String username) {
        ConfigureClient configureClient = ConfigureClientFactory.getClient(appName, clusterName,
            sentinelDomains, username);
        createFourierClient(env, configureClient);
    }

    public FourierRequestHandler(Environment env, String appName, String sentinelDomains,
                                 String username) {
        ConfigureClient configureClient = ConfigureClientFactory.getClient(appName, sentinelDomains, username);
        createFourierClient(env, configureClient);
    }

    public FourierRequestHandler(Environment env, String appName) {
        ConfigureClient configureClient = ConfigureClientFactory.getClient(appName);
        createFourierClient(env, configureClient);
    }

    public FourierRequestHandler(Environment env, String appName, ConfigureCenter configureCenter) {
        ConfigureClient configureClient;
        // Makes the same choice as ConfigurePrepareHandler: the Bohr client only for
        // ConfigureCenter.bohr, otherwise the app-name-only client.
        if (ConfigureCenter.bohr == configureCenter) {
            configureClient = ConfigureClientFactory.getBohrClient(env, appName);
        } else {
            configureClient = ConfigureClientFactory.getClient(appName);
        }
        createFourierClient(env, configureClient);
    }

    /**
     * The app config's HSF version and timeout are read once here, not per request. A missing
     * client or configuration leaves fourierClient as it was. A construction failure is logged and
     * nulls the client, so the constructors do not throw for this reason.
     */
    private void createFourierClient(Environment env, ConfigureClient configureClient) {
        if (configureClient != null) {
            Configure configure = configureClient.getConfigure();
            if (configure != null) {
                try {
                    fourierClient = new DefaultFourierClient(configure.getAppConfig(), env);
                } catch (Exception e) {
                    logger.warn("Failed to initialize hsf client : " + e.getMessage(), e);
                    fourierClient = null;
                }
            }
        }
    }


    @Override
    public void invoke(PipelineContext pipelineContext) throws Exception {
        Configure configure = (Configure) pipelineContext.getAttribute(FlowAttributeKey.CONFIGURE);

        RequestInternal info = (RequestInternal) pipelineContext
            .getAttribute(FlowAttributeKey.REQUEST_INTERNAL);
        List<String> filtered = (List<String>) pipelineContext
            .getAttribute(FlowAttributeKey.MATCH_SERVICES);

        UserInfo userInfo = (UserInfo) pipelineContext.getAttribute(FlowAttributeKey.USER_INFO);

        String uuid = (String) pipelineContext.getAttribute(FlowAttributeKey.UUID);
        // Defaults to X5Action.EMPTY, so getValue() and the PASS comparison below work when no
        // action was set.
        X5Action x5Action = (X5Action) pipelineContext
            .getAttribute(FlowAttributeKey.X5_ACTION, X5Action.EMPTY);

        // Without a client there is no verdict, so the request is allowed (block false) and the
        // rest of the pipeline is skipped.
        if (fourierClient == null) {
            if (logger.isDebugEnabled()) {
                logger.debug("fourierClient == null, break pipeline.");
            }
            pipelineContext.setBlock(false);
            pipelineContext.stop();
            return;
        }

        //filterCopyEnableServiceIds
        if (empty(filtered)) {
            breakPipeline(pipelineContext);
            return;
        }
        // Removal goes through the iterator, so the list stored under MATCH_SERVICES is itself
        // narrowed. A service with no config is kept; only an explicit isCopyRequest() of false
        // drops it. For example, [a, b] where only b's config has copyRequest false leaves [a].
        Iterator<String> it = filtered.iterator();

        while (it.hasNext()) {
            String service = it.next();
            X5SdkServiceConfig serviceConfig = configure.getServiceConfig(service);
            if (serviceConfig != null && !serviceConfig.isCopyRequest()) {
                it.remove();
            }
        }

        // Checked again because the filtering above may have removed every service.
        if (empty(filtered)) {
            breakPipeline(pipelineContext);
            return;
        }
        // Keys are written in this order: user fields, then seccookie values, then per-service
        // copy fields. A copy field with the same name as an earlier key therefore overwrites it.
        Map<String, String> all = new HashMap<String, String>(16);
        if (userInfo != null) {
            writeUser(all, userInfo);
        }
        writeDerived(all, info);

        // The copy fields of all remaining services are unioned into one map, and a single request
        // carries the combined service id list.
        for (String serviceId : filtered) {
            Map<String, String> params = new HashMap<String, String>(16);
            X5SdkServiceConfig serviceConfig = configure.getServiceConfig(serviceId);
            if (serviceConfig != null) {
                List<String> copyFields = serviceConfig.getCopyFields();
                writeCopyFileds(params, info, copyFields);
            }
            all.putAll(params);
        }

        String remoteAddr = info.getRemoteAddr();

        FourierRequest request = new FourierRequest();
        request.setAppName(configure.getAppName());
        request.setIp(remoteAddr);
        request.setParams(all);
        request.setServiceIds(filtered);
        request.setUuid(uuid);
        request.setHost(info.getServerName());
        request.setPath(info.getRequestURI());
        request.setQuery(info.getQueryString());
        request.setAction(x5Action.getValue());
        request.setX5ClientVersion("s_ver=" + Version.SDK_VER);

        if (logger.isDebugEnabled()) {
            logger.debug("[" + uuid + "] - FourierRequest : FourierRequest{appName='" + request.getAppName()
                + "', serviceId='" + request.getServiceId() + "', serviceIds='" + request.getServiceIds()
                + "', ip='" + request.getIp() + "', uuid='" + request.getUuid() + "', params=" + request.getParams()
                + ", host='" + request.getHost() + "', path='" + request.getPath() + "', query='"
                + request.getQuery() + "', x5Action='" + x5Action + "'}");
        }

        FourierResult2 result = fourierClient.invoke2(request);

        if (logger.isDebugEnabled()) {
            logger.debug("[" + uuid + "] - FourierResult2 : " + result);
        }

        // The result is stored even when null. Both branches call next(), so later handlers run
        // either way; only the block flag they see differs.
        pipelineContext.setAttribute(FlowAttributeKey.FOURIER_RESULT2, result);
        if (passAfterMerge(x5Action, result)) {
            pipelineContext.setBlock(false);
            pipelineContext.next();
        } else {
            pipelineContext.setBlock(true);
            pipelineContext.next();
        }
    }

    private boolean empty(List<String> filtered) {
        return filtered == null || filtered.isEmpty();
    }

    private void breakPipeline(PipelineContext pipelineContext) {
        if (logger.isDebugEnabled()) {
            logger.debug("no enable service, break pipeline.");
        }
        pipelineContext.setBlock(false);
        pipelineContext.stop();
    }

    /**
     * uid, sid and umid are added only when non-blank, so whitespace-only ids are omitted.
     */
    private void writeUser(Map<String, String> params, UserInfo userInfo) {
        if (userInfo != null) {
            String uid = userInfo.getUserId();
            if (!StringUtils.isBlank(uid)) {
                params.put("uid", uid);
            }
            String sid = userInfo.getSessionId();
            if (!StringUtils.isBlank(sid)) {
                params.put("sid", sid);
            }
            String umid = userInfo.getUmid();
            if (!StringUtils.isBlank(umid)) {
                params.put("umid", umid);
            }
        }
    }

    /**
     * Only these two seccookie keys are forwarded, and only when non-blank. They are added
     * whatever the services' copy fields say.
     */
    private void writeDerived(Map<String, String> params, RequestInternal info) {
        String ukey = info.get("x5:seccookie:ukey");
        String subtype = info.get("x5:seccookie:subtype");
        if (!StringUtils.isBlank(ukey)) {
            params.put("x5:seccookie:ukey", ukey);
        }
        if (!StringUtils.isBlank(subtype)) {
            params.put("x5:seccookie:subtype", subtype);
        }
    }

    /**
     * Empty values are skipped, so a field absent from the request never appears as an empty
     * parameter.
     */
    private void writeCopyFileds(Map<String, String> to, RequestInternal from,
                                 List<String> copyFields) {
        if (copyFields == null || from == null) {
            return;
        }
        for (String field : copyFields) {
            String value = from.get(field);
            if (!StringUtils.isEmpty(value)) {
                to.put(field, value);
            }
        }
    }

    /**
     * A null result passes, and an action of "pass" in any case passes. Otherwise blockAnyway
     * forces a block. Failing both, the request passes only when the local action is PASS and the
     * result asks for "captcha". For example, PASS with "captcha" passes, PASS with any other
     * action blocks, and EMPTY with "captcha" blocks.
     */
    private boolean passAfterMerge(X5Action x5Action, FourierResult2 result) {
        if (result == null) {
            return true;
        }
        boolean pass = "pass".equalsIgnoreCase(result.getAction());
        if (pass) {
            return true;
        }
        if (result.isBlockAnyway()) {
            return false;
        }
        boolean secPass = x5Action == X5Action.PASS;
        boolean captcha = "captcha".equalsIgnoreCase(result.getAction());
        return secPass && captcha;
    }
}

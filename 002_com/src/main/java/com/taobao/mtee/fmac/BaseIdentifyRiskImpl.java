/*
 * Decides whether a request is risky, either by delegating to an RmbService or by running
 * per-activity chains of components built from configuration fetched through an HTTP request
 * service. Constructors only write AppConfig, and init must run before any identify call: it
 * clamps the period, builds the request service, exception handler and RmbService, loads the
 * chains once, then schedules a daemon task that reloads them and flushes collected exceptions.
 * Requests whose asac has the new length go to RmbService, others go through flow control and then
 * the chains. Results can be encoded as Base64 JSON tokens and decoded back.
 */
package com.taobao.mtee.fmac;

import com.taobao.mtee.constants.RmbConstant;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtee.component.BaseComponent;
import com.taobao.mtee.component.MTeeServiceComponent;
import com.taobao.mtee.exp.ClientExpHandlerImpl;
import com.taobao.mtee.rmb.RmbErrorEnum;
import com.taobao.mtee.rmb.RmbParameter;
import com.taobao.mtee.rmb.RmbResult;
import com.taobao.mtee.rmb.RmbService;
import com.taobao.mtee.service.HttpRequestService;
import com.taobao.mtee.service.RequestService;
import com.taobao.mtee.util.BaseSwitch;
import com.taobao.mtee.util.FlowControlUtil;
import com.taobao.mtee.util.ParameterUtil;
import com.taobao.mtee.util.RmbSdkLog;
import com.taobao.mtee.util.SortUtil;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.task.TaskExecutor;

public abstract class BaseIdentifyRiskImpl implements IdentifyRiskService {

    private static final Logger LOGGER = LoggerFactory.getLogger(BaseIdentifyRiskImpl.class);

    public static final String APPCONFIGSERVICE = "getAppConfig";

    /**
     * Maps activity name to its component chain. The map is replaced as a whole by
     * refreshActivityStrategy, never edited in place, and is volatile so request threads see the
     * newest map published by the scheduler thread.
     */
    private volatile Map<String, Map<String, BaseComponent>> strategyChains = new LinkedHashMap<String, Map<String, BaseComponent>>();

    /**
     * A single-thread executor, rebuilt on each init after shutting down the previous one.
     */
    private ScheduledExecutorService scheduler;

    /**
     * Built in init from the AppConfig url and used to fetch configuration and by the exception
     * handler. It is separate from the injected requestService below.
     */
    private RequestService httpRequestService;

    /**
     * Set this before init, because init hands its current value to the RmbService. Each refresh
     * also hands it to newly built MTeeServiceComponent instances.
     */
    private RequestService requestService;

    private com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3;

    private ClientExpHandlerImpl expHandler;

    private RmbService rmbService;

    private TaskExecutor asyncTaskExecutor;

    /**
     * Bounds in minutes applied in init: a period of 2 becomes 5, and 60 becomes 30.
     */
    private static final int MIN_PERIOD = 5;

    private static final int MAX_PERIOD = 30;

    /**
     * Optional keys that getOriginalResult copies from a decoded token only when they are present.
     */
    private static final String RESULT_FROM_CLIENT = "resultFromClient";

    private static final String EXTRA_PARAMS = "extraParams";

    /**
     * appName:应用名称
     * url:invoke接口地址
     * evenCode:事件码
     * scriptKeys:非必填项，可置空
     * period:定期任务的执行间隔（分钟）
     */
    @Deprecated
    public BaseIdentifyRiskImpl(String appName, String url, String evenCode, String scriptKeys, int period) {
        // Only writes statics, so nothing is usable until init runs. A second instance overwrites
        // these shared values.
        AppConfig.setAppName(appName);
        AppConfig.setUrl(url);
        AppConfig.setEvenCode(evenCode);
        AppConfig.setScriptKeys(scriptKeys);
        AppConfig.setPeriod(period);
    }

    @Deprecated
    public BaseIdentifyRiskImpl(String appName, String url, String evenCode, String scriptKeys, int period, int httpFlag, String httpUrl) {
        AppConfig.setAppName(appName);
        AppConfig.setUrl(url);
        AppConfig.setEvenCode(evenCode);
        AppConfig.setScriptKeys(scriptKeys);
        AppConfig.setPeriod(period);
        AppConfig.setHttpFlag(httpFlag);
        AppConfig.setHttpUrl(httpUrl);
    }

    // 从switch类里面取值
    @Deprecated
    public BaseIdentifyRiskImpl(String appName, int httpFlag) {
        // Copies the BaseSwitch values as they stand at construction, so later changes to those
        // fields are not picked up.
        AppConfig.setAppName(appName);
        AppConfig.setUrl(BaseSwitch.mteeUrl);
        AppConfig.setEvenCode(BaseSwitch.mteeEvenCode);
        AppConfig.setScriptKeys(BaseSwitch.mteeScriptKeys);
        AppConfig.setPeriod(BaseSwitch.mteePeriod);
        AppConfig.setHttpFlag(httpFlag);
        AppConfig.setHttpUrl(BaseSwitch.mteeHttpUrl);
    }

    /**
     * Call this after the setters for requestService, requestServiceForMtee3 and
     * asyncTaskExecutor, because it copies them into the RmbService. Calling it again rebuilds
     * every helper and replaces the scheduler.
     */
    public void init() {

        if (AppConfig.getPeriod() < MIN_PERIOD) {
            AppConfig.setPeriod(MIN_PERIOD);
        }
        if (AppConfig.getPeriod() > MAX_PERIOD) {
            AppConfig.setPeriod(MAX_PERIOD);
        }

        // The exception handler is given this same request service, so collected exceptions are
        // sent through it.
        httpRequestService = HttpRequestService.create(AppConfig.getUrl());
        expHandler = new ClientExpHandlerImpl().setRequestService(httpRequestService).setAppName(AppConfig.getAppName()).setScriptKeys(AppConfig.getScriptKeys());

        // init rmbService
        rmbService = new RmbService();
        rmbService.init();
        rmbService.setAppName(AppConfig.getAppName());
        rmbService.setRequestService(requestService);
        rmbService.setRequestServiceForMtee3(requestServiceForMtee3);
        rmbService.setHttpFlag(AppConfig.getHttpFlag());
        rmbService.setHttpUrl(AppConfig.getHttpUrl());
        rmbService.setAsyncTaskExecutor(getAsyncTaskExecutor());

        // init filters in each activity
        refreshActivityStrategy();

        // 启动定时任务，定期拉取策略并发送异常信息
        if (scheduler != null) {
            // Stopping the earlier scheduler keeps repeated init calls from leaving several
            // refresh tasks running.
            scheduler.shutdownNow();
        }
        // Daemon threads, so the timer does not keep the JVM alive.
        scheduler = Executors.newScheduledThreadPool(1, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = Executors.defaultThreadFactory().newThread(r);
                t.setDaemon(true);
                return t;
            }
        });
        // The first run is after 300 seconds, then every period times 60 seconds; a period of 10
        // gives 600 seconds.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The catch matters: an exception escaping a scheduleAtFixedRate task cancels all
                // later runs. If the refresh throws, that run's send is skipped.
                try {
                    refreshActivityStrategy();
                    expHandler.send();
                } catch (Exception e) {
                    LOGGER.warn("## RequestFilter.timer error, try again later ...");
                    expHandler.takeExp("RequestFilter.timer", "error happens in timer", e);
                }
            }
        }, 300, AppConfig.getPeriod() * 60, TimeUnit.SECONDS);

    }

    /**
     * @param request : HttpServletRequest servlet的请求对象
     * @return RmbResult : 包含获取风控结果以及修改level/code/message的参数
     * 备注：通过HttpServletRequest获取mtop请求的参数
     */
    protected RmbResult identify(HttpServletRequest request) {

        // A null request fails fast instead of producing a default result.
        if (request == null) {
            throw new NullPointerException("request can't be null");
        }

        RmbParameter rmbParam = ParameterUtil.toRmbParameter(request, expHandler);

        String asac = rmbParam.getAsac();

        // A blank asac yields a safe result with level -1, marked as decided by the client,
        // without any remote call.
        if (StringUtils.isBlank(asac)) {
            RmbResult ret = RmbResult.defaultResult(true, -1, RmbErrorEnum.CLIENT_NULL_ASAC).isFromClient(true);
            if (BaseSwitch.isLogEnable) {
                new RmbSdkLog(rmbParam).appName(AppConfig.getAppName()).rmbResult(ret).log();
            }
            return ret;
        }

        //根据asac的长度来区别是V3版本，还是老版本
        if (asac.length() == RmbConstant.NEW_ASAC_LENGTH) {
            //新版本
            RmbResult rmbResult = rmbService.identifyRisk(rmbParam);
            // For a new-length asac, the request attribute carries the safe flag and level so
            // later code in the same request can read them.
            Map<String, Object> resultMap = new HashMap<>();
            resultMap.put("result", rmbResult.isSafe());
            resultMap.put("detail", rmbResult.getLevel());
            request.setAttribute("riskValidateResultFromMtee", resultMap);

            return rmbResult;
        } else {
            // Other lengths fail the length test in identify(RmbParameter, boolean), so flow
            // control and the component chains decide.
            rmbParam.useOldServiceVersion();
            return identify(rmbParam, false);
        }
    }

    /**
     * After the null check, each returned result carries the asac and userId in its extra params.
     * These are what getRiskResult(token, asac) later compares against.
     */
    protected RmbResult identify(RmbParameter rmbParam, boolean checkParam) {
        //是否需要校验rmbParam的合法性
        if (checkParam && rmbParam == null) {
            RmbResult ret = RmbResult.defaultResult(true, -1, RmbErrorEnum.CLIENT_NULL_PARAMETER).isFromClient(true);
            if (BaseSwitch.isLogEnable) {
                new RmbSdkLog(rmbParam).appName(AppConfig.getAppName()).rmbResult(ret).log();
            }
            return ret;
        }

        String asac = rmbParam.getAsac();
        //根据asac 判断走新版本还是 老版本
        if (StringUtils.isNotEmpty(asac) && asac.length() == RmbConstant.NEW_ASAC_LENGTH) {
            return rmbService.identifyRisk(rmbParam).extraParams(assemExtraParams(rmbParam.getAsac(), rmbParam.getUserId()));
        }

        // flow control to bypass
        RmbResult ret = FlowControlUtil.checkFlowControl(rmbParam, AppConfig.getAppName());
        if (ret != null) {
            ret.setExtraParams(assemExtraParams(rmbParam.getAsac(), rmbParam.getUserId()));
            return ret;
        }

        // oldFramework
        rmbParam.useServiceVersion("V1.0");
        // Runs the chains. identifyRiskResult returns a safe level -1 fallback whenever no usable
        // server response was produced.
        ret = identifyRiskResult(rmbParam);
        ret.setExtraParams(assemExtraParams(rmbParam.getAsac(), rmbParam.getUserId()));
        return ret;
    }

    /**
     * Null values are stored as they are, and a null asac later fails the asac match in
     * getRiskResult(token, asac).
     */
    protected Map<String, Object> assemExtraParams(String asac, String userId) {
        Map<String, Object> extraMap = new HashMap<String, Object>();
        extraMap.put("asac", asac);
        extraMap.put("userId", userId);
        return extraMap;
    }

    /**
     * Encodes the result as JSON, then UTF-8 bytes, then Base64, returned as a string.
     * getOriginalResult reverses these steps and needs the serialized property names to match the
     * keys it reads.
     */
    protected String transfer(RmbResult rmbResult) {
        JSONObject json = (JSONObject) JSON.toJSON(rmbResult);
        return new String(Base64.encodeBase64(json.toJSONString().getBytes(Charset.forName("UTF-8"))), Charset.forName("UTF-8"));
    }

    /**
     * Rebuilds the result from safe, level, errorCode and errorMsg, then copies resultFromClient
     * and extraParams only when present, so tokens lacking them keep the defaults.
     */
    protected RmbResult getOriginalResult(String token) {
        byte[] tokenByte = Base64.decodeBase64(token.getBytes());
        String ret = new String(tokenByte, Charset.forName("UTF-8"));
        JSONObject json = (JSONObject) JSON.parse(ret);

        RmbResult rmbResult = RmbResult.defaultResult(json.getBoolean("safe"), json.getInteger("level"), json.getString("errorCode"), json.getString("errorMsg"));

        if (json.containsKey(RESULT_FROM_CLIENT)) {
            rmbResult.setIsResultFromClient(json.getBoolean(RESULT_FROM_CLIENT));
        }

        if (json.containsKey(EXTRA_PARAMS)) {
            rmbResult.setExtraParams(json.getJSONObject(EXTRA_PARAMS));
        }

        return rmbResult;
    }

    /**
     * 通过传入的RmbParameter构造参数上下文，由配置好的组件链组成的执行流进行依次调用，
     * 某个组件返回false时结束当前链；
     * 如果执行过程出现异常，按降级结果返回RmbResult.defaultResult(true, -1, ...)；
     * 否则根据mtee服务端的返回构造结果。
     *
     * @param params
     * @return
     */
    private RmbResult identifyRiskResult(RmbParameter params) {
        // Shared across all activities, so a component in a later chain can read what an earlier
        // chain stored, such as mteeResponse.
        Map<String, Object> responseCtx = new HashMap<String, Object>();//前面链条放进去的, 后面的要用到
        Map<String, Object> paramsMap = params.asMap();

        try {
            // strategyChains is read once here, so a refresh published during this loop does not
            // change the chains being run.
            for (Map.Entry<String, Map<String, BaseComponent>> act : strategyChains.entrySet()) {
                // Each activity gets a fresh per-chain context.
                Map<String, Object> ctx = new HashMap<String, Object>();
                for (Map.Entry<String, BaseComponent> filter : act.getValue().entrySet()) {
                    try {
                        boolean isSafe = filter.getValue().execute(paramsMap, ctx, responseCtx);
                        // A false return ends only this activity's chain; the next activity still
                        // runs.
                        if (!isSafe) {
                            break;
                        }
                    } catch (Exception e) {
                        LOGGER.warn("## RequestFilter.doFilter error, occurs when " + filter.getValue().getName() + " doExecute ...");
                        getExpHandler().takeExp("RequestFilter.doFilter", "error occurs when dofilter", e);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Only failures outside execute reach here, and they yield a safe level -1 result with
            // the exception message.
            LOGGER.warn("## RequestFilter.doFilter error, occurs when context excute ...");
            getExpHandler().takeExp("RequestFilter.doFilter", "error occurs when dofilter", e);
            RmbResult ret = RmbResult.defaultResult(true, -1, RmbErrorEnum.CLIENT_EXCEPTION.errCode(), e.getMessage()).isFromClient(true).extraParams(assemExtraParams(params.getAsac(), params.getUserId()));
            return ret;
        }

        //没有拿到mtee服务端结果时降级，level为-1
        if (!responseCtx.containsKey("mteeResponse")) {
            // Separates a failed server call, which a component flagged under invokeMteeException,
            // from no call at all. These two fallbacks carry no extra params.
            if (responseCtx.containsKey("invokeMteeException")) {
                //降级： 到这是因为mtee服务端出问题，抛异常了
                return RmbResult.defaultResult(true, -1, RmbErrorEnum.SERVER_INVOKE_MTEE_EXCEPTION);
            } else {
                //降级：没请求到mtee服务端
                return RmbResult.defaultResult(true, -1, RmbErrorEnum.CLIENT_NOT_INVOKE_MTEE);
            }
        }

        //到这一步肯定是请求到mtee服务端了
        if (responseCtx.get("mteeResponse") == null) {
            //服务端返回了，但是 返回null
            return RmbResult.defaultResult(true, -1, RmbErrorEnum.SERVER_MTEE_RETURN_NULL).isFromClient(true).extraParams(assemExtraParams(params.getAsac(), params.getUserId()));
        }

        // Logging happens only on this path, where a non-null server response exists.
        RmbResult ret = RmbResult.getMteeResultForUser(responseCtx.get("mteeResponse"));
        ret.setExtraParams(assemExtraParams(params.getAsac(), params.getUserId()));
        if (BaseSwitch.isLogEnable) {
            new RmbSdkLog(params).appName(AppConfig.getAppName()).rmbResult(ret).log();
        }
        return ret;
    }

    /**
     * 从mtee拉取应用配置，初始化并更新各活动的组件链
     */
    @SuppressWarnings("unchecked")
    private void refreshActivityStrategy() {
        Map<String, Object> result = new HashMap<String, Object>();

        try {
            result = getStrategyFromMtee();
            // On a null result or an exception, the previous chains stay in place.
            if (result == null) {
                LOGGER.warn("getStrategyFromMtee return null ");
                return;
            }
            LOGGER.info("result : {}", result.toString());
        } catch (Exception e) {
            LOGGER.warn("## RequestFilter.setFilters error, when try to get AppName config ...");
            expHandler.takeExp("RequestFilter.setFilters", "error when try to get AppName config with Param : " + AppConfig.getAppName(), e);
            return;
        }

        // Built fully before publication, so request threads never see a half-built map.
        Map<String, Map<String, BaseComponent>> newChains = new HashMap<String, Map<String, BaseComponent>>();
        for (Map.Entry<String, Object> entry : result.entrySet()) {
            String name = entry.getKey();
            Map<String, BaseComponent> act = new HashMap<String, BaseComponent>();
            // A non-map value still adds the activity, but with an empty chain.
            if (entry.getValue() instanceof Map) {
                try {
                    Map<String, Object> actConfig = (Map<String, Object>) entry.getValue();
                    for (Map.Entry<String, Object> actEntry : actConfig.entrySet()) {
                        String compoName = actEntry.getKey();
                        BaseComponent component = BaseComponent.createComponent(compoName);
                        // Names that createComponent does not recognise are skipped.
                        if (component == null) {
                            continue;
                        }
                        if (component instanceof MTeeServiceComponent) {
                            ((MTeeServiceComponent) component).setRequestService(requestService);
                            ((MTeeServiceComponent) component).setRequestServiceForMtee3(requestServiceForMtee3);
                        }
                        component.setExpHandler(expHandler);
                        // Each refresh creates new component instances configured from their own
                        // entry value.
                        component.initAndRefresh(actEntry.getValue());
                        act.put(compoName, component);
                    }
                } catch (Exception e) {
                    LOGGER.warn("## RequestFilter.setFilters error, when try to init act with name " + name + " ...");
                    expHandler.takeExp("RequestFilter.setFilters", "error when try to init act with param : " + act, e);
                    continue;
                }
            }

            newChains.put(name, act);
        }

        // If no activity is built, the old chains are kept and an exception is recorded.
        if (newChains.size() == 0) {
            LOGGER.warn("## RequestFilter.setFilters error, when try to init AppName ...");
            expHandler.takeExp("RequestFilter.setFilters", "error when try to init AppName with param : " + AppConfig.getAppName(), new Exception("some activity code format is wrong"));
        } else {
            // Sorted before publishing, because identifyRiskResult runs activities in map
            // iteration order.
            SortUtil.sort(newChains);
            strategyChains = newChains;
        }

    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> getStrategyFromMtee() {
        // The request carries the app name both at top level and inside args, plus the fixed
        // service name.
        Map<String, Object> map = new HashMap<String, Object>();
        Map<String, Object> args = new HashMap<String, Object>();
        map.put("__return_what", 10);
        map.put("appName", AppConfig.getAppName());
        map.put("serviceName", APPCONFIGSERVICE);
        args.put("appName", AppConfig.getAppName());
        map.put("args", args);
        Map<String, Object> result = (Map<String, Object>) httpRequestService.invokeScript(AppConfig.getEvenCode(), AppConfig.getScriptKeys(), map, true);
        if (result == null) {
            return null;
        }
        Object data = result.get("result");
        // The result field is turned to text and parsed as JSON into a map. A missing field gives
        // null, which the caller treats as no update.
        return data == null ? null : (Map<String, Object>) JSONObject.parseObject(String.valueOf(data), Map.class);
    }

    public RequestService getRequestService() {
        return requestService;
    }

    public void setRequestService(RequestService requestService) {
        this.requestService = requestService;
    }

    public com.alibaba.security.tenant.common.service.RequestService getRequestServiceForMtee3() {
        return requestServiceForMtee3;
    }

    public void setRequestServiceForMtee3(com.alibaba.security.tenant.common.service.RequestService requestServiceForMtee3) {
        this.requestServiceForMtee3 = requestServiceForMtee3;
    }

    /**
     * Null until init has run.
     */
    public RmbService getRmbService() {
        return rmbService;
    }

    public ClientExpHandlerImpl getExpHandler() {
        return expHandler;
    }

    /**
     * Must be set before init. IdentifyRisk also uses it for asynchronous uploads.
     */
    public TaskExecutor getAsyncTaskExecutor() {
        return asyncTaskExecutor;
    }

    public void setAsyncTaskExecutor(TaskExecutor asyncTaskExecutor) {
        this.asyncTaskExecutor = asyncTaskExecutor;
    }

}

/*
 * Builds one monitor-log line per API call and writes it to the monitor logger. Values are drawn
 * from the request, client info, session, MTOP headers, response and result code. Each value is
 * prefixed with the ",^" separator, so the line starts with it. Fields listed in LogFieldType pass
 * through LogConfigService.getValue, so configuration can blank them without changing the column
 * layout. ErrorTypeUtil tags the result.
 */
package com.taobao.mtop.core.biz.log;

import com.google.common.base.Strings;
import com.taobao.eagleeye.EagleEye;
import com.taobao.mtop.commons.biz.config.GlobalConfig;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.ClientInfo;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.WapSession;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.util.HostUtil;

public class MonitorLog {

    private final static String EMPTY_STRING = "";
    /**
     * Written before every field, including the first, so the column count equals the number of
     * appends.
     */
    private final static String LOG_SEPARATOR = ",^";
    public final static String LNG_LAT_SEPARATOR = "_";
    private final static String LOCAL_HOST_INFO = HostUtil.getHostInfo();
    private final static MtopLogger LOGGER = MtopLoggerFactory.getMonitorLogger();

    private final static String STRESS_TRAFFIC_FLAG = "1";
    private final static String REPALY_TRAFFIC_FLAG = "2";


    public void doLog(ApiContext context) {

        ApiRequest request = context.getRequest();
        WapSession session = request.getWapSession();
        ClientInfo clientInfo = request.getClientInfo();
        MtopRequest mtopRequest = context.getMtopRequest();
        String ret = context.getInvokeResult().getRet();
        String errorType = ErrorTypeUtil.getErrorType(ret);

        // The order of appends defines the column positions, so adding, removing or reordering a
        // field shifts every later column.
        StringBuilder monitorLogBuilder = new StringBuilder(320);
        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(LOCAL_HOST_INFO, LogFieldType.HOST_INFO));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(request.getApi().toLowerCase());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(request.getV().toLowerCase());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(request.getIp());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(request.getT());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(request.getAppKey());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(request.getDeviceId(), LogFieldType.DEVICEID));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(request.getImei(), LogFieldType.IMEI));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(request.getImsi(), LogFieldType.IMSI));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(StringUtil.convert2NotNullString(request.getSid()));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(request.getUserAgent(), LogFieldType.USERAGENT));

        monitorLogBuilder.append(LOG_SEPARATOR);
        // String.valueOf always yields text here, so a present session always logs its user id.
        monitorLogBuilder.append(null == session ? EMPTY_STRING : String.valueOf(session.getUserNumId()));

        monitorLogBuilder.append(LOG_SEPARATOR);
        // Null client info or a null attribute logs as empty, keeping the column present.
        monitorLogBuilder.append(null == clientInfo || null == clientInfo.getChannel() ? EMPTY_STRING : clientInfo.getChannel());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(null == clientInfo || null == clientInfo.getClientName() ? EMPTY_STRING : clientInfo.getClientName());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(null == clientInfo || null == clientInfo.getPlatform() ? EMPTY_STRING : clientInfo.getPlatform());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(null == clientInfo || null == clientInfo.getVersion() ? EMPTY_STRING : clientInfo.getVersion());

        monitorLogBuilder.append(LOG_SEPARATOR);
        // Elapsed milliseconds since the request's timestamp; for example, 1500 means the call
        // took 1.5 seconds up to this point.
        monitorLogBuilder.append(String.valueOf(System.currentTimeMillis() - request.getTimeStamp()));

        monitorLogBuilder.append(LOG_SEPARATOR);
        // The response body length in characters, not bytes.
        monitorLogBuilder.append(String.valueOf(context.getMtopResponse().getBody().length()));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(ret);

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(request.getEntrance());

        monitorLogBuilder.append(LOG_SEPARATOR);
        // Empty for success or null results, otherwise the biz_fail or sys_fail tag derived from
        // ret.
        monitorLogBuilder.append(errorType);

        monitorLogBuilder.append(LOG_SEPARATOR);
        // These two empty columns, like the one below, keep later fields at fixed positions.
        monitorLogBuilder.append(EMPTY_STRING);

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(EMPTY_STRING);

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(StringUtil.convert2NotNullString(mtopRequest.getHeader("x-real-port")));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(mtopRequest.getHeader("x-accesslayer-ip"), LogFieldType.X_ACCESSLAYER_IP));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(mtopRequest.getHeader("x-request-from"), LogFieldType.REQUEST_FROM));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(EMPTY_STRING);

        monitorLogBuilder.append(LOG_SEPARATOR);
        // Stress or replay traffic logs "0", while normal traffic logs "1".
        monitorLogBuilder.append(isStressTestTraffic() ? "0" : "1");


        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(mtopRequest.getHeader("referer"), LogFieldType.REFERER));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(StringUtil.convert2NotNullString(request.getUtdid()));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(getLngLat(request), LogFieldType.LATLNG));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(LogFieldUtil.getTraceId(), LogFieldType.EAGLEEYEID));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(mtopRequest.getHeader("x-umt"), LogFieldType.UMT));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(LogFieldUtil.getFirst9CharOfSign(request), LogFieldType.SIGN9));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(LogConfigService.getValue(mtopRequest.getHeader("x-aserver-sret"), LogFieldType.ASERVER_RET));

        monitorLogBuilder.append(LOG_SEPARATOR);
        // A dencenter deployment logs 0, and any other deployment logs 1.
        monitorLogBuilder.append(GlobalConfig.isDencenterDeploy ? 0 : 1);

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(null == request.getWapSession() ? "" : request.getWapSession().getMainAccountUserNumbId());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-mini-wua")));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-uuid")));

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-server-env")));
        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-wua-env")));
        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-wua-firm")));
        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-extra-info")));
        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-wua-code")));
        monitorLogBuilder.append(LOG_SEPARATOR);
        // The length of the request data; null data logs as 0.
        monitorLogBuilder.append(Strings.nullToEmpty(context.getRequest().getData()).length());

        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-vmp_version")));
        monitorLogBuilder.append(LOG_SEPARATOR);
        monitorLogBuilder.append(Strings.nullToEmpty(mtopRequest.getHeader("x-vmp_result")));

        monitorLogBuilder.append(LOG_SEPARATOR);
        // Empty when the unit cannot be resolved.
        monitorLogBuilder.append(LogFieldUtil.getCurrentUnit());

        monitorLogBuilder.append(LOG_SEPARATOR);
        // 0 or 1, as computed from the x-server-env-raw header.
        monitorLogBuilder.append(LogFieldUtil.getSecureFlag(context));


        LOGGER.info(monitorLogBuilder.toString());
    }


    /**
     * Joins longitude and latitude with an underscore, using empty text for missing parts. For
     * example, lng 120.1 with no lat gives "120.1_", and neither gives "_".
     */
    private String getLngLat(ApiRequest request) {

        String lng = request.getLng();
        String lat = request.getLat();

        return StringUtil.defaultIfEmpty(lng, "") + LNG_LAT_SEPARATOR + StringUtil.defaultIfEmpty(lat, "");
    }

    /**
     * Reads the EagleEye user data key "t". The values "1" (stress) and "2" (replay) both count as
     * test traffic. It is also used by the dispatcher to decide on the stress-test summary log.
     */
    static final boolean isStressTestTraffic() {

        String userData = EagleEye.getUserData("t");
        return STRESS_TRAFFIC_FLAG.equals(userData) || REPALY_TRAFFIC_FLAG.equals(userData);
    }

}

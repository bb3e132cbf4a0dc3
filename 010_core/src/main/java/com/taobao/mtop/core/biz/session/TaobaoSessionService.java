/*
 * Wraps a session plugin so that each API call gets its session. getTaobaoSession copies fields of
 * the MtopRequest into a SessionRequest and passes it to the plugin's doFilter. It then copies
 * every cookie and header the plugin returns onto the MtopResponse, and maps the plugin's status
 * onto a SessionResult and onto the response's HTTP status, body and headers. The plugin is
 * injected through setTaobaoSessionPlugin and must be set before the first lookup.
 */
package com.taobao.mtop.core.biz.session;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.EntranceType;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopResponse;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;
import com.taobao.mtop.commons.biz.helper.EntranceTypeHelper;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.util.CommonUtil;
import com.taobao.session.TaobaoCookie;
import com.taobao.session.TaobaoSession;
import com.taobao.session.TaobaoSessionPlugin;
import com.taobao.session.comm.ResponseStatus;
import com.taobao.session.comm.SessionRequest;
import com.taobao.session.comm.SessionResponse;

import java.net.URI;
import java.util.Map;

import javax.servlet.http.Cookie;

/**
 * TaobaoSessionPlugin的包装类，用于处理session并将复杂异常处理、cookie转换等封装起来
 *
 */
public class TaobaoSessionService {

    private static final MtopLogger   LOGGER = MtopLoggerFactory.getMainLogger();

    /**
     * Set only by the setter. If it is still null when getTaobaoSession runs, the call on it
     * throws inside the try and the caller gets the session-error result.
     */
    private TaobaoSessionPlugin taobaoSessionPlugin;

    public TaobaoSessionService() {
    }

    public void init() {
    }

    /**
     * Returns a successful result holding the session only for status S_200. Every other outcome
     * gives a failed result with FAIL_SYS_SESSION_ERROR, except a 302 with a parseable location,
     * which gives FAIL_SYS_TB_PASS.
     */
    public SessionResult getTaobaoSession(ApiContext context) {
        SessionResponse response = null;
        try {
            SessionRequest sessionRequest = this
                    .initSessionRequest(context.getMtopRequest(), context.getRequest().getEntranceType());
            response = this.taobaoSessionPlugin.doFilter(sessionRequest);
        } catch (Exception e) {
            LOGGER.error("[TaobaoSessionService] getTaobaoSession failed, request:" + context.getRequest().summary(), e);
            return new SessionResult(false, SysError.FAIL_SYS_SESSION_ERROR, null);
        }
        // Cookies and headers are copied before the status is checked, so they reach the client on
        // redirects and errors as well as on success.
        MtopResponse mtopRes = context.getMtopResponse();
        if (LangUtil.isNotEmpty(response.getCookies())) {
            for (TaobaoCookie cookie : response.getCookies()) {
                mtopRes.addCookie(this.convert2MtopCookie(cookie));
            }
        }
        if (LangUtil.isNotEmpty(response.getHeaders())) {
            for (Map.Entry<String, String> entry : response.getHeaders().entrySet()) {
                mtopRes.getHeaders().add(entry.getKey(), entry.getValue());
            }
        }
        if (response.getResponseStatus() == ResponseStatus.S_200) {
            TaobaoSession taobaoSession = response.getSession();
            return new SessionResult(true, null, taobaoSession);
        } else {
            SessionResult sessionResult = new SessionResult();
            sessionResult.setSysError(SysError.FAIL_SYS_SESSION_ERROR);
            // The status becomes 302 even when the location cannot be parsed as a URI; in that
            // case no Location header is set and the error stays FAIL_SYS_SESSION_ERROR.
            if (response.getResponseStatus() == ResponseStatus.S_302) {
                mtopRes.setStatusCode(HttpStatus.FOUND);
                try {
                    mtopRes.getHeaders().setLocation(new URI(response.getLocationUrl()));
                    sessionResult.setSysError(SysError.FAIL_SYS_TB_PASS);
                } catch (Exception e) {
                    LOGGER.error("[TaobaoSessionService] location to URI failed, locationUrl:"
                                 + response.getLocationUrl());
                }
                LOGGER.error("[TaobaoSessionService] getTaobaoSession failed, statusCode:" + HttpStatus.FOUND.value()
                             + ", location:" + response.getLocationUrl() + ", request:" + context.getRequest().summary());
            } else if (response.getResponseStatus() == ResponseStatus.S_403) {
                mtopRes.setStatusCode(HttpStatus.FORBIDDEN);
                mtopRes.setBody(response.getResponseMessage());
                LOGGER.error("[TaobaoSessionService] getTaobaoSession failed, statusCode:" + HttpStatus.FORBIDDEN.value()
                             + ", request:" + context.getRequest().summary());
            } else if (response.getResponseStatus() == ResponseStatus.S_JSON) {
                if (StringUtil.isNotBlank(response.getContentType())) {
                    mtopRes.getHeaders().add("Content-Type", response.getContentType());
                }
                mtopRes.setBody(response.getResponseMessage());
                LOGGER.error("[TaobaoSessionService] getTaobaoSession failed, respMsg:"
                             + response.getResponseMessage() + ", request:" + context.getRequest().summary());
            }
            // Runs on every non-200 path, including statuses that match none of the branches
            // above.
            CommonUtil.convert2EmptyJsonSerializeType(context.getRequest());
            return sessionResult;
        }
    }

    /**
     * Cookies are added only for H5 entrance types, so other requests reach the plugin with none.
     */
    private SessionRequest initSessionRequest(MtopRequest mtopReq, EntranceType entranceType) {
        SessionRequest request = new SessionRequest();
        request.setQueryString(mtopReq.getQueryString());
        request.setRemoteAddr(mtopReq.getRemoteAddr());
        request.setRequestURI(mtopReq.getRequestURI());
        request.setRequestURL(mtopReq.getRequestURL());
        request.setSecure(mtopReq.isSecure());
        request.setServerName(mtopReq.getServerName());
        request.setHeaders(mtopReq.getUnmodifiableHeaders());
        request.setMethod(mtopReq.getHttpMethod());
        if (EntranceTypeHelper.checkIfH5Request(entranceType)) {
            request.setCookies((Cookie[]) (Object) this.convert2Cookies(mtopReq.getCookies()));
        }
        return request;
    }

    /**
     * Returns null for a null cookie or when any getter or setter throws, so one bad cookie is
     * dropped instead of failing the lookup.
     */
    private MtopCookie convert2MtopCookie(TaobaoCookie cookie) {
        if (null == cookie) {
            return null;
        }
        try {
            MtopCookie mtopCookie = new MtopCookie(cookie.getName(), cookie.getValue(), cookie.getDomain());
            mtopCookie.setPath(cookie.getPath());
            mtopCookie.setMaxAge(cookie.getMaxAge());
            mtopCookie.setSecure(cookie.getSecure());
            mtopCookie.setVersion(cookie.getVersion());
            mtopCookie.setHttpOnly(cookie.isHttpOnly());
            mtopCookie.setComment(cookie.getComment());
            return mtopCookie;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when LangUtil.isEmpty reports the input empty. Cookies that the TaobaoCookie
     * constructor rejects with IllegalArgumentException are skipped, and the rest are packed to
     * the front. For example, with three inputs and the second rejected, idx ends at 2 and a copy
     * of length 2 is returned. If none are skipped, the first array is returned as is.
     */
    private TaobaoCookie[] convert2Cookies(MtopCookie[] mtopCookies) {
        if (LangUtil.isEmpty(mtopCookies)) {
            return null;
        }
        int count = mtopCookies.length;
        int idx = 0;
        TaobaoCookie[] cookies = new TaobaoCookie[count];
        for (int i = 0; i < count; ++i) {
            try {
                MtopCookie mtopCookie = mtopCookies[i];
                TaobaoCookie cookie = new TaobaoCookie(mtopCookie.getName(), mtopCookie.getValue());
                cookie.setDomain(mtopCookie.getDomain());
                cookies[idx++] = cookie;
            } catch (IllegalArgumentException iae) {
                continue;
            }
        }
        if (idx < count) {
            TaobaoCookie[] fixCookies = new TaobaoCookie[idx];
            System.arraycopy(cookies, 0, fixCookies, 0, idx);
            return fixCookies;
        }
        return cookies;
    }

    public void setTaobaoSessionPlugin(TaobaoSessionPlugin taobaoSessionPlugin) {
        this.taobaoSessionPlugin = taobaoSessionPlugin;
    }
}

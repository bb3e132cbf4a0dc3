/*
 * Gathers the inputs for a risk check from a servlet request into an RmbParameter. toRmbParameter
 * reads the JSON "data" parameter and resolves asac through several fallbacks. It pulls user,
 * device and call details through getParamFromRequest, which maps a RequestEnum kind to the
 * matching request, session, cookie or extend-attribute lookup. The extend attribute is a Map
 * stored on the request under the EXTENDATTRIBUTE name, and when present its entries are also
 * copied into the parameter's extra params.
 */
package com.taobao.mtee.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.taobao.mtee.component.ParamComponent;
import com.taobao.mtee.exp.ClientExpHandlerImpl;
import com.taobao.mtee.rmb.RmbParameter;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ParameterUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(ParameterUtil.class);

    public static RmbParameter toRmbParameter(HttpServletRequest request, ClientExpHandlerImpl expHandler) {
        String actionData = request.getParameter("data");
        JSONObject actionDataJson = null;
        try{
            // A body that is not JSON is only logged; actionDataJson stays null and the ua field
            // is then left unset.
            actionDataJson = JSON.parseObject(actionData);
        } catch (Exception e){
            LOGGER.error("param data is not json string", e);
        }

        String asac = getAsacFromRequest(actionDataJson, request);

        RmbParameter rmbParam = new RmbParameter();
        ParamComponent comp = new ParamComponent();
        comp.setExpHandler(expHandler);
        rmbParam.setAsac(asac);
        rmbParam.setActionData(actionData);
        if(actionDataJson != null){
            rmbParam.setUa((String)actionDataJson.getString("ua"));
        }
        // A call whose argument has the static type HttpServletRequest binds to the private
        // overload below, not to the public Object one.
        rmbParam.setWua((String) getParamFromRequest(request, RequestEnum.PARAMETER, "wua"));

        // The user id falls back from the session attribute to two request parameters in turn; the
        // first non-empty value wins.
        rmbParam.setUserId((String)getParamFromRequest(request,RequestEnum.SESSIONATTRIBUTE, "userIDNum"));
        if(StringUtils.isEmpty(rmbParam.getUserId())){
            rmbParam.setUserId((String)getParamFromRequest(request, RequestEnum.PARAMETER, "userId"));
        }
        if(StringUtils.isEmpty(rmbParam.getUserId())){
            rmbParam.setUserId((String)getParamFromRequest(request, RequestEnum.PARAMETER, "taobaoUserId"));
        }

        rmbParam.setUmid((String)getParamFromRequest(request,RequestEnum.SESSIONATTRIBUTE,"LoginUmid"));
        rmbParam.setApi((String)getParamFromRequest(request, RequestEnum.EXTENDATTRIBUTE, "api"));
        rmbParam.setAppKey((String)getParamFromRequest(request, RequestEnum.EXTENDATTRIBUTE, "appKey"));
        rmbParam.setT((String)getParamFromRequest(request, RequestEnum.EXTENDATTRIBUTE, "t"));
        // REMOTEADDR ignores the name argument.
        rmbParam.setRemoteIp((String)getParamFromRequest(request, RequestEnum.REMOTEADDR, null));
        Map<String, Object> extraParams = new HashMap<String, Object>();
        /**添加mtop上下文信息*/
        if(request.getAttribute(RequestEnum.EXTENDATTRIBUTE.getName()) != null
                && (request.getAttribute(RequestEnum.EXTENDATTRIBUTE.getName()) instanceof Map)){
            Map<String, Object> mtopContext = (Map<String, Object>)request.getAttribute(RequestEnum.EXTENDATTRIBUTE.getName());
            // This is a shallow copy into a new HashMap, so later puts into the extra params do
            // not change the request's attribute map.
            extraParams.putAll(mtopContext);
        }
        rmbParam.setExtraParams(extraParams);
        return rmbParam;
    }

    /**
     * Tries four sources in order and stops at the first non-blank one: the JSON asac field, the
     * extend-attribute map, the request parameter, then the request attribute; that last source is
     * taken even if it is blank or null.
     */
    private static String getAsacFromRequest(JSONObject actionDataJson, HttpServletRequest request){
        String asac = null;
        if(actionDataJson != null){
            asac = actionDataJson.getString("asac");
        }
        if(StringUtils.isBlank(asac) && request.getAttribute(RequestEnum.EXTENDATTRIBUTE.getName()) != null){
            asac = (String)getParamFromRequest(request, RequestEnum.EXTENDATTRIBUTE, "asac");
        }
        if(StringUtils.isBlank(asac)){
            asac = request.getParameter("asac");
        }
        if(StringUtils.isBlank(asac)){
            asac = (String)request.getAttribute("asac");
        }
        return asac;
    }

    /**
     * 获取session
     *
     * @param request http请求对象
     * @return
     */
    public static HttpSession getSession(HttpServletRequest request) {
        // One request wrapper class, matched by exact class name, gets getSession(), which may
        // create a session; any other request uses getSession(false), which returns null when no
        // session exists, so callers must handle null.
        String className = "com.taobao.session.TaobaoSessionServletRequest";
        if (className.equals(request.getClass().getName())) {
            return request.getSession();
        } else {
            return request.getSession(false);
        }
    }

    /**
     * Returns null when the attribute is absent; otherwise looks keyName up in it as a Map.
     */
    public static Object getExtendAttribute(HttpServletRequest request, String typeName, String keyName) {
        if (null == request.getAttribute(typeName)) {
            return null;
        }
        return ((Map<String, Object>) request.getAttribute(typeName)).get(keyName);
    }

    /**
     * Parses the raw Cookie header rather than the request's cookie objects and URL-decodes the
     * value as UTF-8; a null name, a missing header, an absent cookie or a decode failure all give
     * null.
     */
    public static String getCookie(String name, HttpServletRequest request) {
        String cookie = request.getHeader("Cookie");
        if (null == name || null == cookie) {
            return null;
        }
        int len = name.length();
        int index = cookie.indexOf(name + "=");
        // Skips matches that are the tail of another cookie name: for name "id" in "uid=1; id=2",
        // the hit at 1 follows 'u', so the search resumes and finds 7, which follows a space; a
        // hit at 0 is taken as the start of the header.
        while (index > 0 && cookie.charAt(index - 1) != ';' && cookie.charAt(index - 1) != ' ') {
            index = cookie.indexOf(name + "=", index + 1);
        }
        if (-1 == index) {
            return null;
        }
        // The value starts after "name=" and runs to the next ';' or to the end; in the example, 7
        // plus len 2 plus 1 gives 10, no ';' follows, so the value is "2".
        int index1 = cookie.indexOf(";", index + len + 1);
        if (-1 == index1) {
            try {
                return URLDecoder.decode(cookie.substring(index + len + 1), "UTF-8");
            } catch (Exception e) {
                return null;
            }
        } else {
            try {
                return URLDecoder.decode(cookie.substring(index + len + 1, index1), "UTF-8");
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * 从request、session或cookie中获取所需的值 <br>
     *
     * @param obj   HttpServletRequest对象，或直接存放参数的Map
     * @param type  值的类型
     * @param name  值的键
     * @return 返回RMB所需要的值
     */
    public static Object getParamFromRequest(Object obj, RequestEnum type, String name) {

        // A Map source is read by name alone and type is ignored; anything else is treated as an
        // HttpServletRequest.
        if (obj instanceof Map) {
            Map<String, Object> request = (Map<String, Object>) obj;
            return request.get(name);
        }

        HttpServletRequest request = (HttpServletRequest) obj;
        return getParamFromRequest(request, type, name);
    }

    /**
     * Maps each RequestEnum kind to one servlet call; URL, CONTEXTPATH, QUERYSTRING, METHOD and
     * REMOTEADDR ignore name, and the session kinds give null when getSession returns null.
     */
    private static Object getParamFromRequest(HttpServletRequest request, RequestEnum type, String name) {
        Object result = null;
        HttpSession session;
        switch (type) {
            case ATTRIBUTE:
                result = request.getAttribute(name);
                break;
            case PARAMETER:
                result = request.getParameter(name);
                break;
            case COOKIE:
                result = getCookie(name, request);
                break;
            case HEADER:
                result = request.getHeader(name);
                break;
            case DATEHEADER:
                // A boxed long; under the servlet API it is -1 when the header is absent.
                result = request.getDateHeader(name);
                break;
            case URL:
                result = request.getRequestURI();
                break;
            case CONTEXTPATH:
                result = request.getContextPath();
                break;
            case QUERYSTRING:
                result = request.getQueryString();
                break;
            case SESSIONATTRIBUTE:
                session = getSession(request);
                result = session == null ? null : session.getAttribute(name);
                break;
            case SESSIONCLASS:
                session = getSession(request);
                result = session == null ? null : session.getClass().getName();
                break;
            case SESSIONCREATETIME:
                session = getSession(request);
                result = session == null ? null : session.getCreationTime();
                break;
            case SESSIONID:
                session = getSession(request);
                result = session == null ? null : session.getId();
                break;
            case SESSIONLASTACCESSTIME:
                session = getSession(request);
                result = session == null ? null : session.getLastAccessedTime();
                break;
            case METHOD:
                result = request.getMethod();
                break;
            case REMOTEADDR:
                result = request.getRemoteAddr();
                break;
            case EXTENDATTRIBUTE:
                // The enum's own name string is the request attribute key, and name is the key
                // inside that map.
                result = getExtendAttribute(request, type.getName(), name);
                break;
        }
        return result;
    }
}

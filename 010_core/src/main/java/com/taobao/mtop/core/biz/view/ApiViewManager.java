/*
 * Chooses the renderer for a request from its type string and lets that view rewrite the response
 * body held in the ApiContext. The view map is filled once when the class loads and is only read
 * afterwards, so doView needs no setup call first.
 */
package com.taobao.mtop.core.biz.view;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * 各种响应格式视图控制器
 *
 */
public class ApiViewManager {

    private static final String DEFAULT_VIEW_TYPE      = "json";

    private static final String CONTENT_TYPE_JSON      = "application/json";

    private static final Map<String, ApiView> viewMap = new HashMap<String, ApiView>(8);

    static {
        viewMap.put("xml", new XmlApiView());//TODO 暂时没实现
        viewMap.put("tms", new JsonFromTmsApiView());
        viewMap.put("json", new JsonApiView());

        viewMap.put("jsonp", new JsonpApiView());

        viewMap.put("originaljson", new OriginalJsonApiView());
        viewMap.put("originaljsonp", new OriginalJsonpApiView());

        viewMap.put("emptyjsonp", new EmptyJsonpApiView());
        viewMap.put("emptyjson", new EmptyJsonApiView());
        
        
    }

    public static void doView(ApiContext apiContext) {

        String type = apiContext.getRequest().getType();
        if (StringUtil.isBlank(type))
            type = DEFAULT_VIEW_TYPE;

        // Lookup is exact and case-sensitive, so "JSON" or "xml2" misses and falls back to the
        // json view, the same as a blank type.
        ApiView view = viewMap.get(type);
        if (null == view) {
            view = viewMap.get(DEFAULT_VIEW_TYPE);
        }

        view.doView(apiContext);

    }
    
    /**
     * Returns application/json whichever view doView picked.
     */
    public static String getContentType(){
        return  CONTENT_TYPE_JSON;
    }
    
    private ApiViewManager() {

    }

    private static final ApiViewManager INSTANCE = new ApiViewManager();

    public static ApiViewManager getInstance(){
        return INSTANCE;
    }

}

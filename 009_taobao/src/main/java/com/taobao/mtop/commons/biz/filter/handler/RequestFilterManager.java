package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;

import java.util.Map;

/**
 * Asks the handler of a filter's type (the map's key is the FilterType name) whether a call passes.
 */
public class RequestFilterManager {
    private Map<String, RequestFilterHandler> filterHandlerMap;

    public RequestFilterManager() {
    }

    /**
     * A handler that fails (no handler for the type, a call without the value it reads) does not
     * accept the call.
     */
    public boolean accept(Filter filter,ApiContext context){
        try {
            return filterHandlerMap.get(filter.getType().name()).accept(filter, context);
        } catch (Exception e) {
            return false;
        }
    }

    public void setFilterHandlerMap(Map<String, RequestFilterHandler> filterHandlerMap) {
        this.filterHandlerMap = filterHandlerMap;
    }
}

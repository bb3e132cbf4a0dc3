package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.PercentageFilter;

/**
 * Accepts the filter's percentage of the calls: those whose time stamp ends (its last two digits)
 * below it, the draw of the gateway's other percentage switches.
 */
public class PercentageFilterHandler implements RequestFilterHandler{
    public PercentageFilterHandler() {
    }

    public boolean accept(PercentageFilter percentageFilter, ApiContext context) throws Exception{
        return Math.abs(context.getRequest().getTimeStamp() % 100) < percentageFilter.getPercentage();
    }

    @Override
    public boolean accept(Filter filter, ApiContext context) throws Exception {
        return accept((PercentageFilter) filter, context);
    }
}

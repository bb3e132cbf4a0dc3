/*
 * Decides whether a call passes a device-id filter by looking up the request's device id in the
 * filter's set; the Filter overload casts and delegates to the typed check.
 */
package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.DeviceIdFilter;
import com.taobao.mtop.commons.biz.filter.domain.Filter;

/**
 * Accepts a call from a device id the filter lists.
 */
public class DeviceIdFilterHandler implements RequestFilterHandler{
    public DeviceIdFilterHandler() {
    }

    public boolean accept(DeviceIdFilter deviceIdFilter, ApiContext context) throws Exception{
        return deviceIdFilter.getSet().contains(context.getRequest().getDeviceId());
    }

    @Override
    public boolean accept(Filter filter, ApiContext context) throws Exception {
        // A filter that is not a DeviceIdFilter makes this cast throw ClassCastException.
        return accept((DeviceIdFilter) filter, context);
    }
}

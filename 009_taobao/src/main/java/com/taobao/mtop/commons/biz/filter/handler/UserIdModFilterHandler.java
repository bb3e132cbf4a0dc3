/*
 * Decides whether a call passes a user-id modulo filter: the session's numeric user id is reduced
 * by the filter's mod and checked against an inclusive range.
 */
package com.taobao.mtop.commons.biz.filter.handler;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.UserIdModFilter;

/**
 * Accepts a call whose session's user id modulo the filter's mod is within its min..max.
 */
public class UserIdModFilterHandler implements RequestFilterHandler{
    public UserIdModFilterHandler() {
    }

    public boolean accept(UserIdModFilter filter, ApiContext context) throws Exception{
        // With mod 100 and user id 12345 the remainder is 45, accepted for min 0, max 49; mod 0
        // throws ArithmeticException.
        long userIdMod = context.getRequest().getWapSession().getUserNumId() % filter.getMod();
        return userIdMod >= filter.getMin() && userIdMod <= filter.getMax();
    }

    @Override
    public boolean accept(Filter filter, ApiContext context) throws Exception {
        return accept((UserIdModFilter) filter, context);
    }
}

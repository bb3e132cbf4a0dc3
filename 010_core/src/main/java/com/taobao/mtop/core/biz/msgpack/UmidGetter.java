/*
 * Reads umid from the request's wap session, returning null when the context or session is null.
 */
package com.taobao.mtop.core.biz.msgpack;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.WapSession;

/**
 * umid读取,从WapSession中获取
 *
 */
public class UmidGetter implements PassParamGetter {
    @Override
    public Object getValue(ApiContext context) {
        if (null == context) {
            return null;
        }
        WapSession session = context.getRequest().getWapSession();
        return null != session ? session.getUmid() : null;
    }
}

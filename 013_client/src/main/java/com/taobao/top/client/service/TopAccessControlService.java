/*
 * Access checks that take an ACElementDO and return an ACResultDO, with separate entry points for
 * ordinary and mtop calls.
 */
package com.taobao.top.client.service;

import com.taobao.top.client.domain.ACElementDO;
import com.taobao.top.client.domain.ACResultDO;

public interface TopAccessControlService {
    /**
     * appkey+apiName 是否允许访问
     */
    ACResultDO apiCallCheck (ACElementDO acEle);

    /**
     * 通过mtop请求的访问权限检查
     */
    ACResultDO mtopApiCallCheck (ACElementDO acEle);
}

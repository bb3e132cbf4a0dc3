/*
 * Contract for authenticating a request entity, giving success or failure as a Result.
 */
package com.taobao.wireless.mtop.open.spi;

import com.taobao.wireless.mtop.open.Result;
import com.taobao.wireless.mtop.open.domain.RequestEntity;

public interface MtopOpenAuthCheckSPI {

    /**
     * 认证，返回认证失败或者成功
     */
    public Result authCheck(RequestEntity requestEntity);

}

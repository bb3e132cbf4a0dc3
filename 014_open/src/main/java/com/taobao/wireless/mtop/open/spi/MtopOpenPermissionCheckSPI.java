/*
 * Contract for checking a request entity's permission, reporting the outcome as a Result.
 */
package com.taobao.wireless.mtop.open.spi;

import com.taobao.wireless.mtop.open.Result;
import com.taobao.wireless.mtop.open.domain.RequestEntity;

public interface MtopOpenPermissionCheckSPI {

    public Result permissionCheck(RequestEntity requestEntity);

}

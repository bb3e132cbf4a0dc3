/*
 * Callback that takes a server response and the thrown exception and returns a boolean.
 */
package com.taobao.mtop.api.extend.callhsf;

import com.taobao.mtop.api.domain.ServerApiResponse;

public interface CustomExceptionHandler {
    
    public boolean handle(ServerApiResponse response, Throwable exception);


}

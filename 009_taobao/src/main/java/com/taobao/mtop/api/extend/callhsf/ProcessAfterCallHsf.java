/*
 * Hook given the request data and a map from String to String named as call headers.
 */
package com.taobao.mtop.api.extend.callhsf;

import java.util.Map;

public interface ProcessAfterCallHsf {
    
    public void doProcess(ProcessRequestData data, Map<String, String> callHsfHeader);

}

/*
 * Hook given only the request data, with no header map.
 */
package com.taobao.mtop.api.extend.callhsf;

public interface ProcessBeforeCallHsf {
    
    public void doProcess(ProcessRequestData data);

}

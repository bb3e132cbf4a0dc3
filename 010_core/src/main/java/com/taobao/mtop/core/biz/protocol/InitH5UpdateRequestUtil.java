/*
 * Runs the same steps as InitH5RequestUtil for the H5 update path: api and v, then the common
 * fields, via InitRequestUtil. It is skipped when either argument is null.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;

/**
 * H5请求参数处理
 * <p> 
 */
public class InitH5UpdateRequestUtil {

   
    public static final void initRequest(MtopRequest mtopReq,ApiRequest apiRep){

        if(null==mtopReq || null==apiRep ){
            return ;
        }
        
        // h5 interface
        InitRequestUtil.initApiAndV(mtopReq, apiRep);
        
        // common part
        InitRequestUtil.initRequestCommonFields(mtopReq, apiRep);
    }
}

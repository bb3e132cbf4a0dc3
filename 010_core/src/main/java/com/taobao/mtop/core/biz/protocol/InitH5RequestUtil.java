/*
 * Fills an ApiRequest for an H5 request by setting api and v first and then the common fields,
 * both through InitRequestUtil. A null argument makes it a no-op.
 */
package com.taobao.mtop.core.biz.protocol;

import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopRequest;

/**
 * H5请求参数处理
 * <p> 
 */
public class InitH5RequestUtil {

    /**
     * 解析h5请求
     * <p>
     */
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

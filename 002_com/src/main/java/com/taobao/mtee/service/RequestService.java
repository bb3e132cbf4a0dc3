package com.taobao.mtee.service;

import java.util.Map;

/**
 * Only request is not deprecated. It takes an event code and biz source and returns a typed
 * Response instead of a raw Object.
 */
public interface RequestService {

    /**
     * @param code    --mtee code
     * @param context --mtee context
     * @param sync    --mtee sync
     * @return --mtee result
     */
    @Deprecated
    public Object invoke(String code, Map<String, Object> context, boolean sync);

    /**
     * @param code    --mtee code
     * @param scripts --mtee scripts
     * @param context --mtee context
     * @param sync    --mtee sync
     * @return --mtee result
     */
    @Deprecated
    public Object invokeScript(String code, String scripts,
                               Map<String, Object> context, boolean sync);

    /**
     * @param eventCode --mtee event code
     * @param bizSource --mtee biz source
     * @param context   --mtee context
     * @return --mtee response
     */
    public Response request(String eventCode, String bizSource, Map<String, Object> context);
}

package com.cyrarex.mtop.auth;

import java.util.List;

/**
 * Implementations compute the signature from appKey and reqId and compare it with sign.
 */
public interface MtopCommonService {
    /**
     * 计算并验证签名
     * @param appKey
     * @param sign
     * @param reqId
     * @return
     */
    public boolean validation(String appKey, String sign, String reqId);

    public List<String> getAllApiList();



}

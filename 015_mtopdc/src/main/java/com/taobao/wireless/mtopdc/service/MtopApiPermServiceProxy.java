/*
 * Forwards permission calls to the wrapped service. Version lookups go straight through in one
 * call. Data lookups are handed to DivideUtil with MtopDCServiceConfig.apiPermFetchSize and a
 * callback, so the wrapped service is asked about one sub-list of names at a time.
 */
package com.taobao.wireless.mtopdc.service;

import com.taobao.wireless.mtopdc.common.DCResult;
import com.taobao.wireless.mtopdc.common.MtopDCServiceConfig;
import com.taobao.wireless.mtopdc.util.DivideUtil;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Calls the permission service it wraps; permission data is fetched apiPermFetchSize APIs at a
 * time and merged.
 */
public class MtopApiPermServiceProxy implements MtopApiPermService {

    private final MtopApiPermService mtopApiPermService;

    public MtopApiPermServiceProxy(MtopApiPermService mtopApiPermService) {
        this.mtopApiPermService = mtopApiPermService;
    }

    @Override
    public DCResult<Map<String, Long>> getPermissionVersion(String appName) {
        return mtopApiPermService.getPermissionVersion(appName);
    }

    @Override
    public DCResult<Map<String, Set<String>>> getPermissionData(List<String> apiFullNames) {
        // The result is built from the per-batch results DivideUtil collects and is returned under
        // the typed signature.
        DCResult ret = DivideUtil.divide(apiFullNames, MtopDCServiceConfig.apiPermFetchSize,
                new DivideUtil.DivideCallback<String>() {
                    @Override
                    public DCResult<Map> process(List<String> subList) {
                        // Each batch is one separate call to the wrapped service with just its own
                        // sub-list.
                        DCResult ret = mtopApiPermService.getPermissionData(subList);
                        return ret;
                    }
                });
        return ret;
    }
}

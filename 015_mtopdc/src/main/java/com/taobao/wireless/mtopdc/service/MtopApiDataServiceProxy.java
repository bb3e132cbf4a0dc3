package com.taobao.wireless.mtopdc.service;

/**
 * Wraps the API data service it is given.
 */
public class MtopApiDataServiceProxy implements MtopApiDataService {

    private final MtopApiDataService mtopApiDataService;

    public MtopApiDataServiceProxy(MtopApiDataService mtopApiDataService) {
        this.mtopApiDataService = mtopApiDataService;
    }
}

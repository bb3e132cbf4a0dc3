package com.taobao.wireless.mtopdc.service.impl;

import com.taobao.wireless.mtopdc.service.MtopApiDataService;

/**
 * The API data service over HTTP; it has no method that anything calls yet.
 */
public class MtopApiDataServiceHttpImpl implements MtopApiDataService {
}

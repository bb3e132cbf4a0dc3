package com.taobao.mtop.commons.biz.api.mock;

import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.FilterType;

/**
 * A mock of an API published through the data sync: json answers the calls its filter accepts
 * (the filter's own type picks its handler). The filterType accessors still throw a RuntimeException
 * naming the loading class loader.
 */
public class ApiMock {

    private String api;

    private String v;

    private Filter filter;

    private String json;

    public ApiMock() {
    }


    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }

    public FilterType getFilterType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setFilterType(FilterType filterType) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}

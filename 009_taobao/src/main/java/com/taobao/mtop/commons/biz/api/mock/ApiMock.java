package com.taobao.mtop.commons.biz.api.mock;

import com.taobao.mtop.commons.biz.filter.domain.Filter;
import com.taobao.mtop.commons.biz.filter.domain.FilterType;

/**
 * Every constructor and accessor in this class throws a RuntimeException instead of holding state,
 * so no usable instance can come from this copy. The message says the class should be loaded by
 * Pandora Container and names the class loader that actually loaded it.
 */
public class ApiMock {

    /**
     * Construction always fails, so a subclass cannot get past its super call either.
     */
    public ApiMock() {
        // String concatenation prints the loader through toString, or prints "null" when
        // getClassLoader returns null for the bootstrap loader.
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }


    /**
     * Like every accessor below, this throws the same exception and never returns a value.
     */
    public String getApi() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setApi(String api) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public String getV() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setV(String v) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * The FilterType and Filter accessors take or return the imported domain types but never touch
     * them.
     */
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
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public void setFilter(Filter filter) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    public String getJson() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }

    /**
     * The argument is ignored, because the call throws before anything is stored.
     */
    public void setJson(String json) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.mock.ApiMock was loaded by "
                + ApiMock.class.getClassLoader()
                + ", it should be loaded by Pandora Container. "
                + "Can not load this fake sdk class. please refer to "
                + "http://wiki.example/pandora-boot/faq "
                + "for the solution.");
    }
}

/*
 * Declares a builder contract that supplies an ApiController and initializes a controller's
 * metadata from an ApiMapping.
 */
package com.taobao.mtop.commons.biz.api.controller.builder;

import com.taobao.mtop.commons.biz.api.controller.ApiController;
import com.taobao.mtop.commons.biz.api.domain.ApiMapping;

public interface ApiControllerBuilder<T extends ApiController> {

    /**
     * Returns the base ApiController type rather than the builder's type parameter T.
     */
    ApiController getApiController();

    void initControllerMetaData(final T apiController, final ApiMapping apiMapping);
}

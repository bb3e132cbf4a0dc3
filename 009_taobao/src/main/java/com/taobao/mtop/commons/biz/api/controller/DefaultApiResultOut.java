/*
 * The constructor and responseOutput of this ApiResultOutput both throw a RuntimeException whose
 * message reports which class loader loaded the class and says the container should load it. Since
 * construction always fails, responseOutput runs only on an instance obtained without this
 * constructor.
 */
package com.taobao.mtop.commons.biz.api.controller;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;

/**
 * 默认的api结果输出实现
 *
 */
public class DefaultApiResultOut implements ApiResultOutput {

    public DefaultApiResultOut() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.DefaultApiResultOut "
                + "was loaded by " + DefaultApiResultOut.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    @Override
    public void responseOutput(ApiContext apiContext) {
        // Throws before anything is written for apiContext, so no response is produced here.
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.DefaultApiResultOut "
                + "was loaded by " + DefaultApiResultOut.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

}

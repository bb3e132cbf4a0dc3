package com.taobao.mtop.commons.biz.api.controller;

/**
 * 基于HSF的api接口的控制器类
 *
 */
public class HSFApiController extends ApiController {

    /**
     * Java runs super() first, so ApiController's constructor completes before the throw. Any side
     * effects it has still happen even though this constructor then fails. Every subclass
     * constructor must chain here, so no subclass can be instantiated either.
     */
    public HSFApiController() {
        super();
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * This getter and every accessor below throw on each call. No HSF property is ever stored or
     * returned.
     */
    public String getHsfInterface() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * The argument, including null, is never read or kept; the call throws before anything could
     * be assigned.
     */
    public void setHsfInterface(String hsfInterface) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * Always throws, so no group value can be read back, even after a setter call.
     */
    public String getHsfGroup() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    public void setHsfGroup(String hsfGroup) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * Always throws; no method name is available from this controller.
     */
    public String getHsfMethod() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    public void setHsfMethod(String hsfMethod) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * Always throws; no version value is ever returned.
     */
    public String getHsfCurrentVersion() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    public void setHsfCurrentVersion(String hsfCurrentVersion) {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

    /**
     * Overrides the parent hook but always throws, so no ApiInvoker can be obtained from this
     * controller.
     */
    @Override
    public ApiInvoker getApiInvoker() {
        String errorMessage = "com.taobao.mtop.commons.biz.api.controller.HSFApiController "
                + "was loaded by " + HSFApiController.class.getClassLoader()
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. "
                + "please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.";
        throw new RuntimeException(errorMessage);
    }

}

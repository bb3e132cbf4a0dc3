/*
 * Every member, including those of two private nested classes, throws a RuntimeException naming
 * its own class and the loader that loaded it, with '$' in the names of the nested classes. None
 * of the publish, online, offline or single-item signatures ever returns a result. The imported
 * request, result and result-code types appear only in signatures, so the class compiles against
 * them but never creates or reads any of them. With no fields and no static initializer, loading
 * the class succeeds and each failure happens at the call, whatever the order.
 */
package com.taobao.mtop.apilifecycle.metaq.api;

import com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResult;
import com.taobao.mtop.apilifecycle.metaq.api.domain.ApiPublishProcessResultCode;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishRequest;
import com.taobao.wireless.mtop.agent.yogurt.api.domain.ApiPublishResult;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class ApiPublishProcessService {
    /**
     * Private nested class pairing a String and an ApiComponent by its constructor signature. That
     * constructor throws, so no value is stored and the two getters can never be reached on an
     * object.
     */
    private static class ApiComponentAndMd5 {
        public ApiComponentAndMd5(String md5,
                                  ApiComponent component) {
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService$ApiComponentAndMd5 was loaded by ")
                        .append(
                                ApiComponentAndMd5.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }

        public String getApiContentMd5() {
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService$ApiComponentAndMd5 was loaded by ")
                        .append(
                                ApiComponentAndMd5.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }

        public ApiComponent getApiComponent() {
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService$ApiComponentAndMd5 was loaded by ")
                        .append(
                                ApiComponentAndMd5.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }
    }

    /**
     * Implements Callable<Boolean>, so the type fits an ExecutorService submit, but its
     * constructor throws and no task object exists to submit.
     */
    private static class SaveApiFileWork
        implements Callable<Boolean> {
        public SaveApiFileWork(String fileName,
                               ApiComponent sarApi, String fileContent) {
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService$SaveApiFileWork was loaded by ")
                        .append(SaveApiFileWork.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }

        /**
         * Callable.call declares throws Exception, and narrowing that to RuntimeException is legal
         * when overriding, so code holding this type needs no catch for a checked exception. No
         * Boolean, whether true, false or null, is ever returned.
         */
        public Boolean call()
                throws RuntimeException {
            throw new RuntimeException(
                    new StringBuilder()
                        .append(
                                "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService$SaveApiFileWork was loaded by ")
                        .append(SaveApiFileWork.class.getClassLoader())
                        .append(
                                ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                        .toString());
        }
    }

    /**
     * Since this constructor throws, the class can be used only through its static methods, and
     * each of those throws as well.
     */
    public ApiPublishProcessService() {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService was loaded by ")
                    .append(ApiPublishProcessService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Reads neither the request nor the nested PublishApi element, and never produces an
     * ApiPublishResult.
     */
    public static ApiPublishResult processPublish(ApiPublishRequest request,
                                                  ApiPublishRequest.PublishApi publishApi) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService was loaded by ")
                    .append(ApiPublishProcessService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * An empty, null or populated list gets the same outcome: the exception, not an empty map.
     */
    public static Map<String, ApiPublishProcessResultCode> offlineApi(List<String> apiKeys) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService was loaded by ")
                    .append(ApiPublishProcessService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * The reload flag changes nothing, since both values reach the same throw before any list
     * element is read.
     */
    public static Map<String, ApiPublishProcessResultCode> onlineApi(List<String> apiKeys,
                                                                     boolean reload) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService was loaded by ")
                    .append(ApiPublishProcessService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }

    /**
     * Returns no ApiPublishProcessResult for any combination of content, md5 and isDelete;
     * isDelete true and false follow the same path to the exception.
     */
    public static ApiPublishProcessResult processOneApi(String fileContent,
                                                        String md5,
                                                        boolean isDelete) {
        throw new RuntimeException(
                new StringBuilder()
                    .append(
                            "com.taobao.mtop.apilifecycle.metaq.api.ApiPublishProcessService was loaded by ")
                    .append(ApiPublishProcessService.class.getClassLoader())
                    .append(
                            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.corp.example/middleware-container/pandora-boot/wikis/faq for the solution.")
                    .toString());
    }
}

package com.taobao.mtop.commons.biz.api.domain;

import java.util.List;

/**
 * Every member of ApiMapping throws RuntimeException before touching any state, so no instance can
 * be built or read under this class loader. The message includes the loader, so a log line shows
 * which loader picked the class up.
 */
public class ApiMapping {
    /**
     * Construction fails first, so no getter or setter below can be reached through a normally
     * created instance.
     */
    public ApiMapping() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public String getApiName() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiName(String sApiName) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public String getApiVersion() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setApiVersion(String apiVersion) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The type accessors throw for any value, null included, just like the other accessors.
     */
    public MappingType getType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The HSF and HTTP mapping accessors throw whatever the mapping type is. No branching on the
     * type happens here.
     */
    public ApiHsfMapping getHsfMapping() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ApiHttpMapping getHttpMapping() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setType(MappingType type) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setHsfMapping(ApiHsfMapping hsfMapping) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public void setHttpMapping(ApiHttpMapping httpMapping) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The statement list accessors throw whether the list is null, empty or filled.
     */
    public List<String> getExpressStatement() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setExpressStatement(List<String> expressStatement) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public RequestPassFields getRequestPassFields() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setRequestPassFields(RequestPassFields requestPassFields) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping was loaded by " + ApiMapping.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * MappingType declares no constants, so values() returns an empty array and valueOf rejects
     * every name with IllegalArgumentException.
     */
    public enum MappingType {
        ;

        /**
         * With no constants declared, this constructor never runs.
         */
        MappingType() {
        }

        /**
         * Every input makes get throw, null and unknown strings included, so it never returns null
         * for an unmatched value.
         */
        public static MappingType get(String value) {
            throw new RuntimeException("com.taobao.mtop.commons.biz.api.domain.ApiMapping$MappingType was loaded by " + MappingType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
        }
    }
}

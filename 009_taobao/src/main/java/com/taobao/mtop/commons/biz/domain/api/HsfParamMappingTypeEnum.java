/*
 * An enum with no constants whose three getters, for a prefix, a type code and a type name, each
 * throw a RuntimeException reporting the class loader that loaded the class. Code can compile
 * against this type, but values() is empty and any call fails, so callers cannot rely on these
 * members returning data.
 */
package com.taobao.mtop.commons.biz.domain.api;

public enum HsfParamMappingTypeEnum{
    ;

    public String getPrefix(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.HsfParamMappingTypeEnum was loaded by " +HsfParamMappingTypeEnum.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getTypeCode(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.HsfParamMappingTypeEnum was loaded by " +HsfParamMappingTypeEnum.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getTypeName(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.HsfParamMappingTypeEnum was loaded by " +HsfParamMappingTypeEnum.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}
}

package com.taobao.mtop.commons.biz.domain.api;

/**
 * The enum declares no constants, so values() is empty and valueOf() throws
 * IllegalArgumentException for any name.
 */
public enum EntranceType {
    ;

    /**
     * With no constants, no instance exists to call this on. Only the static toEnum can be
     * reached, and it throws.
     */
    public String getType(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceType was loaded by " +EntranceType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getTypeName(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceType was loaded by " +EntranceType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * 转换EntranceType类型
     */
    public static EntranceType toEnum(String entranceType){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceType was loaded by " +EntranceType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}
}

/*
 * Declares an enum with no constants, so values() is empty and no instance can exist. Each method
 * body throws a RuntimeException whose message names the class loader that actually loaded this
 * class. Any call, including the static map, therefore fails at run time.
 */
package com.taobao.mtop.commons.biz.domain.api;

public enum EntranceTypeV2 {
    ;

    public int getValue(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceTypeV2 was loaded by " +EntranceTypeV2.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public EntranceType[] getEntrances(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceTypeV2 was loaded by " +EntranceTypeV2.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * 根据MTOP枚举得到V2版本的枚举
     */
    public static EntranceTypeV2 map(EntranceType entranceType){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceTypeV2 was loaded by " +EntranceTypeV2.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}
}

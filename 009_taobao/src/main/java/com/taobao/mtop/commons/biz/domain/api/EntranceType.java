package com.taobao.mtop.commons.biz.domain.api;

public enum EntranceType {
    API3, GW, GW_5, RESTFUL_H5, H5Update, S2S, S2SPLUS, CND_CACHE, ALL;

    public String getType(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceType was loaded by " +EntranceType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getTypeName(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceType was loaded by " +EntranceType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * 转换EntranceType类型
     */
    public static EntranceType toEnum(String entranceType){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.EntranceType was loaded by " +EntranceType.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}
}

/*
 * Builds entrance-type data from a string and tests whether an entrance type marks an H5 request.
 */
package com.taobao.mtop.commons.biz.helper;

import com.taobao.mtop.commons.biz.domain.api.EntranceType;

public final class EntranceTypeHelper {
    /**
     * 根据入口参数，生成入口辅助信息对象
     */
    public static final EntranceType initEntranceType(String value){
        // Always throws a RuntimeException naming this class's loader and stating the container
        // must load it; value is never read.
        throw new RuntimeException(("com.taobao.mtop.commons.biz.helper.EntranceTypeHelper was loaded by ")
                + (com.taobao.mtop.commons.biz.helper.EntranceTypeHelper.class.getClassLoader())
                + (", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to ")
                + ("http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution."));
    }
    /**
     * 根据入口辅助信息判断是否为h5 request
     */
    public static final boolean checkIfH5Request(EntranceType entranceType){
        // Compares by identity, so only RESTFUL_H5 or H5Update give true and null gives false.
        return EntranceType.RESTFUL_H5 == entranceType || EntranceType.H5Update == entranceType;
    }
}

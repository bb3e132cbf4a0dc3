/*
 * Implements CustomerConvertTransformer, whose three methods take a business result, the
 * MessageRequest and its ApiComponent. Here the constructor and each of those methods throw a
 * RuntimeException naming the class and its class loader and saying the container must load it.
 */
package com.taobao.mtop.api.agent.spi;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

import java.util.List;

public class POJOConvertTransformer implements  CustomerConvertTransformer{
    /**
     * Construction throws, so new POJOConvertTransformer() never completes.
     */
    public POJOConvertTransformer(){
        throw new RuntimeException(POJOConvertTransformer.class.getName()+" was loaded by "+POJOConvertTransformer.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * isSuccess throws rather than returning false, so a caller cannot read a failed check from
     * it.
     */
    @Override
    public boolean isSuccess(Object bizResult, MessageRequest request,
                             ApiComponent apiComponent) {
        throw new RuntimeException(POJOConvertTransformer.class.getName()+" was loaded by "+POJOConvertTransformer.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * getRetMessage and getData throw too, before looking at bizResult, so a null result gives the
     * same loader error.
     */
    @Override
    public List<String> getRetMessage(Object bizResult,
                                      MessageRequest request, ApiComponent apiComponent) {
        throw new RuntimeException(POJOConvertTransformer.class.getName()+" was loaded by "+POJOConvertTransformer.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public Object getData(Object bizResult, MessageRequest request,
                          ApiComponent apiComponent) {
        throw new RuntimeException(POJOConvertTransformer.class.getName()+" was loaded by "+POJOConvertTransformer.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}

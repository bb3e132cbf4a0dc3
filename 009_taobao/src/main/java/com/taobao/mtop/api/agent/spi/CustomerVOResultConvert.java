/*
 * Implements MethodResultConvert with a CustomerConvertTransformer property. Every member, the
 * constructor included, throws a RuntimeException whose message names the class and its class
 * loader and says the container must load it.
 */
package com.taobao.mtop.api.agent.spi;

import com.taobao.mtop.api.domain.MessageRequest;
import com.taobao.mtop.api.domain.MessageResponse;
import com.taobao.mtop.api.domain.ServerApiResponse;
import com.taobao.mtop.api.resultconvert.MethodResultConvert;
import com.taobao.mtop.commons.biz.api.domain.ApiComponent;

public class CustomerVOResultConvert implements MethodResultConvert{

    /**
     * Construction throws, so new CustomerVOResultConvert() never completes.
     */
    public CustomerVOResultConvert(){
        throw new RuntimeException(CustomerVOResultConvert.class.getName()+" was loaded by "+CustomerVOResultConvert.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The transformer getter and setter keep no state, and both throw the same loader error.
     */
    public CustomerConvertTransformer getTransformer() {
        throw new RuntimeException(CustomerVOResultConvert.class.getName()+" was loaded by "+CustomerVOResultConvert.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public void setTransformer(CustomerConvertTransformer transformer) {
        throw new RuntimeException(CustomerVOResultConvert.class.getName()+" was loaded by "+CustomerVOResultConvert.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }


    /**
     * This override of the interface's doConvert takes the message response, the server response,
     * the raw result, the request and the ApiComponent. It throws too, before touching any
     * argument.
     */
    @Override
    public void doConvert(MessageResponse httpResponse,
                          ServerApiResponse serverApiResponse, Object result,
                          MessageRequest request, ApiComponent apiComponent) {
        throw new RuntimeException(CustomerVOResultConvert.class.getName()+" was loaded by "+CustomerVOResultConvert.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

}

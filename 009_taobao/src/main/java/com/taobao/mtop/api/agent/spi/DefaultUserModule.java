/*
 * Implements UserModule with maps of ApiConvert and RequestReader keyed by string, but holds no
 * fields. Every member, the constructor included, throws a RuntimeException naming the class and
 * its class loader and saying the container must load it.
 */
package com.taobao.mtop.api.agent.spi;

import com.taobao.mtop.api.convert.ApiConvert;
import com.taobao.mtop.api.requestreader.RequestReader;

import java.util.Map;

public class DefaultUserModule implements UserModule{

    /**
     * Construction throws, so new DefaultUserModule() never completes.
     */
    public DefaultUserModule(){
        throw new RuntimeException(DefaultUserModule.class.getName()+" was loaded by "+DefaultUserModule.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * Both setters throw before reading their map, so nothing is stored, including null or empty
     * maps.
     */
    public void setUserConverts(Map<String,ApiConvert> userConverts){
        throw new RuntimeException(DefaultUserModule.class.getName()+" was loaded by "+DefaultUserModule.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    public void setUserRequestReaders(Map<String,RequestReader> userRequestReaders){
        throw new RuntimeException(DefaultUserModule.class.getName()+" was loaded by "+DefaultUserModule.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    /**
     * The two UserModule getters throw rather than returning a map, empty or otherwise, so a
     * caller gets the loader error, not null.
     */
    @Override
    public Map<String,RequestReader> getUserRequestReaders(){
        throw new RuntimeException(DefaultUserModule.class.getName()+" was loaded by "+DefaultUserModule.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }

    @Override
    public Map<String,ApiConvert> getUserConverts(){
        throw new RuntimeException(DefaultUserModule.class.getName()+" was loaded by "+DefaultUserModule.class.getClassLoader()+
            ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/middleware-container/pandora-boot/wikis/faq for the solution.");

    }
}

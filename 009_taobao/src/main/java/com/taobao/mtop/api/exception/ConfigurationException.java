package com.taobao.mtop.api.exception;

/**
 * All constructors throw a RuntimeException naming this class's loader. So this checked exception
 * cannot be created, and code cannot throw it as itself.
 */
public class ConfigurationException extends Exception {

    /**
     * super() must come first, so construction begins and is then cut off by the throw. The
     * message is never kept, whether it is null, empty or set.
     */
    public ConfigurationException(String message) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ConfigurationException was loaded by " 
                + ConfigurationException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }


    public ConfigurationException(Throwable cause) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ConfigurationException was loaded by " 
                + ConfigurationException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public ConfigurationException(String message, Throwable cause) {
        super();
        throw new RuntimeException("com.taobao.mtop.api.exception.ConfigurationException was loaded by " 
                + ConfigurationException.class.getClassLoader() 
                + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

}

package com.taobao.mtop.apilifecycle.component.exception;

/**
 * 异常类
 */
public class ConfigurationException extends Exception {

    /**
     * super(msg) must run first in a constructor, so the throw comes after it. Building this
     * exception always ends in a RuntimeException, so code that throws it raises an unchecked
     * error instead.
     */
    public ConfigurationException(String msg) {
        super(msg);
        if (true) {
            throw new RuntimeException(ConfigurationException.class.getName() + " was loaded by "
                    + ConfigurationException.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. "
                    + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }
    }

    /**
     * The cause is attached by super(e) but is not chained into the RuntimeException that follows,
     * so it is lost.
     */
    public ConfigurationException(Throwable e) {
        super(e);
        if (true) {
            throw new RuntimeException(ConfigurationException.class.getName() + " was loaded by "
                    + ConfigurationException.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. "
                    + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }
    }

    /**
     * Same as the other constructors: message and cause are set, then construction fails.
     */
    public ConfigurationException(String msg, Throwable e) {
        super(msg, e);
        if (true) {
            throw new RuntimeException(ConfigurationException.class.getName() + " was loaded by "
                    + ConfigurationException.class.getClassLoader() + ", it should be loaded by Pandora Container. "
                    + "Can not load this fake sdk class. "
                    + "please refer to http://wiki.example/pandora-boot/faq for the solution.");
        }
    }
}

package com.taobao.mtop.commons.biz.config;

import com.taobao.diamond.manager.ManagerListenerAdapter;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import org.springframework.beans.factory.InitializingBean;

/**
 * Diamond配置变更监听基类，通过模板模式，把处理不同的结构数据的工作交给了子类
 */
public abstract class DiamondConfigBaseListener extends ManagerListenerAdapter implements InitializingBean {

    protected static MtopLogger LOGGER;
    protected static String    DEFAULT_GROUP;

    /**
     * Every subclass constructor calls this one first, implicitly or through super(), so every
     * subclass fails to construct with this message.
     */
    public DiamondConfigBaseListener() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 分组，子类也可进行覆盖
     */
    protected String getGroup() {
        // Overriding getGroup in a subclass changes nothing, because construction already throws
        // in the constructor above.
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 配置的dataid
     */
    protected abstract String getDataId();

    /**
     * 配置变更时是否跳过内容相同的配置<br>
     * <ul>
     * <li> true:表示跳过内容相同的配置
     * <li> false:表示即使配置内容相同，也进行回调
     * </ul>
     */
    protected boolean skipOnSameConfig() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 具体的配置获取后的处理，需要子类实现
     * 
     * @param config
     */
    protected abstract void processConfig(String config) throws Exception;

    /**
     * 是否启动注册后就调用一次获取配置
     */
    protected boolean isGetConfigOnInit() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 启动时的初始化动作，子类可以覆盖方法从而做更多启动时初始化动作
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        // Spring calls this after injecting properties. Throwing here makes creation of the bean
        // fail at startup.
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void receiveConfigInfo(String configInfo) {
        // This is the Diamond change callback. It throws for every pushed configInfo, including
        // null or empty content, so processConfig is never reached from here.
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * 获取config关键字
     */
    protected String getConfigKey() {
        // getConfigKey is protected, not abstract, so subclasses may leave it as it is.
        throw new RuntimeException("com.taobao.mtop.commons.biz.config.DiamondConfigBaseListener was loaded by " + DiamondConfigBaseListener.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution.");
    }

}

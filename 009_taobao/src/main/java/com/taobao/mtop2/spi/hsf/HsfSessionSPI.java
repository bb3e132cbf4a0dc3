/*
 * Declares an HSF session configuration type with accessors for the business session type, the HSF
 * timeout, the need-MSessionRequest flag, the HSF info string and the MtopSessionService. Every
 * member throws a RuntimeException that reports the class loader that loaded this class and says
 * Pandora Container should have loaded it. The only constructor throws too, so no instance is ever
 * produced here and init() and the setters cannot be reached through one.
 */
package com.taobao.mtop2.spi.hsf;

/**
 * @描述 登录态服务HSF SPI
 */
public class HsfSessionSPI {

    /**
     * init throws like every other member, so calling it first does not change what later calls
     * do.
     */
    public void init() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public String getHsfInfo() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * MtopSessionService resolves from this same package, since no import names it.
     */
    public MtopSessionService getMtopSessionService() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * isNeedMSessionRequest and setNeedMSessionRequest form the boolean pair. The setter's
     * argument is never read.
     */
    public boolean isNeedMSessionRequest() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public void setBizSessionType(String bizSessionType) { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * No unit for the timeout appears in the code. Because the body throws first, no value,
     * whether zero or negative, is checked or kept.
     */
    public void setHsfTimeout(int hsfTimeout) { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public void setNeedMSessionRequest(boolean needMSessionRequest) { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * The getters pair with the setters above, but there is no field behind them. They throw the
     * same exception before returning.
     */
    public String getBizSessionType() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public int getHsfTimeout() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * This is the only constructor, so every new HsfSessionSPI() fails with the class loader
     * message, whatever order the methods are called in afterwards.
     */
    public HsfSessionSPI() { throw new RuntimeException("com.taobao.mtop2.spi.hsf.HsfSessionSPI was loaded by "+HsfSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
}

/*
 * Defines an abstract base for JAR-deployed session handling: subclasses implement init,
 * getSessionForH5 and getSessionForNative, and each getter turns an MSessionRequest and
 * MProtocolParams into an MSessionResponse. The shared constructor and the concrete isLogined
 * method both throw a RuntimeException that names the class loader in use. So outside Pandora
 * Container no subclass can be constructed.
 */
package com.taobao.mtop2.spi.jar;

import com.taobao.mtop2.spi.domain.MProtocolParams;
import com.taobao.mtop2.spi.domain.MSession;
import com.taobao.mtop2.spi.domain.MSessionRequest;
import com.taobao.mtop2.spi.domain.MSessionResponse;

/**
 * 登录态JAR发布方式基类,供外部继承和初始化
 *
 */
public abstract class JarSessionSPI {

    /**
     * Every subclass constructor calls this one, either implicitly or through super(). The throw
     * therefore stops construction before the subclass's own constructor body runs.
     */
    public JarSessionSPI() { throw new RuntimeException("com.taobao.mtop2.spi.jar.JarSessionSPI was loaded by "+JarSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    
    /***
     * 初始化方法
     * @throws Exception
     */
    public abstract void init() throws Exception;
    
    /***
     * 解析h5降级的登录态请求
     * @param request
     *            登录态请求
     * @param protocolParams
     *            协议相关参数解析值
     */
    public abstract MSessionResponse getSessionForH5(MSessionRequest request, MProtocolParams protocolParams);
    
    /***
     * 解析native手机客户端登录态的请求
     * @param bizType
     *            业务类型
     * @param request
     *            登录态请求
     * @param protocolParams
     *            协议相关参数解析值
     */
    public abstract MSessionResponse getSessionForNative(String bizType, MSessionRequest request,
                                                         MProtocolParams protocolParams);
    
    /***
     * 判断是否登录
     * @param mSession
     *            登录态
     */
    public boolean isLogined(MSession mSession) { throw new RuntimeException("com.taobao.mtop2.spi.jar.JarSessionSPI was loaded by "+JarSessionSPI.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
}

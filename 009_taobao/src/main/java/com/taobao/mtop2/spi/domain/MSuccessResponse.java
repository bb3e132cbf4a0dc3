/*
 * Declares a successful session response whose constructors and its accessors for the session,
 * cookies and headers all throw a RuntimeException instead of doing work. The message names the
 * class loader that actually loaded this class and says that Pandora Container should load it, so
 * any use outside that container fails at the first call. The class has no fields, so the setters
 * store nothing and the getters have nothing to return.
 */
package com.taobao.mtop2.spi.domain;

import java.io.Serializable;
import java.util.Map;

/**
 * Implementing MSessionResponse lets this type be used wherever a session response is expected,
 * such as the return value of the getSession methods in JarSessionSPI. Serializable adds no
 * behavior because there are no fields to write.
 */
public class MSuccessResponse implements MSessionResponse, Serializable {
    /**
     * Neither constructor completes, so no instance can exist while a loader other than Pandora
     * Container holds this class. The loader in the message comes from getClassLoader() at the
     * moment of the call.
     */
    public MSuccessResponse() { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * The session argument is never read because the throw comes first, so a null session gives
     * the same exception.
     */
    public MSuccessResponse(MSession session) { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * The lowercase m after get and set is part of both accessor names, and callers must spell
     * them that way.
     */
    public MSession getmSession() { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public void setmSession(MSession session) { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    /**
     * Cookies are an MCookie array and headers are a String-to-String map. Each of these accessors
     * throws before it touches its argument.
     */
    public MCookie[] getCookies() { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public void setCookies(MCookie[] cookies) { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public Map<String,String> getHeaders() { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
    public void setHeaders(Map<String,String> headers) { throw new RuntimeException("com.taobao.mtop2.spi.domain.MSuccessResponse was loaded by "+MSuccessResponse.class.getClassLoader()+", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.internal.example/middleware-container/pandora-boot/wikis/faq for the solution."); }
}

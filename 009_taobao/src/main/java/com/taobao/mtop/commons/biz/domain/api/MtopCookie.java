package com.taobao.mtop.commons.biz.domain.api;

/**
 * Both constructors throw a RuntimeException naming the class loader that loaded this class, so no
 * instance can be created and every accessor and toString below stays unreachable. There is no
 * no-argument constructor, so a subclass must call one of these and fails the same way.
 */
public class MtopCookie {
    /**
     * A static final String set from a literal is a compile-time constant. Callers get "/"
     * inlined, so reading it neither initializes this class nor throws.
     */
    public static final String DEFAULT_COOKIE_PATH = "/";

    /**
     * Name and value come first in both constructors, and the three-argument form adds only the
     * domain. Path, max age, comment, secure, version and httpOnly are reachable only through
     * their setters.
     */
    public MtopCookie(String name, String value){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public MtopCookie(String name, String value, String domain){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getName(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setName(String name){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getValue(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setValue(String value){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getDomain(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setDomain(String domain){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getPath(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setPath(String path){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * maxAge and version are ints. No bounds are checked here, because the methods throw before
     * reading or storing anything.
     */
    public int getMaxAge(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setMaxAge(int maxAge){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public String getComment(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setComment(String comment){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public boolean isSecure(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setSecure(boolean secure){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public int getVersion(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setVersion(int version){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * httpOnly and secure are booleans with is-style getters, which follows the JavaBeans naming
     * for boolean properties.
     */
    public boolean isHttpOnly(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    public void setHttpOnly(boolean httpOnly){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

    /**
     * toString also throws, so string concatenation or logging of an instance would fail too. The
     * throwing constructors keep any instance from existing in the first place.
     */
    @Override
    public String toString(){throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopCookie was loaded by " +MtopCookie.class.getClassLoader()+ ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution." );}

}

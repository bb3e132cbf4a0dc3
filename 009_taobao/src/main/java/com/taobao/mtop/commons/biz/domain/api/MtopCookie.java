/*
 * Models one HTTP cookie as a mutable bean and renders it through toString as a name=value string
 * followed by optional Domain, Path, Max-Age, Secure and HttpOnly attributes. Attributes are
 * appended in that fixed order, and each appears only when its field is set. The comment and
 * version fields are stored but never rendered.
 */
package com.taobao.mtop.commons.biz.domain.api;

/**
 * 一个cookie；toString为Set-Cookie头的值.
 */
public class MtopCookie {
    public static final String DEFAULT_COOKIE_PATH = "/";

    private String name;
    private String value;
    private String domain;
    /**
     * Defaults to "/", so a newly built cookie renders a Path attribute unless setPath(null) is
     * called.
     */
    private String path = DEFAULT_COOKIE_PATH;
    /**
     * A negative value means no Max-Age attribute is written; zero and above are written as they
     * are, so 0 renders "; Max-Age=0".
     */
    private int maxAge = -1;
    private String comment;
    private boolean secure;
    private int version;
    private boolean httpOnly;

    public MtopCookie(String name, String value){
        this.name = name;
        this.value = value;
    }

    public MtopCookie(String name, String value, String domain){
        this.name = name;
        this.value = value;
        this.domain = domain;
    }

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getValue(){
        return value;
    }

    public void setValue(String value){
        this.value = value;
    }

    public String getDomain(){
        return domain;
    }

    public void setDomain(String domain){
        this.domain = domain;
    }

    public String getPath(){
        return path;
    }

    public void setPath(String path){
        this.path = path;
    }

    public int getMaxAge(){
        return maxAge;
    }

    public void setMaxAge(int maxAge){
        this.maxAge = maxAge;
    }

    public String getComment(){
        return comment;
    }

    public void setComment(String comment){
        this.comment = comment;
    }

    public boolean isSecure(){
        return secure;
    }

    public void setSecure(boolean secure){
        this.secure = secure;
    }

    public int getVersion(){
        return version;
    }

    public void setVersion(int version){
        this.version = version;
    }

    public boolean isHttpOnly(){
        return httpOnly;
    }

    public void setHttpOnly(boolean httpOnly){
        this.httpOnly = httpOnly;
    }

    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        // A null value renders as empty, but the name is not checked, so a null name prints the
        // text null. Built with the two-argument constructor from name sid and value abc, the
        // result is "sid=abc; Path=/".
        sb.append(name).append('=').append(value == null ? "" : value);
        if (domain != null) {
            sb.append("; Domain=").append(domain);
        }
        if (path != null) {
            sb.append("; Path=").append(path);
        }
        if (maxAge >= 0) {
            sb.append("; Max-Age=").append(maxAge);
        }
        if (secure) {
            sb.append("; Secure");
        }
        if (httpOnly) {
            sb.append("; HttpOnly");
        }
        return sb.toString();
    }

}

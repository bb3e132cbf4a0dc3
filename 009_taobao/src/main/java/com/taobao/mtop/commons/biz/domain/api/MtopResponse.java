package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.domain.http.HttpHeaders;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;

import java.util.List;
import java.util.Map;

/**
 * Every constructor and method in this class throws RuntimeException. As the message states,
 * working behaviour is expected only when the class is loaded by the Pandora Container.
 */
public class MtopResponse {
    /**
     * This always throws, so new MtopResponse() never yields an object. The message names the
     * class loader that actually loaded the class, which shows where it was picked up; a null
     * loader prints as "null".
     */
    public MtopResponse() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Throws for any cookie, null included, so nothing is ever added.
     */
    public void addCookie(MtopCookie cookie) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setBody(String body) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * getBody throws even after setBody was called, because setBody also throws without storing
     * anything.
     */
    public String getBody() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public int getStatusCode() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * There are two status setters, one taking a raw int and one taking an HttpStatus. Both throw
     * whatever the value is, so no range on the int is enforced here.
     */
    public void setHttpStatusCode(int statusCode) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public void setStatusCode(HttpStatus status) {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public HttpHeaders getHeaders() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both signed-header getters throw before returning, so callers never receive a map,
     * modifiable or not.
     */
    public Map<String, String> getSignValueHeaders() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, String> getUnmodifiableSignValueHeaders() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<MtopCookie> getCookies() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public List<String> getUnmodifiableCookies() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

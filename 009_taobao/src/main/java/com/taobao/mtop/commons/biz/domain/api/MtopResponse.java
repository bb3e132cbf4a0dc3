/*
 * Holds an HTTP-style response in memory: a status code that starts as HttpStatus.OK's value, a
 * body that starts as an empty string, a header object and a list of cookies. Callers fill it
 * through the setters and addCookie. They read it back either as the live header object and cookie
 * list, or as unmodifiable views built on each call. getSignValueHeaders throws a RuntimeException
 * on every call.
 */
package com.taobao.mtop.commons.biz.domain.api;

import com.taobao.mtop.commons.biz.domain.http.HttpHeaders;
import com.taobao.mtop.commons.biz.domain.http.HttpStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * 协议响应：HTTP状态、头、cookie与响应体.
 */
public class MtopResponse {

    /**
     * Both setHttpStatusCode and setStatusCode write this one int, so whichever runs last wins.
     */
    private int statusCode = HttpStatus.OK.value();

    private String body = "";

    private final HttpHeaders headers = new HttpHeaders();

    /**
     * Cookies stay in insertion order, and duplicates are kept as separate entries.
     */
    private final List<MtopCookie> cookies = new ArrayList<MtopCookie>();
    public MtopResponse() {
    }

    public void addCookie(MtopCookie cookie) {
        cookies.add(cookie);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setHttpStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusCode(HttpStatus status) {
        this.statusCode = status.value();
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public Map<String, String> getSignValueHeaders() {
        // Throws unconditionally; the message names the class loader that loaded MtopResponse.
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.MtopResponse was loaded by " + MtopResponse.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    public Map<String, String> getUnmodifiableSignValueHeaders() {
        // The map comes from headers.toSingleValueMap() and is wrapped so callers cannot modify
        // it.
        return Collections.unmodifiableMap(headers.toSingleValueMap());
    }

    public List<MtopCookie> getCookies() {
        // Returns the live list, so a cookie added through it also shows up in later
        // getUnmodifiableCookies results.
        return cookies;
    }

    public List<String> getUnmodifiableCookies() {
        // Presized to the cookie count. With no cookies the result is an empty unmodifiable list.
        List<String> setCookies = new ArrayList<String>(cookies.size());
        for (MtopCookie cookie : cookies) {
            // Each entry is the cookie's toString, so two cookies give a two-element list in the
            // order they were added.
            setCookies.add(cookie.toString());
        }
        return Collections.unmodifiableList(setCookies);
    }
}

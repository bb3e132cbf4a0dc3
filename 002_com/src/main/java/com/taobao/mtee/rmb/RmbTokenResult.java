/*
 * Serializable pair of an RmbResult and a token string, set through the constructor or the
 * setters, with no checks of its own and the rest inherited from BaseBO.
 */
package com.taobao.mtee.rmb;

import java.io.Serializable;

public class RmbTokenResult extends BaseBO implements Serializable {
    private RmbResult rmbResult;
    private String token;

    public RmbTokenResult(RmbResult rmbResult, String token) {
        this.rmbResult = rmbResult;
        this.token = token;
    }

    public RmbResult getRmbResult() {
        return rmbResult;
    }

    public void setRmbResult(RmbResult rmbResult) {
        this.rmbResult = rmbResult;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

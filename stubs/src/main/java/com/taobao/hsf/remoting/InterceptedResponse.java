/*
 * Stand-in for an interceptor's HTTP answer to a service invocation's outcome.
 */
package com.taobao.hsf.remoting;

import java.nio.charset.Charset;

public class InterceptedResponse {

    private Charset charset;

    private InterceptedAnswer answer;

    public Charset getCharset() {
        return charset;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public InterceptedAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(InterceptedAnswer answer) {
        this.answer = answer;
    }
}

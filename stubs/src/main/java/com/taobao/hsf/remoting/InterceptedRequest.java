/*
 * Stand-in for an interceptor's decision on an HTTP call: invoke the service at URL
 * "interface/version/method" with the arguments, or answer at once with the reject answer.
 */
package com.taobao.hsf.remoting;

public class InterceptedRequest {

    private boolean needInvoke;

    private String URL;

    private int timeout;

    private Object[] args;

    private String[] argsTypes;

    private InterceptedAnswer rejectAnswer;

    public boolean isNeedInvoke() {
        return needInvoke;
    }

    public void setNeedInvoke(boolean needInvoke) {
        this.needInvoke = needInvoke;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public Object[] getArgs() {
        return args;
    }

    public void setArgs(Object[] args) {
        this.args = args;
    }

    public String[] getArgsTypes() {
        return argsTypes;
    }

    public void setArgsTypes(String[] argsTypes) {
        this.argsTypes = argsTypes;
    }

    public InterceptedAnswer getRejectAnswer() {
        return rejectAnswer;
    }

    public void setRejectAnswer(InterceptedAnswer rejectAnswer) {
        this.rejectAnswer = rejectAnswer;
    }
}

/*
 * Serializable record of a mock response for one API and version, holding a status value and the
 * mock result text, with getKey building the lookup key from the API and version.
 */
package com.taobao.mtop.mock;

import java.io.Serializable;

public class ApiMock implements Serializable{
    
    private static final long serialVersionUID = 2533449757840836436L;
    /**
     * 接口
     */
    private String api;
    /**
     * 版本
     */
    private String v;
    /**
     * 状态
     */
    private int valve;
    
    private String mockResult;
    
    public ApiMock(){
        
    }
    public ApiMock(String api, String v, int valve, String mockResult) {
        this.api = api;
        this.v = v;
        this.valve = valve;
        this.mockResult = mockResult;
    }
    /**
     * Joins api and v with an underscore and lower-cases the whole, so "Foo.Bar" and "1.0" give
     * "foo.bar_1.0". A null part comes out as the text "null".
     */
    public String getKey(){
        StringBuffer sb = new StringBuffer();
        sb.append(this.api);
        sb.append("_");
        sb.append(this.v);
        return sb.toString().toLowerCase();
    }
    public String getApi() {
        return api;
    }
    public void setApi(String api) {
        this.api = api;
    }
    public String getV() {
        return v;
    }
    public void setV(String v) {
        this.v = v;
    }
    public int getValve() {
        return valve;
    }
    public void setValve(int valve) {
        this.valve = valve;
    }
    public String getMockResult() {
        return mockResult;
    }
    public void setMockResult(String mockResult) {
        this.mockResult = mockResult;
    }
    
}

/*
 * Serializable result for one API version and app key, carrying its queries per second and a
 * running total for today.
 */
package com.taobao.wap.rest2.flowlimit;

import java.io.Serializable;

public class FlowLimitRt implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private String apiV;
    
    private int qps;
    
    private String appKey;
    
    public String getApiV()
    {
        return apiV;
    }
    
    public void setApiV(String apiV)
    {
        this.apiV = apiV;
    }
    
    public int getQps()
    {
        return qps;
    }
    
    public void setQps(int qps)
    {
        this.qps = qps;
    }
    
    public String getAppKey()
    {
        return appKey;
    }
    
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }
    
    public long getTodayTotal()
    {
        return todayTotal;
    }
    
    public void setTodayTotal(long todayTotal)
    {
        this.todayTotal = todayTotal;
    }
    
    /**
     * A long, unlike the int qps, so a day's total can exceed Integer.MAX_VALUE without wrapping.
     */
    private long todayTotal;
}

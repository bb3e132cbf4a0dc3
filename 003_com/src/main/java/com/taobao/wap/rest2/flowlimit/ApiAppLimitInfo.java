/*
 * Serializable state of a flow limit on one API version and app key, holding a limit scale, start
 * and end times and a change timestamp. The start time and the timestamp both default to the
 * moment of creation. needClear measures a thirty-minute window from the start time, and
 * setLimitScale refreshes the timestamp so that it tracks the last scale change.
 */
package com.taobao.wap.rest2.flowlimit;

import java.io.Serializable;

public class ApiAppLimitInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    private long limitStartTime = System.currentTimeMillis();
    
    // 限流结束时间
    private long limitEndTime;
    
    private long timestamp = System.currentTimeMillis();
    
    public long getLimitEndTime()
    {
        return limitEndTime;
    }
    
    public void setLimitEndTime(long limitEndTime)
    {
        this.limitEndTime = limitEndTime;
    }
    
    public long getTimestamp()
    {
        return timestamp;
    }
    
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    /**
     * Leaves limitEndTime at 0 until it is set.
     */
    public ApiAppLimitInfo(String apiV, String appKey, int limitScale)
    {
        this.limitScale = limitScale;
        this.apiV = apiV;
        this.appKey = appKey;
    }
    
    /**
     * True once more than 30 * 60 * 1000 = 1,800,000 ms have passed since limitStartTime; exactly
     * 30 minutes still gives false. Calling setLimitStartTime restarts the window.
     */
    public boolean needClear()
    {
        if (System.currentTimeMillis() - this.limitStartTime > 30 * 60 * 1000)
        {
            return true;
        }
        return false;
    }
    
    public long getLimitStartTime()
    {
        return limitStartTime;
    }
    
    public void setLimitStartTime(long limitStartTime)
    {
        this.limitStartTime = limitStartTime;
    }
    
    private int limitScale;
    
    private String apiV;
    
    private String appKey;
    
    public int getLimitScale()
    {
        return limitScale;
    }
    
    /**
     * Also stamps the current time, unlike setTimestamp, which takes the value it is given.
     */
    public void setLimitScale(int limitScale)
    {
        this.limitScale = limitScale;
        this.timestamp = System.currentTimeMillis();
    }
    
    public String getApiV()
    {
        return apiV;
    }
    
    public void setApiV(String apiV)
    {
        this.apiV = apiV;
    }
    
    public String getAppKey()
    {
        return appKey;
    }
    
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }
}

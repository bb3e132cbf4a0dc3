/*
 * Serializable record of a machine and a timestamp, with a nested map from API version to the app
 * keys seen under it, stored with null values.
 */
package com.taobao.wap.rest2.flowlimit;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MachineInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String machine;
    
    /**
     * Seeds the nested map with a single API version holding one app key.
     */
    public MachineInfo(String machine, long timestamp, String apiv, String appKey)
    {
        this.machine = machine;
        this.timestamp = timestamp;
        Map<String, String> m = new HashMap<String, String>();
        m.put(appKey, null);
        // apiV is already non-null here because field initializers run before the constructor
        // body, whatever their position in the file.
        apiV.put(apiv, m);
    }
    
    private long timestamp;
    
    private Map<String, Map<String, String>> apiV = new HashMap<String, Map<String, String>>();
    
    public String getMachine()
    {
        return machine;
    }
    
    public void setMachine(String machine)
    {
        this.machine = machine;
    }
    
    public long getTimestamp()
    {
        return timestamp;
    }
    
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    public Map<String, Map<String, String>> getApiV()
    {
        return apiV;
    }
    
    public void setApiV(Map<String, Map<String, String>> apiV)
    {
        this.apiV = apiV;
    }
}

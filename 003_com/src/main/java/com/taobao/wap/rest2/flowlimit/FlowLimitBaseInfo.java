/*
 * Serializable record for one API version listing the app keys and machines seen for it, plus a
 * timestamp. Both collections are HashMaps used as key sets: entries are stored with null values,
 * so only the presence of a key matters.
 */
package com.taobao.wap.rest2.flowlimit;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FlowLimitBaseInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The getter returns this live map and the setter replaces it outright, so callers share it
     * and may change it.
     */
    private Map<String, String> appkeys = new HashMap<String, String>();
    
    private boolean appkeyContains(String key)
    {
        return appkeys.containsKey(key);
    }
    
    /**
     * Stores the key with a null value; adding the same key twice keeps one entry.
     */
    private void putAppkey(String key)
    {
        appkeys.put(key, null);
    }
    
    private Map<String, String> machines = new HashMap<String, String>();
    
    private boolean machineContains(String key)
    {
        return machines.containsKey(key);
    }
    
    private void putMachine(String key)
    {
        machines.put(key, null);
    }
    
    private String apiV;
    
    public String getApiV()
    {
        return apiV;
    }
    
    public void setApiV(String apiV)
    {
        this.apiV = apiV;
    }
    
    public Map<String, String> getAppkeys()
    {
        return appkeys;
    }
    
    public void setAppkeys(Map<String, String> appkeys)
    {
        this.appkeys = appkeys;
    }
    
    public Map<String, String> getMachines()
    {
        return machines;
    }
    
    public void setMachines(Map<String, String> machines)
    {
        this.machines = machines;
    }
    
    public long getTimestamp()
    {
        return timestamp;
    }
    
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    private long timestamp;
}

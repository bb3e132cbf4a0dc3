/*
 * Serializable snapshot of one machine for flow limiting: a counter of calls over an interval, a
 * timestamp fixed at construction, and free-text descriptions of CPU, IO, memory, network and
 * other state. The constructor sets only the timestamp, so every descriptive string starts null
 * until its setter is called.
 */
package com.taobao.wap.rest2.flowlimit;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class FlowLimitDO implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    /**
     * 机器的信息
     */
    private String machineInfo;
    
    /**
     * This is the only constructor, so every instance needs a timestamp; the counter starts at 1
     * rather than 0.
     */
    public FlowLimitDO(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    /**
     * 机器的名字
     */
    private String machineName;
    
    /**
     * 计数器，统计一段时间间隔内的次数
     */
    private AtomicInteger counter = new AtomicInteger(1);
    
    /**
     * 创建的时间戳
     */
    private long timestamp;
    
    /**
     * 机器的CPU情况
     */
    private String cpuInfo;
    
    /**
     * 机器的网络IO情况
     */
    private String ioInfo;
    
    /**
     * 机器的内存情况
     */
    private String memoryInfo;
    
    /**
     * 网络情况，容器容量等信息
     */
    private String networkInfo;
    
    /**
     * 其他的信息
     */
    private String other;
    
    public String getCpuInfo()
    {
        return cpuInfo;
    }
    
    public void setCpuInfo(String cpuInfo)
    {
        this.cpuInfo = cpuInfo;
    }
    
    public String getIoInfo()
    {
        return ioInfo;
    }
    
    public void setIoInfo(String ioInfo)
    {
        this.ioInfo = ioInfo;
    }
    
    public String getMemoryInfo()
    {
        return memoryInfo;
    }
    
    public void setMemoryInfo(String memoryInfo)
    {
        this.memoryInfo = memoryInfo;
    }
    
    public String getNetworkInfo()
    {
        return networkInfo;
    }
    
    public void setNetworkInfo(String networkInfo)
    {
        this.networkInfo = networkInfo;
    }
    
    public String getOther()
    {
        return other;
    }
    
    public void setOther(String other)
    {
        this.other = other;
    }
    
    /**
     * Returns the live AtomicInteger, so increments made through it update this record and stay
     * atomic across threads without extra locking.
     */
    public AtomicInteger getCounter()
    {
        return counter;
    }
    
    /**
     * After another AtomicInteger is swapped in, code still holding the old one counts separately
     * from this record.
     */
    public void setCounter(AtomicInteger counter)
    {
        this.counter = counter;
    }
    
    /**
     * Holds whatever the constructor or setter supplied; no unit or clock is enforced here.
     */
    public long getTimestamp()
    {
        return timestamp;
    }
    
    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }
    
    public String getMachineInfo()
    {
        return machineInfo;
    }
    
    public void setMachineInfo(String machineInfo)
    {
        this.machineInfo = machineInfo;
    }
    
    public String getMachineName()
    {
        return machineName;
    }
    
    public void setMachineName(String machineName)
    {
        this.machineName = machineName;
    }
    
}

/*
 * Holds one cached API response with its timing data and is stored as the value in both local and
 * remote caches, hence Serializable. ServerCacheService fills it when storing and treats
 * expireTime as an absolute millisecond time compared with the request timestamp.
 */
package com.taobao.mtop.core.biz.servercache;

import java.io.Serializable;

/**
 * 服务端缓存对象
 *
 */
public class CacheItem implements Serializable {

    private static final long serialVersionUID = -7445539280176184537L;

    /**
     * 缓过期时间
     */
    private long expireTime;

    /**
     * 缓存结果数据的最后修改时间
     */
    private long lastModifiedTime;

    /**
     * 缓存结果数据的唯一标记
     */
    private String eTag;

    /**
     * 缓存数据
     */
    private String result;

    public CacheItem() {
    }

    /**
     * Leaves eTag null; putCache builds items through setters and does not set eTag either.
     */
    public CacheItem(String result, long expireTime, long lastModifiedTime) {
        super();
        this.result = result;
        this.expireTime = expireTime;
        this.lastModifiedTime = lastModifiedTime;
    }

    /**
     * The createTime argument is stored as lastModifiedTime through the three-argument
     * constructor.
     */
    public CacheItem(String result, String eTag, long expireTime, long createTime) {
        this(result, expireTime, createTime);
        this.eTag = eTag;
    }

    /**
     * Includes the whole cached result string, so the output can be as long as the response body.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("[CacheItem ").append("Object:");
        sb.append("result-" + result);
        sb.append(",eTag-" + eTag);
        sb.append(",expireTime-" + expireTime);
        sb.append(",lastModifiedTime-" + lastModifiedTime);
        sb.append("]");
        return sb.toString();
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String geteTag() {
        return eTag;
    }

    public void seteTag(String eTag) {
        this.eTag = eTag;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}

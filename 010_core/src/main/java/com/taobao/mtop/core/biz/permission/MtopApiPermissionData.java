/*
 * Holds one API's permission record: the full API name with the name and version parsed from it,
 * the set of appkeys allowed to call it, the data version it was fetched at, and an open-auth flag
 * that defaults to true. Setting the full name, through the three-argument constructor or
 * setApiFullName, is what fills the name and version fields, by delegating to
 * MtopApiPermissionFileUtil.parseApiFullName.
 */
package com.taobao.mtop.core.biz.permission;

import com.taobao.mtop.commons.utils.StringUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * api访问权限对象 <br>
 */
public class MtopApiPermissionData implements Cloneable {
    
    /** api方法名 */
    private String apiName;
    
    /** api版本号 */
    private String apiVersion;
    
    /** api方法全名 */
    private String apiFullName;
    
    /** api权限最新的数据版本号 */
    private long   dataVersion;
    
    /** api方法对应的允许访问的appkey列表 */
    private Set<String> appKeyList = new HashSet<String>();
    
    /** 该API的访问控制策略是否开放 */
    private boolean openAuth = true;
    
    /** 默认构造函数 */
    public MtopApiPermissionData() {
    }
    
    /**
     * Leaves apiFullName, apiName and apiVersion null and openAuth at its default true; the given
     * set replaces the default empty one, so passing null makes getAppKeyList return null.
     */
    public MtopApiPermissionData(long dataVersion, Set<String> appKeyList) {
        this.dataVersion=dataVersion;
        this.appKeyList=appKeyList;
    }
    
    
    public MtopApiPermissionData(long dataVersion, Set<String> appKeyList, boolean openAuth) {
        this.dataVersion=dataVersion;
        this.appKeyList=appKeyList;
        this.openAuth=openAuth;
    }
    
    
    public MtopApiPermissionData(String apiFullName,long dataVersion, Set<String> appKeyList) {
        this.apiFullName=apiFullName;
        this.dataVersion=dataVersion;
        this.appKeyList=appKeyList;
        // Parses the name and version from the argument; a blank full name leaves both null.
        initApiNameAndVersion(apiFullName);
    }
    
    /**
     * @return the apiName
     */
    public String getApiName() {
        return apiName;
    }
    
    
    /**
     * @return the apiVersion
     */
    public String getApiVersion() {
        return apiVersion;
    }
    
    
    /**
     * @return the apiFullName
     */
    public String getApiFullName() {
        return apiFullName;
    }
    
    
    /**
     * @param apiFullName the apiFullName to set
     */
    public void setApiFullName(String apiFullName) {
        this.apiFullName = apiFullName;
        initApiNameAndVersion(apiFullName);
    }
    
    
    
    /**
     * 从api全名中解析出api名和版本号
     * @param apiFullName
     */
    private void initApiNameAndVersion(String apiFullName) {
        // A blank name skips parsing, so apiName and apiVersion keep whatever they held before;
        // setApiFullName with a blank value therefore changes only apiFullName.
        if(StringUtil.isNotBlank(apiFullName)){
            String[] apiAndVersion=MtopApiPermissionFileUtil.parseApiFullName(apiFullName);
            this.apiName=apiAndVersion[0];
            this.apiVersion=apiAndVersion[1];
        }
    }
    
    
    /**
     * @return the appKeyList
     */
    public Set<String> getAppKeyList() {
        return appKeyList;
    }
    
    
    /**
     * @param appKeyList the appKeyList to set
     */
    public void setAppKeyList(Set<String> appKeyList) {
        // Stores the caller's set itself, so later changes to that set are seen by
        // checkIfAuthorized2Access lookups.
        this.appKeyList = appKeyList;
    }
    
    
    /**
     * @return the dataVersion
     */
    public long getDataVersion() {
        return dataVersion;
    }
    
    
    /**
     * @param dataVersion the dataVersion to set
     */
    public void setDataVersion(long dataVersion) {
        this.dataVersion = dataVersion;
    }
    
    
    /**
     * @return the openAuth
     */
    public boolean isOpenAuth() {
        return openAuth;
    }
    
    
    /**
     * @param openAuth the openAuth to set
     */
    public void setOpenAuth(boolean openAuth) {
        this.openAuth = openAuth;
    }
    
    @Override
    public String toString() {
        // apiFullName and openAuth are left out of the text, and it ends with two newlines.
        final StringBuilder sb = new StringBuilder("MtopApiPermissionData{");
        sb.append("apiName='").append(apiName).append('\'');
        sb.append(", apiVersion='").append(apiVersion).append('\'');
        sb.append(", dataVersion=").append(dataVersion);
        sb.append(", appKeyList=").append(appKeyList);
        sb.append('}').append("\n\n");
        return sb.toString();
    }
    
}

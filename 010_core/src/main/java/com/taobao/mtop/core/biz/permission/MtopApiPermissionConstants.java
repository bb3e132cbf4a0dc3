/*
 * Holds shared constants for API permission data: the local directory and file name for permission
 * files, a tair namespace and keys, an expiry value, the separator and wildcard forms used in API
 * version strings, and a thread count taken from the host's processor count.
 */
package com.taobao.mtop.core.biz.permission;

import com.taobao.mtop.commons.utils.DirectoryUtil;

import java.io.File;

public class MtopApiPermissionConstants {
    
    /**
     * Ends with the platform separator, so a file or directory name can be appended directly.
     */
    public static final String    API_PERMISSION_LOCAL_FILE_DIR                  = DirectoryUtil.USER_API_PERM_DIR + File.separator;
    
    
    //文件名
    public static final String    API_PERMISSION_FILE_NAME                       = "api_permission_config";
    
    //存放API权限数据的tair nameSpace
    public static final  int TAIR_NAME_SPACE   = 557;
    
    //mtop systemCode
    public static final String    MTOP_SYSTEM_CODE                               = "mtop";
    
    //推送权限数据时：每次增加云端的推送量
    public static final String    API_PERMISSION_TAIR_INCREMENT_KEY              = "PERMISSION_INCREMENT";
    
    public static final String    API_PERMISSION_TAIR_VERSION_KEY              = "VERSION_VALUE";
    
    public static final String    API_PERMISSION_TAIR_OPEN_AUTH_KEY              = "OPEN_AUTH";
    
    
    public static final String    API_PERMISSION_TAIR_KEY_PREFIX                 = "PERMISSION_";
    
    
    public static final int       API_PERMISSION_TAIR_INCREMENT_EXPIRE           = 7200;
    
    public static final String    API_VERSION_SEPARATOR                          = "_";
    
    /**
     * Built from the separator, giving the two-character suffix "_*".
     */
    public static final String    API_VERSION_WILDCARD_SUFFIX                    = API_VERSION_SEPARATOR+"*";
    
    public static final String    API_VERSION_WILDCARD                             = "*";
    
    public static final String    API_VERSION_WILDCARD_ESCAPE             = "_ALL";
    
    
    /**
     * Evaluated once at class load, so later changes to the number of available processors are not
     * reflected.
     */
    public static final int CORE_SIZE = Runtime.getRuntime().availableProcessors();
    
}

/*
 * Represents the outcome of a call: isSafe and level are the core values, with an error code and
 * message beside them. Results come from the defaultResult factories, or from a raw service reply
 * through getMteeResultForMtop and getMteeResultForUser. Those two differ only in what they return
 * for a missing or unrecognised reply. The fluent setters return this so these steps chain, and
 * isSuccess then judges the stored errorCode against the caller's asac.
 */
package com.taobao.mtee.rmb;

import com.taobao.mtee.util.BaseSwitch;
import com.taobao.mtee.util.RmbUtil;

import java.io.Serializable;
import java.util.Map;

/**
 * 配合rmb sdk 使用，代表执行结果，包含mc 结果和ump结果。
 */
public class RmbResult extends BaseBO implements Serializable {

    private static final long serialVersionUID = 9206888012716290862L;
    
    // 外部需要关注的核心数据
    // 代表mc结果
    private boolean isSafe;

    // 代表ump结果
    private int level;
    
    private String errorCode;
    
    private String errorMsg;
    
    private String tag;
    
    private String group;
    
    private String cityCode;
    
    // 标记mtee返回结果是否是由Client构造的，如果是，可能有问题
    private boolean isResultFromClient;
    
    private Map<String, Object> extraParams;
    
    
    /**
     * The constructors are package-private, so code outside the package goes through the
     * defaultResult factories, which leave level at 0 and the codes null unless given.
     */
    RmbResult() {
        super();
    }

    RmbResult(boolean isSafe) {
        super();
        this.isSafe = isSafe;
    }

    
    /**
     * 为了方便使用，提供几个简单的构造方法
     * @return 默认安全的结果
     */
    public static RmbResult defaultResult() {
        return new RmbResult(true);
    }
    
    public static RmbResult defaultResult(boolean isSafe) {
        return new RmbResult(isSafe);
    }
    
    /**
     * Takes the code and message from the enum; defaultResult(true, -1, SERVER_MTEE_RETURN_NULL)
     * gives a safe result with level -1 and code "server-mtee-return-null".
     */
    public static RmbResult defaultResult(boolean isSafe, int level, RmbErrorEnum rmbErrorEnum) {
        return defaultResult(isSafe, level, rmbErrorEnum.errCode(), rmbErrorEnum.errDesc());
    }
    
    public static RmbResult defaultResult(boolean isSafe, int level, String errorCode, String errorMsg) {
        RmbResult ret = new RmbResult(isSafe);
        ret.level  = level;
        ret.errorCode = errorCode;
        ret.errorMsg = errorMsg;
        return ret;
    }
    
    /**
     * Converts a raw reply. A Boolean becomes isSafe with level -1 and the boolean-result code. A
     * Map is read through its result, detail and errorCode keys, and level stays 0 without detail.
     * Any other value, null included, takes the unknown branch. For example, {result=false,
     * detail="3", errorCode="x"} yields isSafe false, level 3, code "x" and no message.
     */
    private static RmbResult getMteeResult(Object mteeObjectRet, boolean isForMtop) {
        if (mteeObjectRet instanceof Boolean) {
            // mtee 返回的true 或 false
            return defaultResult(((Boolean) mteeObjectRet).booleanValue(), -1,
                    RmbErrorEnum.SERVER_MTEE_RETURN_BOOLEAL);
        } else if(mteeObjectRet instanceof Map) {
            Map<String, Object> mteeMapRet = (Map<String, Object>) mteeObjectRet;
            
            Object mteeResult = mteeMapRet.get("result");
            if (mteeResult == null) {
                // 如果mtee返回的map-result为null，则返回默认结果，避免上层直接拆箱时出现NPE
                if (isForMtop) {
                    return defaultResult(true, -1,
                            RmbErrorEnum.SERVER_MTEE_RETURN_NULL).isFromClient(true);
                } else {
                    return BaseSwitch.defaultResultWithNullResult;
                }
            }
            
            // The result value is cast to Boolean and detail is parsed from its text, so detail
            // "3" or 3 both give level 3.
            RmbResult rmbResult = defaultResult(((Boolean) mteeResult).booleanValue());
            Object level = mteeMapRet.get("detail");
            if (level != null) {
                rmbResult.level(Integer.parseInt(level.toString()));
            }
            
            Object errCode = mteeMapRet.get("errorCode");
            if (errCode != null) {
                rmbResult.errCode(errCode.toString());
            }
            
            return rmbResult;
        } else {
            // mtee返回未知类型的结果，返回默认结果
            if (isForMtop) {
                return defaultResult(true, -1,
                        RmbErrorEnum.SERVER_MTEE_RETURN_UNKNOWN).isFromClient(true);
            } else {
                return BaseSwitch.defaultResultWithUnknownMteeResult;
            }
        }
    }
    
    public static RmbResult getMteeResultForMtop(Object mteeObjectRet) {
        return getMteeResult(mteeObjectRet, true);
    }

    public static RmbResult getMteeResultForUser(Object mteeObjectRet) {
        return getMteeResult(mteeObjectRet, false);
    }
    
    /**
     * This and the other fluent setters return the same instance so getMteeResult can chain them.
     */
    public RmbResult errCode(String errCode) {
        this.errorCode = errCode;
        return this;
    }

    public RmbResult errMsg(String errMsg) {
        this.errorMsg = errMsg;
        return this;
    }
    
    public boolean isSafe() {
        return isSafe;
    }

    public void setIsSafe(boolean isSafe) {
        this.isSafe = isSafe;
    }

    public int getLevel() {
        return level;
    }

    public RmbResult level(int level) {
        this.level = level;
        return this;
    }

    public RmbResult isFromClient(boolean isFromClient) {
        this.isResultFromClient = isFromClient;
        return this;
    }
    
    public RmbResult extraParams(Map<String, Object> map) {
        this.extraParams = map;
        return this;
    }
    
    /**
     * 判断RmbResult是否是成功。
     * 
     * <p>对于数据服务的asac，仅当errorCode为success时才视为成功；其他asac始终视为成功。</p>
     * 
     * @param asac
     * @return
     */
    public boolean isSuccess(String asac) {
        // For a data-service asac, the result succeeds only when errorCode equals "success"
        // ignoring case, so a Map reply without errorCode, or a defaultResult built with another
        // code, counts as a failure; for any other asac it always succeeds.
        if (RmbUtil.isDataService(asac)) {
            // 对于数据服务需要特殊处理
            if (RmbErrorEnum.SUCCESS.errCode().equalsIgnoreCase(errorCode)) {
                // errorCode为success，才是成功
                return true;
            }
            // 服务没有执行成功，不能返回成功，避免上层做处理的时候出现异常
            return false;
        }
        return true;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
    
    public String getCityCode() {
        return cityCode;
    }
    
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isResultFromClient() {
        return isResultFromClient;
    }

    public void setIsResultFromClient(boolean isResultFromClient) {
        this.isResultFromClient = isResultFromClient;
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }
    
}

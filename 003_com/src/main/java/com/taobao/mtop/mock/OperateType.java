/*
 * Enum of two operation kinds: update and delete.
 */
package com.taobao.mtop.mock;

public enum OperateType {
    
    /**
     * 更新
     */
    UPDATE,
    /**
     * 删除
     */
    DELETE

}

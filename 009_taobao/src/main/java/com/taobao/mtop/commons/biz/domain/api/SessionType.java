/*
 * Declares eight session type constants. getType throws a RuntimeException naming the class loader
 * instead of returning a value, while the constants themselves stay usable.
 */
package com.taobao.mtop.commons.biz.domain.api;

public enum SessionType {
    TAOBAO_ACCOUNT, OPEN_ACCOUNT, CBU, ICBU, XIAMI, YUNOS, YUNMAIL, AIIYUN;

    public String getType() {
        throw new RuntimeException("com.taobao.mtop.commons.biz.domain.api.SessionType was loaded by " + SessionType.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}

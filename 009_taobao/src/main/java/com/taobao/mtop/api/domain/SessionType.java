package com.taobao.mtop.api.domain;

/**
 * The account type of a request's session, as the backend sees it: the gateway maps its own
 * session types to these by name.
 */
public enum SessionType {
    TAOBAO_ACCOUNT, OPEN_ACCOUNT, CBU, ICBU, XIAMI, YUNOS, YUNMAIL, AIIYUN;
}

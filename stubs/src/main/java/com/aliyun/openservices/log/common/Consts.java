// Stand-in for the log service client's constants (com.aliyun.openservices.log.common).
package com.aliyun.openservices.log.common;

public class Consts {

    public enum CompressType {
        NONE, GZIP
    }
}

/*
 * Stand-in for the HTTP methods of the RPC server's HTTP port.
 */
package com.taobao.hsf.remoting;

public enum HttpMethod {
    GET, HEAD, POST, PUT, PATCH, DELETE, OPTIONS, TRACE
}

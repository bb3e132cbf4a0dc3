/*
 * Stand-in for the URL of an HTTP call on the RPC server's HTTP port.
 */
package com.taobao.hsf.remoting;

public interface HSFHttpURL {

    /** The path, e.g. "/mtop.status/". */
    String requestURL();

    /** The path with its query as received. */
    String originURI();

    String queryString();

    /** The Host the call was made to. */
    String getHost();
}

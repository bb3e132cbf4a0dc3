/*
 * Stand-in for the name-service client's node listener (com.taobao.vipserver.client.ipms.NodeListener):
 * told which of the IPs it is interested in changed unit or site.
 */
package com.taobao.vipserver.client.ipms;

import java.util.List;

public interface NodeListener {

    boolean onChanged(List<String> changedIps);
}

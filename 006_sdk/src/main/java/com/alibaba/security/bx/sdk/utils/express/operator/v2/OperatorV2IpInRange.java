/*
 * Checks whether the prepared field value, a dotted address, lies inside an inclusive start~end
 * range, or inside any range of a bracketed comma list; addresses are compared as numbers from
 * getIpValue.
 */
package com.alibaba.security.bx.sdk.utils.express.operator.v2;

import com.alibaba.security.bx.sdk.utils.StringUtils;

public class OperatorV2IpInRange extends AbstractOperatorV2 {

    public OperatorV2IpInRange(String name) {
        super(name);
    }

    @Override
    protected Object execute(String fieldValue, String value) {
        if (value.startsWith("[")) {
            String[] ipRangeArray =  value.substring(1, value.length()-1).split(",");
            for (String ipRange : ipRangeArray) {
                boolean inRange = inRange(fieldValue, ipRange);
                if (inRange) {
                    return true;
                }
            }
            return false;
        } else {
            return inRange(fieldValue, value);
        }

    }
    
    private boolean inRange(String fieldValue, String ipRange) {
        // The range must contain "~"; without it ip[1] does not exist and the call throws.
        String[] ip = ipRange.trim().split("~");
        return getIpValue(fieldValue) >= getIpValue(ip[0]) && getIpValue(fieldValue) <= getIpValue(ip[1]);
    }

    // 将ip转成十进制
    private static long getIpValue(String ip) {
        if (StringUtils.isBlank(ip)) {
            return 0;
        }
        String[] ips = ip.split("\\.");
        StringBuilder sb = new StringBuilder();
        for (int i=0;i<ips.length;i++) {
            String column = ips[i];
            sb.append(String.format("%03d", Integer.valueOf(column)));
        }
        return Long.valueOf(sb.toString());
    }
}

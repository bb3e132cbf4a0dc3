/*
 * Splits a list into consecutive chunks of at most divideSize, hands each chunk to a callback and
 * merges the maps from successful chunks into one result. The result code tells whether every
 * chunk, some chunks or no chunk succeeded. A list no longer than divideSize goes to the callback
 * in one call, and that result is returned as it is.
 */
package com.taobao.wireless.mtopdc.util;

import com.taobao.wireless.mtopdc.common.DCResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DivideUtil {
    private static Logger logger = LoggerFactory.getLogger(DivideUtil.class);

    public static <T> DCResult<Map> divide(List<T> allData, int divideSize, DivideCallback<T> divideCallback) {
        if (allData.size() <= divideSize) return divideCallback.process(allData);

        int fromId = 0;
        boolean fullySucc = true;
        boolean fullyFail = true;
        Map hostApps = new HashMap();
        do {
            // For 25 items and size 10, the chunks are [0,10), [10,20) and [20,25).
            int toId = Math.min(allData.size(), fromId + divideSize);
            try {
                List<T> subList = allData.subList(fromId, toId);
                DCResult<Map> ret = divideCallback.process(subList);
                if (!ret.isSuccess()) {
                    fullySucc = false;
                    logger.error("DivideUtil.process fail.interval:{}", fromId + "-" + toId);
                }
                else {
                    // On a key collision, a later chunk's value overwrites an earlier one.
                    hostApps.putAll(ret.getData());
                    fullyFail = false;
                    logger.debug("DivideUtil.process success.interval:{}", fromId + "-" + toId);
                }

            } catch (Exception e) {
                fullySucc = false;
                logger.error("DivideUtil.process err.interval:{}", fromId + "_" + toId, e);
            }
            fromId = toId;
        }while (fromId < allData.size());

        DCResult<Map> ret = new DCResult<Map>(hostApps);
        // All chunks succeeded: default code. None succeeded: ERR_GET_DATA_FAILED. A mix:
        // ERR_PARTLY_FAILED, with only the successful data merged.
        if (!fullySucc) {
            if (fullyFail) ret.setResultCode(DCResult.ERR_GET_DATA_FAILED);
            else ret.setResultCode(DCResult.ERR_PARTLY_FAILED);
        }
        return ret;
    }

    public interface DivideCallback<T>{
        DCResult<Map> process(List<T> subList);
    }

}

/*
 * Supplies mock data as a map from a string key to ApiMock entries.
 */
package com.taobao.mtop.mock;

import java.util.Map;

public interface MockService {

    /**
     * 获取MOCKDATA
     * @return
     */
    public Map<String,ApiMock> getMockData(); 
    
}

package com.taobao.mtop.apilifecycle.servercache;

/**
 * 
 * @ClassName ServerCacheConfProcessor.java
 *
 */
public interface ServerCacheConfProcessor {

    /**
     * @return 是否已经成功处理
     */
    public boolean fireServerCacheRegisterTask(MtopServerCacheConfRepository.ServerCacheRegisterTask serverCacheRegisterTask);
}

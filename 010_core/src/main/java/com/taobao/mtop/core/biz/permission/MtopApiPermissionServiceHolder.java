/*
 * Holds the logger and API component reader that the permission code reaches through one shared
 * instance. init stores them once: the static flag lets only the first call take effect, and later
 * calls change nothing. Until init runs, both getters return null.
 */
package com.taobao.mtop.core.biz.permission;

import com.taobao.mtop.apilifecycle.component.ApiComponentRecoveryReaderImpl;
import com.taobao.mtop.commons.biz.logger.MtopLogger;

import java.util.concurrent.atomic.AtomicBoolean;

public class MtopApiPermissionServiceHolder {

    /**
     * 服务管理类
     */
    public static final ServiceHolder SERVICE_HOLDER = new ServiceHolder();

    /**
     * <pre>
     *  服务holder
     * </pre>
     * 
     */
    public static final class ServiceHolder {
        private MtopLogger                logger                         = null;
        private static final AtomicBoolean INIT_NAME_FLAG                = new AtomicBoolean(false);
        private ApiComponentRecoveryReaderImpl apiComponentReader;

        /**
         * 构造函数 不允许其他类创建 单例模式
         */
        private ServiceHolder() {

        }

        public MtopLogger getLogger() {
            return logger;
        }

        public ApiComponentRecoveryReaderImpl getApiComponentReader() {
            return apiComponentReader;
        }

        protected void init(MtopLogger logger,ApiComponentRecoveryReaderImpl apiComponentReader) {

            // Among concurrent calls, compareAndSet lets exactly one thread set the fields.
            if (INIT_NAME_FLAG.compareAndSet(false, true)) {
                this.logger = logger;
                this.apiComponentReader = apiComponentReader;
            }
        }
    }


}

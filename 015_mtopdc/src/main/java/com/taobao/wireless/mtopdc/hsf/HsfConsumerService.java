/*
 * Lazily builds one shared holder of remote service clients. The first getInstance call constructs
 * two HSF consumers, for the API data and API permission interfaces, using group HSF and version
 * 1.0.0, and stores them by interface class. The permission proxy wraps the HSF permission client,
 * whereas the data proxy wraps an HTTP implementation. Within this class, the data HSF consumer is
 * reachable only through getHsfService.
 */
package com.taobao.wireless.mtopdc.hsf;

import com.taobao.wireless.mtopdc.service.MtopApiDataService;
import com.taobao.wireless.mtopdc.service.MtopApiDataServiceProxy;
import com.taobao.wireless.mtopdc.service.MtopApiPermService;
import com.taobao.wireless.mtopdc.service.MtopApiPermServiceProxy;
import com.taobao.wireless.mtopdc.service.impl.MtopApiDataServiceHttpImpl;

import java.util.HashMap;
import java.util.Map;

public class HsfConsumerService {

    private Map<Class<? extends HsfService>, HsfConsumer> consumerMap = new HashMap<Class<? extends HsfService>, HsfConsumer>();

    private MtopApiPermServiceProxy mtopApiPermServiceProxy;

    private MtopApiDataServiceProxy mtopApiDataServiceProxy;

    public static HsfConsumerService getInstance() {
        return PlaceHolder.getInstance();
    }

    private static class PlaceHolder {

        /**
         * Volatile, so the double-checked locking in getInstance never exposes a half-built
         * instance to another thread.
         */
        private static volatile HsfConsumerService hsfConsumerService;

        private static HsfConsumerService getInstance() {
            if (hsfConsumerService == null) {
                synchronized (PlaceHolder.class) {
                    if (hsfConsumerService == null) {
                        hsfConsumerService = new HsfConsumerService();
                    }
                }
            }
            return hsfConsumerService;
        }
    }

    private HsfConsumerService() {
        try {
            init();
        } catch (Exception e) {
            // A construction failure propagates as an unchecked exception and leaves the holder
            // field null, so the next getInstance call tries again.
            throw new RuntimeException(e);
        }
    }

    private void init() throws Exception {
        HsfConsumer<MtopApiDataService> mtopAPiDataHsfConsumer = new HsfConsumer<MtopApiDataService>(
                "com.taobao.wireless.mtopdc.service.MtopApiDataService", "HSF", "1.0.0");
        consumerMap.put(MtopApiDataService.class, mtopAPiDataHsfConsumer);

        HsfConsumer<MtopApiPermService> mtopApiPermHsfConsumer = new HsfConsumer<MtopApiPermService>(
                "com.taobao.wireless.mtopdc.service.MtopApiPermService", "HSF", "1.0.0");
        consumerMap.put(MtopApiPermService.class, mtopApiPermHsfConsumer);

        mtopApiPermServiceProxy = new MtopApiPermServiceProxy(mtopApiPermHsfConsumer.getService());

        mtopApiDataServiceProxy = new MtopApiDataServiceProxy(new MtopApiDataServiceHttpImpl());
    }

    /**
     * Only MtopApiDataService and MtopApiPermService are registered. For any other class, get
     * returns null and the call throws NullPointerException.
     */
    public <T extends HsfService> T getHsfService(Class<T> clazz) {
        return (T) consumerMap.get(clazz).getService();
    }

    public MtopApiPermService getMtopApiPermServiceProxy() {
        return mtopApiPermServiceProxy;
    }

    public MtopApiDataService getMtopApiDataServiceProxy() {
        return mtopApiDataServiceProxy;
    }

}

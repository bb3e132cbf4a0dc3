/*
 * Shared constants: the Diamond data ID and group the config is read from, the property keys that
 * MtopDCServiceConfig looks up, and the codes for the three sync types. Code 0 is the default that
 * the config class starts with.
 */
package com.taobao.wireless.mtopdc.common;

public final class MtopDCServiceConstants {
    public static final String DIAMOND_GROUP = "mtop";
    public static final String DIAMOND_DATAID = "com.taobao.wireless.mtopdc.config";

    public static final String DIAMOND_KEY_API_DATA_SYNC_TYPE = "api_data_sync_type";
    public static final String DIAMOND_KEY_API_DATA_FETCH_SIZE = "api_data_fetch_size";
    public static final String DIAMOND_KEY_API_DATA_SYNC_PERIOD = "api_data_sync_period";
    public static final String DIAMOND_KEY_API_PERM_SYNC_TYPE = "api_perm_sync_type";
    public static final String DIAMOND_KEY_API_PERM_FETCH_SIZE = "api_perm_fetch_size";
    public static final String DIAMOND_KEY_API_PERM_SYNC_PERIOD = "api_perm_sync_period";

    public static final short SYNC_TYPE_TAIR = 1;
    public static final short SYNC_TYPE_MTOP_DC = 0;
    public static final short SYNC_TYPE_ZK = 2;

    public static final int API_DATA_SYNC_MINI_PERIOD = 20;
    public static final int API_PERM_SYNC_MINI_PERIOD = 20;

 
    private MtopDCServiceConstants() {

    }
}

package com.taobao.mtop.core.biz.switches;

/**
 * Degrade switches of the gateway: each check or feature runs while its switch is true. All are
 * on until the config centre says otherwise (see {@link MtopDegradeSwitchesService}).
 */
public final class MtopDegradeSwitches {

    private MtopDegradeSwitches() {
    }

    /** Log the Throwable of a failed backend call with its stack trace. */
    public static volatile boolean loggerContainThrowableSwitch   = true;

    public static volatile boolean accessAuthSwitch               = true;

    public static volatile boolean api3SignSwitch                 = true;

    public static volatile boolean clientCacheSwitch              = true;

    public static volatile boolean serverCacheSwitch              = true;

    public static volatile boolean doMultipartCheckSwitch         = true;

    public static volatile boolean gwSignSwitch                   = true;

    public static volatile boolean gwAntiReplayAttackSwitch       = true;

    public static volatile boolean h5SignSwitch                   = true;

    public static volatile boolean h5AppkeyCheckSwitch            = true;

    public static volatile boolean s2sAntiReplayAttackSwitch      = true;

    public static volatile boolean s2sAppIpAccessCheckSwitch      = true;

    public static volatile boolean s2splusAntiReplayAttackSwitch  = true;

    public static volatile boolean s2splusSignSwitch              = true;

    public static volatile boolean ttidCheckSwitch                = true;

    public static volatile boolean mteeSwitch                     = true;

    public static volatile boolean x5Switch                       = true;

    /**
     * Every switch as "name=value" pairs.
     */
    public static String dump() {
        StringBuilder dump = new StringBuilder("MtopDegradeSwitches[");
        java.lang.reflect.Field[] fields = MtopDegradeSwitches.class.getDeclaredFields();
        boolean first = true;
        for (java.lang.reflect.Field field : fields) {
            if (field.getType() != boolean.class) {
                continue;
            }
            try {
                dump.append(first ? "" : ", ").append(field.getName()).append("=").append(field.getBoolean(null));
                first = false;
            } catch (IllegalAccessException e) {
                // public fields
            }
        }
        return dump.append("]").toString();
    }
}

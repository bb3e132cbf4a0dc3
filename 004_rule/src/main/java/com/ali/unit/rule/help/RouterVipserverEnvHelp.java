/*
 * Maps vipserver environment tags to router unit names. A diamond config string of "tag<=>unit"
 * pairs separated by ';' is parsed into an upper-cased map. The static block loads the first value
 * and registers a listener that reparses it on each change. The listener and
 * setVipUnitEnvMapChanged share the last accepted string, so repeated pushes are skipped. Lookups
 * read whichever map the volatile field holds, because every change swaps in a whole new map
 * rather than editing the old one.
 */
package com.ali.unit.rule.help;

import com.ali.unit.rule.util.DiamondUtil;
import com.ali.unit.rule.util.LogStaticUtil;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.middleware.logger.Logger;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class RouterVipserverEnvHelp {

    /**
     * Removes spaces and upper-cases the tag before the lookup, so " un sz " becomes "UNSZ". A tag
     * absent from the map yields "CENTER". A null or space-only tag, or a mapped value that
     * DiamondUtil.isNullStr flags, yields null. Only ASCII spaces are stripped, so tabs stay in
     * the key.
     */
    public static String getRouterUnitNameByVipTagName(String vipUnitName){
        // 移除空格
        if(vipUnitName == null || "".equals(vipUnitName=vipUnitName.replaceAll(" +",""))){
            return null;
        }
        // 转为大写
        vipUnitName = vipUnitName.toUpperCase();
        String unitName = VIP_UNIT_ENV_MAP.get(vipUnitName);
        // 没有找到路由的环境；默认为中心
        if(unitName == null){
            return "CENTER";
        }
        if(DiamondUtil.isNullStr(unitName)){
            return null;
        }
        return unitName.toUpperCase();
    }

    public static ConcurrentHashMap<String, String> getVipUnitEnvMap() {
        return VIP_UNIT_ENV_MAP;
    }

    private static Logger logger = LogStaticUtil.initLog(RouterVipserverEnvHelp.class, "vip/router_vip_env");

    // 存储解析完成的map数据
    private static volatile ConcurrentHashMap<String, String> VIP_UNIT_ENV_MAP = new ConcurrentHashMap<String, String >(16);
    // 上一次收到的配置str
    private static String currentRouterVipStr = null;

    private static class RouterVipEnvListener implements ManagerListener{

        /**
         * Skips a push when both it and the last accepted string are null, or when the two are
         * equal. Anything else, null included, goes to setVipUnitEnvMapChanged.
         */
        public void receiveConfigInfo(String s) {
            if(
                    (s == null && RouterVipserverEnvHelp.currentRouterVipStr == null) ||
                            ((s != null && RouterVipserverEnvHelp.currentRouterVipStr != null) &&
                                    s.equals(RouterVipserverEnvHelp.currentRouterVipStr))
                    ){
                return;
            }
            setVipUnitEnvMapChanged(s);
        }

        public Executor getExecutor() {
            return null;
        }
    }

    static{
        logger.info("start RouterVipserverEnvHelp static");
        // The callback receives the value read at startup. A read failure stops the JVM only while
        // the vipserver switch is on; with the switch off, the class keeps the built-in defaults.
        // Calling VipserverHelp.isVipserverOpen here also runs VipserverHelp's static setup if it
        // has not run yet.
        DiamondUtil.getDiamondStrAndSetListener("com.ali.unit.router_vip_env", "UNITROUTER_GROUP", new RouterVipEnvListener(), new DiamondUtil.CallBack() {
            public void doProcess(String s) {
                setVipUnitEnvMapChanged(s);
            }

            public void doException(Exception e) {
                if(VipserverHelp.isVipserverOpen()){
                    logger.error("router_00100","RouterVipserverEnvHelp static fail."+e.getMessage(), e);
                    e.printStackTrace();
                    System.exit(-1);
                }
            }
        });
        // The defaults go into whichever map the field holds at this point, so a config already
        // parsed gets only the missing ones added. Any later config change swaps in a new map without them.
        VIP_UNIT_ENV_MAP.putIfAbsent("CENTER", "CENTER");
        VIP_UNIT_ENV_MAP.putIfAbsent("UNSHYUN", "UNSHYUN");
        VIP_UNIT_ENV_MAP.putIfAbsent("UNSZYUN", "UNSZYUN");
        VIP_UNIT_ENV_MAP.putIfAbsent("UNSZ", "UNSZ");
        VIP_UNIT_ENV_MAP.putIfAbsent("UNZBYUN", "UNZBYUN");
        VIP_UNIT_ENV_MAP.putIfAbsent("UNZBMIX", "UNZBMIX");
        VIP_UNIT_ENV_MAP.putIfAbsent("UNZBMIX25G", "UNZBMIX25G");
        logger.info("end RouterVipserverEnvHelp static");
    }

    /**
     * Synchronized so that two pushes cannot interleave their parse and swap. A null value clears
     * the remembered string but leaves the current map in place. Full-width ':' and ';' become
     * ASCII before splitting, so "unsz<=>unsz；unszyun<=>unsz" gives {UNSZ=UNSZ, UNSZYUN=UNSZ}.
     */
    private static synchronized void setVipUnitEnvMapChanged(String s){
        logger.info("setVipUnitEnvMapChanged, old: ["+RouterVipserverEnvHelp.currentRouterVipStr+"] ,new: ["+s+"]");
        if(s == null){
            RouterVipserverEnvHelp.currentRouterVipStr = null;
            return;
        }
        // 去掉空格 及 中文字符
        s = s.replaceAll(" +", "").replace('：',':').replace('；',';');
        // vipRouterMap
        ConcurrentHashMap<String, String> vipRouterMap = new ConcurrentHashMap<String, String >(16);
        String[] kv = s.split(";");
        for(String ss: kv){
            if("".equals(ss)){continue;}
            String[] vipRouterkv = ss.split("<=>");
            // A segment with no "<=>" or with more than one, such as "a<=>b<=>c", is logged and
            // dropped. "a<=>" also drops, because split discards the trailing empty part.
            if(vipRouterkv.length != 2){
                logger.info("[error] vipRouter not is k-v structure。str:"+ss);
                continue;
            }
            // When a tag repeats, its last occurrence wins.
            vipRouterMap.put(vipRouterkv[0].toUpperCase(), vipRouterkv[1].toUpperCase());
        }
        // set new vip
        VIP_UNIT_ENV_MAP = vipRouterMap;
        // Stores the normalized string, not the raw push.
        RouterVipserverEnvHelp.currentRouterVipStr = s;
        logger.info("RouterVipserverEnvHelp : current VIP_UNIT_ENV_MAP  is " + VIP_UNIT_ENV_MAP);
        logger.info("RouterVipserverEnvHelp : current currentRouterVipStr is " + currentRouterVipStr);
    }
}

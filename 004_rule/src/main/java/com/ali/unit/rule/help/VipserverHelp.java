/*
 * Keeps a diamond-controlled vipserver switch and, while it is on, follows unit changes of
 * registered IPs through vipserver. Callers add IP-to-unit maps through addIpUnitChangedListeners.
 * Their IPs are pooled in one set, and vipIpListenerDo replaces the single NodeListener registered
 * with IPManager for that whole set. When vipserver reports changes, the listener re-resolves each
 * affected IP through getUnitByIp, which maps raw tags via RouterVipserverEnvHelp. It then writes
 * accepted units into the maps held in Router.routerIpListeners and notifies each
 * RouterIpListener. Turning the switch off makes the node listener ignore events and calls
 * Router.notifyIpListeners.
 */
package com.ali.unit.rule.help;

import com.ali.unit.rule.Router;
import com.ali.unit.rule.listener.RouterIpListener;
import com.ali.unit.rule.util.DiamondUtil;
import com.ali.unit.rule.util.LogStaticUtil;
import com.ali.unit.rule.util.StringUtils;
import com.ali.unit.rule.util.SystemUtil;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.middleware.logger.Logger;
import com.taobao.vipserver.client.ipms.IPManager;
import com.taobao.vipserver.client.ipms.NodeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class VipserverHelp {
    // vip是否打开
    public static boolean isVipserverOpen(){
        return IS_VIPSERVER_OPEN;
    }

    /**
     * Returns null both when vipserver has no site (null, or "unknown" in any case) and when the
     * lookup throws, so only the log tells the two apart.
     */
    public static String getSiteByIP(String vip) {
        try {
            String site = IPManager.getSiteByIP(vip);
            if (site == null || "unknown".equalsIgnoreCase(site)) {
                logger.info("not find site from vipserver,ip: " + vip);
                return null;
            }
            return site;
        } catch (Exception e) {
            logger.info("find site from vipserver error,ip: " + vip + ", error " + e.getMessage(), e);
        }
        return null;
    }

    /**
     * 强制从vipserver拿取数据. 注意返回的可能为null
     */
    public static String getUnitByIp(String ip){
        if(ip == null || "".equals(ip.trim())){
            return null;
        }
        try {
            if(ip.endsWith(".")){
                ip = ip.substring(0, ip.length()-1);
            }
            String unitFromVipServer = IPManager.getUnitByIP(ip);
            if(unitFromVipServer == null || "".equals(unitFromVipServer)){
                return null;
            }
            // 映射mapping
            String routerUnitNameByVipTagName = RouterVipserverEnvHelp.getRouterUnitNameByVipTagName(unitFromVipServer);
            return routerUnitNameByVipTagName;
        } catch (Exception e) {
            logger.info("IPManager.getUnitByIP("+ip+") Exception: "+ e);
            return null;
        }
    }

    /**
     * Uses only the keys of ipUnitMap here. The pooled set only grows, so an IP stays watched once
     * added. With the switch off, the IPs are only stored, and they are registered when the switch
     * turns on.
     */
    public static void addIpUnitChangedListeners(RouterIpListener routerIpListener, Map<String, String> ipUnitMap) {
        synchronized (VIP_ALL_LISTEN_IP_SET){
            VIP_ALL_LISTEN_IP_SET.addAll(ipUnitMap.keySet());
        }
        if(IS_VIPSERVER_OPEN){
            vipIpListenerDo();
        }
    }

    private static class VipServerSwitchListener implements ManagerListener{
        public void receiveConfigInfo(String s) {
            // Skips a push that would not change the state: null while off, or "on" (any case)
            // while on. Any other value is handled, so "off" while already off still reruns the
            // off path.
            if(
                    (s == null && !VipserverHelp.IS_VIPSERVER_OPEN) ||
                            (s != null && "on".equalsIgnoreCase(s) && VipserverHelp.IS_VIPSERVER_OPEN)
                    ){
                return;
            }
            logger.info("VipServerSwitchListener get changed");
            onVipServerSwitchChanged(s);
        }

        public Executor getExecutor() {
            return null;
        }
    }

    /**
     * Synchronized on the class so that switch changes run one at a time. Only "on", ignoring
     * case, opens the switch; null or any other text closes it. Both paths end with
     * Router.localUnitChanged.
     */
    private static synchronized void onVipServerSwitchChanged(String s){
        logger.info("onVipServerSwitchChanged,str: "+s);
        if(s != null && "on".equalsIgnoreCase(s)){
            IS_VIPSERVER_OPEN = true;
            vipIpListenerDo();
        }else{
            // Closing does not remove the node listener; its own IS_VIPSERVER_OPEN check is what
            // stops it from acting.
            IS_VIPSERVER_OPEN = false;
            Router.notifyIpListeners();
        }
        Router.localUnitChanged();
        logger.info("onVipServerSwitchChanged: current new vipServer switch is "+ IS_VIPSERVER_OPEN);
    }


    /**
     * Holds the set's lock, which also guards currentVipNodeListener. The old listener is removed
     * before the empty-set return, so an empty set ends with nothing listening. IPManager receives
     * a copy of the set, so later additions need another call here.
     */
    private static void vipIpListenerDo(){
        synchronized (VIP_ALL_LISTEN_IP_SET){
            // 存在则清理
            if(currentVipNodeListener != null){
                IPManager.removeNodeListener(currentVipNodeListener);
            }
            if(VIP_ALL_LISTEN_IP_SET.isEmpty()){
                return;
            }
            // 重建
            currentVipNodeListener = new NodeListener() {
                // Returns true on every path.
                public boolean onChanged(List<String> changedIps) {
                    // 如果 变更的列表为空
                    if(changedIps.isEmpty()){
                        return true;
                    }

                    if(!IS_VIPSERVER_OPEN){
                        return true;
                    }
                    // Walks each caller map and re-resolves only the IPs that appear in
                    // changedIps.
                    for(Map.Entry<RouterIpListener, Map<String, String>> entry: Router.routerIpListeners.entrySet()){
                        RouterIpListener routerIpListener = entry.getKey();
                        Map<String, String> ipUnitMap = entry.getValue();
                        // save change
                        Map<String, String> changedMap = new HashMap<String, String>(16);
                        for(Map.Entry<String, String> entryIpUnit: ipUnitMap.entrySet()){
                            String ip = entryIpUnit.getKey();
                            String oldUnit = entryIpUnit.getValue();
                            if(changedIps.contains(ip)){
                                String newUnit = getUnitByIp(ip);
                                // 两边都为null或相同，无需处理
                                if((newUnit == null && oldUnit == null)||
                                        (oldUnit != null && newUnit != null && oldUnit.equals(newUnit))){
                                    continue;
                                }
                                logger.info("vipserver ip unit changed. ip:"+ip+",oldUnit:"+oldUnit+",newUnit:"+newUnit);
                                Set<String> units = Router.getUnits();
                                // 根据新单元处理
                                boolean isBlank = StringUtils.isBlank(newUnit);
                                boolean isContainUnit = units !=null && units.contains(newUnit);
                                if(!isBlank && isContainUnit){
                                    changedMap.put(ip, newUnit);
                                    // 旧unit 直接替换为新
                                    ipUnitMap.put(ip, newUnit);
                                }else{
                                    logger.info("["+ip+"] new is null or not in units,continue, old unit is:"+oldUnit+",new is:"+newUnit);
                                }
                            }
                        }
                        if(!changedMap.isEmpty()){
                            logger.info("vipserver ip unit changed,changedMap:"+changedMap);
                            // 本地的单元变化了
                            if(changedMap.containsKey(SystemUtil.getLocalIp())){
                                Router.localUnitChanged();
                            }
                            // notify to user
                            routerIpListener.onChanged(changedMap);
                        }
                    }

                    return true;
                }
            };
            // 监听新
            IPManager.interests(currentVipNodeListener, new ArrayList<String>(VIP_ALL_LISTEN_IP_SET));
        }
    }


    /**
     * 日志
     */
    private static Logger logger = LogStaticUtil.initLog(VipserverHelp.class, "vip/router_vip_env");

    /**
     * ip变化监听
     */
    private static NodeListener currentVipNodeListener;

    /**
     * 需要监听的所有ip集合
     */
    private static final Set<String> VIP_ALL_LISTEN_IP_SET = new HashSet<String>();
    // vipserver开关是否打开
    private static volatile boolean IS_VIPSERVER_OPEN = false;


    /**
     * static 模块
     */
    static  {
        // The fields above are initialized before this block runs, so the logger and IP set exist
        // when the callback calls onVipServerSwitchChanged. A failure to read the switch at
        // startup stops the JVM, whatever the switch state.
        logger.info("start VipserverHelp static");
        DiamondUtil.getDiamondStrAndSetListener("com.ali.unit.vip_switch", "UNITROUTER_GROUP", new VipServerSwitchListener(), new DiamondUtil.CallBack() {
            public void doProcess(String s) {
                onVipServerSwitchChanged(s);
            }

            public void doException(Exception e) {
                logger.error("router_00100","VipserverHelp static fail."+e.getMessage(), e);
                e.printStackTrace();
                System.exit(-1);
            }
        });
        logger.info("end VipserverHelp static");
    }
}

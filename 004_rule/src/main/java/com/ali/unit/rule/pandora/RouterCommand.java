/*
 * Exposes unit router state as Pandora console commands. Each public method prefixed with an
 * underscore matches a command name listed in getHelpContent. Each one wraps its query in a
 * CallBack passed to returnValue. returnValue runs the query, turns any exception into its text,
 * and appends the elapsed time, so a command answers with a string instead of throwing. The
 * commands query Router, VipserverHelp, RouterVipserverEnvHelp, IPManager, RecordMethodMsgHelp and
 * TddlRouterExternal.
 */
package com.ali.unit.rule.pandora;

import com.ali.unit.rule.Router;
import com.ali.unit.rule.UnitUserRule;
import com.ali.unit.rule.bean.UnitUserBO;
import com.ali.unit.rule.external.TddlRouterExternal;
import com.ali.unit.rule.help.RecordMethodMsgHelp;
import com.ali.unit.rule.help.RouterVipserverEnvHelp;
import com.ali.unit.rule.help.VipserverHelp;
import com.ali.unit.rule.util.SystemUtil;
import com.ali.unit.rule.util.encrypt.Md5Util;
import com.taobao.pandora.api.CommandProvider;
import com.taobao.pandora.common.domain.ModuleStatus;
import com.taobao.vipserver.client.ipms.IPManager;

import java.util.Map;
import java.util.Set;

public class RouterCommand implements CommandProvider{

    /**
     * CRLF separator placed between every output line, including the timing line.
     */
    public static final String BR_STR = "\r\n";

    /**
     * Both getHelp variants ignore any argument and return the same text.
     */
    public String getHelp() {
        return getHelpContent();
    }

    public String getHelp(String s) {
        return getHelpContent();
    }

    /**
     * Always reports ok. The status text carries only the current unit, for example
     * "currentUnit:UNSZ".
     */
    public ModuleStatus _status(){
        ModuleStatus moduleStatus = new ModuleStatus();
        String currentUnit = Router.getCurrentUnit();
        moduleStatus.setOk(true);
        moduleStatus.setStatus("currentUnit:"+currentUnit);
        moduleStatus.setModuleName("unitrouter");
        return moduleStatus;
    }


    public String _user_unit(final String args){
        // Rejects only null or "". "  " passes and becomes "" after trim, which Long.valueOf
        // rejects with a NumberFormatException that returnValue returns as text.
        if(args == null || "".equals(args)){
            return "userId is empty";
        }
        return returnValue(new CallBack() {
            public String doProcess() {
                // String.valueOf prints a null unit as "null", and the reply echoes args
                // untrimmed.
                String unit = String.valueOf(Router.getUnitByUserId(Long.valueOf(args.trim())));
                return args +" unit is "+ unit;
            }
        });
    }

    public String _ip_unit(final String args){
        if(args == null || "".equals(args)){
            return "ip is empty";
        }
        return returnValue(new CallBack() {
            public String doProcess() {
                String unit = String.valueOf(Router.getUnitByIP(args.trim()));
                return args +" unit is "+ unit;
            }
        });
    }

    public String _ip_unit_no_cache(final String args){
        if(args == null || "".equals(args)){
            return "ip is empty";
        }
        return returnValue(new CallBack() {
            public String doProcess() {
                // Asks Router.getUnitByIPFromRule instead of Router.getUnitByIP, so the two
                // commands can be compared for one IP.
                String unit = String.valueOf(Router.getUnitByIPFromRule(args.trim()));
                return args +" no cache unit is "+ unit;
            }
        });
    }

    public String _ip_site(final String args){
        if(args == null || "".equals(args)){
            return "ip is empty";
        }
        return returnValue(new CallBack() {
            public String doProcess() {
                String site = String.valueOf(Router.getSiteByIP(args.trim()));
                return args +" site is "+ site;
            }
        });
    }


    public String _rule(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return Router.getCurrentRouterRule();
            }
        });
    }

    public String _rule_md5(){
        return returnValue(new CallBack() {
            public String doProcess() {
                // Hashes the same getter that _rule prints. The two commands read the rule
                // separately, so they reflect the rule at the moment of each call.
                return Md5Util.getInstance().getMD5String(Router.getCurrentRouterRule());
            }
        });
    }

    public String _forbidden_rule(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return Router.getCurrentForbiddenUserRule();
            }
        });
    }

    public String _forbidden_rule_md5(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return Md5Util.getInstance().getMD5String(Router.getCurrentForbiddenUserRule());
            }
        });
    }


    public String _forbidden_up_rule(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return Router.getCurrentForbiddenUserUpdateRule();
            }
        });
    }

    public String _forbidden_up_rule_md5(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return Md5Util.getInstance().getMD5String(Router.getCurrentForbiddenUserUpdateRule());
            }
        });
    }

    public String _current_unit(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return Router.getCurrentUnit();
            }
        });
    }

    public String _current_site(){
        return returnValue(new CallBack() {
            public String doProcess() {
                String localIP = SystemUtil.getLocalIp();
                // Looks up the site for this host's own IP through the same Router call used by
                // ip_site.
                return Router.getSiteByIP(localIP);
            }
        });
    }


    public String _current_user_old(){
        return returnValue(new CallBack() {
            public String doProcess() {
                Map<String, UnitUserRule> unitUserRuleMap = Router.getUnitUserRules();
                StringBuilder sb = new StringBuilder();
                Set<Map.Entry<String,UnitUserRule>> entrys = unitUserRuleMap.entrySet();
                // Writes one "key:value" line per entry, each ending in CRLF. An empty map gives
                // an empty body before the timing line.
                for(Map.Entry<String,UnitUserRule> stringUnitUserRuleEntry: entrys){
                    sb.append(stringUnitUserRuleEntry.getKey()).append(":").append(stringUnitUserRuleEntry.getValue().toString()).append(BR_STR);
                }
                return sb.toString();
            }
        });
    }


    public String _current_user(){
        return returnValue(new CallBack() {
            public String doProcess() {
                UnitUserBO unitUserBO = Router.getUnitUserBO();
                // If Router.getUnitUserBO returns null, the NullPointerException is caught by
                // returnValue and its text is returned.
                return unitUserBO.toString();
            }
        });
    }


    public String _current_local_ip(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return SystemUtil.getLocalIp();
            }
        });
    }

    public String _vip_switch(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return VipserverHelp.isVipserverOpen() ? "open" : "close";
            }
        });
    }

    public String _vip_ip_unit(final String ip){
        return returnValue(new CallBack() {
            public String doProcess() {
                // No empty check here: a null or blank ip reaches VipserverHelp.getUnitByIp, which
                // returns null, shown as "null".
                return String.valueOf(VipserverHelp.getUnitByIp(ip));
            }
        });
    }


    public String _vip_ip_ipm_unit(final String ip){
        return returnValue(new CallBack() {
            public String doProcess() {
                // Queries IPManager directly, without the trailing-dot trim or tag mapping of
                // VipserverHelp.getUnitByIp. Comparing it with vip_ip_unit shows the raw tag
                // beside the mapped unit.
                return String.valueOf(IPManager.getUnitByIP(ip));
            }
        });
    }


    public String _vip_router_map(){
        return returnValue(new CallBack() {
            public String doProcess() {
                // Prints the map's toString, for example {CENTER=CENTER, UNSZ=UNSZ}. Entry order
                // follows the hash map, not the config string.
                return String.valueOf(RouterVipserverEnvHelp.getVipUnitEnvMap());
            }
        });
    }

    public String _vip_env_tag_unit(final String tagName){
        return returnValue(new CallBack() {
            public String doProcess() {
                // An unmapped tag prints "CENTER"; a null or space-only tag prints "null".
                return String.valueOf(RouterVipserverEnvHelp.getRouterUnitNameByVipTagName(tagName));
            }
        });
    }

    public String _record_button(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return String.valueOf(RecordMethodMsgHelp.getRecordButtonStatu());
            }
        });
    }

    public String _record_up_url(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return String.valueOf(RecordMethodMsgHelp.getUpUrl());
            }
        });
    }

    public String _tddl_router_map(){
        return returnValue(new CallBack() {
            public String doProcess() {
                return String.valueOf(TddlRouterExternal.getCurrentUnitInSameDbMap());
            }
        });
    }


    /**
     * Holds one query per command; returnValue supplies the timing and error handling around it.
     */
    private interface CallBack{
        String doProcess();
    }


    /**
     * Lists commands by name without the leading underscore. The text is fixed, so a new command
     * method needs its own line here to appear in help.
     */
    private String getHelpContent(){
        StringBuilder sb = new StringBuilder();
        sb.append("Welcome to  Unitrouter Pandora Console!").append(BR_STR);
        sb.append("user_unit [args]          get users'unit").append(BR_STR);
        sb.append("ip_unit   [args]          get ip'unit").append(BR_STR);
        sb.append("ip_unit_no_cache [args]   get no cache ip'unit").append(BR_STR);
        sb.append("ip_site   [args]          get ip'site").append(BR_STR);
        sb.append("rule                      get current unitrouter").append(BR_STR);
        sb.append("rule_md5                  get current md5_unitrouter").append(BR_STR);
        sb.append("forbidden_rule            get current forbidden_rule").append(BR_STR);
        sb.append("forbidden_rule_md5        get current md5_forbidden_rule").append(BR_STR);
        sb.append("forbidden_up_rule         get current forbidden_up").append(BR_STR);
        sb.append("forbidden_up_rule_md5     get current md5_forbidden_up").append(BR_STR);
        sb.append("current_unit              get current unit").append(BR_STR);
        sb.append("current_site              get current site").append(BR_STR);
        sb.append("current_user_old          get current user old rule").append(BR_STR);
        sb.append("current_user              get current user rule").append(BR_STR);
        sb.append("current_local_ip          get current local ip").append(BR_STR);
        sb.append("============vip===============================").append(BR_STR);
        sb.append("vip_switch                get vip button is or not open").append(BR_STR);
        sb.append("vip_ip_unit               get ip'unit from vip").append(BR_STR);
        sb.append("vip_ip_ipm_unit           get ip'unit from vip_client").append(BR_STR);
        sb.append("vip_router_map            get vip_router map").append(BR_STR);
        sb.append("vip_env_tag_unit          get unit by vip tag").append(BR_STR);
        sb.append("============record===============================").append(BR_STR);
        sb.append("record_button             get record button is or not open").append(BR_STR);
        sb.append("record_up_url             get record up url").append(BR_STR);
        sb.append("============tddl  ===============================").append(BR_STR);
        sb.append("tddl_router_map             get tddl unit map").append(BR_STR);
        return sb.toString();
    }

    /**
     * Catches Exception but not Error, so an Error still propagates to the console. For example, a
     * doProcess returning "UNSZ" after 3 ms gives "UNSZ\r\nconst time:3 ms", and a null result
     * prints as "null".
     */
    private String returnValue(CallBack callBack){
        Long start = System.currentTimeMillis();
        String s;
        try {
            s = callBack.doProcess();
        } catch (Exception e) {
            // The exception's toString replaces the result, so its class and message reach the
            // console.
            s = e.toString();
        }
        Long end = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(s).append(BR_STR).append("const time:").append((end.longValue() - start.longValue())).append(" ms");
        return sb.toString();
    }
}

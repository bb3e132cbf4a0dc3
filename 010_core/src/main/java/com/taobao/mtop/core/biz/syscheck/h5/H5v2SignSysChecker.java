/*
 * Guards H5 requests with a token-and-sign scheme. When the H5 sign switch is on, the api must
 * first be in the Diamond-fed whitelist if that list is non-empty. The "c" parameter is then split
 * into a token part and an encrypted part, and the token is rebuilt from its timestamp, the
 * matched support domain and the user agent. Finally the request sign is recomputed from the
 * token. getSupportDomain runs before validToken and writeToken because both read the domain it
 * stores on the context, and each failure after the whitelist check writes a fresh token to the
 * response.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.alibaba.fastjson.JSON;
import com.taobao.diamond.client.Diamond;
import com.taobao.diamond.manager.ManagerListener;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.CollectionUtil;
import com.taobao.mtop.commons.utils.FastJSONUtil;
import com.taobao.mtop.core.biz.config.DiamondConfigConstant;
import com.taobao.mtop.core.biz.cors.CorsService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.switches.MtopH5Config;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.H5SecurityUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class H5v2SignSysChecker implements SysChecker {
    
    private static final MtopLogger LOGGER = MtopLoggerFactory.getMainLogger();
    
    private static final String TOKEN_SEPARATOR = "_";
    private static final String SEGMENT_SEPARATOR = ";";
    
    private static final Pattern REFER_HOST_PATTERN = Pattern.compile("^https?:\\/\\/([\\w-\\.]+)");
    
    private H5v2ApiWhiteList h5v2ApiWhiteList;
    
    /**
     * Must run before doSysCheck, because the whitelist field stays null until then and doSysCheck
     * dereferences it.
     */
    public void init() throws Exception {
        h5v2ApiWhiteList = new H5v2ApiWhiteList();
        h5v2ApiWhiteList.init();
    }
    
    @Override
    public boolean doSysCheck(ApiContext ctx) {
        // With the switch off, every request passes without whitelist, token or sign checks.
        if (!MtopDegradeSwitches.h5SignSwitch) {
            LOGGER.debug("H5v2SignSysChecker#doSysCheck skip check");
            return true;
        }
        
        // An empty whitelist places no restriction on the api. Otherwise the api is lowercased to
        // match the lowercased entries parseConfig stores.
        if (CollectionUtil.isNotEmpty(h5v2ApiWhiteList.api_white_list)) {
            if (!h5v2ApiWhiteList.api_white_list.contains(ctx.getController().getApi().toLowerCase())) {
                ctx.getInvokeResult().setRet(SysError.FAIL_SYS_UNAUTHORIZED_ENTRANCE.getErrorRet());
                return false;
            }
        }

        String c = ctx.getMtopRequest().getParameter("c");
        
        // Runs before any token branch so that writeToken, which is called on every later failure,
        // can read the domain this stores on the context.
        getSupportDomain(ctx);
        
        if (c == null) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_EMPTY.getErrorRet());
            writeToken(ctx);
            return false;
        }
        
        // Expected layout is "<token>_<timestamp>;<tokenEnc>", the same one writeToken emits;
        // segments after the second are ignored.
        String[] split = c.split(SEGMENT_SEPARATOR);
        if (split.length < 2) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_EMPTY.getErrorRet());
            writeToken(ctx);
            return false;
        }
        String token_time = split[0];
        String tokenEnc = split[1];
        
        // validToken has already set the specific error code, so none is set here.
        if (!validToken(ctx, token_time, tokenEnc)) {
            LOGGER.error("H5v2SignSysChecker#doSysCheck token invalid. token:" + token_time + ", tokenEnc:" + tokenEnc);
            writeToken(ctx);
            return false;
        }

        String inputSign = ctx.getRequest().getSign();
        if (!validSign(ctx, token_time, inputSign)) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_ILLEGAL_ACCESS.getErrorRet());
            writeToken(ctx);
            return false;
        }
        
        return true;
    }
    
    /**
     * 获取当前请求的有效域名：非cors请求从referer中解析域名，并匹配支持的域名
     */
    private void getSupportDomain(ApiContext ctx) {
        // CORS requests are left untouched. For other requests the referer host must end with a
        // configured support domain, and the first match in list order is stored: host
        // "h5.m.example.com" with "example.com" configured stores "example.com". Each failure only
        // logs and returns, leaving the context domain as it was.
        if (!CorsService.isCorsRequest(ctx.getRequest())) {

            String referer = ctx.getMtopRequest().getHeader("referer");
            String domain = null;
            if (StringUtil.isEmpty(referer)) {
                LOGGER.error("H5v2SignSysChecker#getSupportDomain referer is empty." + "api:" + ctx.getRequest().getApi() + "_" + ctx.getRequest().getV());
                return;
            }

            Matcher m = REFER_HOST_PATTERN.matcher(referer);
            if (m.find()) {
                domain = m.group(1);
            }

            if (StringUtil.isEmpty(domain)) {
                LOGGER.error("H5v2SignSysChecker#getSupportDomain domain is empty.refer:" + referer);
                return;
            }

            boolean find = false;
            for (String d : MtopH5Config.getSupportDomains()) {
                if (domain.endsWith(d)) {
                    ctx.setSupportCorsDomain(d);
                    find = true;
                    break;
                }
            }
            
            if(!find) {
                LOGGER.error("H5v2SignSysChecker#getSupportDomain unsupported jsonp domain:"+domain);
                return;
            }
        }
    }
    
    /**
     * token生成规则：baseStr = timeStamp + "||" + supportDomain + "||" + userAgent，再用salt加密
     */
    private String generateToken(String timeStamp, String supportDomain, String userAgent) {
        // Joins the parts as "1000||example.com||agent" and hashes the result with the configured
        // salt. A null domain or user agent is appended as the text "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(timeStamp); stringBuilder.append("||");
        stringBuilder.append(supportDomain); stringBuilder.append("||");
        stringBuilder.append(userAgent);
        
        String baseStr = stringBuilder.toString();
        if (LOGGER.isDebug()) {
            LOGGER.debug("H5v2SignSysChecker#generateToken baseStr:" + baseStr);
        }
        
        return H5SecurityUtil.getSecretTokenUpdate(baseStr, MtopH5Config.getSalt());
    }
    
    /**
     * Binds the token to its timestamp with "_" before hashing again with the same salt, so a
     * changed timestamp yields a different tokenEnc.
     */
    private String generateTokenEnc(String token, String timeStamp) {
        return H5SecurityUtil.getSecretTokenUpdate(token + TOKEN_SEPARATOR + timeStamp, MtopH5Config.getSalt());
    }
    
    private boolean validToken(ApiContext ctx, String token_time, String tokenEnc) {
        if(StringUtil.isEmpty(token_time) || StringUtil.isEmpty(tokenEnc)) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_EMPTY.getErrorRet());
            return false;
        }
        // Only the first two pieces are read, so "abc_1000" gives token "abc" and timestamp 1000;
        // a token that itself contains "_" would shift the timestamp piece.
        String[] split = token_time.split(TOKEN_SEPARATOR);
        if (split.length < 2) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            return false;
        }
        
        long timeStamp;
        try {
            timeStamp = Long.parseLong(split[1]);
        } catch (NumberFormatException e) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            return false;
        }
        // A token is rejected once the request time passes the token time plus the life cycle:
        // with token time 1000 and life cycle 500, a request at 1500 passes and one at 1501 is
        // expired.
        if (ctx.getRequest().getTimeStamp() > timeStamp + MtopH5Config.getTokenLifeCycle()) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_EXOIRED.getErrorRet());
            return false;
        }
        
        // Without a stored support domain the token cannot be rebuilt, so it is reported as
        // illegal.
        if (StringUtil.isEmpty(ctx.getSupportCorsDomain())) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            return false;
        } 
        
        // A token matches only when it is presented with the same domain and user agent it was
        // issued for, since both feed the rebuilt value.
        String generateToken = generateToken(split[1], ctx.getSupportCorsDomain(), ctx.getRequest().getUserAgent());
        if (!split[0].equals(generateToken)) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            return false;
        }
        
        // Second check: the carried tokenEnc must equal the hash of the token and its timestamp.
        String generateTokenEnc = generateTokenEnc(split[0], split[1]);
        if (!tokenEnc.equals(generateTokenEnc)) {
            ctx.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            return false;
        }
        return true;
    }
    
    private void writeToken(ApiContext ctx) {
        // Stamps the new token with the current request time and emits it in the layout doSysCheck
        // parses. If no domain was stored, "null" is hashed in its place.
        String timeStamp = String.valueOf(ctx.getRequest().getTimeStamp());
        String token = generateToken(timeStamp, ctx.getSupportCorsDomain(), ctx.getRequest().getUserAgent());
        String tokenEnc = generateTokenEnc(token, timeStamp);
        String c = token + TOKEN_SEPARATOR + timeStamp + SEGMENT_SEPARATOR + tokenEnc;
        ctx.getResponse().setC(c);
    }
    
    /**
     * Runs only after validToken has passed, so token_time is known to contain "_". The sign is
     * recomputed from the bare token, the request t, the app key and the data, and must equal the
     * client sign exactly.
     */
    private boolean validSign(ApiContext ctx, String token_time, String inputSign) {
        if (StringUtil.isEmpty(inputSign)) {
            return false;
        }
        
        String token = token_time.split(TOKEN_SEPARATOR)[0];
        
        String generateSign = H5SecurityUtil.generateSignUpdate(token, ctx.getRequest().getT(), ctx.getRequest().getAppKey(), ctx.getRequest().getData());
        boolean equals = inputSign.equals(generateSign);
        if (!equals) {
            LOGGER.error("H5v2SignSysChecker#validSign sign invalid. token:" + token + ", sign:" + inputSign);
        }
        return equals;
    }
    
    /**
     * api白名单，配置来自Diamond
     */
    private class H5v2ApiWhiteList {
        
        /**
         * parseConfig replaces this set as a whole rather than editing it in place; it holds
         * lowercased api names.
         */
        private Set<String> api_white_list                   = new HashSet<String>();
        
        /**
         * Reads the current config once before registering the listener, so the whitelist is
         * filled before the first check, and then reparses each pushed update.
         */
        private void init() throws Exception {
            String config = Diamond.getConfig("com.taobao.mtop.h5v2.api.whitelist",
                    DiamondConfigConstant.DIAMOND_GROUP_MTOP, DiamondConfigConstant.DIAMOND_TIMEOUT);
            parseConfig(config);
            
            Diamond.addListener("com.taobao.mtop.h5v2.api.whitelist", DiamondConfigConstant.DIAMOND_GROUP_MTOP,
                    new ManagerListener() {
                        @Override
                        public Executor getExecutor() {
                            return null;
                        }
                        
                        @Override
                        public void receiveConfigInfo(String configInfo) {
                            parseConfig(configInfo);
                        }
                    });
        }
        
        private void parseConfig(String config) {
            // A blank config clears the set, which turns the whitelist check off. If parsing
            // returns null, the previous set stays in effect.
            if (StringUtil.isNotBlank(config)) {
                List<String> list = JSON.parseArray(config, String.class);
                if (list != null) {
                    Set<String> tempSet = new HashSet<String>();
                    for (String s : list) {
                        tempSet.add(s.toLowerCase());
                    }
                    this.api_white_list = tempSet;
                    dumpConfig();
                }
            } else {
                this.api_white_list = new HashSet<String>();
                dumpConfig();
            }
        }
        
        private void dumpConfig() {
            MtopLoggerFactory.getStartLogger().warn("H5v2SignSysChecker api whitelist:\n" + FastJSONUtil.toJSONString(this.api_white_list));
        }
    }
}

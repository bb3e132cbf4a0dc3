/*
 * Checks the signature of H5 mtop requests using a server-issued token. The token is read from the
 * _m_h5_tk and _m_h5_tk_enc cookies, or from the "c" parameter on CORS requests. The checker then
 * checks, in order, that a token is present, that its sign matches, that its format and expiry are
 * valid, and that the request sign matches. Every failure sets a specific error ret and calls
 * writeToken2Cookie to issue a fresh token, so the client can retry with it. How strictly the
 * token sign is checked depends on MtopH5Config's token validate type.
 */
package com.taobao.mtop.core.biz.syscheck.h5;

import com.taobao.mtop.commons.biz.constant.SysError;
import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.commons.biz.domain.api.ApiRequest;
import com.taobao.mtop.commons.biz.domain.api.MtopCookie;
import com.taobao.mtop.commons.biz.logger.MtopLogger;
import com.taobao.mtop.commons.biz.logger.MtopLoggerFactory;
import com.taobao.mtop.commons.utils.LangUtil;
import com.taobao.mtop.commons.utils.StringUtil;
import com.taobao.mtop.core.biz.cors.CorsService;
import com.taobao.mtop.core.biz.switches.MtopDegradeSwitches;
import com.taobao.mtop.core.biz.switches.MtopH5Config;
import com.taobao.mtop.core.biz.syscheck.SysChecker;
import com.taobao.mtop.core.biz.util.DumpUtil;
import com.taobao.mtop.core.biz.util.H5SecurityUtil;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;

import java.security.SecureRandom;

public class H5SignSysChecker implements SysChecker {

    /**
     * Separates token and token sign in the "c" value. writeToken2Cookie builds "c" with the same
     * character, and doSysCheck splits on it.
     */
    public static final String TOKEN_SEPARATOR     = ";";
    private static final String COOKIE_KEY_M_H5_TK_ENC = "_m_h5_tk_enc";
    private static final String COOKIE_KEY_M_H5_TK     = "_m_h5_tk";
    private static final MtopLogger        LOGGER             = MtopLoggerFactory.getMainLogger();
    /**
     * A shared secure generator for the random part of each new token.
     */
    private static final SecureRandom      SECURE_RANDOM      = new SecureRandom();

    /**
     * 1.判断是否是投放请求或者跨域请求，从而决定用什么方式获取token
     * 2.消息认证码验证
     * 3.验证过期时间
     * 4.消息验签
     * @param context
     * @return
     */
    @Override
    public boolean doSysCheck(ApiContext context) {
        // With the sign switch off, or for an API listed in SkipH5SignCheckService, the request
        // passes with no token work.
        if (!MtopDegradeSwitches.h5SignSwitch) {
            return true;
        }
        if (null == context.getController() || SkipH5SignCheckService.checkIfCanSkipH5SignCheck(context.getController().getApiV())) {
            return true;
        }
        //获取token和消息认证码
        String token = "";
        String signOfToken = "";
        // Cookies take priority. A request with any cookies never looks at "c", even when it is
        // cross-origin.
        MtopCookie[] cookies = context.getMtopRequest().getCookies();
        // 同域请求，从cookie中获取
        if (!LangUtil.isEmpty(cookies)) {
            String[] tokens = getTokens(cookies);
            token = tokens[0];
            signOfToken = tokens[1];
        } else // 跨域请求,token放在参数c中
        if(CorsService.isCorsRequest(context.getRequest()) && context.getSupportCorsDomain() != null){
            String c = context.getMtopRequest().getParameter("c");
            String[] arr = StringUtil.split(c, TOKEN_SEPARATOR);
            // Fewer than two parts leaves both values empty. For example, c = "abc_123;xyz" gives
            // token "abc_123" and sign "xyz".
            if (arr != null && arr.length >= 2) {
                token = StringUtil.trim(arr[0]);
                signOfToken = StringUtil.trim(arr[1]);
            }
        }

        //1.token和signOfToken为空
        if (checkIfTokenAndTokenSignEmpty(token, signOfToken, context)) {
            writeToken2Cookie(context);
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_EMPTY.getErrorRet());
            return false;
        }
        //2.signOfToken是否合法
        if (!validateTokenSign(token, signOfToken, context)) {
            writeToken2Cookie(context);
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            return false;
        }
        //3.格式不正确,判断token是否失效:expireTime之后无效
        String[] tokenArray = token.trim().split("_");
        if (tokenArray.length != 2) {
            writeToken2Cookie(context);
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_ILLEGAL.getErrorRet());
            LOGGER.error("[H5SignSysChecker] illegal token, token:" + token + ", request:"
                         + context.getRequest().summaryH5Request() + ", referer:"
                         + DumpUtil.getH5Referer(context.getMtopRequest()));
            return false;
        }
        String tokenExpiredTime = tokenArray[1].trim();
        // Expiry is compared with the request's own timestamp, the same clock writeToken2Cookie
        // uses to issue tokens.
        if (checkIfExpired(tokenExpiredTime, context.getRequest().getTimeStamp())) {
            writeToken2Cookie(context);
            context.getInvokeResult().setRet(SysError.FAIL_SYS_TOKEN_EXOIRED.getErrorRet());
            return false;
        }
        //验证签名的合法性
        ApiRequest request = context.getRequest();
        String sign = request.getSign();
        String t = request.getT();
        String appkey = request.getAppKey();
        String data = request.getData();
        // Only the part before "_" takes part in the request sign, together with t, appkey and
        // data.
        if (!validateSign(sign, tokenArray[0], t, appkey, data, context)) {
            writeToken2Cookie(context);
            context.getInvokeResult().setRet(SysError.FAIL_SYS_ILLEGAL_ACCESS.getErrorRet());
            return false;
        }

        return true;
    }

    /**
     * true:token或者tokenSign为空
     * @param token
     * @param signOfToken
     * @param context
     * @return
     */
    private static final boolean checkIfTokenAndTokenSignEmpty(String token, String signOfToken, ApiContext context) {
        // CLIENT and MIX require only a token. SERVER also requires a token sign. Any other type
        // returns false, so nothing is treated as empty.
        boolean result = false;
        switch (MtopH5Config.getTokenValidateType()) {
            case CLIENT:
            case MIX:
                result = StringUtil.isBlank(token);
                break;
            case SERVER:
                result = (StringUtil.isBlank(token) || StringUtil.isBlank(signOfToken));
                break;
        }

        return result;
    }

    /**
     * 验证signOfToken的合法性
     * true signOfToken合法
     * @param token
     * @param signOfToken
     * @param context
     * @return
     */
    private static final boolean validateTokenSign(String token, String signOfToken, ApiContext context) {
        // CLIENT accepts any sign. MIX checks the sign only when one is sent. SERVER always checks
        // it. In SERVER mode signOfToken is non-null here, because checkIfTokenAndTokenSignEmpty
        // already rejected a blank sign.
        boolean result = true;
        switch (MtopH5Config.getTokenValidateType()) {
            case MIX:
                if (StringUtil.isNotBlank(signOfToken)) {
                    result = signOfToken.equals(H5SecurityUtil.getSecretTokenUpdate(token, MtopH5Config.getSalt()));
                }
                break;
            case SERVER:
                String expectedTokenSign = H5SecurityUtil.getSecretTokenUpdate(token, MtopH5Config.getSalt());
                result = signOfToken.equals(expectedTokenSign);
                break;
        }
        if (!result) {
            LOGGER.error("[H5SignSysChecker] signOfToken validate failed, token:" + token + ", signOfToken:"
                         + signOfToken + ", request:" + context.getRequest().summaryH5Request() + ", referer:"
                         + DumpUtil.getH5Referer(context.getMtopRequest()));
        }
        return result;

    }

    /**
     * 验证sign有效性
     * @param sign
     * @param token
     * @param t
     * @param appkey
     * @param data
     * @param context
     * @return
     */
    private static final boolean validateSign(String sign, String token, String t, String appkey, String data,
                                               ApiContext context) {
        // A missing sign fails before any hash is computed.
        if (StringUtil.isBlank(sign)) {
            return false;
        }

        // The expected sign is recomputed from the same inputs the client signed and compared as
        // an exact, case-sensitive string.
        String expectedSign = H5SecurityUtil.generateSignUpdate(token, t, appkey, data);
        boolean result = sign.equals(expectedSign);
        if(!result){
            LOGGER.error("[H5SignSysChecker] invalid sign, sign:"+sign+", generateSign:"+ expectedSign+", token:"+token+", t:"+t+
                    ", appkey:"+appkey+", data:"+data+", request:"+context.getRequest().summaryH5Request()+", referer:"+DumpUtil.getH5Referer(context.getMtopRequest()));
        }

        return result;
    }

    /**
     * true:token过期
     * @param expiredTimeStr
     * @param currentTimeStamp
     * @return
     */
    private static final boolean checkIfExpired(String expiredTimeStr, long currentTimeStamp) {
        // A non-numeric expiry counts as expired. A numeric value too large for a long fails
        // parseLong and is also treated as expired.
        if (!StringUtil.isNumeric(expiredTimeStr)) {
            return true;
        }
        long expiredTime = 0;
        try {
            expiredTime = Long.parseLong(expiredTimeStr);
            // A token is still valid at its exact expire time. For example, with expiry 1000, a
            // timestamp of 1000 passes and 1001 fails.
            return !(currentTimeStamp <= expiredTime);
        } catch (Exception e) {
            LOGGER.error("[H5SignSysChecker]  convert t failed, t:" + expiredTimeStr, e);
            return true;
        }
    }

    /**
     * 获取token和签名
     * 返回数组，里面包含了token和消息认证码的key:_m_h5_tk和_m_h5_tk_enc(顺序)
     * @param cookies
     * @return
     */
    private String[] getTokens(MtopCookie[] cookies) {
        // A missing cookie leaves its slot null, which the blank check treats as empty. The loop
        // stops scanning once both names are found. A repeated name seen before that overwrites
        // the earlier value.
        String[] tokenValues = new String[2];
        boolean h5TkEncFound = false;
        boolean h5TkFound = false;
        for (MtopCookie cookie : cookies) {
            if(h5TkEncFound && h5TkFound){
                return tokenValues;
            }
            String cookieName = cookie.getName();
            if (COOKIE_KEY_M_H5_TK.equals(cookieName)) {
                tokenValues[0] = cookie.getValue();
                h5TkFound = true;
            }
            if (COOKIE_KEY_M_H5_TK_ENC.equals(cookieName)) {
                tokenValues[1] = cookie.getValue();
                h5TkEncFound = true;
            }
        }
        return tokenValues;
    }

    /**
     * token过期时间: 基准生命周期 + 0~9/10个半生命周期
     * 同样的signOfToken的过期时间散开
     * @param currentTime
     * @return
     */
    private long getTokenExpireTime(long currentTime) {
        // Dividing by 10 and multiplying back drops the last digit, so x is the timestamp's last
        // decimal digit. The expiry is spread over ten offsets of up to nine tenths of half a life
        // cycle. For example, time 1234567 with a life cycle of 3600 gives y = 7 and an expiry of
        // 1234567 + 3600 + 7*1800/10 = 1239427.
        long t = currentTime / 10;
        t = t * 10;
        // x : 0-9 ==> 10 sections
        int x = (int) (currentTime - t);
        // y belongs to [0,9]
        int y = x % 10;
        return currentTime + MtopH5Config.getTokenLifeCycle() + y * (MtopH5Config.getTokenLifeCycle() / 2)
               / 10;

    }

    /**
     * 讲token和消息认证码添加到cookie(_m_h5_tk、_m_h5_tk_enc)中去
     * @param context
     */
    public void writeToken2Cookie(ApiContext context) {
        String ip = context.getRequest().getIp();
        // Eight random characters from code points 32 to 126, not limited to letters or digits,
        // mixed with the IP and time into the real token.
        String randomString = RandomStringUtils.random(8, 32, 127, false, false, null, SECURE_RANDOM);
        long currentTime = context.getRequest().getTimeStamp();
        long tokenExpireTime = getTokenExpireTime(currentTime);
        String realToken = H5SecurityUtil.generateTokenUpdate(ip, randomString, currentTime);
        StringBuilder tokenBuilder = new StringBuilder(64);
        tokenBuilder.append(realToken);
        tokenBuilder.append("_");
        tokenBuilder.append(tokenExpireTime);
        String token = tokenBuilder.toString();
        //生成消息认证码
        String tokenSign = H5SecurityUtil.getSecretTokenUpdate(token, MtopH5Config.getSalt());

        //cookie域计算
        String cookieDomain = getRequestRootDomain(context);
        
        //token写入cookie
        MtopCookie tokenCookie = new MtopCookie(COOKIE_KEY_M_H5_TK, token);
        // Both cookies share the domain, path and max age, so the browser sends them as a pair.
        tokenCookie.setMaxAge(MtopH5Config.getCookieMaxAge());
        tokenCookie.setDomain(cookieDomain);
        tokenCookie.setPath("/");

        //tokenSign写入cookie
        MtopCookie tokenSignCookie = new MtopCookie(COOKIE_KEY_M_H5_TK_ENC, tokenSign);
        tokenSignCookie.setDomain(cookieDomain);
        tokenSignCookie.setMaxAge(MtopH5Config.getCookieMaxAge());
        tokenSignCookie.setPath("/");

        // The cookies are added to the response on every call, including cross-origin ones.
        context.getMtopResponse().addCookie(tokenCookie);
        context.getMtopResponse().addCookie(tokenSignCookie);

        if (CorsService.isCorsRequest(context.getRequest()) && context.getSupportCorsDomain() != null) {
            // A cookie set for cookieDomain is not sent by an origin outside it. For such an
            // origin, the token and sign are returned in "c" as "token;sign", the form doSysCheck
            // reads back.
            if (!StringUtils.endsWithIgnoreCase(context.getRequest().getOrigin(), cookieDomain)) {
                String c = token + ";" + tokenSign;
                context.getResponse().setC(c);
            }
        }
    }

    /**
     * 获取真实cookie所属的根域名
     * @param context
     * @return
     */
    private String getRequestRootDomain(ApiContext context) {
        // A blank server name falls back to the default domain.
        String serverName = context.getMtopRequest().getServerName();
        if (StringUtil.isBlank(serverName)) {
            return MtopH5Config.getDefaultDomain();
        }
        String domain = null;
        // The first supported domain that the server name ends with wins, so list order matters
        // when one entry is a suffix of another. If none matches, the default domain is used.
        for (String supportDomain : MtopH5Config.getSupportDomains()) {
            if (serverName.endsWith(supportDomain)) {
                domain = supportDomain;
                break;
            }
        }
        return StringUtil.isBlank(domain) ? MtopH5Config
            .getDefaultDomain() : domain;
    }

}

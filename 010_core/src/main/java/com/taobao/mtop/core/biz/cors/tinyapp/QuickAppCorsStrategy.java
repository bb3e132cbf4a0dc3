package com.taobao.mtop.core.biz.cors.tinyapp;

import com.taobao.mtop.commons.biz.domain.api.ApiContext;
import com.taobao.mtop.core.biz.switches.MtopH5Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 快应用跨域配置
 */
public class QuickAppCorsStrategy extends TinyAppCorsStrategy {

    // Based on ua = Mozilla/5.0 (Linux; Android 8.0.0; BLA-AL00 Build/HUAWEIBLA-AL00; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/65.0.3325.109 Mobile Safari/537.36 hap/1000/huawei com.huawei.fastapp.dev/1.0.2.300_dev com.taobao.movie.quickapp/1.0.0 ({"packageName":"unknown","type":"unknown"})
    private static final Pattern QA_UA_PATTERN = Pattern.compile("^.+hap/(.+?/){2}(.+) (.+?)/.*");

    public QuickAppCorsStrategy() {
        super(TinyAppPlatform.QUICK_APP);
    }

    @Override
    public void handleConfig(List<String> config) {
        // 支持快应用列表
        MtopH5Config.supportQuickApps = Collections.unmodifiableSet(new HashSet<String>(config));
    }

    @Override
    public String getSupportDomain(ApiContext ctx) {
        // 快应用跨域通过ua匹配
        String ua = ctx.getRequest().getUserAgent();
        if (ua == null) {
            return null;
        }

        String quickAppName;
        if (ua.contains("OPPO/Hybrid")) {
            // OPPO: Mozilla/5.0 (Linux; Android 6.0.1; OPPO A3 Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/59.0.3071.125 Safari/537.36 OPPO/Hybrid/1.3.2.0 {"name":"快应用 release 框架","packageName":"com.example.hello","versionCode":"1"}

            String[] uaArr = ua.split("/");
            if (uaArr.length < 11) {
                return null;
            }
            String[] nameArr = uaArr[10].split("\\s+");
            if (nameArr.length < 2) {
                return null;
            }
            quickAppName = nameArr[1];
        } else {
            //  yunos: Mozilla/5.0 (Linux; U; Android 7.0; zh-cn; gogpad i5 Build/LRX22C) AppleWebKit/533.1 (KHTML, like Gecko)Version/5.0 Safari/533.1 hap/jianzhu/com.alibaba.hap.jianzhu/1.0.0.1
            // huawei:  Mozilla/5.0 (Linux; Android 8.0.0; BLA-AL00 Build/HUAWEIBLA-AL00; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/65.0.3325.109 Mobile Safari/537.36 hap/1000/huawei com.huawei.fastapp.dev/1.0.2.300_dev com.taobao.movie.quickapp/1.0.0 ({"packageName":"unknown","type":"unknown"})
            Matcher matcher = QA_UA_PATTERN.matcher(ua);
            if (!matcher.matches()) {
                return null;
            }

            quickAppName = matcher.group(3);
        }
        if (MtopH5Config.supportQuickApps.contains(quickAppName)) {
            return quickAppName;
        }

        return null;
    }

    public static void main(String[] args) {
        String ua = "Mozilla/5.0 (Linux; Android 8.0.0; BLA-AL00 Build/HUAWEIBLA-AL00; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/65.0.3325.109 Mobile Safari/537.36 hap/1000/huawei com.huawei.fastapp.dev/1.0.2.300_dev com.taobao.movie.quickapp/1.0.0 ({\"packageName\":\"unknown\",\"type\":\"unknown\"})";
        String[] split = ua.split("/");
        System.out.println(Arrays.asList(split));
    }
}

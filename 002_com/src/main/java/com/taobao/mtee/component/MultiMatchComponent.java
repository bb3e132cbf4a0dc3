/*
 * Matches configured request parameters against lists of expressions, where each expression can
 * match by exact equality or as a case-insensitive regex. initAndRefresh takes the config map,
 * reads its index, installs its "pattern" entry (source type, then parameter name, then
 * expressions) as patternMap, and compiles every expression into patternCache. execute reads each
 * configured parameter from the request through ParameterUtil. It records one boolean per
 * parameter, true when any expression matches, and MatchUtil.mergeResult combines them. A failure
 * during init sets the index to -999, and a failure during execution returns false.
 */
package com.taobao.mtee.component;

import com.taobao.mtee.util.MatchUtil;
import com.taobao.mtee.util.ParameterUtil;
import com.taobao.mtee.util.RequestEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * 多条件匹配组件
 * 按请求来源和参数名取值，再与配置的表达式逐条匹配
 */
public class MultiMatchComponent extends BaseComponent {

    /**
     * Key in the init map under which the source-to-parameter-to-expressions structure is read.
     */
    public final static String KEY = "pattern";

    //key是请求来源类型，value是参数名对应的表达式集合
    //pattern:{get:{url:[],path:[]},post:{url:[],path:[]}}
    private Map<String, Map<String, List<String>>> patternMap = new ConcurrentHashMap<String, Map<String, List<String>>>();
    //正则表达式的缓存,key是正则表达式，value是对应的pattern
    private Map<String, Pattern> patternCache = new ConcurrentHashMap<String, Pattern>();

    public MultiMatchComponent(int index) {
        super(index);
    }

    public MultiMatchComponent() {
    }

    /**
     * 初始化组件&更新数据
     *
     * @param param
     */
    @Override
    public void initAndRefresh(Object param) {
        try {
            Map<String, Object> map = (Map) param;
            // A missing "index" becomes the string "null", so parseInt throws and the catch below
            // sets the index to -999.
            setIndex(Integer.parseInt(String.valueOf(map.get("index"))));
            // The config object is installed directly as patternMap, so it is replaced before the
            // cache is built; if compiling fails, execute still sees the new map.
            setPatternMap((Map) map.get(KEY));
            // Compiled patterns are added to the existing cache without clearing it first.
            setPatternCache((Map) map.get(KEY));
        } catch (Exception e) {
            // -999 marks a failed load; it is set even when setPatternMap has already succeeded.
            setIndex(-999);
            expHandler.takeExp("UrlPatternComponent.initAndRefresh", "error occurs when init UrlPatternComponent with param : " + param, e);
        }
    }

    /**
     * 执行组件的功能
     *
     * @param request        请求的参数 不可修改
     * @param ctx            自定义上下文参数
     * @param responseContext 结果
     * @return
     */
    @Override
    public boolean execute(Map<String, Object> request, Map<String, Object> ctx, Map<String, Object> responseContext) {
        // One entry per source/parameter pair, in the map's iteration order, with nothing for
        // sources that have no parameters.
        List<Boolean> matchResults = new ArrayList<Boolean>();
        try {
            for (Map.Entry<String, Map<String, List<String>>> entry : patternMap.entrySet()) {
                for (Map.Entry<String, List<String>> subEntry : entry.getValue().entrySet()) {
                    Object value = ParameterUtil.getParamFromRequest(request, RequestEnum.getType(entry.getKey()), subEntry.getKey());
                    // A null value becomes the text "null", but the loop guard below skips
                    // matching, so an absent parameter records false rather than matching a "null"
                    // pattern.
                    String param = String.valueOf(value);
                    boolean matchResult = false;
                    //只要有一条配置符合就算通过
                    for (int i = 0; value != null && i < subEntry.getValue().size(); i++) {
                        String pattern = subEntry.getValue().get(i);
                        //先用equals匹配，没有再用正则
                        if (MatchUtil.accurateMatch(param, pattern)) {
                            matchResult = true;
                            break;
                        } else if (MatchUtil.regexMatch(patternCache, param, pattern)) {
                            matchResult = true;
                            break;
                        }
                    }
                    matchResults.add(matchResult);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed lookup or a null config, discards the results
            // gathered so far.
            expHandler.takeExp("UrlPatternComponent.execute", "error occurs when execute UrlPatternComponent with pattern : " + patternMap, e);
            return false;
        }

        return MatchUtil.mergeResult(matchResults);
    }

    /**
     * 返回组件名
     *
     * @return
     */
    @Override
    public String getName() {
        return "multiMatch";
    }

    public Map<String, Map<String, List<String>>> getPatternMap() {
        return patternMap;
    }

    public void setPatternMap(Map<String, Map<String, List<String>>> patternMap) {
        this.patternMap = patternMap;
    }

    /**
     * Keys are the raw expression strings, so a duplicate expression compiles into the same entry.
     * An invalid regex throws PatternSyntaxException, which initAndRefresh catches, and that
     * leaves the index at -999.
     */
    private void setPatternCache(Map<String, Map<String, List<String>>> patternMap) {
        for (Map.Entry<String, Map<String, List<String>>> entry : patternMap.entrySet()) {
            for (Map.Entry<String, List<String>> subEntry : entry.getValue().entrySet()) {
                for (int i = 0; i < subEntry.getValue().size(); i++) {
                    String pattern = subEntry.getValue().get(i);
                    Pattern regexPattern = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                    patternCache.put(pattern, regexPattern);
                }
            }
        }
    }

    @Override
    public String toString() {
        return "[MatchComponent]index=" + getIndex() + " ,name=" + getName()  + " ,patternMap=" + patternMap;
    }
}

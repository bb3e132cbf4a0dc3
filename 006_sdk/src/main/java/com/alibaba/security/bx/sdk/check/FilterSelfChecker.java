/*
 * Inspects the servlet container's filter setup through reflection and reports suspect
 * configurations to the shared Monitor. check drives everything: it first builds a map from filter
 * name to definition out of the container's filter definitions, then reads filter names in mapping
 * order, and each later test looks up classes in that map by name. Both readers handle only a
 * FilterConfig whose runtime class is Tomcat's ApplicationFilterConfig and return null otherwise,
 * which makes check stop without any alert. The filter whose FilterConfig is passed in is the
 * reference point for the two ordering tests.
 */
package com.alibaba.security.bx.sdk.check;

import com.alibaba.security.bx.sdk.core.Environment;
import com.alibaba.security.bx.sdk.utils.CollectionUtils;
import com.alibaba.security.bx.sdk.utils.ReflectUtils;
import com.alibaba.security.bx.sdk.utils.StringUtils;
import com.alibaba.security.bx.sdk.utils.monitor.Monitor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.FilterConfig;

public class FilterSelfChecker {

    /**
     * Compared against the exact runtime class name, so a config of another container, or a
     * subclass of this one, is not recognized.
     */
    private static final String                        TOMCAT_FILTER_CONFIG_CLASS_NAME = "org.apache.catalina.core.ApplicationFilterConfig";

    // TaobaoSessionFilter 的完整类名
    private static final String                        TB_SESSION_FILTER_CLASS_NAME    = "com.taobao.session.TaobaoSessionFilter";

    // MmpSessionFilter 的完整类名
    private static final String                        MMP_SESSION_FILTER_CLASS_NAME   = "com.taobao.mmp.client.web.filter.MmpSessionFilter";

    // 监控器
    protected Monitor                                  monitor                         = Monitor.getInstance();

    /**
     * 检查当前应用的 Filter 配置，发现问题时告警
     * @param appName
     * @param filterConfig
     */
    public void check(String appName, FilterConfig filterConfig) {
        // Null for non-Tomcat configs or when a reflective read gives null, and an empty map when
        // every entry was skipped; either way check ends here without alerts.
        Map<String, FilterDefinition> filterDefinitions = getFilterDefinitions(filterConfig);
        if (CollectionUtils.isEmpty(filterDefinitions)) {
            return;
        }

        // 第一步：判断java服务端应用是否为高频应用
        if (isHighVisitApp(filterDefinitions) && !isInHighVisitAppWhiteList(appName)) {
            // Alerts only when the session filter's isHighVistApp parameter is on and appName is
            // not in the environment's high-visit list.
            alert(appName, "SelfCheck : " + appName + " with isHighVistApp on");
        }

        // 第二步：
        //      1. 判断taobaoSessionFilter是否添加在X5Filter之后
        //      2. 判断Mmp是否在X5 Filter之前
        List<String> filterNamesInOrder = getFilterOrder(filterConfig);
        // Null or empty order means the ordering tests cannot run; any first-step alert has
        // already been sent.
        if (CollectionUtils.isEmpty(filterNamesInOrder)) {
            return;
        }
        // The passed-in config's own filter name is the reference; if it is not among the mapped
        // names, both tests return false.
        if (isTaobaoSessionAfterX5(filterNamesInOrder, filterDefinitions, filterConfig.getFilterName())) {
            alert(appName, "SelfCheck : TaobaoSessionFilter is after X5Filter");
        }

        if (isMmpSessionBeforeX5(filterNamesInOrder, filterDefinitions, filterConfig.getFilterName())) {
            alert(appName, "SelfCheck : MmpSessionFilter is before X5Filter");
        }
    }

    /**
     * 获取FilterDefinition
     * @param filterConfig
     * @return
     */
    private Map<String, FilterDefinition> getFilterDefinitions(FilterConfig filterConfig) {
        // FilterConfig 是 Tomcat 实现
        if (TOMCAT_FILTER_CONFIG_CLASS_NAME.equals(filterConfig.getClass().getName())) {
            return getFilterDefinitionsInTomcat(filterConfig);
        }

        // FilterConfig 不是 Tomcat 实现 !!!
        return null;
    }

    /**
     * 从Tomcat实现的FilterConfig中获取对应的FilterDefinition列表
     * @param filterConfig
     * @return
     */
    private Map<String, FilterDefinition> getFilterDefinitionsInTomcat(FilterConfig filterConfig) {

        // 1. 获取 StandardContext
        Object standardContext = ReflectUtils.getDeclaredFieldValue(filterConfig, "context");
        // A null at any reflective step stops the walk with null rather than a partial result.
        if (standardContext == null) {
            return null;
        }

        // 2. 获取 StandardContext#filterDefs
        Object filterDefs = ReflectUtils.getDeclaredFieldValue(standardContext, "filterDefs");
        if (filterDefs == null) {
            return null;
        }

        // 3. 对 filterDefs 进行判空 和类型检查
        if (!(filterDefs instanceof Map)) {
            return null;
        }

        Map filterMap = (Map) filterDefs;
        // An empty filterDefs map yields null, not an empty map.
        if (filterMap == null || filterMap.isEmpty()) {
            return null;
        }

        // 4. 开始遍历
        Map<String, FilterDefinition> filterDefinitions = new HashMap<String, FilterDefinition>(8);

        // Entries are handled as raw objects and type-checked one by one, so an entry of an
        // unexpected shape is skipped instead of aborting the scan.
        Iterator iterator = filterMap.entrySet().iterator();
        // Iterator#hasNext
        while (iterator.hasNext()) {

            Object next = iterator.next();

            if (next == null || !(next instanceof Map.Entry)) {
                continue;
            }

            Object filterName = ((Map.Entry) next).getKey();
            Object filterDef = ((Map.Entry) next).getValue();

            if (filterName == null || filterDef == null) {
                continue;
            }

            // filterDef 即 FilterDef对象
            Object filterClass = ReflectUtils.getDeclaredFieldValue(filterDef, "filterClass");
            Object parameters = ReflectUtils.getDeclaredFieldValue(filterDef, "parameters");

            // A definition is kept only when filterClass is a String and parameters is a Map; a
            // definition without a parameters object is dropped entirely, so it can never match
            // the class tests below.
            if (filterClass == null || parameters == null ||
                    !(filterClass instanceof String) || !(parameters instanceof Map)) {
                continue;
            }

            // 对 FilterDefinition 赋值
            FilterDefinition definition = new FilterDefinition();
            definition.setFilterClass((String) filterClass);
            // setParameters keeps the reference it is given, so the definition reads the
            // container's own parameter map.
            definition.setParameters((Map) parameters);

            // 放入map中
            filterDefinitions.put((String) filterName, definition);

        }

        // Keys are filter names as the container stores them; the ordering tests resolve names
        // from the mapping order through this map.
        return filterDefinitions;
    }

    /**
     * java服务端应用是否为高频应用
     * @param filterDefinitions
     * @return
     */
    boolean isHighVisitApp(Map<String, FilterDefinition> filterDefinitions) {
        // The first definition of the matching class that has a non-empty isHighVistApp value
        // decides the result; matching definitions with an empty value are passed over.
        for (FilterDefinition definition : filterDefinitions.values()) {
            if (!TB_SESSION_FILTER_CLASS_NAME.equals(definition.getFilterClass())) {
                continue;
            }
            String value = definition.getParameter("isHighVistApp");
            if (!StringUtils.isEmpty(value)) {
                // The trimmed value must equal "on" exactly or "true" in any case: " on " and
                // "TRUE" give true, while "ON" or "yes" give false.
                return "on".equals(value.trim())  || "true".equalsIgnoreCase(value.trim());
            }
        }
        return false;
    }

    // 是否在高频服务端应用的白名单中
    boolean isInHighVisitAppWhiteList(String appName) {
        // Membership is an exact, case-sensitive List.contains on appName; a null or empty list
        // means no app is exempt.
        List<String> whiteList = Environment.getInstance().getHighVisitAppList();
        if (CollectionUtils.isEmpty(whiteList)) {
            return false;
        }
        return whiteList.contains(appName);
    }

    /**
     * 从FliterConfig中获取Filter定义的顺序
     * @param filterConfig
     * @return
     */
    private List<String> getFilterOrder(FilterConfig filterConfig) {
        // FilterConfig 是 Tomcat 实现
        if (TOMCAT_FILTER_CONFIG_CLASS_NAME.equals(filterConfig.getClass().getName())) {
            return getFilterOrderInTomcat(filterConfig);
        }

        // FilterConfig 不是 Tomcat 实现 ！！！
        return null;
    }

    /**
     * 从Tomcat实现的FiterConfig中获取filter顺序
     * @param filterConfig
     * @return
     */
    private List<String> getFilterOrderInTomcat(FilterConfig filterConfig) {
        // 1. 获取 StandardContext
        Object standardContext = ReflectUtils.getDeclaredFieldValue(filterConfig, "context");
        if (standardContext == null) {
            return null;
        }

        // 2. 获取 StandardContext#filterMaps
        Object filterMaps = ReflectUtils.getDeclaredFieldValue(standardContext, "filterMaps");
        if (filterMaps == null) {
            return null;
        }

        // Reads the field named array inside filterMaps; its element order is the mapping order
        // used by the ordering tests.
        Object array = ReflectUtils.getDeclaredFieldValue(filterMaps, "array");
        if (array == null) {
            return null;
        }

        if (!(array instanceof Object[])) {
            return null;
        }

        Object[] filterArray = (Object[]) array;

        List<String> filterNames = new ArrayList<String>();

        // Null slots and elements without a String filterName are skipped; a filter mapped more
        // than once appears once per mapping, and the later indexOf calls use its first position.
        for (int i = 0; i < filterArray.length; i++) {
            Object filter = filterArray[i];
            if (filter != null) {
                Object filterName = ReflectUtils.getDeclaredFieldValue(filter, "filterName");
                if (filterName != null && filterName instanceof String) {
                    filterNames.add((String) filterName);
                }
            }
        }

        return filterNames;
    }

    /**
     * 检查TaobaoSessionFilter是否配置在X5Filter之后
     * @param filterNamesInOrder FilterName 顺序列表
     * @param filterDefinitions 全部 FilterDef 列表，Map结构
     * @param x5FilterName 当前应用的X5Filter名称
     * @return
     */
    boolean isTaobaoSessionAfterX5(List<String> filterNamesInOrder, Map<String, FilterDefinition> filterDefinitions, String x5FilterName) {
        // 获取X5Filter顺序
        int index = filterNamesInOrder.indexOf(x5FilterName);
        // There is no later filter when the reference name is absent or last; for example, order
        // [A, X5, S] gives index 1 and scans only [S].
        if (index < 0 || index == filterNamesInOrder.size() - 1) {
            return false;
        }

        // x5 filter之后所有的filter
        List<String> filterNamesAfterX5 = filterNamesInOrder.subList(index + 1, filterNamesInOrder.size());

        for (String filterName : filterNamesAfterX5) {
            // Names that are mapped but have no kept definition are skipped.
            FilterDefinition definition = filterDefinitions.get(filterName);
            if (definition == null) {
                continue;
            }

            // Matches by exact class name only, so a subclass of the session filter is not
            // detected.
            if (TB_SESSION_FILTER_CLASS_NAME.equals(definition.getFilterClass())) {
                return true;
            }
        }

        return false;
    }

    /**
     * 检查 MmpSessionFilter 是否配置在 X5 Filter 之前
     * @param filterNamesInOrder       FilterName 顺序列表
     * @param filterDefinitions        全部 FilterDef 列表，Map 结构
     * @param x5FilterName             当前应用的 X5Filter 名称
     * @return
     */
    boolean isMmpSessionBeforeX5(List<String> filterNamesInOrder, Map<String, FilterDefinition> filterDefinitions,
                                 String x5FilterName) {
        // 获取 X5Filter 的顺序
        int index = filterNamesInOrder.indexOf(x5FilterName);
        // Index 0 means nothing precedes the reference filter, and -1 means it is not mapped; for
        // example, [M, X5] gives index 1 and scans only [M].
        if (index <= 0) {
            return false;
        }

        // x5 filter之前所有的filter
        List<String> filterNamesBeforeX5 = filterNamesInOrder.subList(0, index);

        for (String filterName : filterNamesBeforeX5) {
            FilterDefinition definition = filterDefinitions.get(filterName);
            if (definition == null) {
                continue;
            }

            if (MMP_SESSION_FILTER_CLASS_NAME.equals(definition.getFilterClass())) {
                return true;
            }
        }

        return false;
    }

    private void alert(String appName, String message) {
        // Alerts with an empty appName or message are dropped silently.
        if (StringUtils.isEmpty(appName) || StringUtils.isEmpty(message)) {
            return;
        }

        Monitor.getInstance().append(appName, message);
    }

    /**
     * FilterDef
     */
    static class FilterDefinition {

        /**
         * Fully qualified class name read from the container's definition and compared with the
         * class-name constants.
         */
        private String              filterClass;

        private Map<String, String> parameters;

        public String getFilterClass() {
            return filterClass;
        }

        public void setFilterClass(String filterClass) {
            this.filterClass = filterClass;
        }

        public Map<String, String> getParameters() {
            return parameters;
        }

        public void setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
        }

        public String getParameter(String key) {
            // A null key or a missing parameter map yields null, which isHighVisitApp treats the
            // same as an empty value.
            if (key == null || parameters == null) {
                return null;
            }

            return parameters.get(key);
        }
    }
}

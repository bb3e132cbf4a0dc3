/*
 * Holds one application's service index on top of its Configure data and answers which services
 * are candidates for a given value of the index field. Services whose filter yields a value sit in
 * the buckets of index, keyed by the lowercased value. Services without one sit in noIndexed and
 * join every lookup.
 */
package com.alibaba.security.bx.sdk.configure.index;

import com.alibaba.security.bx.sdk.configure.domain.Configure;
import com.alibaba.security.bx.sdk.utils.StringUtils;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 配置的索引, 扩展自配置
 */
public class ConfigureIndex extends Configure {

    /** 已建立索引的Service */
    private Set<String> indexed;

    /** 未建立索引的Service，总会作为候选 */
    private Set<String> noIndexed;

    /** 索引字段的表达式 */
    private String indexField;

    /**
     * 索引，索引只存放为个体的Service
     * - key(小写) : 索引字段的值
     * - value : 对应的Service集合
     */
    private Map<String, Set<String>> index;

    /**
     * 获取候选Set的业务方法。
     * - 配置IndexField后，候选集合为索引命中的Service加上未建立索引的Service
     * - 没有配置IndexField或值为空时，候选集合为整个业务下的集合
     *
     * @param expressionVal field对应的值
     * @return Set
     */
    public Set<String> search(String expressionVal) {
        // With no index field or a blank value there is nothing to look up, so the candidates are
        // whatever the parent's getAppServices returns.
        if (StringUtils.isBlank(indexField) || StringUtils.isBlank(expressionVal)) {
            return super.getAppServices();
        }
        // A fresh set is built on each call, so callers may change the result without touching the
        // index.
        Set<String> result = new HashSet<String>(16);
        if (index != null) {
            // Keys are stored lowercased, so with index {tb=[A]} and noIndexed [B], search("TB")
            // gives [A, B] and search("x") gives [B].
            Set<String> search = index.get(expressionVal.toLowerCase());
            if (search != null) {
                result.addAll(search);
            }
        }
        if (noIndexed != null) {
            result.addAll(noIndexed);
        }
        return result;
    }

    public Set<String> getIndexed() {
        return indexed;
    }

    public void setIndexed(Set<String> indexed) {
        this.indexed = indexed;
    }

    public Set<String> getNoIndexed() {
        return noIndexed;
    }

    public void setNoIndexed(Set<String> noIndexed) {
        this.noIndexed = noIndexed;
    }

    public String getIndexField() {
        return indexField;
    }

    public void setIndexField(String indexField) {
        this.indexField = indexField;
    }

    public Map<String, Set<String>> getIndex() {
        return index;
    }

    public void setIndex(Map<String, Set<String>> index) {
        this.index = index;
    }
}

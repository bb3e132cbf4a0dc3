/*
 * Reorders each activity's component map by each component's index, so later iteration over that
 * map follows index order.
 */
package com.taobao.mtee.util;

import com.taobao.mtee.component.BaseComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SortUtil {

    /**
     * Leaves the input map unchanged and returns a new LinkedHashMap whose insertion order is the
     * sorted order; Collections.sort is stable, so entries that compare equal keep their original
     * relative order.
     */
    private static <K, V> Map<K, V> sort(Map<K, V> map, Comparator<Map.Entry<K, V>> c) {
        List<Map.Entry<K, V>> list = new ArrayList<Map.Entry<K, V>>(
                map.entrySet());
        // 按比较器排序
        Collections.sort(list, c);
        Map<K, V> newMap = new LinkedHashMap<K, V>();
        for (Map.Entry<K, V> mapping : list) {
            newMap.put(mapping.getKey(), mapping.getValue());
        }
        return newMap;
    }

    @SuppressWarnings( "unchecked" )
    public static void sort(Map<String, Map<String, BaseComponent>> acts) {
        // entry.setValue replaces values without adding or removing keys, so it is allowed while
        // iterating acts; components with indexes 3, 1, 2 come out as 1, 2, 3.
        for (Map.Entry<String, Map<String, BaseComponent>> entry : acts.entrySet()) {
            entry.setValue(sort(
                    entry.getValue(),
                    new Comparator<Map.Entry<String, BaseComponent>>() {
                        @Override
                        public int compare(
                                Map.Entry<String, BaseComponent> o1,
                                Map.Entry<String, BaseComponent> o2) {
                            return o1.getValue().getIndex() - o2.getValue().getIndex();
                        }
                    }));
        }
    }
}

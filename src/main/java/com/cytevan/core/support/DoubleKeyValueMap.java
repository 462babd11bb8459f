/*
 * Stores values under a pair of keys by keeping one inner ConcurrentHashMap for each first key
 * inside an outer ConcurrentHashMap. Writes go through put, which ignores any null key or value
 * and creates the inner map on first use. Lookups, removals and counts then work on one inner map
 * or across all of them.
 */
package com.cytevan.core.support;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 多key值Map
 * 使用时，可通过 extends override函数 对Map进行一些控制逻辑的操作
 */
public class DoubleKeyValueMap<K1,K2,V>{

    /**
     * Inner maps are dropped only by remove(key1) or clear; remove(key1, key2) can leave an empty
     * inner map, and containsKey(key1) still reports true for it.
     */
    private ConcurrentHashMap<K1,ConcurrentHashMap<K2,V>> nestedMaps;

    public DoubleKeyValueMap(){
        nestedMaps = new ConcurrentHashMap<>();
    }

    public void put(K1 key1, K2 key2, V value){
        if (key1 == null || key2 == null || value == null){
            return;
        }
        ConcurrentHashMap<K2,V> nestedMap = nestedMaps.get(key1);
        // A missing inner map is created; one that another thread put in first is used instead.
        if (nestedMap == null){
            nestedMap = new ConcurrentHashMap<>();
            ConcurrentHashMap<K2,V> existing = nestedMaps.putIfAbsent(key1,nestedMap);
            if (existing != null){
                nestedMap = existing;
            }
        }
        nestedMap.put(key2, value);
    }

    public Set<K1> getFirstKeys(){
        return ((AbstractMap<K1, ConcurrentHashMap<K2, V>>) nestedMaps).keySet();
    }

    /**
     * Returns the stored inner map itself, so writes made through it change this map too.
     */
    public ConcurrentHashMap<K2,V> get(K1 key1){
        return nestedMaps.get(key1);
    }

    public V get(K1 key1,K2 key2){
        ConcurrentHashMap<K2,V> map = nestedMaps.get(key1);
        return map == null ? null : map.get(key2);
    }

    public Collection<V> getAllValues(K1 key1){
        ConcurrentHashMap<K2,V> map = nestedMaps.get(key1);
        // Null when key1 has no inner map; an empty collection when its inner map exists but was
        // emptied.
        return map == null ? null : map.values();
    }

    /**
     * Flattens every inner map into a new list, e.g. {a:{x:1, y:2}, b:{z:3}} gives [1, 2, 3] in
     * the maps' iteration order.
     */
    public Collection<V> getAllValues(){
        Set<K1> set = ((AbstractMap<K1, ConcurrentHashMap<K2, V>>) nestedMaps).keySet();
        Collection<V> collection = null;
        if (set != null) {
            collection = new ArrayList<>();
            for (K1 k1 : set) {
                Collection<V> vs = nestedMaps.get(k1).values();
                if (vs != null){
                    collection.addAll(vs);
                }
            }
        }

        return collection;
    }

    public boolean containsKey(K1 key1,K2 key2){
        // False when key1 is absent, so key2 is only looked up in an existing inner map.
        return nestedMaps.containsKey(key1) ? nestedMaps.get(key1).containsKey(key2) : false;
    }

    public boolean containsKey(K1 key1){
        return nestedMaps.containsKey(key1);
    }

    /**
     * Counts values rather than first keys: the example above gives 3, not 2.
     */
    public int size(){
        int size = 0;
        if (nestedMaps.size()!=0){
            for (ConcurrentHashMap<K2,V> values:nestedMaps.values()) {
                size += values.size();
            }
        }
        return size;
    }

    public void remove(K1 key1){
        nestedMaps.remove(key1);
    }

    public void remove(K1 key1,K2 key2){
        ConcurrentHashMap<K2,V> map = nestedMaps.get(key1);
        if (map != null){
            map.remove(key2);
        }
    }

    /**
     * Inner maps are emptied before the outer map is cleared, so an inner map a caller got from
     * get(key1) ends up empty as well.
     */
    public void clear(){
        if (nestedMaps.size()>0){
            for (ConcurrentHashMap<K2,V> values:nestedMaps.values()) {
                values.clear();
            }
            nestedMaps.clear();
        }
    }
}

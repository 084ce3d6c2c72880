/*
 * Keeps key-value pairs in an access-ordered LinkedHashMap, so each get or put moves an entry to
 * the tail and the head is the least recently used. put adds the value's size to a running total,
 * and once the total passes the limit, evict drops entries from the head and reports each one
 * through onEntryEvicted.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU算法实现
 * @param <K>
 * @param <V>
 */
public class LruCache<K, V> implements Cache2<K,V> {

    private final LinkedHashMap<K,V> map;

    //已经存储的大小
    private int currentSize;
    //最大存储大小
    private final int maxSize;
    //大小限制
    private int sizeLimit;

    public LruCache(int maxSize){
        // The third argument true selects access order; with insertion order, evict would drop the
        // oldest insert rather than the least recently used entry.
        map = new LinkedHashMap(100,0.75f,true);
        this.maxSize = maxSize;
        this.sizeLimit = maxSize;
    }

    private void trimToSize() {
        evict(sizeLimit);
    }

    /**
     * 逐出最久未使用的条目，直到已存储大小不超过目标大小
     * @param targetSize 空间大小
     */
    protected synchronized void evict(int targetSize){
        while (currentSize > targetSize){
            Map.Entry<K,V> entry = map.entrySet().iterator().next();
            final V value = entry.getValue();
            currentSize -= sizeOf(value);
            K key = entry.getKey();
            //从链表中清除
            map.remove(key);
            //通知条目已被逐出
            onEntryEvicted(key,value);
        }
    }

    @Override
    public synchronized V get(K key) {
        return map.get(key);
    }

    @Override
    public synchronized V put(K key, V value) {
        //单个条目大小不小于大小限制时，不缓存，直接逐出该数据
        if (sizeOf(value) >= sizeLimit){
            onEntryEvicted(key,value);
            return null;
        }
        final V previous;
        previous = map.put(key, value);
        //存储到新的数据
        if (value != null){
            currentSize += sizeOf(value);
        }
        //新添加的数据覆盖了之前的数据，删除旧的
        if (previous != null){
            currentSize -= sizeOf(previous);
        }
        //超过大小限制时，通过LRU算法从链表头部清除一部分空间
        trimToSize();
        return previous;
    }

    protected int sizeOf(V value){
        return 1;
    }

    protected void onEntryEvicted(K key,V value){

    }
}

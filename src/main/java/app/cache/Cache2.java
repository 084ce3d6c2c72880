package app.cache;

/**
 * 缓存接口
 * @param <K>
 * @param <V>
 */
public interface Cache2<K, V> {
    /**
     * 获取
     */
    V get(K key);

    /**
     * 添加
     */
    V put(K key, V value);
}

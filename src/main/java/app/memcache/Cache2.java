/*
 * Generic key-to-value cache contract with single and bulk removal, size trimming and explicit
 * lock and unlock calls.
 */
package app.memcache;

public interface Cache2<K,T> {

    void put(K key,T t);

    void trimToSize(int size);

    T get(K key);

    T peek(K key);

    void putRef(K key, T t);

    void remove(K key);

    void clear();

    void removeAll(Iterable<K> key);

    void lock();

    void unlock();

}

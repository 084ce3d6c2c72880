/*
 * Keeps values in a HashMap through weak references, so a value can be collected while its key
 * stays mapped, and get then returns null. put, get, remove, removeAll and clear take the
 * ReentrantLock themselves. peek and putRef skip it, so they are guarded only when the caller
 * holds the lock through lock().
 */
package app.memcache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public class WeakHashCache<K, T> implements Cache2<K, T> {

    private final HashMap<K,Reference<T>> map;
    private final ReentrantLock lock;

    public WeakHashCache() {
        this.map = new HashMap<>();
        this.lock = new ReentrantLock();
    }

    @Override
    public void removeAll(Iterable<K> keys) {
        this.lock.lock();

        try {
            // Keys that are not present are ignored; the lock is held for the whole loop, so other
            // locked calls wait until it finishes.
            for (K key : keys) {
                this.map.remove(key);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void put(K k, T t) {
        this.lock.lock();

        try {
            this.map.put(k, new WeakReference<>(t));
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * Does nothing; the HashMap here has no size bound.
     */
    @Override
    public void trimToSize(int size) {

    }

    @Override
    public T get(K k) {
        this.lock.lock();

        Reference<T> ref;
        try {
            ref = this.map.get(k);
        } finally {
            this.lock.unlock();
        }

        // The referent is read after the lock is released; null means either that there is no
        // entry or that the value was collected.
        return ref != null ? ref.get() : null;
    }

    @Override
    public T peek(K k) {
        Reference<T> ref = map.get(k);
        return ref != null ? ref.get() : null;
    }

    @Override
    public void putRef(K k, T t) {
        // Replaces any earlier reference for the key without taking the lock.
        map.put(k, new WeakReference<>(t));
    }

    @Override
    public void remove(K o) {
        this.lock.lock();

        try {
            this.map.remove(o);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public void clear() {
        this.lock.lock();

        try {
            this.map.clear();
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }
}

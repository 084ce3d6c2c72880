/*
 * Caches values under primitive long keys in greenDAO's LongHashMap, with each value wrapped in a
 * WeakReference so it can be collected while its key remains. The Cache2 methods unbox the Long
 * key and delegate: get and put go to the locking variants, and peek and putRef go to the unlocked
 * ones. The unlocked variants are public and rely on the caller holding lock() for any guarding.
 * remove, removeAll and clear lock themselves.
 */
package app.memcache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.greendao.internal.LongHashMap;

public class WeakLongKeyCache<T> implements Cache2<Long,T> {

    private final LongHashMap<Reference<T>> map;
    private final ReentrantLock lock;

    public WeakLongKeyCache() {
        this.map = new LongHashMap<>();
        this.lock = new ReentrantLock();
    }

    @Override
    public void removeAll(Iterable<Long> keys) {
        lock.lock();
        try {
            // Each Long is unboxed for LongHashMap, so a null element throws; the finally block
            // still releases the lock.
            for (Long key : keys) {
                this.map.remove(key);
            }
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
    public void trimToSize(int size) {
        // Asks LongHashMap to reserve room for size entries; no entry is evicted.
        this.map.reserveRoom(size);
    }



    @Override
    public T get(Long aLong) {
        // Unboxing a null key here throws NullPointerException, and the same holds for peek, put
        // and putRef.
        return this.getWithLock(aLong);
    }

    public T getWithLock(long key) {
        this.lock.lock();

        Reference<T> ref;
        try {
            ref = this.map.get(key);
        } finally {
            this.lock.unlock();
        }

        // A null result means either that there is no entry or that the value was collected.
        return ref != null ? ref.get() : null;
    }

    public T getNoLock(long key){
        Reference<T> ref = this.map.get(key);
        return ref != null ? ref.get() : null;
    }

    @Override
    public T peek(Long aLong) {
        return this.getNoLock(aLong);
    }

    @Override
    public void put(Long aLong, T t) {
        this.putWithLock(aLong, t);
    }

    public void putWithLock(long key, T value) {
        this.lock.lock();

        try {
            this.map.put(key, new WeakReference<>(value));
        } finally {
            this.lock.unlock();
        }

    }

    public void putNoLock(long key, T t) {
        // Overwrites any earlier reference for the key without taking the lock.
        this.map.put(key, new WeakReference<>(t));
    }

    @Override
    public void putRef(Long o, T t) {
        this.putNoLock(o, t);
    }

    @Override
    public void lock() {
        this.lock.lock();
    }

    @Override
    public void remove(Long id) {
        this.lock.lock();

        try {
            this.map.remove(id);
        } finally {
            this.lock.unlock();
        }

    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }
}

package io.rx_cache2;

/** Stand-in for RxCache (io.rx_cache2, not served): a key that keeps apart the data one provider caches for different arguments. */
public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

// Stand-in for RxCache (io.rx_cache2, not on Maven Central): DynamicKey, which keeps one record of a
// provider per key. Written from this project's callers.
package io.rx_cache2;

public class DynamicKey {

    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

// Stand-in for RxCache (io.rx_cache2, not on Maven Central): EvictProvider, which, when true, drops
// every record of the provider before the call. Written from this project's callers.
package io.rx_cache2;

public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

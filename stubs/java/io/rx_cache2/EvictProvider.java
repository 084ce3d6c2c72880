package io.rx_cache2;

/** Stand-in for RxCache (io.rx_cache2, not served): whether a provider call drops the cached data and loads anew. */
public class EvictProvider {

    private final boolean evict;

    public EvictProvider(boolean evict) {
        this.evict = evict;
    }

    public boolean evict() {
        return evict;
    }
}

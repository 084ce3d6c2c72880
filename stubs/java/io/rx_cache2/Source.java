// Stand-in for RxCache (io.rx_cache2, not on Maven Central): where a Reply's data came from.
package io.rx_cache2;

public enum Source {
    MEMORY, PERSISTENCE, CLOUD
}

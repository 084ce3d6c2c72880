// Stand-in for RxCache (io.rx_cache2, not on Maven Central): ProviderKey, the name a provider
// method's records are kept under. Written from this project's callers.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProviderKey {
    String value();
}

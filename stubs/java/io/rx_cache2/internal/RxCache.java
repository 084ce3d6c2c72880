package io.rx_cache2.internal;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

/**
 * Stand-in for RxCache (io.rx_cache2, not served): {@link #using} implements a providers interface. Each method takes a loader Observable and
 * optionally a {@link DynamicKey} and an {@link EvictProvider}; the data is cached in memory for the
 * process under the method's {@link ProviderKey} and the dynamic key. Cached data is answered without
 * loading unless evicted; when the loader fails after an eviction, the evicted data is answered if the
 * builder allows it.
 */
public final class RxCache {

    private final boolean useExpiredDataIfLoaderNotAvailable;
    private final Map<String, Object> cache = new ConcurrentHashMap<>();

    private RxCache(Builder builder) {
        this.useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Object> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        String key = (providerKey != null ? providerKey.value() : method.getName()) + "$" + dynamicKey;
        boolean reply = returnsReply(method);
        Object expired = evict ? cache.remove(key) : null;
        Object cached = cache.get(key);
        if (cached != null) {
            return Observable.just(wrap(cached, Source.MEMORY, reply));
        }
        if (loader == null) {
            return Observable.error(new IllegalArgumentException(method.getName() + " has no loader and nothing is cached"));
        }
        return loader.map(data -> {
            cache.put(key, data);
            return wrap(data, Source.CLOUD, reply);
        }).onErrorResumeNext((Throwable e) -> useExpiredDataIfLoaderNotAvailable && expired != null
                ? Observable.just(wrap(expired, Source.MEMORY, reply)) : Observable.error(e));
    }

    private static Object wrap(Object data, Source source, boolean reply) {
        return reply ? new Reply<>(data, source) : data;
    }

    private static boolean returnsReply(Method method) {
        Type type = method.getGenericReturnType();
        if (type instanceof ParameterizedType) {
            Type inner = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (inner instanceof ParameterizedType) {
                inner = ((ParameterizedType) inner).getRawType();
            }
            return inner == Reply.class;
        }
        return false;
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        public Builder useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.useExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public RxCache build() {
            return new RxCache(this);
        }
    }
}

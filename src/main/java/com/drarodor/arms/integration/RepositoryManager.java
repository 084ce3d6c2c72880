/*
 * Both methods are synchronized on the instance, so under concurrent calls each interface gets one
 * service and each provider is read at most once. Services are cached in maps keyed by the
 * interface class.
 */
package com.drarodor.arms.integration;

import androidx.annotation.NonNull;

import com.drarodor.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/**
 * Creates each Retrofit service once, from one Retrofit that is built on the first request (so the
 * base URL setting is read then), and keeps it for later calls; the same for the cache services,
 * from one RxCache.
 */
public final class RepositoryManager implements IRepositoryManager {

    private final Provider<Retrofit> retrofitProvider;

    /**
     * This is null until the first service is requested. The provider is called then, so the
     * Retrofit reflects the configuration at that moment.
     */
    private Retrofit retrofit;

    private final Map<Class<?>, Object> retrofitServices = new HashMap<>();

    private final Provider<RxCache> rxCacheProvider;

    private RxCache rxCache;

    private final Map<Class<?>, Object> cacheServices = new HashMap<>();

    public RepositoryManager(Provider<Retrofit> retrofitProvider, Provider<RxCache> rxCacheProvider) {
        this.retrofitProvider = retrofitProvider;
        this.rxCacheProvider = rxCacheProvider;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service == null");
        // A cache hit returns the stored instance, so repeated calls for one interface share a
        // single proxy.
        Object retrofitService = retrofitServices.get(service);
        if (retrofitService == null) {
            if (retrofit == null) {
                retrofit = retrofitProvider.get();
            }
            retrofitService = retrofit.create(service);
            retrofitServices.put(service, retrofitService);
        }
        // The cast cannot fail, because each entry is stored under the same class it was created
        // from.
        return service.cast(retrofitService);
    }

    @NonNull
    @Override
    public synchronized <T> T obtainCacheService(@NonNull Class<T> cache) {
        Preconditions.checkNotNull(cache, "cache == null");
        Object cacheService = cacheServices.get(cache);
        if (cacheService == null) {
            if (rxCache == null) {
                rxCache = rxCacheProvider.get();
            }
            // RxCache builds the provider implementation for the given interface.
            cacheService = rxCache.using(cache);
            cacheServices.put(cache, cacheService);
        }
        return cache.cast(cacheService);
    }
}

package com.drarodor.arms.integration;

import androidx.annotation.NonNull;

/**
 * Hands out the Retrofit services that the models call, and the caches they keep results in.
 */
public interface IRepositoryManager {

    /**
     * Returns the service for the given Retrofit interface; every call for the same interface
     * returns the same instance.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    /**
     * Returns the RxCache providers for the given interface; every call for the same interface
     * returns the same instance.
     */
    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);
}

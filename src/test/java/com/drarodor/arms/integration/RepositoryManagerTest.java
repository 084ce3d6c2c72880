/*
 * Checks that RepositoryManager builds lazily and caches what it builds. The Retrofit supplier
 * lambda counts its calls in a one-element array, and the RxCache builder supplier persists into a
 * JUnit temporary folder. Asking twice for each of two API interfaces must return identical
 * proxies and build Retrofit exactly once, and not before the first request. The cache service for
 * an interface must likewise be reused.
 */
package com.drarodor.arms.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.Reply;
import io.rx_cache2.internal.RxCache;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;

/**
 * The repository manager builds one Retrofit, on the first request, and gives one service per
 * interface; likewise one cache service per interface.
 */
public class RepositoryManagerTest {

    interface PatientApi {
        @GET("patients")
        Observable<ResponseBody> patients();
    }

    interface OrderApi {
        @GET("orders")
        Observable<ResponseBody> orders();
    }

    interface PatientCache {
        Observable<Reply<String>> patient(Observable<String> loader, DynamicKey key);
    }

    /**
     * Gives RxCache a fresh directory for each test, deleted afterwards.
     */
    @Rule
    public TemporaryFolder cacheDir = new TemporaryFolder();

    @Test
    public void oneServicePerInterfaceFromOneRetrofit() {
        // A one-element array because a lambda may only capture effectively final locals, yet the
        // counter has to change.
        int[] built = {0};
        RepositoryManager manager = new RepositoryManager(() -> {
            built[0]++;
            return new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }, () -> new RxCache.Builder().persistence(cacheDir.getRoot(), new Gson()));
        // Constructing the manager alone must not call the Retrofit supplier.
        assertEquals(0, built[0]);

        PatientApi patients = manager.obtainRetrofitService(PatientApi.class);
        OrderApi orders = manager.obtainRetrofitService(OrderApi.class);

        assertSame(patients, manager.obtainRetrofitService(PatientApi.class));
        assertSame(orders, manager.obtainRetrofitService(OrderApi.class));
        // Calling the service method only creates the Observable; nothing subscribes, so no
        // request is sent.
        assertNotNull(patients.patients());
        assertEquals(1, built[0]);

        PatientCache cache = manager.obtainCacheService(PatientCache.class);
        assertSame(cache, manager.obtainCacheService(PatientCache.class));
    }
}

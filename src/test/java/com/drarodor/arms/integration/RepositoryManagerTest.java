package com.drarodor.arms.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;

/**
 * The repository manager builds one Retrofit, on the first request, and gives one service per
 * interface.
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

    @Test
    public void oneServicePerInterfaceFromOneRetrofit() {
        int[] built = {0};
        RepositoryManager manager = new RepositoryManager(() -> {
            built[0]++;
            return new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        });
        assertEquals(0, built[0]);

        PatientApi patients = manager.obtainRetrofitService(PatientApi.class);
        OrderApi orders = manager.obtainRetrofitService(OrderApi.class);

        assertSame(patients, manager.obtainRetrofitService(PatientApi.class));
        assertSame(orders, manager.obtainRetrofitService(OrderApi.class));
        assertNotNull(patients.patients());
        assertEquals(1, built[0]);
    }
}

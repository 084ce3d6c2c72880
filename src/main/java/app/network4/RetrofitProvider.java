package app.network4;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.network2.HttpClientManager;

/**
 * Wraps two Retrofit instances on the same base URL. They differ only in the OkHttp client: the
 * short client for primary services, the long client for secondary ones. Both use RxJava2 call
 * adapters and Gson conversion.
 */
public class RetrofitProvider {
    protected RetrofitProvider(String basePath) {
        primaryRetrofit = new Retrofit.Builder()
                .client(HttpClientManager.getInstance().getShortClient())
                .baseUrl(basePath)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        secondaryRetrofit = new Retrofit.Builder()
                .client(HttpClientManager.getInstance().getLongClient())
                .baseUrl(basePath)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * A service interface created here gets the short client's settings. Pick the secondary method
     * for calls that need the long client.
     */
    public <T> T createPrimaryService(Class<T> clazz){
        return primaryRetrofit.create(clazz);
    }

    public <T> T createSecondaryService(Class<T> clazz){
        return secondaryRetrofit.create(clazz);
    }

    private Retrofit primaryRetrofit;
    private Retrofit secondaryRetrofit;
}

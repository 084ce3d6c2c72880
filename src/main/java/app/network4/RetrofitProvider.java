package app.network4;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigDecimal;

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
    /**
     * Number fields are read as Long, or BigDecimal when not whole, which the requests' JSON writer
     * (fastjson) sends back as numbers; Gson's own lazily parsed number, which it writes as {}, is
     * kept only for text that is no number.
     */
    private static final Gson GSON = new GsonBuilder().setNumberToNumberStrategy(in -> {
        String text = in.nextString();
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException notWhole) {
            try {
                return new BigDecimal(text);
            } catch (NumberFormatException notNumber) {
                return new LazilyParsedNumber(text);
            }
        }
    }).create();

    protected RetrofitProvider(String basePath) {
        primaryRetrofit = new Retrofit.Builder()
                .client(HttpClientManager.getInstance().getShortClient())
                .baseUrl(basePath)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .build();

        secondaryRetrofit = new Retrofit.Builder()
                .client(HttpClientManager.getInstance().getLongClient())
                .baseUrl(basePath)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(GSON))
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

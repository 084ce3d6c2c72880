// Stand-in for RxCache (io.rx_cache2, not on Maven Central): RxCache, which turns an interface of
// provider methods into a cache. A provider method takes the loader Observable, optionally a
// DynamicKey and an EvictProvider; its records (per provider and key) are kept in memory and as JSON
// files in the cache directory. A record is returned while it exists; otherwise the loader runs and
// its data is stored. Records do not expire. Written from this project's callers.
package io.rx_cache2.internal;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.ProviderKey;
import io.rx_cache2.Reply;
import io.rx_cache2.Source;

public final class RxCache {

    private final File cacheDirectory;

    private final Gson gson;

    private final Map<String, Object> memory = new HashMap<>();

    private RxCache(File cacheDirectory, Gson gson) {
        this.cacheDirectory = cacheDirectory;
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return call(method, args);
                });
    }

    private Observable<Object> call(Method method, Object[] args) {
        Observable<?> loader = null;
        String dynamicKey = "";
        boolean evict = false;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof EvictProvider) {
                evict = ((EvictProvider) arg).evict();
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " needs an Observable loader");
        }
        ProviderKey providerKey = method.getAnnotation(ProviderKey.class);
        String provider = providerKey != null ? providerKey.value() : method.getName();
        Type returned = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        boolean wantsReply = returned instanceof ParameterizedType
                && ((ParameterizedType) returned).getRawType() == Reply.class;
        Type dataType = wantsReply ? ((ParameterizedType) returned).getActualTypeArguments()[0] : returned;
        Observable<?> source = loader;
        boolean evictFirst = evict;
        String key = provider + "$" + dynamicKey;
        return Observable.defer(() -> {
            if (evictFirst) {
                evictProvider(provider);
            }
            // A record here has no lifetime, while the library can expire records through a
            // LifeCache annotation on the provider method, which this stub never checks.
            Reply<Object> cached = read(key, dataType);
            if (cached != null) {
                return Observable.just(wantsReply ? cached : cached.getData());
            }
            return source.map(data -> {
                write(key, data);
                return wantsReply ? new Reply<Object>(data, Source.CLOUD) : data;
            });
        });
    }

    private synchronized Reply<Object> read(String key, Type dataType) {
        if (memory.containsKey(key)) {
            return new Reply<>(memory.get(key), Source.MEMORY);
        }
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Object data = gson.fromJson(reader, dataType);
            memory.put(key, data);
            return new Reply<>(data, Source.PERSISTENCE);
        } catch (IOException | RuntimeException e) {
            file.delete();
            return null;
        }
    }

    private synchronized void write(String key, Object data) {
        memory.put(key, data);
        if (!cacheDirectory.exists()) {
            cacheDirectory.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(key)), StandardCharsets.UTF_8)) {
            gson.toJson(data, writer);
        } catch (IOException e) {
            // The record stays in memory only.
        }
    }

    private synchronized void evictProvider(String provider) {
        String prefix = provider + "$";
        for (Iterator<String> keys = memory.keySet().iterator(); keys.hasNext(); ) {
            if (keys.next().startsWith(prefix)) {
                keys.remove();
            }
        }
        File[] files = cacheDirectory.listFiles();
        if (files != null) {
            String filePrefix = fileName(prefix);
            for (File file : files) {
                if (file.getName().startsWith(filePrefix)) {
                    file.delete();
                }
            }
        }
    }

    private File file(String key) {
        return new File(cacheDirectory, fileName(key) + ".json");
    }

    private static String fileName(String key) {
        return key.replaceAll("[^A-Za-z0-9_$.-]", "_");
    }

    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * Kept for the app's configuration; records here never expire, so the loader is only
         * called when there is no record.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        /**
         * Takes a Gson directly, while the library's persistence takes a Jolyglot JSON adapter.
         */
        public RxCache persistence(File cacheDirectory, Gson gson) {
            return new RxCache(cacheDirectory, gson);
        }
    }
}

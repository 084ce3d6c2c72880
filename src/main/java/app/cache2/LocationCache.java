/*
 * Persists a single location under one fixed key in a cache database opened with the application
 * context. setLocation writes it and getLocation reads it back, cast to LocationBean.
 */
package app.cache2;

import app.storage.CacheDatabase;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.LocationBean;

public class LocationCache {

    private static String cacheName = "GaodeLocationCache";
    private static String cacheKey = "GaodeLocationCache";
    private static volatile LocationCache instance = new LocationCache();
    private CacheDatabase store;

    public LocationCache(){
        this.store = CacheDatabase.open(BaseApplication.getInstance(), cacheName);
    }

    public static LocationCache getInstance(){
        if(instance == null) {
            synchronized (LocationCache.class) {
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }

    public synchronized LocationBean getLocation() {
        return (LocationBean) this.store.get(cacheKey);
    }

    /**
     * A null location is ignored, so whatever is already stored under the key is left alone; a
     * non-null value is put with 172800 as the extra argument.
     */
    public void setLocation(LocationBean location) {
        if(location != null) {
            this.store.put(cacheKey, location, 172800);
        }
    }
}

/*
 * Keeps one shared CacheDatabase named "OrderCache" holding two order slots under fixed keys: the
 * current order and the current history order. Each getter returns whatever is stored under its
 * key, cast to NetHosOrderInfo, and each save overwrites it.
 */
package com.netease.nim.uikit.api.model.user;

import com.drarodor.framework.common.base.BaseApplication;

import app.storage.CacheDatabase;

public class OrderCache {

    private static String CACHE_NAME = "OrderCache";
    /**
     * Created eagerly when the class loads, which opens the database at that point, so the null
     * check in getInstance finds an instance already set.
     */
    private volatile static OrderCache instance = new OrderCache();

    public static OrderCache getInstance() {
        if (instance == null) {
            synchronized (OrderCache.class) {
                if (instance == null) {
                    instance = new OrderCache();
                }
            }
        }

        return instance;

    }


    private CacheDatabase mCache;

    public OrderCache() {
        // Needs BaseApplication.getInstance() to return the application context before the first
        // instance is built.
        mCache = CacheDatabase.open(BaseApplication.getInstance(),
                CACHE_NAME);
    }

    private static final String KEY_CACHE_CURRENT_ORDER = "currentOrder";
    private static final String KEY_CURRENT_HISTORY_ORDER = "currentHistoryOrder";

    public NetHosOrderInfo getCurrentOrder() {
        synchronized (NetHosOrderInfo.class) {
            return (NetHosOrderInfo) mCache.get(KEY_CACHE_CURRENT_ORDER);
        }
    }

    public void saveCurrentOrder(NetHosOrderInfo order) {
        // Null is ignored, so the previously saved order stays in the cache; nothing here removes
        // an entry.
        if (order != null)
            mCache.put(KEY_CACHE_CURRENT_ORDER, order);
    }

    public NetHosOrderInfo getCurrentHistoryOrder(){
        synchronized (NetHosOrderInfo.class){
            return (NetHosOrderInfo) mCache.get(KEY_CURRENT_HISTORY_ORDER);
        }
    }

    public void saveCurrentHistoryOrder(NetHosOrderInfo order){
        if (order != null){
            mCache.put(KEY_CURRENT_HISTORY_ORDER,order);
        }
    }

}

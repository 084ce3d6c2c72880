/*
 * Stores one SystemFunctionConfigSubject per hospital in the "SystemFunctionCache" database, with
 * a key built from "systemFunctionConfig" plus the hospital ID read at call time. getConfig and
 * setConfig build the same key, so a value written for one hospital is not returned after the
 * hospital ID changes.
 */
package app.cache2;

import app.storage.CacheDatabase;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.constant.CommonBusiConstant;

public class SystemFunctionCache {

    private static String cacheName = "SystemFunctionCache";
    private static String keyPrefix = "systemFunctionConfig";
    private static volatile SystemFunctionCache instance = new SystemFunctionCache();
    private CacheDatabase store;

    public SystemFunctionCache() {
        this.store = CacheDatabase.open(BaseApplication.getInstance(), cacheName);
    }

    public static SystemFunctionCache getInstance() {
        if(instance == null) {
            synchronized (SystemFunctionCache.class) {
                if(instance == null) {
                    instance = new SystemFunctionCache();
                }
            }
        }
        return instance;
    }

    public synchronized SystemFunctionConfigSubject getConfig() { // 获取配置缓存
        String hosId = CommonBusiConstant.getHosId();
        String key = keyPrefix + hosId;// 按照医院隔离存储
        return (SystemFunctionConfigSubject)this.store.get(key);
    }

    public void setConfig(SystemFunctionConfigSubject config) {
        if(config != null) {
            String hosId = CommonBusiConstant.getHosId();
            // For hospital ID "H1" the key is "systemFunctionConfigH1"; a null config is skipped,
            // so nothing is written.
            String key = keyPrefix + hosId;
            this.store.put(key, config);
        }
    }
}

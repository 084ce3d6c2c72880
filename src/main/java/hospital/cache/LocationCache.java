/*
 * Singleton that holds the current location. The instance is created when the class loads, so the
 * double-checked branch in getInstance runs only if that field is null. getLocation returns the
 * field as is, including null.
 */
package hospital.cache;

import com.drarodor.framework.common.commonbusiness.bean.LocationBean;

/**
 * 位置信息缓存
 */
public class LocationCache {

    private static volatile LocationCache instance = new LocationCache();// 单例

    private volatile LocationBean location;

    public static LocationCache getInstance() {
        if (instance == null) {
            synchronized (LocationCache.class) {
                if (instance == null) {
                    instance = new LocationCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前位置
     */
    public synchronized LocationBean getLocation() {
        return location;
    }
}

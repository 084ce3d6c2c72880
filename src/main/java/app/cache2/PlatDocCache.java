/*
 * Stores a PlatDocBean per user in the "platDocInfo" cache database. Each entry is keyed by
 * "currentPlatDoc" plus the user ID, which is read from CommonBusiConstant on every call. Get, set
 * and clear therefore all act on whichever user is current at call time, so switching users
 * changes which entry they touch.
 */
package app.cache2;

import app.storage.CacheDatabase;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;

public class PlatDocCache {

    private static String cacheName = "platDocInfo";
    private static String keyPrefix = "currentPlatDoc";
    private static volatile PlatDocCache instance = new PlatDocCache();
    private CacheDatabase store;

    public PlatDocCache() {
        this.store = CacheDatabase.open(BaseApplication.getInstance(), cacheName);
    }

    public static PlatDocCache getInstance() {
        if(instance == null) {
            synchronized (PlatDocCache.class) {
                if(instance == null) {
                    instance = new PlatDocCache();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the same key as the getter and setter, so user ID "42" gives "currentPlatDoc42", and
     * removes only that entry.
     */
    public void clear() { // 清除当前用户的人员信息
        String userId = CommonBusiConstant.getInstance().getHerenId();
        String key = keyPrefix + userId;
        this.store.remove(key);
    }
    
    public synchronized PlatDocBean getPlatDoc() {
        String userId = CommonBusiConstant.getInstance().getHerenId();
        String key = keyPrefix + userId;
        return (PlatDocBean)this.store.get(key);
    }

    /**
     * A null argument is ignored, so nothing is written.
     */
    public void setPlatDoc(PlatDocBean platDoc) {
        if(platDoc != null) {
            String userId = CommonBusiConstant.getInstance().getHerenId();
            String key = keyPrefix + userId;
            this.store.put(key, platDoc);
        }
    }
}

/*
 * Persists oauth beans in a CacheDatabase opened under CACHE_NAME, one entry per user. Each key is
 * "CurrentOauthBean" followed by the id from CommonBusiConstant, so every read or write targets
 * whichever user is current at the time of the call.
 */
package app.ca.auth;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ca.bean.CaOauthBean;

import app.storage.CacheDatabase;

/**
 * 描述: CA鉴权Key相关数据的缓存
 */

public class FendeNixKeyCache {
    private static String CACHE_NAME = "FendeNixKeyCache";

    /**
     * Created eagerly when the class loads, so getInstance normally returns this object without
     * entering its lock.
     */
    private static volatile FendeNixKeyCache INSTANCE = new FendeNixKeyCache();
    private CacheDatabase cache;

    public FendeNixKeyCache() {
        cache = CacheDatabase.open(BaseApplication.getInstance(), CACHE_NAME);
    }

    public static FendeNixKeyCache getInstance() {
        if (INSTANCE == null) {
            synchronized (FendeNixKeyCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new FendeNixKeyCache();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 用空的oauth信息覆盖当前用户缓存的oauth临时授权码
     *
     */
    public void saveCurrentOauth() {
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        // A null id still forms a key, "CurrentOauthBeannull", through Java string concatenation.
        this.cache.put("CurrentOauthBean" + herenId, new CaOauthBean());
    }

    /***
     * 获取当前用户的oauth临时授权码
     * @return
     */
    public CaOauthBean getCurrentOauth() {
        // Locks on the class object, the same monitor that CaOauthCache.getOauthBean takes around
        // its first reload; the cast assumes the stored entry holds a CaOauthBean.
        synchronized (FendeNixKeyCache.class) {
            String herenId = CommonBusiConstant.getInstance().getHerenId();
            return (CaOauthBean) this.cache.get("CurrentOauthBean" + herenId);
        }
    }

    /**
     * 设置当前用户的oauth临时授权码
     *
     * @param oauthBean
     */
    public void setCurrentOauth(CaOauthBean oauthBean) {
        if (oauthBean != null) {
            String herenId = CommonBusiConstant.getInstance().getHerenId();
            this.cache.put("CurrentOauthBean" + herenId, oauthBean);
        }
    }
}

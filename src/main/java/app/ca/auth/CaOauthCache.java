/*
 * Keeps the current user's oauth bean in memory in front of the persistent copy held by
 * FendeNixKeyCache, and reloads it when the id from CommonBusiConstant changes. Writes go to the
 * store first and then to memory, and reads fall back to the store when memory is empty.
 */
package app.ca.auth;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ca.bean.CaOauthBean;

/**
 * 描述：存储oauth的缓存
 */

public class CaOauthCache {
    private static volatile CaOauthCache INSTANCE;
    /**
     * Static, so it is shared by the single instance; null means the next getOauthBean call
     * reloads from the store.
     */
    private volatile static CaOauthBean cachedOauthBean;

    private CaOauthCache() {
        cachedOauthBean = FendeNixKeyCache.getInstance().getCurrentOauth();
    }


    public static CaOauthCache getInstance() {
        if (INSTANCE == null) {
            synchronized (CaOauthCache.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CaOauthCache();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 清除内存数据
     */
    public void clearMemoryCache() {
        if (cachedOauthBean != null) {
            cachedOauthBean = null;
        }
    }

    /**
     * 清除内存数据、缓存数据
     */
    public void clearAllCache() {
        if (cachedOauthBean != null) {
            cachedOauthBean = null;
        }
        // Unlike clearMemoryCache, this also replaces the stored entry for the current id with a
        // new, empty CaOauthBean.
        FendeNixKeyCache.getInstance().saveCurrentOauth();
    }

    /**
     * 获取授权的oauth信息
     *
     * @return
     */
    public synchronized CaOauthBean getOauthBean() {
        // A bean cached for another id, such as after a user switch, is dropped so that the store
        // is read under the new key.
        if (cachedOauthBean != null && !TextUtils.equals(cachedOauthBean.getHerenId(), CommonBusiConstant.getInstance().getHerenId())) {
            cachedOauthBean = null;
        }
        if (cachedOauthBean == null) {
            synchronized (CaOauthCache.class) {
                if (cachedOauthBean == null) {
                    cachedOauthBean = FendeNixKeyCache.getInstance().getCurrentOauth();
                }
            }
        }
        // 仍未读到时稍等后再读一次
        if (cachedOauthBean == null) {
            try {
                Thread.sleep(100);
                cachedOauthBean = FendeNixKeyCache.getInstance().getCurrentOauth();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return cachedOauthBean;
    }

    /**
     * 设置oauth授权信息
     *
     * @param oauthBean
     */
    public void setOauthBean(CaOauthBean oauthBean) {
        if (oauthBean == null) {
            return;
        }
        FendeNixKeyCache.getInstance().setCurrentOauth(oauthBean);
        cachedOauthBean = oauthBean;
    }
}

/*
 * Holds one in-memory token for half an hour. setToken stores it and stamps the save time, and
 * getToken discards it once that window has passed, so callers then get null and must obtain a new
 * token.
 */
package app.cache2;

import com.drarodor.framework.common.commonbusiness.bean.CosTokenBean;

public class CosTokenCache {

    private static volatile CosTokenCache instance = new CosTokenCache();
    private static volatile CosTokenBean token = null;
    private long savedAt = 0L;// token保存时间

    public static CosTokenCache getInstance(){
        if(instance == null) {
            synchronized (CosTokenCache.class) {
                if (instance == null) {
                    instance = new CosTokenCache();
                }
            }
        }
        return instance;
    }

    /**
     * A token saved at time T still counts at T+1,800,000 ms because the test is "<=", but it no
     * longer counts one millisecond later.
     */
    private boolean isValid() {
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - this.savedAt;
        //大于半个小时，token清除。
        return duration <= 30 * 60 * 1000;
    }

    public synchronized CosTokenBean getToken() {
        if(!isValid()) {
            token = null;
            this.savedAt = 0L;
        }
        return token;
    }

    public void setToken(CosTokenBean token) {
        if(token != null){
            CosTokenCache.token = token;
            this.savedAt = System.currentTimeMillis();
        }
    }
}

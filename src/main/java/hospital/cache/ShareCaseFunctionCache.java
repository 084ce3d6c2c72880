/*
 * Singleton that creates one empty ShareCaseFunctionBean when it is first obtained. The field is
 * assigned only in the constructor, so getShareCaseFunction hands every caller that same bean.
 */
package hospital.cache;

import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;

public class ShareCaseFunctionCache {
    private static volatile ShareCaseFunctionCache instance;// 单例
    private static volatile ShareCaseFunctionBean shareCaseFunction;
    private ShareCaseFunctionCache() {
        shareCaseFunction = new ShareCaseFunctionBean();
    }

    public static ShareCaseFunctionCache getInstance() {
        if (instance == null) {
            synchronized (ShareCaseFunctionCache.class) {
                if (instance == null) {
                    instance = new ShareCaseFunctionCache();
                }
            }
        }
        return instance;
    }

    public synchronized ShareCaseFunctionBean getShareCaseFunction() {
        return shareCaseFunction;
    }

}

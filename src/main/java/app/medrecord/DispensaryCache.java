/*
 * Caches dispensary lists in memory per key, scoped to the current hospital id and global branch
 * id. storeDispensaries copies a non-empty list into a shared static map once per key and ignores
 * later stores for that key. getDispensaries returns the cached list, or a new empty one when
 * nothing is stored. getCheckedDispensary picks the first checked entry from that list.
 */
package app.medrecord;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.ysz.ixtevia.bean.DispensaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 药房列表数据缓存
 */
public class DispensaryCache {
    private volatile static DispensaryCache singleton;
    /**
     * Static map shared by every caller; the constructor assigns a new map, and getInstance runs
     * the constructor once.
     */
    private volatile static Map<String, List<DispensaryBean>> cache;


    private DispensaryCache() {
        cache = new HashMap();
    }

    public static DispensaryCache getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (DispensaryCache.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new DispensaryCache();
                }
            }
        }

        return singleton;
    }

    private String buildKey() {
        // Prefixes every key with hospital id plus global branch id, e.g. "H1" + "B2" + "dept"
        // gives "H1B2dept", so each hospital and branch sees only its own lists.
        return CommonBusiConstant.getHosId() + HnaaBusiConstant.getInstance().getGloableBranchHosid();
    }

    public void storeDispensaries(List<DispensaryBean> dispensaryBeen, String key) {

        key = buildKey() + key;

        if (dispensaryBeen == null || dispensaryBeen.size() == 0) {
            return;
        }

        // The first non-empty list stored for a key is kept; a later store for the same key is
        // ignored and never replaces it.
        if (!cache.containsKey(key)) {
            List<DispensaryBean> dispensaryBeenTmp = new ArrayList<>();
            dispensaryBeenTmp.addAll(dispensaryBeen);
            cache.put(key, dispensaryBeenTmp);
        } else {
            return;
        }
    }

    public synchronized List<DispensaryBean> getDispensaries(String key) {
        key = buildKey() + key;
        List<DispensaryBean> list = new ArrayList<>();
        if (cache == null || TextUtils.isEmpty(key)) {
            return list;
        }

        if (cache.containsKey(key)) {
            // Returns the cached list object itself, so changes the caller makes to its entries,
            // such as checked flags, stay in the cache.
            return cache.get(key);
        } else {
            return list;
        }
    }

    public DispensaryBean getCheckedDispensary(String dept) {
        List<DispensaryBean> dispensaryBeanList = getDispensaries(dept);
        if (null ==dispensaryBeanList || dispensaryBeanList.size() == 0){
            //没有药房数据
            return null;
        }

        // Returns the first entry whose checked flag is set, or null when none is checked.
        for (DispensaryBean dispensaryBean : dispensaryBeanList) {
            if (dispensaryBean.isChecked()) {
                return  dispensaryBean;
            }
        }

        return null;
    }


}

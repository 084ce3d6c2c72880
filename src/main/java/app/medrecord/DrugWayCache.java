/*
 * Caches one list of drug administration routes per hospital and branch id pair in a shared static
 * map. The key is built from those ids alone, so callers pass no key. The first non-empty list
 * stored for a pair stays for the life of the process, since the class has no clear method.
 */
package app.medrecord;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.DrugWayBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用药途径数据缓存
 */
public class DrugWayCache {
    private volatile static DrugWayCache singleton;
    private volatile static Map<String, List<DrugWayBean>> cache;


    private DrugWayCache() {
        cache = new HashMap();
    }

    public static DrugWayCache getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (DrugWayCache.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new DrugWayCache();
                }
            }
        }

        return singleton;
    }

    private String buildKey() {
        // Example: hospital "H1" and branch "B2" give the key "H1B2".
        return CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getBranchHosid();
    }

    public void storeDrugWays(List<DrugWayBean> drugWayBeans) {

        String key = buildKey();

        if (drugWayBeans == null || drugWayBeans.size() == 0) {
            return;
        }

        // Later non-empty lists for the same hospital and branch are ignored.
        if (!cache.containsKey(key)) {
            List<DrugWayBean> dispensaryBeenTmp = new ArrayList<>();
            dispensaryBeenTmp.addAll(drugWayBeans);
            cache.put(key, dispensaryBeenTmp);
        } else {
            return;
        }
    }



    public synchronized List<DrugWayBean> getDrugWays() {
        String key = buildKey();
        List<DrugWayBean> list = new ArrayList<>();
        if (cache == null || TextUtils.isEmpty(key)) {
            return list;
        }

        if (cache.containsKey(key)) {
            // Returns the cached list itself, or a new empty list when nothing is stored.
            return cache.get(key);
        } else {
            return list;
        }
    }


}

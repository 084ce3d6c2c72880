/*
 * Caches drug template lists in memory per key, scoped by hospital id plus the branch id from
 * CommonBusiConstant's instance. Each key keeps the first non-empty list stored. clearCache
 * empties the map and drops the singleton, so the next getInstance starts with a new map.
 */
package app.medrecord;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模板数据缓存
 */
public class DrugTemplateCache {
    private volatile static DrugTemplateCache singleton;
    private volatile static Map<String, List<DrugTemplateBean>> cache;


    private DrugTemplateCache() {
        cache = new HashMap();
    }

    public static DrugTemplateCache getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (DrugTemplateCache.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new DrugTemplateCache();
                }
            }
        }

        return singleton;
    }

    private String buildKey() {
        // Uses the instance branch id rather than the global branch id used by DispensaryCache, so
        // the two caches can build different keys for the same hospital.
        return CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getBranchHosid();
    }

    public void storeTemplates(List<DrugTemplateBean> drugTemplateBeen, String key) {

        key = buildKey() + key;

        if (drugTemplateBeen == null || drugTemplateBeen.size() == 0) {
            return;
        }

        // The first non-empty list is kept; later stores for the key are ignored until clearCache
        // runs.
        if (!cache.containsKey(key)) {
            List<DrugTemplateBean> dispensaryBeenTmp = new ArrayList<>();
            dispensaryBeenTmp.addAll(drugTemplateBeen);
            cache.put(key, dispensaryBeenTmp);
        } else {
            return;
        }
    }

    public void clearCache(){
        if (null != singleton){
            // Callers still holding the old instance keep reaching the static map, which the next
            // constructor replaces.
            singleton = null;
        }
        if (null != cache){
            cache.clear();
        }
    }

    public synchronized List<DrugTemplateBean> getTemplates(String key) {
        key = buildKey() + key;
        List<DrugTemplateBean> list = new ArrayList<>();
        if (cache == null || TextUtils.isEmpty(key)) {
            return list;
        }

        if (cache.containsKey(key)) {
            // Returns the cached list itself, not a copy.
            return cache.get(key);
        } else {
            return list;
        }
    }


}

/*
 * Caches frequency lists in a process-wide singleton map, one entry per key. The key joins the
 * current hospital id with the branch hospital id. saveFrequencies stores a copy of the first
 * non-empty list seen for a key and ignores later ones. getFrequencies returns the stored list, or
 * a new empty list when the key has no entry.
 */
package app.medrecord;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.FrequencyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FrequencyCache {
    private static volatile FrequencyCache instance = null;
    private static volatile Map<String, List<FrequencyBean>> frequencyCache = null;

    private FrequencyCache() {
        frequencyCache = new HashMap<>();
    }

    public static FrequencyCache getInstance() {
        if (instance == null) {
            synchronized (FrequencyCache.class) {
                if (instance == null) {
                    instance = new FrequencyCache();
                }
            }
        }
        return instance;
    }

    /**
     * Plain concatenation with no separator, so each hospital/branch pair maps to one string.
     */
    private String buildCacheKey() {
        return CommonBusiConstant.getHosId() + CommonBusiConstant.getInstance().getBranchHosid();
    }

    public void saveFrequencies(List<FrequencyBean> frequencyList) {
        String key = buildCacheKey();
        // An existing entry is never replaced, and this class has no way to remove one, so a key
        // keeps its first list. Null or empty input is dropped.
        if (frequencyList != null && frequencyList.size() != 0 && !frequencyCache.containsKey(key)) {
            List<FrequencyBean> items = new ArrayList<>();
            items.addAll(frequencyList);
            frequencyCache.put(key,items);
        }
    }

    public synchronized List<FrequencyBean> getFrequencies() {
        String key = buildCacheKey();
        List<FrequencyBean> frequencyList = new ArrayList<>();
        if (frequencyCache == null || TextUtils.isEmpty(key) || !frequencyCache.containsKey(key)) {
            return frequencyList;
        } else {
            // Returns the cached list itself, not a copy, so a caller that changes it changes the
            // cached entry.
            return frequencyCache.get(key);
        }
    }
}

/*
 * Stores the chosen home functions in a named cache, under a key built from the stored hospital id
 * and the doctor id, so each combination reads and writes its own list. One eagerly built instance
 * is shared. loadFunctions reads the list back, and saveFunctions writes a non-empty list after
 * optionally marking added items.
 */
package app.homefunction;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import app.storage.CacheDatabase;
import app.storage.PrefsHelper;

import java.util.ArrayList;

public class HomeFunctionCache {
    private static String cacheKey = "homeFunction";

    private CacheDatabase cache;

    private static HomeFunctionCache instance = new HomeFunctionCache();

    public HomeFunctionCache() {
        this.cache = CacheDatabase.get(BaseApplication.getInstance(), cacheKey);
    }

    /**
     * Concatenates "forChoiceFunctions", the stored hospital id and the doctor id; changing either
     * one points to a different entry.
     */
    public static String getChoiceFunctionsKey() {
        return "forChoiceFunctions" + PrefsHelper.getString("hospitalId") +
                CommonBusiConstant.getInstance().getDoctorHisId();
    }

    public static HomeFunctionCache getInstance() {
        return instance;
    }


    public synchronized ArrayList<HomeFunctionItem> loadFunctions() {
        // Yields null when nothing is stored under the current key; the cast assumes the stored
        // object is an ArrayList.
        return (ArrayList) cache.getAsObject(getChoiceFunctionsKey());
    }

    public void saveFunctions(ArrayList<HomeFunctionItem> functionBeans, boolean needFunctionStatus) {
        // Null or empty lists are never written, so a previously saved list stays in place.
        if (functionBeans == null || functionBeans.size() == 0) {
            return;
        }
        // When asked, items reporting isAddedFormat are flagged as user-added before saving; this
        // changes the caller's objects in place.
        if (needFunctionStatus) {
            for (HomeFunctionItem functionBean : functionBeans) {
                if (functionBean.isAddedFormat()) {
                    functionBean.setUserAdded(true);
                }
            }
        }
        cache.put(getChoiceFunctionsKey(), functionBeans);
    }
}

/*
 * Holds the static provider methods for the ICM history screen: a dictionary list cloned from
 * DictCache, a new empty PTIHistoryBean list, and an IcmHistoryAdapter built over the view and a
 * bean list.
 */
package icm;

import android.content.Context;

import app.infection.history.ICMHistoryView;
import app.nursing.IcmHistoryAdapter;
import app.util2.LogUtil2;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import app.dictcache.DictCache;

import java.util.ArrayList;
import java.util.List;

public abstract class ICMDictModule {

    @ActivityScope
    static List<ICMDict> provideICMDictList(){
        List<ICMDict> list = new ArrayList<>();
        List<ICMDict> bufferList = DictCache.getInstance().getIcmDicts();
        // A null list from DictCache throws NullPointerException here, before anything is copied.
        // An empty cache gives an empty result list.
        LogUtil2.log("provideICMDisplayModeList size="+bufferList.size());
        //the list gets clones of the cached dicts, not the cached objects
        for(ICMDict dict : bufferList){
            list.add(dict.clone());
        }
        return list;
    }


    @ActivityScope
    static List<PTIHistoryBean> provideICMHistoryBeanList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static IcmHistoryAdapter provideICMHistoryView(ICMHistoryView view, List<PTIHistoryBean> beanList){
        // The view is cast to Context, so the ICMHistoryView implementation must also be a
        // Context, or injection fails with ClassCastException.
        return new IcmHistoryAdapter((Context) view, beanList);
    }
}

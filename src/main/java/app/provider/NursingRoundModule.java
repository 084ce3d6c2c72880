/*
 * Module methods for nursing rounds: an empty history list, a dictionary list filled from
 * DictCache, and a QuaneNiaAdapter over the history list.
 */
package app.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;

import app.adapter.QuaneNiaAdapter;
import app.quanenia.QuaneNiaHistoryView;
import app.dictcache.DictCache;

import java.util.ArrayList;
import java.util.List;

public abstract class NursingRoundModule {
    @ActivityScope
    static List<QuaneNiaHistoryBean> provideQuaneNiaHistoryBeanList()
    {
        return  new ArrayList<>();
    }

    @ActivityScope
    static List<QuaneNiaDict> provideQuaneNiaDictList()
    {
        // A new list is returned, so adding or removing entries never alters the cache's own list.
        List<QuaneNiaDict> quaneNiaDictList = new ArrayList<>();
        List<QuaneNiaDict> nursingTours = DictCache.getInstance().getNursingTours();
        // If the cache has no nursing tours, the result is an empty list rather than null, which
        // QuaneNiaDictListFactory's not-null check would reject.
        if (nursingTours != null)
        {
            for (QuaneNiaDict item : nursingTours)
            {
                // A null element in the cached list would throw NullPointerException on clone().
                quaneNiaDictList.add(item.clone());
            }
        }
        return quaneNiaDictList;
    }

    @ActivityScope
    static QuaneNiaAdapter provideQuaneNiaAdapter (QuaneNiaHistoryView view, List<QuaneNiaHistoryBean> list)
    {
        return new QuaneNiaAdapter((Context) view, list);
    }
}

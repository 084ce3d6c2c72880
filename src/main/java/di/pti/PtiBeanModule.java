package di.pti;

import android.content.Context;

import app.pti.adapter.PtiHistoryMultiAdapter;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;

import java.util.ArrayList;
import java.util.List;

import contract.IPTIHistoryView;

import app.dictcache.DictCache;

public abstract class PtiBeanModule {

    /**
     * Empty per-scope list that the multi adapter below wraps.
     */
    @ActivityScope
    static List<PTIHistoryBean> provideBeanList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static PtiHistoryMultiAdapter provideAdapter(IPTIHistoryView activity, List<PTIHistoryBean> beans) {
        // The IPTIHistoryView dependency must also be a Context; otherwise the cast throws
        // ClassCastException.
        return new PtiHistoryMultiAdapter((Context) activity, beans);
    }

    @ActivityScope
    static List<PTIDict> provideDicts() {
        // copies of the cached dictionaries, so edits stay local to this screen
        List<PTIDict> newList = new ArrayList<>();
        // A null cache result yields an empty list, never null.
        List<PTIDict> list = DictCache.getInstance().getPtiDicts();
        if (list != null) {
            for (PTIDict dict :
                    list) {
                // Each entry is cloned, so changes on this screen do not touch the shared cached
                // dictionaries.
                newList.add(dict.clone());
            }
        }
        return newList;
    }
}

/*
 * Builds the objects injected for ZalroLiaView: type and state lists read from the shared
 * DictCache, adapters over those lists or over a fresh item list, and a request parameter. The
 * factory classes call these static methods, and every adapter gets the same view object the graph
 * supplies.
 */
package app.di.provider;

import android.content.Context;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;

import app.adapter.NameCodeAdapter;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import brareza.ZalroLiaView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>{@link ZalroLiaView}组件所依赖的实例模块。</p>
 *
 */
public abstract class PatrolModule {

    @ActivityScope
    static List<ZalroLiaTypeDict> providePatrolTypes() {
        return DictCache.getInstance().getZalroLiaTypes();
    }

    @ActivityScope
    static NameCodeAdapter providePatrolTypeAdapter(ZalroLiaView view,
                                                             List<ZalroLiaTypeDict> typeList) {
        // Casting to Context means the bound ZalroLiaView object must also be a Context, or
        // ClassCastException is thrown; the other two adapter methods share this rule.
        return new NameCodeAdapter<>((Context) view, typeList);
    }

    @ActivityScope
    static List<ZalroLiaStateDict> providePatrolStates() {
        return DictCache.getInstance().getZalroLiaStates();
    }

    @ActivityScope
    static NameCodeAdapter providePatrolStateAdapter(ZalroLiaView view,
                                                              List<ZalroLiaStateDict> stateList) {
        return new NameCodeAdapter<>((Context) view, stateList);
    }

    @ActivityScope
    static List<ZalroLiaItemBean> provideZalroLiaItems() {
        // Each call returns a new empty ArrayList; the adapter provider passes the list it gets
        // into ZalroLiaAdapter.
        return new ArrayList<>();
    }

    @ActivityScope
    static ZalroLiaParam provideZalroLiaParam() {
        ZalroLiaParam param = new ZalroLiaParam();
        // The group code is set from AppConstants.getAppId when the parameter is built; no other
        // field is set here.
        param.setGroupCode(AppConstants.getAppId());

        return param;
    }

    @ActivityScope
    static ZalroLiaAdapter provideZalroLiaAdapter(ZalroLiaView view,
                                                                   List<ZalroLiaItemBean> itemList) {
        return new ZalroLiaAdapter((Context) view, itemList);
    }
}

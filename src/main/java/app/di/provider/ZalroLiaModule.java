/*
 * Creates the ZalroLia screen's objects: an item adapter with its empty list, a request parameter
 * holding the group code, and two NameCodeAdapters for the state and type dictionaries. Each
 * adapter casts the view to Context and wraps the list it is given. The dictionary lists come
 * straight from DictCache.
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
import zalrolia.ZalroLiaView;

import java.util.ArrayList;
import java.util.List;

public abstract class ZalroLiaModule {
    @ActivityScope
    static ZalroLiaAdapter provideAdapter(ZalroLiaView view, List<ZalroLiaItemBean> beans) {
        // The ZalroLiaView implementation must be a Context, such as an Activity, or this cast
        // throws ClassCastException.
        return new ZalroLiaAdapter((Context) view, beans);
    }

    @ActivityScope
    static List<ZalroLiaItemBean> provideRecords() {
        return new ArrayList<>();
    }

    @ActivityScope
    static ZalroLiaParam provideParam() {
        // Only the group code is set, from the app id; other fields keep their defaults.
        ZalroLiaParam param = new ZalroLiaParam();
        param.setGroupCode(AppConstants.getAppId());
        return param;
    }

    @ActivityScope
    static NameCodeAdapter provideStateAdapter(ZalroLiaView view, List<ZalroLiaStateDict> beans) {
        // The same Context cast applies; the adapter shows the state dictionary entries it is
        // given.
        return new NameCodeAdapter<>((Context) view, beans);
    }

    @ActivityScope
    static List<ZalroLiaStateDict> provideStates() {
        // This returns exactly what DictCache gives, with no copy and no added entry, unlike the
        // dictionary lists in PatientSelectionModule.
        return DictCache.getInstance().getZalroLiaStates();
    }

    @ActivityScope
    static NameCodeAdapter provideTypeAdapter(ZalroLiaView view, List<ZalroLiaTypeDict> beans) {
        // The same construction as provideStateAdapter, applied to the type dictionary.
        return new NameCodeAdapter<>((Context) view, beans);
    }

    @ActivityScope
    static List<ZalroLiaTypeDict> provideTypes() {
        // This passes on the DictCache type list as returned, with no copy and no null check here.
        return DictCache.getInstance().getZalroLiaTypes();
    }
}

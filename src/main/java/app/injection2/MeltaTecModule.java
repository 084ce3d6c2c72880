/*
 * Holds the static factory methods that the MeltaTec providers in this package call: an adapter
 * bound to the view, a new empty info list, cloned dictionary entries, and a query filled from
 * global settings. Each method builds a new object on every call, since the @ActivityScope marks
 * do not change a direct static call, and the providers wrap each result in a null check.
 */
package app.injection2;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MeltaTecQuery;
import com.drarodor.mobilenurse_library.custom.adapter.tfr_handover_dept.MeltaTecAdapter;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.meltaTec.MeltaTecView;

import java.util.ArrayList;
import java.util.List;

public abstract class MeltaTecModule {
    @ActivityScope
    static MeltaTecAdapter createMeltaTecAdapter(MeltaTecView view, List<MeltaTecInfoBean> infos) {
        return new MeltaTecAdapter((Context) view, infos);
    }

    @ActivityScope
    static List<MeltaTecDict> provideDictCopies() {
        List<MeltaTecDict> dicts = new ArrayList<>();
        List<MeltaTecDict> sources = DictCache.getInstance().getPatientTransfers();
        // A null list from DictCache counts as no entries: three cached entries give three clones
        // in the same order, and none gives an empty list.
        if (sources != null) {
            MeltaTecDict copy;
            for (MeltaTecDict dict : sources) {
                // Each entry is cloned so edits on this screen stay out of the shared DictCache
                // entries; how deep the copy goes depends on MeltaTecDict.clone.
                copy = (MeltaTecDict) dict.clone();
                dicts.add(copy);
            }
        }
        return dicts;
    }

    @ActivityScope
    static List<MeltaTecInfoBean> provideEmptyInfos() {
        return new ArrayList<>();
    }

    @ActivityScope
    static MeltaTecQuery provideMeltaTecQuery() {
        // Every field is read from the global holders at the moment of the call, so a query built
        // before those values change keeps the old ones.
        MeltaTecQuery query = new MeltaTecQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setUserId(AppConstants.getDoctorHisId());
        query.setWardCode(AppConstants.getDeptCode());
        query.setReceptMessageDate(DateUtils.getDate().getTime());
        query.setRole(HnaaBusiConstant.getInstance().getRole());
        return query;
    }
}

/*
 * Module methods for the SelsaTix screen: an adapter and an empty list for history items, a
 * patient query built from the current Soldevik, and a selectable adapter plus a list of
 * CommonNameCode options loaded from a JSON asset. The query and the option list read global state
 * or an asset at call time, so their results can differ between calls.
 */
package app.provider;

import android.app.Activity;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.alibaba.fastjson.JSON;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import app.adapter3.SelectableNameCodeAdapter;
import app.ui.helper.FileUtils;
import zenrerix.SelsaTixView;
import soldevik.manager.SoldevikManager;

import java.util.ArrayList;
import java.util.List;

public abstract class  SelsaTixModule {
    @ActivityScope
    static SelsaTixHistoryAdapter provideSelsaTixAdapter (SelsaTixView view, List<SelsaTixItem> list)
    {
        // The view is cast to Activity, and a view that is not an Activity throws
        // ClassCastException.
        return new SelsaTixHistoryAdapter((Activity) view, list);
    }

    @ActivityScope
    static List<SelsaTixItem> provideSelsaTixList()
    {
        return new ArrayList<>();
    }

    @ActivityScope
    static CommonPatientItemQuery provideCommonPatientItemQuery()
    {
        // Builds a query for the current soldevik limited to today's range.
        CommonPatientItemQuery commonPatientItemQuery = new CommonPatientItemQuery();
        // A current soldevik must be set before this runs; if it is null the getters below throw
        // NullPointerException.
        Soldevik currentSoldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        // Patient id, visit id and visit number all come from the same Soldevik object, so the
        // query names a single visit.
        commonPatientItemQuery.setPatientId(currentSoldevik.getPatientId());
        commonPatientItemQuery.setVisitId(currentSoldevik.getVisitId());
        commonPatientItemQuery.setVisitNo(currentSoldevik.getVisitNo());
        // DateUtils computes both bounds from the same "Today" range key, so start and stop
        // describe one range.
        commonPatientItemQuery.setStartDateTimeLong(DateUtils.getRangeStart("Today"));
        commonPatientItemQuery.setStopDateTimeLong(DateUtils.getRangeEnd("Today"));
        return commonPatientItemQuery;
    }

    @ActivityScope
    static SelectableNameCodeAdapter<CommonNameCode> provideCommonNameCodeAdapter (SelsaTixView view, List<CommonNameCode> list)
    {
        return new SelectableNameCodeAdapter<>((Activity) view, list);
    }

    @ActivityScope
    static List<CommonNameCode> provideCommonNameCodeList()
    {
        List<CommonNameCode> ret = new ArrayList<>();

        // The asset is read again on every call, and the list is not cached here.
        String json = FileUtils.readAssetJson("ui_condition_common_time_interval.json");
        // TextUtils.isEmpty covers both null and an empty string, so a missing or empty asset
        // yields an empty list.
        if (!TextUtils.isEmpty(json))
        {
            List<CommonNameCode> commonNameCodes = JSON.parseArray(json, CommonNameCode.class);
            // Guarding against a null parse result keeps the returned list non-null, which
            // CommonNameCodeListFactory's check requires.
            if (commonNameCodes != null) {
                ret.addAll(commonNameCodes);
            }
        }

        return ret;
    }

}

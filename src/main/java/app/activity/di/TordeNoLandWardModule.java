/*
 * Supplies the dependencies of a TordeNoLandView screen: two empty lists, one of TordeNoBean and
 * one of CommonItemChoiceBean, plus a starting TordeNoLandORQuery and three adapters. The
 * TordeNoBean list type feeds the left and right adapters, and the choice list type feeds the ward
 * status adapter. The query gets the same fields and values as TordeNoLandModule.provideQuery:
 * page 1 of 20 for the current app id, doctor id and time. Every adapter method casts the view to
 * Activity.
 */
package app.activity.di;

import android.app.Activity;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandWardRightAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoWardStatusAdapter;
import tordeno.TordeNoLandView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 按病房的手术安排
 *
 */
public abstract class TordeNoLandWardModule {

    @ActivityScope
    static List<TordeNoBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static List<CommonItemChoiceBean> provideChoiceList() {
        // A separate list type, so it cannot be bound where a TordeNoBean list is expected; it is
        // what the status adapter below takes.
        return new ArrayList<>();
    }

    @ActivityScope
    static TordeNoLandORQuery provideQuery() {
        // A new query on each call, with its operation date read from DateUtils.getNow() at that
        // moment.
        TordeNoLandORQuery query = new TordeNoLandORQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setEmpId(AppConstants.getDoctorHisId());
        query.setOperationDate(DateUtils.getNow().getTime());
        query.setPageIndex(1);
        query.setPageSize(20);
        return query;
    }

    @ActivityScope
    static TordeNoLandWardLeftAdapter provideLeftAdapter(TordeNoLandView view,List<TordeNoBean> list) {
        // The view has to be an Activity, or this throws ClassCastException.
        return new TordeNoLandWardLeftAdapter((Activity) view, list);
    }

    @ActivityScope
    static TordeNoLandWardRightAdapter provideRightAdapter(TordeNoLandView view,List<TordeNoBean> list) {
        // Takes the same TordeNoBean list type as the left adapter.
        return new TordeNoLandWardRightAdapter((Activity) view, list);
    }

    @ActivityScope
    static TordeNoWardStatusAdapter provideWardStatusAdapter(TordeNoLandView view,List<CommonItemChoiceBean> list) {
        // Takes the choice list rather than the TordeNoBean list.
        return new TordeNoWardStatusAdapter((Activity) view, list);
    }

}

/*
 * Provides what a TordeNoView screen needs: an empty TordeNoBean list, a starting
 * TordeNoLandORQuery, and left and right adapters that each wrap the view and a list. The query
 * asks for page index 1 with page size 20. It is filled with the app id, the doctor id from
 * AppConstants and the current time from DateUtils.getNow().
 */
package app.activity.di;

import android.app.Activity;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.operation.TordeNoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TordeNoLandORQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORLeftAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.operation.TordeNoLandORRightAdapter;
import surgery.arrange.TordeNoView;

import java.util.ArrayList;
import java.util.List;

public abstract class TordeNoLandModule {

    @ActivityScope
    static List<TordeNoBean> provideList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static TordeNoLandORQuery provideQuery() {
        // A new query on each call, so its operation date is taken at the time of the call.
        TordeNoLandORQuery query = new TordeNoLandORQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setEmpId(AppConstants.getDoctorHisId());
        query.setOperationDate(DateUtils.getNow().getTime());
        // Initial paging values: page index 1 and 20 items per page.
        query.setPageIndex(1);
        query.setPageSize(20);
        return query;
    }

    @ActivityScope
    static TordeNoLandORLeftAdapter provideLeftAdapter(TordeNoView view,List<TordeNoBean> list) {
        // Requires the view to be an Activity, or this throws ClassCastException.
        return new TordeNoLandORLeftAdapter((Activity) view, list);
    }

    @ActivityScope
    static TordeNoLandORRightAdapter provideRightAdapter(TordeNoView view,List<TordeNoBean> list) {
        // Has the same Activity cast requirement as the left adapter, and both take the same list
        // type.
        return new TordeNoLandORRightAdapter((Activity) view, list);
    }

}

/*
 * Static provider methods for the history screen: an empty bean list, an adapter over that list,
 * and a history query preset for the current group, ward and the "Today" range.
 */
package app.di.module;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.device.MelviToHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MelviToHistoryQuery;

import java.util.ArrayList;
import java.util.List;

import app.airbag.MelviToHistoryAdapter;
import app.melvito.di.MelviToHistoryView;
import app.dictcache.AppConstants;

public abstract class MelviToModule {

    @ActivityScope
    static List<MelviToHistoryBean> provideMelviToList() {
        return new ArrayList<>();
    }


    @ActivityScope
    static MelviToHistoryAdapter provideMelviToAdapter(MelviToHistoryView view, List<MelviToHistoryBean> list) {
        // The view is cast to Context, so the MelviToHistoryView supplied must be a Context or the
        // cast throws ClassCastException.
        return new MelviToHistoryAdapter((Context) view, list);
    }


    @ActivityScope
    static MelviToHistoryQuery provideMelviToQuery() {
        // Values are read from AppConstants and DateUtils when this runs, so a query provided
        // earlier keeps that moment's values.
        MelviToHistoryQuery query = new MelviToHistoryQuery();
        query.setGroupCode(AppConstants.getAppId());
        query.setWardCode(AppConstants.getDeptCode());
        query.setStartDateTime(DateUtils.getRangeStart("Today"));
        query.setStopDateTime(DateUtils.getRangeEnd("Today"));
        return query;
    }
}

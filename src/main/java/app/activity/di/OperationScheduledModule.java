/*
 * Provides the list, adapter and starting query for the scheduled-operation screen. The list
 * starts empty and the adapter wraps the view and a list. The query is prefilled with the app id
 * as group code and with a start/stop window derived from the current time.
 */
package app.activity.di;

import android.app.Activity;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;
import com.drarodor.mobilenurse_library.custom.adapter.operation.OperationScheduledAdapter;
import operation.OperationScheduledContractView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 待手术模块
 */
public abstract class OperationScheduledModule {

    @ActivityScope
    static List<OperationScheduled> provideList(){
        return new ArrayList<>();
    }

    @ActivityScope
    static OperationScheduledAdapter provideAdapter(OperationScheduledContractView view,List<OperationScheduled> list){
        // The view must be an Activity for this cast to succeed.
        return new OperationScheduledAdapter((Activity) view,list);
    }

    @ActivityScope
    static OperationScheduledQuery provideQuery(){
        // Each call builds a new query, so its window reflects the time of that call.
        OperationScheduledQuery query = new OperationScheduledQuery();
        query.setGroupCode(AppConstants.getAppId());
        // Start and stop come from two separate getNow() reads, converted by toStartDateTime and
        // toStopDateTime respectively.
        query.setStartDateTime(DateUtils.toStartDateTime(DateUtils.getNow()));
        query.setStopDateTime(DateUtils.toStopDateTime(DateUtils.getNow()));
        return query;
    }

}

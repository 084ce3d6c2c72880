/*
 * Provides a QuanoRoHistoryQuery that is filled in when the method runs, an empty label list, and
 * a QuanoRoHistoryAdapter built over a given label list. Each method creates a new object on every
 * call.
 */
package lab.di;

import android.app.Activity;

import app.util2.DateUtils;
import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.custom.adapter.QuanoRoHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import ralleno.QuanoRoHistoryView;

public abstract class QuanoRoHistoryModule {

    @ActivityScope
    static QuanoRoHistoryQuery provideQuanoRoHistoryQuery(){
        QuanoRoHistoryQuery query=new   QuanoRoHistoryQuery();
        // The nurse id comes from the static AppConstants.getDoctorHisId(). Its value is read at
        // each call, not when the module is loaded.
        query.setSpcmSampleNurseId(AppConstants.getDoctorHisId());
        // The sample time is the value returned by DateUtils.now().getTime() during this call, so
        // two queries built at different moments carry different times.
        query.setSpcmSampleDateTime(DateUtils.now().getTime());
        return query;
    }
    @ActivityScope
    static List<QuanoRoLabelBean> provideQuanoRoLabels(){
        return new ArrayList<QuanoRoLabelBean>();
    }
    @ActivityScope
    static QuanoRoHistoryAdapter provideQuanoRoHistoryAdapter(QuanoRoHistoryView view, List<QuanoRoLabelBean> labels){
        // Throws ClassCastException if the QuanoRoHistoryView is not an Activity.
        return new QuanoRoHistoryAdapter((Activity)view,labels);
    }
}

/*
 * Provides the care plan screen's empty list, its adapter built on the host activity, and a ward
 * patient query preset with the app's group code.
 */
package di.nursing;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WardPatientQuery;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;

import java.util.ArrayList;
import java.util.List;

import app.fenvenex.CarePlanView;
import nursing.careplan.ui.CarePlanAdapter;
import app.dictcache.AppConstants;

public abstract class NursingCarePlanModule {
    @ActivityScope
    static List<NursingCarePlanEntity> provideCarePlans(){
        return new ArrayList<>();
    }
    @ActivityScope
    static CarePlanAdapter provideCarePlanAdapter(CarePlanView mActView,
                                                  List<NursingCarePlanEntity> list) {
        // The cast throws ClassCastException unless the CarePlanView is an Activity; the list is
        // handed over as is.
        return new CarePlanAdapter((Activity) mActView, list);
    }
    @ActivityScope
    static WardPatientQuery provideWardPatientQuery(){
        WardPatientQuery query=new WardPatientQuery();
        // getAppId() is read when the query is built, so each query carries the value current at
        // that moment.
        query.setGroupCode(AppConstants.getAppId());
        return query;
    }
}

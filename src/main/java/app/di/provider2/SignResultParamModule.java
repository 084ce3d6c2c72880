/*
 * Builds a new QuerySignResultParam on each call with only its user id set, taken from
 * AppConstants.getDoctorHisId() at the moment of the call.
 */
package app.di.provider2;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.ca.QuerySignResultParam;

import app.dictcache.AppConstants;

public abstract class SignResultParamModule {

    @ActivityScope
    static QuerySignResultParam provideSignResultParam(){
        QuerySignResultParam calendar = new QuerySignResultParam();
        calendar.setUserId(AppConstants.getDoctorHisId());
        return calendar;
    }
}

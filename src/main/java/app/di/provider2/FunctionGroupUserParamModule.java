/*
 * Provides objects for common-text templates: a request param filled from AppConstants, an empty
 * mutable template list, and a CommonTextTemplateAdapter built over a given list. Every method
 * returns a new object on each call.
 */
package app.di.provider2;

import android.app.Activity;

import app.adapter3.CommonTextTemplateAdapter;
import app.commontext.CommonTextView;
import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;

import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.List;

public abstract class FunctionGroupUserParamModule {

    @ActivityScope
    static FunctionGroupUserParam provideFunctionGroupUserParam() {
        // The user id comes from getDoctorHisId() and the group code from getAppId(), both read
        // from AppConstants when this method runs.
        FunctionGroupUserParam param = new FunctionGroupUserParam();
        param.setUserId(AppConstants.getDoctorHisId());
        param.setGroupCode(AppConstants.getAppId());

        return param;
    }

    @ActivityScope
    static List<CommonTextTemplateEntity> provideTextTemplateList() {
        return new ArrayList<>();
    }

    @ActivityScope
    static CommonTextTemplateAdapter provideTextTemplateDialog(
            List<CommonTextTemplateEntity> provideTextTemplateList,
            CommonTextView commonTextView
    ) {
        // The view doubles as the adapter's Activity, so the bound CommonTextView must be an
        // Activity or this throws ClassCastException.
        return new CommonTextTemplateAdapter((Activity) commonTextView, provideTextTemplateList);
    }
}

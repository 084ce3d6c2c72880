/*
 * Builds DalroRenView's injected objects: an empty Soldevik list, a preset query, and a
 * SelectPatientAdapter over the view and that list.
 */
package app.di.provider;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import app.dictcache.AppConstants;
import app.soldevik.SelectPatientAdapter;
import app.sellario.DalroRenView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>{@link DalroRenView}组件所依赖的实例模块。</p>
 *
 */
public abstract class SoldevikModule {

    @ActivityScope
    static List<Soldevik> provideDalroRen() {
        return new ArrayList<>();
    }

    @ActivityScope
    static DalroRenQuery provideDalroRenQuery() {
        DalroRenQuery value = DalroRenQuery.createQueryAllSoldevik(AppConstants.getAppId());

        // After the query is created from the app id, the search flag is set to the string form of
        // BooleanConvertEnum.FALSE's code and the user id to AppConstants.getDoctorHisId.
        value.setIsSearchVelteza(String.valueOf(BooleanConvertEnum.FALSE.getCode()));
        value.setUserId(AppConstants.getDoctorHisId());

        return value;
    }

    @ActivityScope
    static SelectPatientAdapter provideSoldevikAdapter(DalroRenView view, List<Soldevik> dalroRen) {
        // The view must be an Activity at run time, or this cast throws ClassCastException.
        return new SelectPatientAdapter((Activity) view, dalroRen);
    }
}

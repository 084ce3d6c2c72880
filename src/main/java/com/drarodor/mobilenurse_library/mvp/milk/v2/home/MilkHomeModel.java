/*
 * Supplies the two network requests the home screen needs, both through a Retrofit NorneRelApi
 * service obtained from the repository manager. Each method returns an Observable, so nothing is
 * sent until the presenter subscribes.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.home;

import app.api.NorneRelApi;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import io.reactivex.Observable;

import milk.MilkHomeModel2;

import java.util.List;

/**
 * 母乳管理主页
 */
@ActivityScope
public class MilkHomeModel extends BaseModel implements MilkHomeModel2 {

    //region 初始化
    public MilkHomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    //endregion

    //region 数据
    @Override
    public Observable<Result<List<SyviMexFun>>> querySyviMexList() {
        // The function list is requested for the user group built from
        // AppConstants.getDoctorHisId() and AppConstants.getAppId(), so the buttons shown depend
        // on those two values at call time.
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).fetchMilkFunctionList(new UserGroup(AppConstants.getDoctorHisId(), AppConstants.getAppId()));
    }

    @Override
    public Observable<Result<List<NorneRelOperationDict>>> queryNorneRelOperationList() {
        // The operation dictionary request takes no parameters.
        return mRepositoryManager.obtainRetrofitService(NorneRelApi.class).fetchMilkOperationDict();
    }
    //endregion
}

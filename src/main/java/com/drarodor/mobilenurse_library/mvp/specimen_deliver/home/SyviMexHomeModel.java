/*
 * Fetches the transport functions the current user may use. It builds a UserGroup from the app id
 * and the doctor's id and sends it through the Retrofit service obtained from the repository
 * manager. The returned Observable is only built here; the presenter subscribes to it and chooses
 * the threads.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexFun;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.api.SyviMexApi;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import sydavan.SyviMexHomeApi;

import app.dictcache.AppConstants;

/**
 * 标本转运首页Model
 */
@ActivityScope
public class SyviMexHomeModel extends BaseModel implements SyviMexHomeApi {

    @Inject
    public SyviMexHomeModel(IRepositoryManager repositoryManager) {//构造函数, 会被自动调用
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<SyviMexFun>>> fetchDeliverFunList() {
        // Both ids are read from AppConstants on each call, so the request always reflects the
        // currently logged-in user.
        UserGroup userGroup = new UserGroup();
        userGroup.setGroupCode(AppConstants.getAppId());
        userGroup.setUserId(AppConstants.getDoctorHisId());
        // The request is made only when the presenter subscribes to the returned Observable.
        return mRepositoryManager.obtainRetrofitService(SyviMexApi.class).fetchTransportFunctionList(userGroup);
    }

}

/*
 * Supplies the two network calls the ward picker needs: the branch hospital list and the ward list
 * filtered by a WardQuery. Each method obtains the LoginApi Retrofit service from the repository
 * manager and returns its Observable without subscribing. No request is sent until a caller
 * subscribes, and thread choice and error handling are left to that caller.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import contract.SelectWardDialogModelContract;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;

import app.api.LoginApi;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class SelectWardDialogModel extends BaseModel implements SelectWardDialogModelContract {

    /**
     * 构造方法
     *
     * @param repositoryManager {@link IRepositoryManager }
     */
    public SelectWardDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<List<CommonBranchHospEntity>>> getBranchHospList() {
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getBranchHospList();
    }

    @Override
    public Observable<Result<List<CommonWardEntity>>> getWardList(WardQuery wardQuery) {
        // The query object is passed through as given, so the caller's latest branch code and ward
        // name are what gets sent.
        return mRepositoryManager.obtainRetrofitService(LoginApi.class)
                .getWardList(wardQuery);
    }

}

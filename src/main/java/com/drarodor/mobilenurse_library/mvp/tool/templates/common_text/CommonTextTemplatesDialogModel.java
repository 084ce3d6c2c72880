/*
 * Supplies the presenter's network calls for templates. Each method gets the WardPatrolApi
 * Retrofit service from the repository manager and returns its Observable without subscribing, so
 * the caller decides when the request runs and on which thread. The query sends the function and
 * user parameters; add, update and delete each send one template entity.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import app.commontext.CommonTextModel;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;

import io.reactivex.Observable;

import app.api.WardPatrolApi;

import java.util.List;

/**
 * Activity-scoped, so one instance serves one screen.
 */
@ActivityScope
public class CommonTextTemplatesDialogModel extends BaseModel implements CommonTextModel {

    public CommonTextTemplatesDialogModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Result<List<CommonTextTemplateEntity>>> queryTemplates(FunctionGroupUserParam queryParam) {
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class)
                .getWardPatrolTemplate(queryParam);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Result> addTemplate(CommonTextTemplateEntity param) {
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class)
                .saveWardPatrolTemplate(param);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Result> updateTemplate(CommonTextTemplateEntity param) {
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class)
                .updateWardPatrolTemplate(param);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public Observable<Result> deleteTemplate(CommonTextTemplateEntity selected) {
        return mRepositoryManager.obtainRetrofitService(WardPatrolApi.class)
                .deleteWardPatrolTemplate(selected);
    }
}

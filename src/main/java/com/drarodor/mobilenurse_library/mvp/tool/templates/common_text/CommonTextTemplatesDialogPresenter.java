/*
 * Sends four kinds of template request (list, add, change, delete) through request. request
 * brackets every call with the loading dialog, runs it on the io scheduler and delivers the Result
 * on the main thread. Add builds a fresh entity, while change and delete write into the entity the
 * caller hands in before sending it. Each result goes to its own view callback, and failures go to
 * errorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;

import app.commontext.CommonTextModel;
import app.commontext.CommonTextView;
import app.dictcache.AppConstants;
import app.util2.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The common-text templates of a function: lists them for the query the screen holds, and adds,
 * changes and deletes one in the logged-in user's ward group, stamping who did it and when.
 */
@ActivityScope
public class CommonTextTemplatesDialogPresenter extends BasePresenter<CommonTextModel, CommonTextView> {
    Application application;
    /**
     * Each ErrorHandleSubscriber reports to this handler, so request failures go here instead of
     * to onNext.
     */
    RxErrorHandler errorHandler;

    public CommonTextTemplatesDialogPresenter(CommonTextModel model, CommonTextView rootView) {
        super(model, rootView);
    }

    /**
     * The query parameter is passed on unchanged.
     */
    public void queryTemplates(FunctionGroupUserParam queryParam) {
        request(mModel.queryTemplates(queryParam)).subscribe(new ErrorHandleSubscriber<Result<List<CommonTextTemplateEntity>>>(errorHandler) {
            @Override
            public void onNext(Result<List<CommonTextTemplateEntity>> result) {
                mRootView.onTemplatesLoaded(result);
            }
        });
    }

    public void addTemplate(String text, String functionCode) {
        CommonTextTemplateEntity entity = new CommonTextTemplateEntity();
        entity.setTemplateText(text);
        entity.setFunctionCode(functionCode);
        // The group code comes from AppConstants.getAppId() and the creator from getDoctorHisId().
        // Both are read at the moment the method is called.
        entity.setGroupCode(AppConstants.getAppId());
        entity.setCreateUserId(AppConstants.getDoctorHisId());
        // The time is taken here, on the calling thread, before the request is even subscribed.
        entity.setCreateTime(DateUtils.now().getTime());
        request(mModel.addTemplate(entity)).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.onAddResult(result);
            }
        });
    }

    public void updateTemplate(CommonTextTemplateEntity template) {
        // Sets the fields on the caller's own object, so the caller sees these values even if the
        // request later fails.
        template.setUpdateUserId(AppConstants.getDoctorHisId());
        template.setUpdateTime(DateUtils.now().getTime());
        request(mModel.updateTemplate(template)).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.onUpdateResult(result);
            }
        });
    }

    public void deleteTemplate(CommonTextTemplateEntity template) {
        // As in updateTemplate, the caller's entity is stamped in place and then sent whole.
        template.setDeleteUserId(AppConstants.getDoctorHisId());
        template.setDeleteTime(DateUtils.now().getTime());
        request(mModel.deleteTemplate(template)).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                mRootView.onDeleteResult(result);
            }
        });
    }

    /**
     * There is no flag here: every call shows and then hides the dialog. doFinally also runs when
     * the lifecycle binding ends the stream.
     */
    private <T> Observable<T> request(Observable<T> call) {
        return call.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}

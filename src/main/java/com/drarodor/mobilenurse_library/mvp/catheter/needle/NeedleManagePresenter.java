/*
 * Loads the status dictionary entries and the catheter needle records matching a query, each
 * through the injected model. Both requests run upstream on the io scheduler, switch to the main
 * thread for the view and are tied to the view's lifecycle. Each hands the raw Result to the view
 * without checking it. The loading dialog is shown on subscribe and hidden in doFinally; for a
 * query, this pair is skipped when isSearch is true. Errors go to an ErrorHandleSubscriber built
 * on errorHandler, which is read when each request starts and so has to be injected before the
 * first call.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelQueryStatusDict;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleQuery;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.ui.activity.NeedleQueryModel;
import app.ui.activity.NeedleQueryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NeedleManagePresenter extends BasePresenter<NeedleQueryModel, NeedleQueryView> {


    /**
     * Set through NeedleManagePresenterMembersInjector and null until that runs; each request
     * passes the current value to its ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;

    public NeedleManagePresenter(NeedleQueryModel model, NeedleQueryView rootView) {
        super(model, rootView);
    }


    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally, which RxJava runs after completion, after an error or on disposal, so
     * the dialog is hidden on every outcome.
     */
    private void onFinallyHideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Show and hide are gated on the same isSearch flag: a search request neither shows nor hides
     * the dialog, while any other request does both.
     */
    private void onSubscribeShowLoadingIfNeeded(boolean isSearch, Disposable disposable) throws Exception {
        if (!isSearch) {
            mRootView.showLoading();
        }
    }

    private void onFinallyHideLoadingIfNeeded(boolean isSearch) throws Exception {
        if (!isSearch) {
            mRootView.hideLoading();
        }
    }

    /**
     * 查询状态字典
     */
    public void getNorneRelQueryStatuses() {
        ((NeedleQueryModel) mModel)
                .getNorneRelQueryStatuses().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeShowLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())                             //指定doOnSubscribe的执行线程为主线程,在view上执行操作,必须在主线程
                .observeOn(AndroidSchedulers.mainThread())                               //指定下面的代码运行在主线程中,在view上执行操作,必须在主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定页面生命周期
                .doFinally(() -> onFinallyHideLoading()) //在事件完成时隐藏Loading
                .subscribe(new ErrorHandleSubscriber<Result<List<NorneRelQueryStatusDict>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NorneRelQueryStatusDict>> results) {
                        // The whole Result is forwarded as is, so whether it succeeded is left to
                        // showNorneRelQueryStatuses.
                        mRootView.showNorneRelQueryStatuses(results);
                    }
                });
    }


    /**
     * 查询穿刺接管信息
     */
    public void queryCatheterNeedle(CatheterNeedleQuery query, boolean isSearch, String patientIdFlag) {

        ((NeedleQueryModel) mModel)
                .queryCatheterNeedle(query, patientIdFlag).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeShowLoadingIfNeeded(isSearch, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//绑定页面生命周期
                .doFinally(() -> onFinallyHideLoadingIfNeeded(isSearch))
                .subscribe(new ErrorHandleSubscriber<Result<CatheterNeedleAndPatientBean>>(errorHandler) {

                    @Override
                    public void onNext(Result<CatheterNeedleAndPatientBean> response) {
                        // Runs on the main thread because of observeOn. An unsuccessful Result
                        // still reaches showCatheterNeedle. patientIdFlag went to the model
                        // unchanged, and isSearch only affected the loading dialog, not the
                        // request.
                        mRootView.showCatheterNeedle(response);
                    }
                });
    }

}

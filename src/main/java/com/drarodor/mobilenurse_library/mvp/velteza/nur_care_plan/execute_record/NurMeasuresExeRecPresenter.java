/*
 * Loads care plan execution records for the view. requestMeasures takes an Observable from the
 * model, runs it off the main thread and passes each Result to the view's showCarePlanMeasures.
 * The pullToRefresh flag decides whether a loading dialog is shown and hidden around the request.
 * Errors go first to the injected RxErrorHandler, and then the dialog is hidden.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.nur_care_plan.execute_record;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingCarePlanEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NurCarPlanMeasuresParam;

import careplan.FenveNexModel2;
import careplan.FenveNexView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 *<pre>
 * 描述：护士执行记录界面
 *</pre>
 */
@ActivityScope
public class NurMeasuresExeRecPresenter extends BasePresenter<FenveNexModel2, FenveNexView> {
    @Inject
    RxErrorHandler errorHandler; // 异常处理器
    @Inject
    Application application;//上下文
    @Inject
    List<NursingCarePlanEntity> carePlanList;
    @Inject
    public NurMeasuresExeRecPresenter(FenveNexModel2 model, FenveNexView rootView) {
        super(model, rootView);
    }
    /**
     * 非下拉刷新时显示加载框
     *
     * @param pullToRefresh 是否为下拉刷新
     */
    private void showLoadingIfNeeded(boolean pullToRefresh, Disposable d) throws Exception {
        if (!pullToRefresh) {
            mRootView.showLoading();
        }
    }
    /**
     * 非下拉刷新时取消加载框
     */
    private void hideLoadingIfNeeded(boolean pullToRefresh) throws Exception {
        if (!pullToRefresh) {
            mRootView.hideLoading();
        }
    }

    public void requestMeasures(final NurCarPlanMeasuresParam param, final boolean pullToRefresh){
        Observable<Result<List<NursingCarePlanEntity>>> observable= mModel.fetchCarePlanMeasures(param);
        // The first subscribeOn runs the network call on the io scheduler. The second, placed
        // after doOnSubscribe, makes showLoading run on the main thread. observeOn brings results
        // back to the main thread for the view.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(pullToRefresh,disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(pullToRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<List<NursingCarePlanEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NursingCarePlanEntity>> rt) {
                        mRootView.showCarePlanMeasures(rt);
                    }
                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the error first. hideLoading is then called
                        // even for pull-to-refresh requests, which never showed the dialog.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });

    }
}

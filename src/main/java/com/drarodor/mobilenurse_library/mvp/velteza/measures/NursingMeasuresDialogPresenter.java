/*
 * Loads the measure list for one type and pushes the result to the view, showing a loading dialog
 * while the request runs. The model returns the request observable; this class sets its threads,
 * binds it to the view's lifecycle and routes errors to the error handler.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.criteria.entity.submit.NursingMeasureParam;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.nursing.measures.NursingMeasuresModel;
import app.nursing.measures.NursingMeasuresView;

/**
 * 场景描述：护理措施
 */
@ActivityScope
public class NursingMeasuresDialogPresenter extends BasePresenter<NursingMeasuresModel, NursingMeasuresView> {
    /**
     * Set by the injector; it must be in place before loadMeasures, which hands it to the
     * subscriber that receives request errors.
     */
    RxErrorHandler errorHandler;
    Application application;

    public NursingMeasuresDialogPresenter(NursingMeasuresModel model, NursingMeasuresView rootView) {
        super(model, rootView);
    }

    /**
     * 请求开始时显示加载框
     */
    private void onRequestStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 请求结束时隐藏加载框
     */
    private void onRequestFinish() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载护理措施
     *
     * @param type 类型
     */
    public void loadMeasures(String type) {
        NursingMeasureParam param = new NursingMeasureParam();
        // The type string from the intent becomes the option code of the query.
        param.setNurseMeasureOptionCode(type);

        Observable<Result<List<NursingMeasuresEntity>>> observable = mModel.queryNursingMeasures(param);
        // The request runs on the io thread. The second subscribeOn makes the doOnSubscribe step,
        // and so showLoading, run on the main thread. Results arrive on the main thread, and the
        // subscription is disposed with the view's lifecycle. doFinally hides the loading dialog
        // after success, error or disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onRequestStart(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> onRequestFinish())
                .subscribe(new ErrorHandleSubscriber<Result<List<NursingMeasuresEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NursingMeasuresEntity>> result) {
                        mRootView.showNursingMeasures(result);
                    }
                });
    }
}

/*
 * Loads the list of admission-assessment types for one patient and hands it to the view.
 * loadAssessTypes asks the model for the list on an IO thread, shows and hides a loading indicator
 * on the main thread around the request, and reports either the data or the server message back
 * through the view contract. The errorHandler field is not set by the constructor;
 * AdmAssessPresenter_Factory fills it afterwards through AdmAssessPresenter_MembersInjector.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.admission_assessment;

import android.text.TextUtils;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import braverix.AdmAssessModelContract;
import braverix.AdmAssessViewContract;

@FragmentScope
public class AdmAssessPresenter extends BasePresenter<AdmAssessModelContract, AdmAssessViewContract> {

    /**
     * Package-visible so AdmAssessPresenter_MembersInjector can assign it; each request's
     * ErrorHandleSubscriber uses it for stream errors.
     */
    RxErrorHandler errorHandler;

    AdmAssessPresenter(AdmAssessModelContract model, AdmAssessViewContract view) {
        super(model, view);
    }

    //查询住院评估单类型列表
    public void loadAssessTypes(String assessClass, Soldevik soldevik, boolean isNotUseLoadingDialog) {
        // Nothing is requested and the view is not told anything when the patient is missing or
        // assessClass is null or empty.
        if (soldevik == null || TextUtils.isEmpty(assessClass)) {
            return;
        }
        // The request runs on the IO scheduler named first, while the second subscribeOn makes
        // doOnSubscribe run on the main thread; results are observed on the main thread and the
        // stream is bound to the view lifecycle, so a destroyed view gets no callback.
        mModel.queryAssessTypes(assessClass, soldevik, AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog is skipped entirely when isNotUseLoadingDialog is
                        // true, both here and in doFinally.
                        if (!isNotUseLoadingDialog) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())//指定doOnSubscribe在UI线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal, so a dialog shown on
                        // subscribe is hidden on every exit path.
                        if (!isNotUseLoadingDialog) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<NurAssessType>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<NurAssessType>> listResult) {
                        if (listResult.isSuccessful()) {
                            mRootView.showAssessTypes(listResult.getData(), true);
                        } else {
                            // On a failed result the view gets the message and then a null list
                            // with false, so showAssessTypes must accept null.
                            mRootView.showError(listResult.getMessage());
                            mRootView.showAssessTypes(null, false);
                        }
                    }
                });
    }
}

/*
 * Each public method takes input from the activity, returns early on empty input and runs one
 * repository request. The request runs on the io scheduler. The loading dialog is shown when the
 * request is subscribed and hidden in doFinally. Results are delivered on the main thread and the
 * subscription is tied to the view's lifecycle. ErrorHandleSubscriber passes stream errors to the
 * injected RxErrorHandler. onNext sends a successful Result to a view callback and any other
 * Result's message to showError. submitRegister also reads the injected person list to build the
 * request.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.app.Application;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoRegisterParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.quanoro.QuanoRoRepository;
import app.quanoro.QuanoRoView;
import app.dictcache.AppConstants;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class QuanoRoRegisterPresenter extends BasePresenter<QuanoRoRepository, QuanoRoView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    /**
     * Read only by submitRegister, both to check that there is something to send and to collect
     * the ids.
     */
    @Inject
    List<QuanoRoPersonnelBean> personList;

    @Inject
    QuanoRoRegisterPresenter(QuanoRoRepository model, QuanoRoView rootView) {
        super(model, rootView);
    }

    /**
     * These helpers take a Disposable or throw Exception only so they fit the Consumer and Action
     * signatures used by doOnSubscribe and doFinally.
     */
    private void showLoadingForLabel(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLabel() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForPerson(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForPerson() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSubmit(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSubmit() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 根据标签码换取样本组号
     */
    public void queryLabelCode(String data){
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The io subscribeOn closest to the source runs the request off the main thread, while the
        // later mainThread subscribeOn makes doOnSubscribe show the loading dialog on the UI
        // thread.
        mModel.fetchSampleId(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForLabel)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //最后关闭对话框
                .doFinally(() -> hideLoadingForLabel())
                .subscribe(new ErrorHandleSubscriber<Result<String>>(errorHandler) {
                    @Override
                    public void onNext(Result<String> result) {
                        if (result.isSuccessful()) {
                            // The returned group code may be empty; showSampleId then shows a
                            // toast and leaves barCode unset.
                            mRootView.showSampleId(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 查询人员信息
     */
    public void queryPersonnel(String data){
        if (TextUtils.isEmpty(data)) {
            return;
        }
        mModel.queryPersonnel(data)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForPerson)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //最后关闭对话框
                .doFinally(() -> hideLoadingForPerson())
                .subscribe(new ErrorHandleSubscriber<Result<QuanoRoPersonnelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<QuanoRoPersonnelBean> result) {
                        if (result.isSuccessful()) {
                            // A successful result without data reaches showPersonnel as null,
                            // which shows the ID-card error there.
                            mRootView.showPersonnel(result.getData());
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交登记
     */
    public void submitRegister(String barCode){
        // Returns without any message; the activity only shows the save button after barCode is
        // set.
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        // An empty list shows the no-data message and sends nothing.
        if (personList == null || personList.isEmpty()) {
            mRootView.showError(ArmsUtils.getString(application, R.string.message_no_data_to_submit));
            return;
        }

        QuanoRoRegisterParam param = new QuanoRoRegisterParam();
        param.setSpcmSampleNurseId(AppConstants.getDoctorHisId());
        param.setSpcmSampleNurseName(AppConstants.getDoctorName());
        // Each save is stamped with the current time from DateUtils.now(), taken when the save is
        // made.
        param.setSpcmSampleDateTime(DateUtils.now().getTime());
        param.setBarCode(barCode);

        List<String> idList = new ArrayList<>();
        // Ids follow list order; because the activity prepends each scan, scanning A then B yields
        // [B.id, A.id].
        for (QuanoRoPersonnelBean item : personList) {
            idList.add(item.getId());
        }
        param.setIdList(idList);

        mModel.registerSampling(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSubmit)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                //最后关闭对话框
                .doFinally(() -> hideLoadingForSubmit())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()) {
                            // clearInput shows the saved toast and resets the screen for the next
                            // group.
                            mRootView.clearInput();
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }


}

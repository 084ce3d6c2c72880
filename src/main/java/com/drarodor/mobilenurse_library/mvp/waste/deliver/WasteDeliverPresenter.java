/*
 * Drives the waste-specimen delivery screen: it looks up a staff member by number, loads a
 * patient's waste specimens, and submits a delivery for a given list of specimens. Each request
 * uses the same RxJava chain: work on the io scheduler, a loading indicator on subscribe, results
 * on the main thread, disposal tied to the view's lifecycle, and the indicator hidden in
 * doFinally. Results reach the view only through onNext. Errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WasteDeliverQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import waste.deliver.WasteDeliverDataSource;
import waste.deliver.WasteDeliverView;

@ActivityScope
public class WasteDeliverPresenter extends BasePresenter<WasteDeliverDataSource, WasteDeliverView> {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor and must not be used there.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public WasteDeliverPresenter(WasteDeliverDataSource model, WasteDeliverView rootView) {
        super(model, rootView);
    }

    /**
     * The unused Disposable parameter and the throws clause let this be passed as doOnSubscribe's
     * Consumer. All three show/hide pairs do the same thing.
     */
    private void showUserInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading(); // 仅显示进度圈
    }

    /**
     * Takes no arguments and may throw, so it can be passed to doFinally as an Action.
     */
    private void hideUserInfoLoading() throws Exception {
        mRootView.hideLoading(); // 仅隐藏进度圈
    }

    private void showSpecimenLoading(Disposable disposable) throws Exception {
        mRootView.showLoading(); // 仅显示进度圈
    }

    private void hideSpecimenLoading() throws Exception {
        mRootView.hideLoading(); // 仅隐藏进度圈
    }

    private void showDeliverLoading(Disposable disposable) throws Exception {
        mRootView.showLoading(); // 仅显示进度圈
    }

    private void hideDeliverLoading() throws Exception {
        mRootView.hideLoading(); // 仅隐藏进度圈
    }


    public void queryUserInfo(String staffNo) {
        // doOnSubscribe sits below subscribeOn, so the loading indicator is shown from the thread
        // that calls subscribe, not from io.
        mModel.queryUserInfo(staffNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUserInfoLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideUserInfoLoading)
                .subscribe(new ErrorHandleSubscriber<Result<UserInfoBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<UserInfoBean> result) {
                        mRootView.showUserInfo(result);
                    }
                });
    }

    public void querySpecimens(String patientId) {
        // The query object carries only the patient id.
        WasteDeliverQuery query = new WasteDeliverQuery(patientId);

        mModel.queryWasteSpecimens(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSpecimenLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideSpecimenLoading)
                .subscribe(new ErrorHandleSubscriber<Result<List<WasteSpecimenBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<WasteSpecimenBean>> result) {
                        mRootView.showDeliverResult(result);
                    }
                });
    }

    public void submitDeliver(UserInfoBean userInfo, List<WasteSpecimenBean> specimenList) {
        // A null user, a null list or an empty list returns at once, with no request, no loading
        // indicator and no message to the view.
        if (userInfo == null || null == specimenList || specimenList.isEmpty()) {
            return;
        }

        WasteDeliverParam param = new WasteDeliverParam();
        // The nurse fields come from the passed user. The porter fields come from AppConstants.
        param.setWasteNurseName(userInfo.getStaffName());
        param.setWasteNurseId(userInfo.getEmpId());
        param.setWastePorterId(AppConstants.getDoctorHisId());
        param.setWastePorterName(AppConstants.getDoctorName());
        param.setWasteDateTime(DateUtils.now().getTime());

        // Ids are collected in list order, and duplicates and nulls are kept. For example,
        // specimens with ids A and B give [A, B].
        List<String> wasteIds = new ArrayList<>();
        for (WasteSpecimenBean bean : specimenList) {
            wasteIds.add(bean.getWasteId());
        }

        param.setWasteId(wasteIds);

        // The full specimen list goes to the model along with the param, which already holds the
        // ids.
        mModel.submitWasteDeliver(param, specimenList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDeliverLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideDeliverLoading)
                .subscribe(new ErrorHandleSubscriber<Result<List<WasteSpecimenBean>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<WasteSpecimenBean>> result) {
                        mRootView.showWasteSpecimens(result);
                    }
                });
    }
}

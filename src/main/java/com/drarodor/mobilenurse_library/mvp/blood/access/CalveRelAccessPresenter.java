/*
 * Turns the blood bag screen's actions into network calls and view updates. For distribution and
 * handover, each public method builds one parameter per bag, stamped with a single shared time and
 * the logged-in nurse from AppConstants, then calls the matching model method. Every method runs
 * the same pipeline: the request on the io scheduler, the loading indicator shown and results
 * delivered on the main thread, the stream tied to the view lifecycle, and the indicator hidden in
 * doFinally. A Result that reports failure is shown as an error, and thrown errors go to the
 * injected error handler.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import android.app.Application;
import android.text.TextUtils;

import calverel.CalveRelAccessModelContract;
import calverel.CalveRelAccessView;
import app.util2.DateUtils;
import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CalveRelAccessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BloodDictQuery;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @description :血袋发放/交接Presenter
 */

@ActivityScope
public class CalveRelAccessPresenter extends BasePresenter<CalveRelAccessModelContract, CalveRelAccessView> {

    /**
     * Set after construction by CalveRelAccessPresenterMembersInjector; it is null until the
     * factory injects it, and every subscriber built below depends on it.
     */
    RxErrorHandler errorHandler;

    Application application;


    /**
     * Package-private, so presenters are built through CalveRelAccessPresenterFactory, which also
     * injects the fields.
     */
    CalveRelAccessPresenter(CalveRelAccessModelContract model, CalveRelAccessView rootView) {
        super(model, rootView);
    }

    /**
     * 发放血袋
     *
     * @param bloodBags 血袋的数据
     * @param userId1   发放人员Id
     * @param password  用户密码
     * @param userId2   接收人员Id
     */
    public void distributeBloodBags(List<CalveRel> bloodBags, String userId1, String password, String userId2) {
        // Null or empty input returns before any request or loading indicator, so nothing is sent
        // for an empty selection.
        if (bloodBags == null || bloodBags.isEmpty()) {
            return;
        }
        // One timestamp is taken for the whole batch, so every parameter and every updated bag
        // carry the same execute time.
        Long accessTime = DateUtils.getCurrentDate().getTime();
        List<CalveRelAccessParam> calveRelAccessParams = new ArrayList<>();
        // Each bag becomes one parameter, in input order, copying its patient, order, blood id and
        // blood type.
        for (CalveRel calveRel : bloodBags) {
            CalveRelAccessParam param = new CalveRelAccessParam();
            param.setPatientId(calveRel.getPatientId());
            param.setOrderId(calveRel.getOrderId());
            param.setBloodId(calveRel.getBloodId());
            param.setBloodTypeCode(calveRel.getBloodTypeCode());
            //参数--输血护士Id
            param.setProcessingNurseId(AppConstants.getDoctorHisId());
            //参数--输血护士
            param.setProcessingNurseName(AppConstants.getDoctorName());
            //参数--分组id
            param.setGroupCode(AppConstants.getAppId());
            param.setExecuteDateTime(accessTime);
            //参数--发放人员Id
            param.setSignerId1(userId1);
            //参数--密码
            param.setPassword1(password);
            //参数:签名者id2
            param.setSignerId2(userId2);

            calveRelAccessParams.add(param);

            // 更新发放信息
            calveRel.setDistributor(userId1);
            // The caller's bag objects are changed in place here, before the request is
            // subscribed.
            calveRel.setAcceptor(userId2);
            calveRel.setAcceptDateTime(accessTime);
            //血袋状态设置为已接收
            if (calveRel.getCalveRelStatus() == BloodStatusEnum.OUT_OF_BLOOD_BANK) {
                // Only bags still marked out of the blood bank move to RECEIVED; bags with any
                // other status keep it.
                calveRel.setCalveRelStatus(BloodStatusEnum.RECEIVED);
            }

        }

        // The first subscribeOn puts the network call on io, and the second one only decides where
        // doOnSubscribe runs, so showLoading is called on the main thread.
        mModel.verifyCalveRelAccess(calveRelAccessParams)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, after an error or after disposal by the
                        // lifecycle binding, so the loading indicator is hidden in each case.
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    // ErrorHandleSubscriber passes thrown errors, such as network failures, to
                    // errorHandler, so onNext only sees results that actually arrived.
                    @Override
                    public void onNext(Result result) {
                        // A Result that arrives but reports failure shows its message, and only a
                        // successful one clears the input.
                        if (!result.isSuccessful()) {
                            mRootView.showError(result.getMessage());
                        } else {
                            mRootView.clearCalveRelInput();
                        }
                    }
                });


    }

    /**
     * 交接血袋
     *
     * @param bloodBags 血袋的数据
     * @param userId1   交接人员Id
     * @param password  用户密码
     * @param destination   交接标志
     * @param userId2   运送人员Id
     */
    public void handoverBloodBags(List<CalveRel> bloodBags, String userId1, String password, String userId2, String destination) {
        // Same early return as distribution: no bags means no request.
        if (bloodBags == null || bloodBags.isEmpty()) {
            return;
        }

        Long accessTime = DateUtils.getCurrentDate().getTime();

        List<CalveRelAccessParam> params = new ArrayList<>();

        // Unlike distribution, the parameters carry the destination as a flag and the bags' status
        // is left unchanged; only the handover, sender and date fields are set.
        for (CalveRel calveRel : bloodBags) {
            CalveRelAccessParam param = new CalveRelAccessParam();
            param.setPatientId(calveRel.getPatientId());
            param.setBloodId(calveRel.getBloodId());
            param.setBloodTypeCode(calveRel.getBloodTypeCode());
            //参数--输血护士Id
            param.setProcessingNurseId(AppConstants.getDoctorHisId());
            //参数--输血护士
            param.setProcessingNurseName(AppConstants.getDoctorName());
            //参数--分组id
            param.setGroupCode(AppConstants.getAppId());
            param.setExecuteDateTime(accessTime);
            param.setFlag(destination);
            //参数--签名者Id1
            param.setSignerId1(userId1);
            //参数--签名者密码1
            param.setPassword1(password);
            //参数:签名者Id2
            param.setSignerId2(userId2);

            params.add(param);

            // 更新交接信息
            calveRel.setHandoverer(userId1);
            calveRel.setSender(userId2);
            calveRel.setHandoverDate(accessTime);
        }

        ((CalveRelAccessModelContract) mModel).submitCalveRelAccess(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // Same handling as distribution: a failed Result shows its message, and a
                        // successful one clears the input.
                        if (!result.isSuccessful()) {
                            mRootView.showError(result.getMessage());
                        } else {
                            mRootView.clearCalveRelInput();
                        }
                    }
                });
    }

    /**
     * 血袋查询
     */
    public void searchBloodBags(final String calveRelNo) {
        // A null or empty bag number is ignored without calling the server.
        if (TextUtils.isEmpty(calveRelNo)) {
            return;
        }
        ((CalveRelAccessModelContract) mModel).queryBloodBags(calveRelNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<CalveRel>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CalveRel>> listResult) {
                        // The whole Result goes to the view, successful or not, together with the
                        // searched number, so the view decides how to present failures and empty
                        // lists.
                        mRootView.showBloodBags(listResult, calveRelNo);
                    }
                });
    }

    /**
     * 加载血制品字典表
     */
    public void loadBloodDict() {
        BloodDictQuery bloodDictQuery = new BloodDictQuery();
        // This code and the app id are sent as the query's function code and group code.
        bloodDictQuery.setFunctionCode("0014");
        bloodDictQuery.setGroupCode(AppConstants.getAppId());
        ((CalveRelAccessModelContract) mModel).queryBloodTransfusionDict(bloodDictQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<BloodTransfusionDict>>(errorHandler) {
                    @Override
                    public void onNext(Result<BloodTransfusionDict> bloodDictResult) {
                        // As with the search, the Result goes to the view unchecked.
                        mRootView.showBloodTransfusionDict(bloodDictResult);
                    }
                });

    }
}

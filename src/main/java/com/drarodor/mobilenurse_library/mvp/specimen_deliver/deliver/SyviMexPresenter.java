/*
 * Turns specimen transport actions into a SyviMexParam plus a SyviMexStatusEnum and sends each
 * through submitDeliver, which calls the model on an IO thread and gives the result back to the
 * view on the main thread. Every action method first checks its barcode and returns without a
 * request or any view feedback when it is empty. deliverSpecimen also needs a non-null receiver.
 * queryUserInfo uses the same pipeline to look up a user by QR code. Both pipelines show loading
 * on subscribe, hide it in doFinally and are bound to the view's lifecycle. errorHandler must be
 * injected before any request starts, because each subscriber is built with it.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import syvimex.SyviMexModelContract;
import syvimex.SyviMexViewContract;

import app.dictcache.AppConstants;

/**
 * @description 标本PresenterImpl
 */
@ActivityScope
public class SyviMexPresenter extends BasePresenter<SyviMexModelContract, SyviMexViewContract> {

    /**
     * Field-injected, not passed to the constructor, so it stays null until injection has run;
     * SyviMexPresenterInjector writes this same package-visible field.
     */
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    public SyviMexPresenter(SyviMexModelContract model, SyviMexViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 处理标本
     *
     * @param isBox    是否为标本盒
     * @param barCode  条形码
     * @param userInfo 接收人
     */
    public void deliverSpecimen(boolean isBox, String barCode, UserInfoBean userInfo) {
        // A blank barcode or a missing receiver ends the call quietly, with no request and no
        // loading dialog.
        if (TextUtils.isEmpty(barCode) || userInfo == null) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        SyviMexStatusEnum statusEnum;
        //判断是否为标本盒
        if (isBox) {
            // A box barcode goes into the box field and a single specimen barcode goes into the
            // plain barcode field, and each gets its own status.
            param.setBoxBarCode(barCode);
            statusEnum = SyviMexStatusEnum.DELIVERED_BOX;
        } else {
            param.setBarCode(barCode);
            statusEnum = SyviMexStatusEnum.DELIVERED_SPECIMEN;
        }
        // The receiver's employee id and staff name are taken from the user looked up through
        // queryUserInfo or passed in by the caller.
        param.setReceiverId(userInfo.getEmpId());
        param.setReceiverName(userInfo.getStaffName());
        submitDeliver(param, statusEnum);
    }

    /**
     * On each emission the whole Result, successful or not, goes to showUserInfo, so the view must
     * check success itself; thrown errors go to errorHandler instead.
     */
    public void queryUserInfo(String qrCode) {
        mModel.queryUserInfo(qrCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::onSubscribeShowLoading)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::onFinallyHideLoading)//RXJava的doFinally方法是在onComplete或onError后自动调用的，不需要我们手动调用onComplete或onError
                .subscribe(new ErrorHandleSubscriber<Result<UserInfoBean>>(errorHandler) {//自定义订阅器
                    @Override
                    public void onNext(Result<UserInfoBean> result) {
                        mRootView.showUserInfo(result);
                    }
                });
     }


    /**
     * The method reference signature matches doOnSubscribe's consumer; the Disposable is not used.
     */
    private void onSubscribeShowLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();//显示进度条
    }

    private void onFinallyHideLoading() throws Exception {
        mRootView.hideLoading();//隐藏进度条
    }


    /**
     * 接收标本中心转运的标本箱
     *
     * @param barCode 标本箱条码
     */
    public void receiveBoxAtCenter(String barCode) {
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(barCode);
        submitDeliver(param, SyviMexStatusEnum.RECEIVED_BOX_TRA_CENTER);
    }

    /**
     * 医护取出标本
     *
     * @param isBox   是否是标本盒
     * @param barCode 标本条码
     */
    public void takeOutSpecimen(boolean isBox, String barCode) {
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(barCode);
        SyviMexStatusEnum statusEnum;
        // Box take-out sends times set to 1, while a single specimen take-out sends the group code
        // read from AppConstants.getAppId() instead.
        if (isBox) {
            statusEnum = SyviMexStatusEnum.TAKE_OUT_BOX_WORKER;
            param.setTimes(1);
        } else {
            statusEnum = SyviMexStatusEnum.TAKE_OUT_SPECIMEN;
            param.setGroupCode(AppConstants.getAppId());
        }
        submitDeliver(param, statusEnum);
    }

    /**
     * 标本员交接标本箱给司机
     *
     * @param barCode 标本箱条码
     */
    public void handoverBoxToDriver(String barCode) {
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        // This and the other box handover steps differ only in the status enum sent with the same
        // barcode-only param.
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(barCode);
        submitDeliver(param, SyviMexStatusEnum.HANDOVER_BOX_DRIVER_WORKER);
    }

    /**
     * 司机从标本员接收标本箱
     *
     * @param barCode 标本箱条码
     */
    public void takeOutBoxByDriver(String barCode) {
        if (TextUtils.isEmpty(barCode)) {
            return;
        }
        SyviMexParam param = SyviMexParam.buildDeliverParam();
        param.setBarCode(barCode);
        submitDeliver(param, SyviMexStatusEnum.TAKE_OUT_BOX_DRIVER);
    }

    /**
     * 提交转运信息
     *
     * @param param      交互参数
     * @param statusEnum 标本状态
     */
    public void submitDeliver(final SyviMexParam param, final SyviMexStatusEnum statusEnum) {
        // All delivery actions end here; the param and status are captured so the view can tell
        // which action the result belongs to.
        mModel.deliverSpecimen(param, statusEnum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<SyviMexItem>>(errorHandler) {
                    @Override
                    public void onNext(Result<SyviMexItem> result) {
                        // The view gets the raw Result plus the request inputs and must check
                        // success itself.
                        mRootView.showDeliverResult(result, param, statusEnum);
                    }
                });
    }

}

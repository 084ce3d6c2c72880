/*
 * Runs the feeding screen's three requests: order load, milk source query and feed status submit.
 * Each result goes to a matching view callback. Every chain requests on io and shows the loading
 * dialog on the main thread when subscribed. Each also observes on main, is bound to the view's
 * lifecycle, and hides loading in doFinally, which runs after success, error or disposal. Errors
 * go to the injected RxErrorHandler through ErrorHandleSubscriber instead of the view callbacks,
 * and only the order load can run silently without a loading dialog.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.feed;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderStyleAndPatient;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.nornerel.param.NorneRelParamBuilder;

import rendanex.mvp.RendaNexModelContract;
import rendanex.mvp.RendaNexViewContract;

@ActivityScope
public class RendaNexPresenter extends BasePresenter<RendaNexModelContract, RendaNexViewContract> {
    /**
     * Receives the errors of all three chains.
     */
    @Inject
    RxErrorHandler errorHandler;

    public RendaNexPresenter(RendaNexModelContract model, RendaNexViewContract rootView) {
        super(model, rootView);
    }

    //region 显示或隐藏Loading对话框

    /**
     * 提交保存，显示Loading对话框
     */
    private void showLoadingForSave(Disposable disposable) throws Exception {
        // The disposable parameter exists only to match doOnSubscribe's Consumer type.
        mRootView.showLoading();
    }

    /**
     * 提交保存，隐藏Loading对话框
     */
    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 查询显示，Loading对话框
     */
    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 查询显示，隐藏Loading对话框
     */
    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 订单刷新，显示Loading对话框
     */
    private void showLoadingUnlessSilent(boolean silent, Disposable disposable) throws Exception {
        // The matching hide must get the same flag so that each show is paired with a hide.
        if (!silent) {
            mRootView.showLoading();
        }
    }

    /**
     * 订单刷新，隐藏Loading对话框
     */
    private void hideLoadingUnlessSilent(boolean silent) throws Exception {
        if (!silent) {
            mRootView.hideLoading();
        }
    }
    //endregion

    /**
     * 喂奶提交
     *
     * @param feedOrder 奶订单
     * @param records   巡视记录
     */
    public void updateFeedStatus(RendaNexOrderBean feedOrder, List<TourRecordViewItem> records, Soldevik soldeVikPatient) {
        NorneRelStatusUpdateParam param = NorneRelParamBuilder.getInstance()
                .buildFeedParam(feedOrder, records, soldeVikPatient);
        // A null parameter means nothing is sent, no loading dialog appears and the view gets no
        // callback.
        if (null == param) {
            return;
        }

        // Of the two subscribeOn calls, the lower one on the main thread makes doOnSubscribe show
        // the dialog there. The upper one moves the request's subscription to io.
        mModel.submitNorneRelStatus(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForSave)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingForSave)
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showStatusUpdateResult(result);
                    }
                });
    }

    /**
     * 获取奶源信息
     *
     * @param milkSource 奶源条形码
     */
    public void loadNorneRel(String milkSource) {
        mModel.loadNorneRel(milkSource)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingForQuery)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingForQuery)
                .subscribe(new ErrorHandleSubscriber<Result<NorneRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NorneRelBean> norneRel) {
                        mRootView.showNorneRel(norneRel);
                    }
                });
    }

    /**
     * 获取待喂奶订单信息
     *
     * @param barCode 订单条形码
     * @param silent  是否静默刷新(不显示Loading对话框)
     */
    public void loadFeedOrderStatus(String barCode, boolean silent) {
        mModel.loadRendaNexOrder(barCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingUnlessSilent(silent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingUnlessSilent(silent))
                .subscribe(new ErrorHandleSubscriber<Result<RendaNexOrderStyleAndPatient>>(errorHandler) {
                    @Override
                    public void onNext(Result<RendaNexOrderStyleAndPatient> rendaNexOrderStyleAndPatient) {
                        mRootView.showRendaNexOrder(rendaNexOrderStyleAndPatient);
                    }
                });
    }
}

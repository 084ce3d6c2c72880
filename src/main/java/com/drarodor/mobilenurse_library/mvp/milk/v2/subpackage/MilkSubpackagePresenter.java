/*
 * Drives the breast-milk subpackaging screen: each of the four request methods starts one RxJava
 * call on the NorneRel model, shows the view's loading indicator while it runs and forwards the
 * single Result to a matching NorneRelView callback. All four pipelines are built the same way:
 * the model call subscribes on the io scheduler, while the loading hook and the results run on the
 * Android main thread, and doFinally hides the indicator again. Errors go through
 * ErrorHandleSubscriber to the injected errorHandler instead of reaching onNext. saveRendaNexOrder
 * first turns its inputs into a status-update parameter and sends nothing when that build yields
 * null.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v2.subpackage;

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

import app.nornerel.NorneRelModelApi;
import app.nornerel.NorneRelView;
import app.nornerel.param.NorneRelParamBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description: 母乳分装页面的presenter
 */
@ActivityScope
public class MilkSubpackagePresenter extends BasePresenter<NorneRelModelApi, NorneRelView> {

    /**
     * Set by MilkSubpackagePresenterMembersInjector.injectErrorHandler and read when each
     * ErrorHandleSubscriber is created, so a call made before injection passes whatever the field
     * held at that moment.
     */
    RxErrorHandler errorHandler;

    public MilkSubpackagePresenter(NorneRelModelApi model, NorneRelView rootView) {
        super(model, rootView);
    }

    /**
     * 加载母乳记录接口之前显示loading框
     */
    private void showLoadingBeforeMilkLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加载完毕隐藏loading框
     */
    private void hideLoadingAfterMilkLoad() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载母乳记录接口之前显示loading框
     */
    private void showLoadingBeforeRecordLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加载完毕隐藏loading框
     */
    private void hideLoadingAfterRecordLoad() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载母乳数据前显示loading框
     */
    private void showLoadingUnlessSilent(boolean isSilent, Disposable disposable) throws Exception {
        // With isSilent true this skips showing, and hideLoadingUnlessSilent skips hiding, so a
        // silent load leaves the view's loading state untouched; both hooks must get the same flag
        // to keep show and hide paired.
        if (!isSilent) {
            mRootView.showLoading();
        }
    }

    /**
     * 加载完毕隐藏loading框
     */
    private void hideLoadingUnlessSilent(boolean isSilent) throws Exception {
        if (!isSilent) {
            mRootView.hideLoading();
        }
    }

    /**
     * 保存前显示loading框
     */
    private void showLoadingBeforeSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏loading框
     */
    private void hideLoadingAfterSave() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Queries the patient's breast milk and hands the result to showNorneRelSaved; it shares the
     * query with loadNorneRelRecord and differs only in which view callback receives it.
     */
    public void loadNorneRelBean(String patientId) {
        // The first subscribeOn puts the query on io; the later subscribeOn(mainThread) governs
        // only the doOnSubscribe above it, so showLoading runs on the main thread, and observeOn
        // delivers onNext there as well.
        mModel.queryNorneRel(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeMilkLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingAfterMilkLoad())
                .subscribe(new ErrorHandleSubscriber<Result<NorneRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NorneRelBean> result) {
                        mRootView.showNorneRelSaved(result);
                    }
                });
    }

    /**
     * Same query as loadNorneRelBean, but the result goes to showNorneRel instead.
     */
    public void loadNorneRelRecord(String patientId) {
        mModel.queryNorneRel(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeRecordLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingAfterRecordLoad())
                .subscribe(new ErrorHandleSubscriber<Result<NorneRelBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<NorneRelBean> result) {
                        mRootView.showNorneRel(result);
                    }
                });
    }

    /**
     * Queries the feeding order style together with the patient and hands the result to
     * showRendaNexOrder; with isSilent true it refreshes without a loading indicator.
     */
    public void loadFeedOrderStyle(String patientId, boolean isSilent) {
        mModel.queryRendaNexOrder(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingUnlessSilent(isSilent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingUnlessSilent(isSilent))
                .subscribe(new ErrorHandleSubscriber<Result<RendaNexOrderStyleAndPatient>>(errorHandler) {
                    @Override
                    public void onNext(Result<RendaNexOrderStyleAndPatient> result) {
                        mRootView.showRendaNexOrder(result);
                    }
                });
    }

    /**
     * commonKeyValues holds TourRecordViewItem rows despite its name; all five inputs go unchanged
     * to NorneRelParamBuilder, which decides what the update carries.
     */
    public void saveRendaNexOrder(RendaNexOrderBean rendaNexOrder,
                                  NorneRelBean norneRelBean,
                                  List<TourRecordViewItem> commonKeyValues,
                                  Soldevik soldevik,
                                  String operatorCode) {

        NorneRelStatusUpdateParam param = NorneRelParamBuilder.getInstance()
                .buildSubpackageParam(rendaNexOrder, norneRelBean, commonKeyValues, soldevik,
                        operatorCode);

        // When the builder yields null, returning here sends no request, shows no loading and
        // calls no view callback, so nothing signals the caller.
        if (null == param) {
            return;
        }

        // Same threading and loading pairing as the loads; the untyped Result is passed as is to
        // showUpdateResult.
        mModel.updateNorneRelStatus(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingBeforeSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingAfterSave())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showUpdateResult(result);
                    }
                });

    }

}

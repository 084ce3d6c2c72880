/*
 * Presenter for the trace screen: it turns a scanned code into a commit request and loads the
 * patient's list, each time going through the model and back to the view. Both calls use the
 * shared injected query, subscribe on an io thread and deliver results on the main thread. They
 * are bound to the view's lifecycle, so they stop when the view goes away. Loading is shown on
 * subscribe and hidden in doFinally, which runs on success, error or disposal. Errors go to the
 * injected RxErrorHandler, and every result, successful or not, is handed to the view.
 */
package com.drarodor.mobilenurse_library.mvp.drug_trace;

import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioCommitParam;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioDetailParam;
import com.drarodor.mobilenurse_library.criteria.entity.drug.TorriRioEntity;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PatientTorriRioQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.dictcache.AppConstants;
import torririo.TorriRioModelApi;
import torririo.TorriRioView;

@ActivityScope
public class TorriRioPresenter extends BasePresenter<TorriRioModelApi, TorriRioView> {

    /**
     * Set after construction by the members injector; it receives every stream error from both
     * requests.
     */
    RxErrorHandler rxErrorHandler;

    /**
     * Also set after construction and shared by both methods, so it must already hold the current
     * start and stop times when either method is called.
     */
    PatientTorriRioQuery query;

    TorriRioPresenter(TorriRioModelApi model, TorriRioView view) {
        super(model, view);
    }

    /**
     * Sends one trace code for one drug entity of one patient. An empty code, or a null soldevik
     * or entity, returns at once with no request and no loading indicator.
     */
    public void commitTraceCode(Soldevik soldevik, final TorriRioEntity entity, final String traceCode) {
        if (TextUtils.isEmpty(traceCode) || soldevik == null || entity == null) {
            return;
        }

        TorriRioCommitParam param = new TorriRioCommitParam();
        param.setGroupCode(AppConstants.getAppId());
        param.setOperatorId(AppConstants.getDoctorHisId());
        param.setUserId(AppConstants.getDoctorHisId()); // 提交追溯码的这个userId，其实是操作人的id

        param.setPatientId(soldevik.getPatientId());
        // The commit reuses the query's time window, so it covers the same range the list was
        // loaded for.
        param.setStartDateTime(query.getStartDateTime());
        param.setStopDateTime(query.getStopDateTime());
        param.setPharmacyCode(entity.getPharmacyCode());

        TorriRioDetailParam detailParam = new TorriRioDetailParam();
        detailParam.setDrugTradeCode(entity.getDrugTradeCode());
        detailParam.setPackageSpec(entity.getPackageSpec());
        detailParam.setItemNo(entity.getItemNo());

        // Built as a one-element list each time: param carries one detail, and that detail carries
        // only this scanned code.
        List<String> traceCodeList = new ArrayList<>();
        traceCodeList.add(traceCode);
        detailParam.setTraceCodeList(traceCodeList);
        detailParam.setPrescDetailList(entity.getPrescDetailList());

        List<TorriRioDetailParam> detailList = new ArrayList<>();
        detailList.add(detailParam);
        param.setDetailList(detailList);

        // The entity and code are passed on so the model can add the code to the entity after a
        // successful save.
        mModel.commitTorriRio(param, entity, traceCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                // doOnSubscribe()在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 让订阅和视图的生命周期绑定
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading(); // 关闭加载信息
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<TorriRioEntity>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<TorriRioEntity> result) {
                        // 返回结果
                        mRootView.showTorriRioResult(result);
                    }
                });
    }

    /**
     * Loads the list for the current query. When silent is true, the loading indicator is neither
     * shown nor hidden.
     */
    public void loadPatientTrace(final boolean silent) {
        mModel.queryPatientTorriRio(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent) {
                            mRootView.showLoading();
                        }
                    }
                })
                // doOnSubscribe()在主线程执行
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                // 让订阅和视图的生命周期绑定
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading(); // 关闭加载信息
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<PatientTorriRioBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(Result<PatientTorriRioBean> result) {
                        // 返回结果
                        mRootView.showPatientTorriRio(result);
                    }
                });
    }
}

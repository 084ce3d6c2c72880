/*
 * Presenter for the inspection screen. It turns view requests into model calls, runs each request
 * on the io scheduler, delivers results on the main thread and ties every subscription to the
 * view's lifecycle. The view fetches items first and then asks for the recent inspection. A save
 * builds server items from the rows and reports back through showSaveSuccess or showError. Errors
 * from the items query and the save go to the injected RxErrorHandler, while failures of the
 * recent query are dropped.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.input;

import android.app.Application;

import androidx.annotation.NonNull;

import app.dictcache.AppConstants;
import app.util2.DateUtils;
import app.util2.LogUtil2;
import app.util2.ToastUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionItemAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.TorteNiaInspectionRecentQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TorteNiaInspectionInputQuery;

import inspection.InspectionItemBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tortenia.TorteNiaInspectionContractModel;
import tortenia.TorteNiaInspectionContractView;

@ActivityScope
public class TorteNiaInspectionPresenter extends BasePresenter<TorteNiaInspectionContractModel, TorteNiaInspectionContractView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;

    @Inject
    TorteNiaInspectionPresenter(TorteNiaInspectionContractModel model, TorteNiaInspectionContractView rootView) {
        super(model, rootView);
    }

    /**
     * The signature fits the doOnSubscribe lambda, and the disposable is not used.
     */
    private void showLoadingAction(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAction() throws Exception {
        mRootView.hideLoading();
    }

    public void fetchInspectionInfo(TorteNiaInspectionInputQuery query, boolean refresh) {
        LogUtil2.log("getTorteNiaInspectionStyleDictAndPatientInfo");
        // The first subscribeOn puts the network call on io. The second, below doOnSubscribe,
        // makes the subscribe callback run on the main thread so it can show the dialog.
        mModel.queryInputItems(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // A refresh relies on the pull spinner, so the loading dialog is shown
                        // only for non-refresh loads and is hidden under the same condition in
                        // doFinally.
                        if (!refresh) {
                            mRootView.showLoading();
                        }
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!refresh) {
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<TorteNiaInspectionItemAndPatientBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TorteNiaInspectionItemAndPatientBean> result) {
                        // The view checks success itself, so failed results are passed on
                        // unchanged.
                        mRootView.showInputItems(result);
                    }
                });

    }

    public void fetchRecentInspection(Soldevik soldevik) {
        if (soldevik == null) {
            return;
        }
        TorteNiaInspectionRecentQuery query = new TorteNiaInspectionRecentQuery();
        // Passes the whole soldevik, not only an id; a null soldevik sends no request.
        query.setPatientInfo(soldevik);
        query.setGroupCode(AppConstants.getAppId());
        mModel.queryRecentInspection(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<TorteNiaInspectionRecentBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<TorteNiaInspectionRecentBean> result) {
                        // An unsuccessful result leaves the last-inspection label untouched.
                        if (result.isSuccessful()) {
                            mRootView.showRecentInspection(result.getData());
                        }
                    }

                    // The empty override swallows errors, so a failed lookup shows nothing and
                    // never reaches errorHandler.
                    @Override
                    public void onError(@NonNull Throwable error) {
                    }
                });
    }

    public void submitInspection(Soldevik soldevik, int currentBabyIndex, List<TourRecordViewItem> tourItems, Date selectedTime) {
        // A null or empty row list shows a toast and sends nothing.
        if (tourItems == null || tourItems.isEmpty()) {
            ToastUtils.showShortToast("无可提交数据");
            return;
        }
        // A null selectedTime stamps the current date on the items; soldevik goes to the builder
        // as given, and the last argument is null.
        List<TorteNiaInspectionItem> items = InspectionItemBuilder.buildItems(soldevik, currentBabyIndex, tourItems, selectedTime == null ? DateUtils.currentDate() : selectedTime, null);
        saveInspectionItems(items);
    }

    public void saveInspectionItems(List<TorteNiaInspectionItem> items) {
        // The loading dialog appears on subscribe and is hidden in doFinally, so it is cleared
        // after success, after failure, or when the lifecycle binding disposes the request.
        mModel.saveInspectionItems(items).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingAction(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingAction())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A failure reported by the server is shown as an error message, while
                        // transport errors go to errorHandler instead.
                        if (result.isSuccessful()) {
                            mRootView.showSaveSuccess();
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });

    }
}

/*
 * Loads catheter data for the currently selected soldevik and reports it to the view. Each load
 * method asks the model for an observable, runs the request on the io scheduler, delivers results
 * on the Android main thread, ties the subscription to the view's lifecycle, and routes failures
 * through the injected RxErrorHandler. The record loaders do nothing when no soldevik is selected,
 * and their isBindComponent flag suppresses the loading indicator. The dictionary loader stores
 * successful results in the shared DictCache before the view is told anything.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import android.app.Application;

import app.catheter.CatheterManageContract;
import app.catheter.CatheterManageView;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.CatheterDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CatheterRecordQuery;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import soldevik.manager.SoldevikManager;

@FragmentScope
public class CatheterManagePresenter extends BasePresenter<CatheterManageContract, CatheterManageView> {
    /**
     * Injected after construction and used to build every subscriber, so it must be set before any
     * load method runs; a null here would reach the ErrorHandleSubscriber constructor.
     */
    RxErrorHandler errorHandler;
    /**
     * Injected alongside errorHandler but not read by any method in this class.
     */
    Application application;

    /**
     * Package-private, so instances come from the factory in this package, which also fills in the
     * two fields above.
     */
    CatheterManagePresenter(CatheterManageContract model, CatheterManageView rootView) {
        super(model, rootView);
    }

    public void loadCatheterRecord(String catheterId, boolean isBindComponent) {
        // 当前没有病人选中时不加载
        Soldevik currentSoldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        // Nothing is loaded and the view gets no callback when no soldevik is selected.
        if (currentSoldevik == null) {
            return;
        }
        mModel.getCatheterRecord(catheterId, AppConstants.getAppId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {if (!isBindComponent) {mRootView.showLoading();}})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->{if (!isBindComponent) {mRootView.hideLoading();}})
                .subscribe(new ErrorHandleSubscriber<Result<CatheterRecord>>(errorHandler) {
                    @Override
                    public void onNext(Result<CatheterRecord> result) {
                        // The result is passed on whether or not it reports success; the view
                        // decides how to present a failed Result.
                        mRootView.showRecord(result);
                    }
                });

    }

    /**
     * The loading indicator is always shown here, unlike the record loaders, because there is no
     * flag to suppress it.
     */
    public void loadCatheterDict(boolean needRefresh) {
        mModel.getCatheterDicts()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()->mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<CatheterDict>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CatheterDict>> result) {
                        if (result.isSuccessful()) {
                            // The cache is replaced only on a successful result; a failed one
                            // leaves the previous dictionary in place.
                            DictCache.getInstance().setCatheters(result.getData());
                            if (needRefresh) {
                                // With needRefresh false, a successful load updates the cache
                                // silently and the view is not notified at all.
                                mRootView.showEmpty();
                            }
                        } else {
                            // Only the failure message from the Result reaches the view; transport
                            // errors go to errorHandler instead of this branch.
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * catheterStatus is passed through unchanged as the filter; the patient, visit, department and
     * ward all come from the selected soldevik.
     */
    public void loadCatheterRecordList(String catheterStatus, boolean isBindComponent) {
        Soldevik currentSoldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        // Without a selected soldevik, nothing is requested.
        if(currentSoldevik == null) {
            return;
        }
        // A new query object is built on each call, so nothing carries over between loads except
        // the state held by the selected soldevik.
        CatheterRecordQuery catheterRecordQuery = new CatheterRecordQuery();
        catheterRecordQuery.setPatientId(currentSoldevik.getPatientId());
        catheterRecordQuery.setCatheterStatus(catheterStatus);
        catheterRecordQuery.setDeptCode(currentSoldevik.getDeptCode());
        catheterRecordQuery.setDeptName(currentSoldevik.getDeptName());
        catheterRecordQuery.setVisitId(currentSoldevik.getVisitId());
        catheterRecordQuery.setVisitNo(currentSoldevik.getVisitNo());
        catheterRecordQuery.setWardCode(currentSoldevik.getWardCode());
        catheterRecordQuery.setWardName(currentSoldevik.getWardName());
        mModel
                .queryCatheterRecords(catheterRecordQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {if (!isBindComponent) {mRootView.showLoading();}})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(()-> {if (!isBindComponent) {mRootView.hideLoading();}})
                .subscribe(new ErrorHandleSubscriber<Result<List<CatheterRecord>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<CatheterRecord>> result) {
                        // As in loadCatheterRecord, the whole Result goes to the view unchecked,
                        // including failed ones.
                        mRootView.showRecords(result);
                    }
                });
    }
}

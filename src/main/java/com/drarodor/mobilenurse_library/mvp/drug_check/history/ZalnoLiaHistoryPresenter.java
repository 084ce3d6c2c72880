/*
 * Loads pages of drug-check records for the history screen and appends them to its list, updating
 * the query's page count on success. Each load runs the request on an io thread, delivers on the
 * main thread and is bound to the view's lifecycle. When a load-more fails, either as an
 * unsuccessful result or a stream error, the query's page index goes back by one. The refresh flag
 * decides whether the loading dialog appears and whether that rollback happens.
 */
package com.drarodor.mobilenurse_library.mvp.drug_check.history;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.ZalnoLiaRecord;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalnoLiaRecordQuery;

import app.dispensing.ZalnoLiaHistoryAdapter;
import app.zalnolia.di.ZalnoLiaHistoryModel2;
import app.zalnolia.di.ZalnoLiaHistoryView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @Description:
 * 药品核查记录
 */
@ActivityScope
public class ZalnoLiaHistoryPresenter extends BasePresenter<ZalnoLiaHistoryModel2,ZalnoLiaHistoryView> {
    /**
     * Passed to ErrorHandleSubscriber, which receives any stream error from a load.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * Successful pages are appended here; this class never clears it.
     */
    List<ZalnoLiaRecord> records;
    ZalnoLiaHistoryAdapter adapter;
    ZalnoLiaRecordQuery query;

    ZalnoLiaHistoryPresenter(ZalnoLiaHistoryModel2 model, ZalnoLiaHistoryView rootView) {
        super(model, rootView);
    }

    /**
     * refresh true means a pull-to-refresh from page 1, which shows no loading dialog and rolls
     * back no page on failure.
     */
    public void loadHistory(boolean refresh) {
        mModel.queryZalnoLiaRecords(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Only the first load and load-more show the dialog, since both pass
                        // false.
                        if (!refresh) mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after completion, error or disposal, so the dialog and
                        // the list's progress indicator stop in every case.
                        if (!refresh) mRootView.hideLoading();
                        mRootView.showProgress(false);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<ZalnoLiaRecord>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<ZalnoLiaRecord>> result) {
                        if (result.isSuccessful()) {
                            // Pages are appended, not replaced, so a refresh relies on the list
                            // having been cleared beforehand; a null payload still notifies the
                            // adapter.
                            if (result.getData() != null) records.addAll(result.getData());
                            adapter.notifyDataSetChanged();
                            PageEntity commonPagePOJO = result.getCommonPagePOJO();
                            // A missing page entity leaves the earlier page count on the query.
                            if (commonPagePOJO != null) query.setPageCount(commonPagePOJO.getPageCount());
                        } else {
                            // A failed load gives back its page, so the next one asks for it again.
                            if (!refresh) query.setPageIndex(query.getPageIndex() - 1);
                            mRootView.showError(result.getMessage());
                        }
                        mRootView.showProgress(false);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the error to the RxErrorHandler first, and the
                        // page rollback then matches the unsuccessful-result branch.
                        super.onError(t);
                        if (!refresh) query.setPageIndex(query.getPageIndex() - 1);
                    }
                });
    }
}

/*
 * Loads round history for the query it was constructed with. It writes the answer into a list
 * shared with the history adapter, then tells the adapter to redraw. The query, adapter and list
 * are handed in by the factory, so any edit to that query object elsewhere changes the next
 * request. The request runs on an io thread and its result lands on the main thread, with the
 * loading dialog shown for the whole request.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round;

import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CommonPatientItemQuery;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixHistoryAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import zenrerix.SelsaTixModelContract;
import zenrerix.SelsaTixView;

import java.util.List;

/**
 * 巡视历史：按查询条件读取巡视记录，填入与适配器共用的列表。
 */
@ActivityScope
public class SelsaTixHistoryPresenter extends BasePresenter<SelsaTixModelContract, SelsaTixView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    private final CommonPatientItemQuery query;
    private final SelsaTixHistoryAdapter adapter;
    private final List<SelsaTixItem> items;

    public SelsaTixHistoryPresenter(SelsaTixModelContract model, SelsaTixView rootView, RxErrorHandler errorHandler,
                                    Application application, CommonPatientItemQuery query,
                                    SelsaTixHistoryAdapter adapter, List<SelsaTixItem> items) {
        super(model, rootView);
        this.mErrorHandler = errorHandler;
        this.mApplication = application;
        this.query = query;
        this.adapter = adapter;
        this.items = items;
    }

    /**
     * userType goes straight to the model, which sends 200 to the infusion round endpoint and any
     * other value to the general one.
     */
    public void loadHistory(int userType) {
        // The inner subscribeOn(io) runs the request off the main thread, while the outer
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread.
        // doFinally hides the dialog after success, error or the lifecycle binding ending the
        // chain.
        mModel.getSelsaTixItems(userType, query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<SelsaTixItem>>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<List<SelsaTixItem>> result) {
                        // A failed result shows its message and leaves the previous rows in place,
                        // because the list is only cleared after this check.
                        if (!result.isSuccessful()) {
                            mRootView.showMessage(result.getMessage());
                            return;
                        }
                        // items is final, so the list is cleared and refilled in place, and
                        // anything holding the same list object sees the new rows.
                        items.clear();
                        // A successful answer with null data leaves an empty list, so an interval
                        // with no rounds clears the screen.
                        if (result.getData() != null) {
                            items.addAll(result.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}

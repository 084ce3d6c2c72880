/*
 * Runs the two requests of the operation-schedule query screen: the condition dictionaries that
 * fill its filters, and the list of operations that match a query. Both use the same chain: the
 * request on an io thread, the result on the main thread, the subscription bound to the view's
 * lifecycle, and the loading dialog closed when the request ends. Transport failures go to the
 * error handler. A server answer marked as failed still reaches the view.
 */
package com.drarodor.mobilenurse_library.mvp.operation;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduleConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.operation.OperationScheduled;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OperationScheduledQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import operation.OperationScheduledContractModel;
import operation.OperationScheduledContractView;

/**
 * 手术排班查询Presenter: the filter dictionaries, then the operations the query matches.
 */
@ActivityScope
public class OperationScheduledPresenter extends BasePresenter<OperationScheduledContractModel, OperationScheduledContractView> {

    RxErrorHandler errorHandler;

    public OperationScheduledPresenter(OperationScheduledContractModel model, OperationScheduledContractView rootView) {
        super(model, rootView);
    }

    /**
     * The whole Result goes to the view without its success flag being checked.
     */
    public void loadConditionDict() {
        mModel.queryConditionDict()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<OperationScheduleConditionDict>>(errorHandler) {
                    @Override
                    public void onNext(Result<OperationScheduleConditionDict> result) {
                        mRootView.showConditionDict(result);
                    }
                });
    }

    /**
     * The server answers the whole list at once, so each answer replaces the shown list; a pull
     * refresh ({@code isRefresh}) shows its own progress instead of the loading dialog.
     */
    public void loadOperationScheduledList(OperationScheduledQuery query, boolean isRefresh) {
        // Same threading as loadConditionDict: the outer subscribeOn(mainThread) lets
        // doOnSubscribe open the dialog on the main thread, while the request itself subscribes on
        // io.
        mModel.queryOperationScheduledList(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Only opening the dialog depends on isRefresh; doFinally calls hideLoading in
                    // both cases, so on a refresh it runs without a matching showLoading.
                    if (!isRefresh) mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<OperationScheduled>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OperationScheduled>> result) {
                        // A failed answer shows its message, then execution continues: the list
                        // call below runs for failures too, with whatever data the failed result
                        // carries.
                        if (!result.isSuccessful()) {
                            mRootView.showError(result.getMessage());
                        }
                        // The first argument is true on every path, for success and failure alike.
                        mRootView.showOperationScheduledList(true, result.getData());
                    }
                });
    }
}

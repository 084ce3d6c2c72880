/*
 * Presenter for the discharge-drug execution screen, sitting between DaldaRelModelApi and
 * DaldaRelView. loadDrugList and submitOrders run a model request on the io scheduler, deliver the
 * result to a view callback on the main thread, and show or hide loading around it. Errors go to
 * the injected RxErrorHandler. executeOrders builds execution records from the selected orders and
 * sends them to the view for confirmation, to a double-signature step, or straight to
 * submitOrders. signAndSubmit adds verifier credentials to the records that executeOrders hands to
 * showSubmitResult, then submits them.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug.execute;

import android.app.Application;

import app.util2.DateUtils;

import app.execute.QuaneTixHelper;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DisMedExecuteBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DaldaRelQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import daldarel.DaldaRelModelApi;
import daldarel.DaldaRelView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DaldaRelPresenter
        extends BasePresenter<DaldaRelModelApi, DaldaRelView> {

    /**
     * Set by DaldaRelPresenter_MembersInjector after construction, so it stays null until
     * injection finishes. Every subscriber created below reads it.
     */
    RxErrorHandler errorHandler;
    Application application;

    DaldaRelPresenter(DaldaRelModelApi model, DaldaRelView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Loading is shown only when the flag is false. loadDrugList passes isSilent here, so a silent
     * refresh leaves the indicator alone.
     */
    private void showLoadingIfNeeded(boolean showing, Disposable d) throws Exception {
        if (!showing) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean showing) throws Exception {
        if (!showing) {
            mRootView.hideLoading();
        }
    }

    public void submitOrders(List<OrdersExecute> executes) {
        // subscribeOn(io) decides where the request runs. The later subscribeOn(mainThread) makes
        // the doOnSubscribe above it show loading on the main thread. doFinally hides loading on
        // success, on error, or on disposal by the lifecycle binding, so the indicator is not left
        // on when the view goes away.
        mModel.submitOrders(executes)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result<List<OrdersExecute>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OrdersExecute>> executesResult) {
                        mRootView.showSubmitOrdersResult(executesResult);
                    }
                });
    }

    public void loadDrugList(DaldaRelQuery query, boolean isSilent, int requestTimes) {
        mModel.fetchDrugExecute(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(isSilent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(isSilent))
                .subscribe(new ErrorHandleSubscriber<Result<DisMedExecuteBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<DisMedExecuteBean> drugResult) {
                        // requestTimes and query are passed back unchanged so the view can tell
                        // which request this result belongs to.
                        mRootView.showDrugExecute(drugResult, requestTimes, query);
                    }
                });
    }

    public void executeOrders(List<Order> orders, int executeStatus, String cancelOrder) {
        List<OrdersExecute> executes = QuaneTixHelper.buildOrdersExecutes(orders, executeStatus, cancelOrder);
        // A stop status submits nothing here; the view gets the built records and the source
        // orders instead. For other statuses, orders flagged for double signature divert to the
        // view. For example, with three selected orders of which one is flagged, the view receives
        // all three records plus that one record id, and no request is sent.
        if (ExecuteStatusEnum.EXECUTE_STOP.getCode() == executeStatus) {
            mRootView.showOrders(executes, orders);
        } else {
            List<String> doubleSignatureOrders = getDoubleSignatureRecordIds(orders);
            if (doubleSignatureOrders != null && !doubleSignatureOrders.isEmpty()) {
                mRootView.showSubmitResult(executes, doubleSignatureOrders, orders);
            } else {
                submitOrders(executes);
            }
        }
    }

    private List<String> getDoubleSignatureRecordIds(List<Order> orders) {
        if (orders == null || orders.isEmpty()) {
            // Returns null rather than an empty list when there are no orders, so callers must
            // check for both. executeOrders does, and then submits directly.
            return null;
        }

        List<String> doubleSignatureOrders = new ArrayList<>();
        for (Order order : orders) {
            if (order.getIsDoubleSignature()) {
                doubleSignatureOrders.add(order.getRecordId());
            }
        }

        return doubleSignatureOrders;
    }

    public void signAndSubmit(List<OrdersExecute> executes, List<String> doubleSignatureOrders, String loginName, String password) {
        // Only records whose id appears in doubleSignatureOrders get the verifier name, password
        // and current time; the rest are left as built.
        for (OrdersExecute execute : executes) {
            if (doubleSignatureOrders.contains(execute.getRecordId())) {
                execute.setVerifyLoginName(loginName);
                execute.setVerifyPassword(password);
                execute.setVerifyDateTime(DateUtils.getCurrentDate().getTime());
            }
        }

        // All records are submitted together in one request, signed or not.
        submitOrders(executes);
    }

}

/*
 * Runs the skin-test info screen: it loads a patient's orders, checks whether execution may go
 * ahead, and sends the execute records. executeOrderWithType reads the orders field and may stop
 * with a warning from QuaneTixHelper. Otherwise it builds executes for the orders and passes them
 * to executeOrders, while the two query methods refresh orders through the model. Every model call
 * runs on an io thread, delivers on the main thread, ends with the view's lifecycle and sends
 * errors to errorHandler. Loading is shown around each call except during pull-to-refresh, and
 * results reach the view through showExecuteResult, showOrderResult and showOrders.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info;

import android.app.Application;
import android.text.TextUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;

import app.dictcache.AppConstants;
import app.execute.QuaneTixHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import skintest.OrdersExecuteModelContract;
import skintest.OrdersExecuteViewContract;

@ActivityScope
public class SkinTestInfoPresenter extends BasePresenter<OrdersExecuteModelContract, OrdersExecuteViewContract> {
    /**
     * Handed to every ErrorHandleSubscriber below, so errors go there and not to the view
     * callbacks.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * The orders that the execute flow works on. The first element's pre-judged type decides
     * whether the warning check runs, and the whole list is passed to QuaneTixHelper for the
     * warning and for the execute copies.
     */
    List<Order> orders;

    SkinTestInfoPresenter(OrdersExecuteModelContract model, OrdersExecuteViewContract rootView) {
        super(model, rootView);
    }

    /**
     * 展示正在加载动画
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        // The Disposable parameter is unused. It lets the method serve as a Consumer<Disposable>
        // method reference for doOnSubscribe.
        mRootView.showLoading();
    }

    /**
     * 隐藏正在加载动画
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 非下拉刷新时显示正在加载
     */
    private void showLoadingIfNeeded(boolean pullToRefresh, Disposable disposable) throws Exception {
        // When pullToRefresh is true, both this method and hideLoadingIfNeeded leave the loading
        // view alone, keeping show and hide paired.
        if (!pullToRefresh) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean pullToRefresh) throws Exception {
        if (!pullToRefresh) {
            mRootView.hideLoading();
        }
    }

    public void executeOrderWithType(OrdersExecute form, String executeType) {
        // A null form ends the call quietly, with no request and no message.
        if (form == null) return;
        // With an empty orders list, the warning check is skipped and execution goes ahead.
        if (!orders.isEmpty()) {
            //以下执行类型下，如有提示信息则先提示，不执行
            PreJudgingExecuteTypeEnum preJudgingExecuteType = orders.get(0).getPreJudgingExecuteType();
            if (preJudgingExecuteType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE ||
                    preJudgingExecuteType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE ||
                    preJudgingExecuteType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT ||
                    preJudgingExecuteType == PreJudgingExecuteTypeEnum.COMMON_EXECUTE||
                    preJudgingExecuteType == PreJudgingExecuteTypeEnum.START_INFUSION){
                String pendingWarning;
                // A non-empty warning is shown through showExecuteError and nothing is sent. A
                // null or empty warning lets execution continue.
                if((pendingWarning =QuaneTixHelper.buildPendingNodeWarning(orders))!=null && !TextUtils.isEmpty(pendingWarning)){
                    mRootView.showExecuteError(pendingWarning);
                    return;
                }
            }
        }
        // The execute type is set on form before the per-order copies are made from it.
        form.setExecuteType(executeType);
        // The execute date is read from the view at this moment, not taken from form.
        executeOrders(QuaneTixHelper.copyExecutesForOrders(form, orders, mRootView.getExecuteDate()));
    }

    /**
     * Sends the execute list and gives showExecuteResult both the server Result and the list that
     * was sent, so the view can relate the response to the submitted records.
     */
    public void executeOrders(List<OrdersExecute> list) {
        mModel.executeOrders(list)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<OrdersExecute>>>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        mRootView.showExecuteResult(result, list);
                    }
                });
    }

    /**
     * Runs a caller-built query with loading always shown and reports through showOrderResult.
     * loadPatientOrders instead builds the query from an order, can skip loading, and reports
     * through showOrders.
     */
    public void queryPatientOrders(OrderListQuery orderListQuery) {
        // A null query returns without any request or loading view.
        if(orderListQuery==null) return;
        mModel.queryOrders(orderListQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideLoadingOnFinally)
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> result) {
                        mRootView.showOrderResult(result);
                    }
                });
    }

    /**
     * 加载患者医嘱信息
     *  @param order         需要重新加载信息的实体，主要获取查询标识
     * @param pullToRefresh 为true时不显示加载动画
     */
    public void loadPatientOrders(Order order, boolean pullToRefresh) {
        if (order == null) return;
        String queryCode = order.getQueryCode();
        // An empty or null query code stops the call before any request or loading view.
        if (TextUtils.isEmpty(queryCode)) return;
        OrderListQuery queryForm = new OrderListQuery();
        queryForm.setQueryCode(queryCode);
        // The group and user ids come from AppConstants; only the query code comes from the order.
        queryForm.setGroupCode(AppConstants.getBranchHospitalId());
        queryForm.setUserId(AppConstants.getDoctorHisId());
        mModel.queryOrders(queryForm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(pullToRefresh, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(pullToRefresh))
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> result) {
                        mRootView.showOrders(result);
                    }

                });
    }

}

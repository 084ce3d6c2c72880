/*
 * Drives the outpatient execute screen. Each public method builds request parameters, mostly from
 * AppConstants session values, calls one OutPOrderModel method, and hands the Result to a matching
 * OutPOrderView callback. All requests share one RxJava chain: the network call runs on the io
 * scheduler and the loading indicator is shown and hidden on the main thread. The subscription is
 * tied to the view's lifecycle, and failures go to the injected RxErrorHandler, not to the view
 * callbacks. errorHandler must be injected before any request, and orders before scanQuaneTix.
 */
package com.drarodor.mobilenurse_library.mvp.orders.out_p;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.PunctureTableEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PunctureTableParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UserGroup;

import app.dictcache.AppConstants;
import app.execute.QuaneTixHelper;
import app.orders.outp.OutPOrderModel;
import app.orders.outp.OutPOrderView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OutPExecutePresenter extends BasePresenter<OutPOrderModel, OutPOrderView> {

    /**
     * Passed to every ErrorHandleSubscriber below, so it receives every request failure.
     */
    RxErrorHandler errorHandler;
    /**
     * Injected shared list that scanQuaneTix copies each scan result across.
     */
    List<Order> orders;

    public OutPExecutePresenter(OutPOrderModel model, OutPOrderView rootView) {
        super(model, rootView);
    }

    // fetchPunctureTable - Init Loading
    private void showFetchLoading(Disposable d) throws Exception {
        // Each show/hide pair below makes the same view loading calls. The Disposable parameter
        // only matches the doOnSubscribe signature and is not used.
        mRootView.showLoading();
    }

    private void hideFetchLoading() throws Exception {
        mRootView.hideLoading();
    }

    // disablePunctureCalling - Disable Loading
    private void showDisableLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideDisableLoading() throws Exception {
        mRootView.hideLoading();
    }

    // loadPerformOrders - Perform Loading
    private void showPerformLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hidePerformLoading() throws Exception {
        mRootView.hideLoading();
    }

    // loadPunctureTables - Table Loading
    private void showTablesLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideTablesLoading() throws Exception {
        mRootView.hideLoading();
    }

    // bindPunctureTable - Bind Loading
    private void showBindLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    // loadOrderPerform - Order Loading
    private void showOrderLoading(boolean loadMore, Disposable d) throws Exception {
        // loadOrderPerform passes isScan as loadMore, so a scanned lookup runs without the loading
        // indicator. For example, isScan true skips both showLoading here and hideLoading below,
        // which keeps the pair balanced.
        if (!loadMore) {
            mRootView.showLoading();
        }
    }

    private void hideOrderLoading(boolean loadMore) throws Exception {
        if (!loadMore) {
            mRootView.hideLoading();
        }
    }

    /**
     * A null table gives null params, which are still handed to the model. Otherwise the table's
     * code, name and infusion code are combined with the current branch hospital id, doctor HIS id
     * and doctor name from AppConstants.
     */
    private PunctureTableParam buildPunctureTableParam(PunctureTableEntity table) {
        if (table == null) {
            return null;
        }
        PunctureTableParam params = new PunctureTableParam();
        params.setPunctureTableCode(table.getPunctureTableCode());
        params.setPunctureTableName(table.getPunctureTableName());
        params.setInfusionCode(table.getInfusionCode());
        params.setGroupCode(AppConstants.getBranchHospitalId());
        params.setUserId(AppConstants.getDoctorHisId());
        params.setUserName(AppConstants.getDoctorName());
        return params;
    }

    // 查询执行任务的医嘱列表
    public void loadPerformOrders(OrderListQuery param) {
        // Loads the perform-order list for a query and reports it with true as the second
        // argument, while loadOrderPerform reports with false. A null query sends nothing. In the
        // chain, the first subscribeOn puts the network call on io, and the later one makes
        // doOnSubscribe run on the main thread. doFinally hides the indicator on completion,
        // error, or disposal by the lifecycle binding.
        if (param == null) {
            return;
        }
        ((OutPOrderModel) mModel).fetchPerformOrders(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showPerformLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hidePerformLoading)
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> result) {
                        mRootView.showPerformOrders(result, true);
                    }
                });
    }

    // 获取穿刺台列表
    public void loadPunctureTables() {
        // The branch hospital id is the only filter sent when listing puncture tables.
        UserGroup request = new UserGroup();
        request.setGroupCode(AppConstants.getBranchHospitalId());
        ((OutPOrderModel) mModel).fetchPunctureTables(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showTablesLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideTablesLoading)
                .subscribe(new ErrorHandleSubscriber<Result<List<PunctureTableEntity>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<PunctureTableEntity>> newResult) {
                        mRootView.showPunctureTables(newResult);
                    }
                });
    }

    /**
     * Opens calling at the chosen table; on success the view receives an entity marked as calling
     * opened.
     */
    public void bindPunctureTable(PunctureTableEntity table) {
        PunctureTableParam params = buildPunctureTableParam(table);
        ((OutPOrderModel) mModel).submitPunctureTable(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showBindLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideBindLoading)
                .subscribe(new ErrorHandleSubscriber<Result<PunctureTableEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<PunctureTableEntity> result) {
                        mRootView.showPunctureTable(result);
                    }
                });
    }

    /**
     * Reloads orders for one order's query code. A null order or an empty query code returns
     * without any request.
     */
    public void loadOrderPerform(Order order, boolean isScan, @Nullable PunctureTableEntity table) {
        if (order == null) {
            return;
        }
        String queryCode = order.getQueryCode();
        if (TextUtils.isEmpty(queryCode)) {
            return;
        }
        OrderListQuery param = new OrderListQuery();
        param.setQueryCode(queryCode);
        param.setGroupCode(AppConstants.getBranchHospitalId());
        param.setUserId(AppConstants.getDoctorHisId());
        // With no table, the request carries only the query code, group code and user id.
        if (table != null) {
            param.setInfusionCode(table.getInfusionCode());
            param.setPunctureTableCode(table.getPunctureTableCode());
            param.setPunctureTableName(table.getPunctureTableName());
        }
        ((OutPOrderModel) mModel).fetchPerformOrders(param)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> showOrderLoading(isScan, d))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideOrderLoading(isScan))
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> result) {
                        mRootView.showPerformOrders(result, false);
                    }
                });
    }

    /**
     * Selects a table and opens its calling in a single request, reporting through the same view
     * callback as bindPunctureTable.
     */
    public void fetchPunctureTable(PunctureTableEntity table) {
        PunctureTableParam params = buildPunctureTableParam(table);
        ((OutPOrderModel) mModel).fetchPunctureTable(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showFetchLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideFetchLoading)
                .subscribe(new ErrorHandleSubscriber<Result<PunctureTableEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<PunctureTableEntity> newResult) {
                        mRootView.showPunctureTable(newResult);
                    }
                });
    }

    /**
     * Closes calling at the table. The returned entity has calling closed and goes to
     * showPunctureTableSaved instead of showPunctureTable.
     */
    public void disablePunctureCalling(PunctureTableEntity table) {
        PunctureTableParam params = buildPunctureTableParam(table);
        ((OutPOrderModel) mModel).updatePunctureTable(params)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showDisableLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(this::hideDisableLoading)
                .subscribe(new ErrorHandleSubscriber<Result<PunctureTableEntity>>(errorHandler) {
                    @Override
                    public void onNext(Result<PunctureTableEntity> result) {
                        mRootView.showPunctureTableSaved(result);
                    }
                });
    }

    /**
     * Null params do nothing. Otherwise the scan is marked scan-only, expanded against the
     * injected orders list by QuaneTixHelper, and submitted as one batch.
     */
    public void scanQuaneTix(OrdersExecute params) {
        if (params == null) {
            return;
        }
        params.setExecuteType(OperationTypeEnum.ONLY_SCAN.operationTypeId());
        List<OrdersExecute> executes = QuaneTixHelper.copyExecutesForOrders(params, orders, null);
        submitOrdersExecutes(executes);
    }

    /**
     * Sends the whole batch in one request. The view receives both the server result and the list
     * that was sent. Unlike loadOrderPerform, this request always shows the loading indicator.
     */
    public void submitOrdersExecutes(final List<OrdersExecute> executes) {
        ((OutPOrderModel) mModel).executeOrders(executes)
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
                    public void onNext(Result<List<OrdersExecute>> newResult) {
                        mRootView.showExecuteResult(newResult, executes);
                    }
                });
    }
}

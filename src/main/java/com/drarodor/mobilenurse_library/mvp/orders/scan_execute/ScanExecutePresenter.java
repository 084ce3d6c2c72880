/*
 * Presenter for a scan-and-execute orders screen. Each public method builds a request, runs the
 * model call on an IO thread, shows the view's loading indicator while it runs, and hands the
 * Result back to the view on the main thread. Every chain is bound to the view's lifecycle, and
 * failures go to the injected RxErrorHandler rather than to the view callbacks. The shared state
 * is the order list injected after construction, which verifyOralMedication and checkAndExecute
 * read. checkAndExecute can stop early and report to the view, and it hands copied executes to
 * submitExecutes only when its checks pass.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.app.Application;
import android.text.TextUtils;

import app.dictcache.AppConstants;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import app.execute.QuaneTixHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import orders.execute.OrdersExecuteModel;
import orders.execute.OrdersExecuteView;

import app.util2.DateUtils;

@ActivityScope
public class ScanExecutePresenter extends BasePresenter<OrdersExecuteModel, OrdersExecuteView> {
    /**
     * Set by ScanExecutePresenter_MembersInjector after the constructor has run, so it is null
     * inside the constructor. Every subscriber below passes it to ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * Orders the screen acts on, injected after construction. verifyOralMedication returns early
     * when the list is null or empty, but checkAndExecute iterates it directly, so it must be
     * injected before that call.
     */
    List<Order> orders;

    /**
     * Takes only the model and the view. The factory's get() fills the remaining fields right
     * after this.
     */
    ScanExecutePresenter(OrdersExecuteModel model, OrdersExecuteView rootView) {
        super(model, rootView);
    }

    private void showQueryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQueryLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The switch is inverted: the indicator shows only when enable is false. queryOrdersByCode
     * passes its selected flag here, so a selected query runs without a spinner.
     */
    private void showLoadingIfNeeded(boolean enable, Disposable disposable) throws Exception {
        if (!enable) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingIfNeeded(boolean enable) throws Exception {
        if (!enable) {
            mRootView.hideLoading();
        }
    }

    /**
     * Re-queries a patient's orders by the scanned order's query code, scoped to the current app
     * group and user id. A null order or an empty code returns without a request. The view
     * receives the result with false as the second argument, whereas queryPerformOrders passes
     * true.
     */
    public void queryOrdersByCode(Order order, boolean selected) {
        if (order == null) return;
        String code = order.getQueryCode();
        if (TextUtils.isEmpty(code)) return;
        OrderListQuery listQuery = new OrderListQuery();
        listQuery.setQueryCode(code);
        listQuery.setGroupCode(AppConstants.getAppId());
        listQuery.setUserId(AppConstants.getDoctorHisId());
        // The first subscribeOn puts the network call on IO. The later subscribeOn(mainThread)
        // makes subscription, and so doOnSubscribe's showLoading, run on the main thread, and
        // observeOn delivers onNext and doFinally there too. bindToLifecycle disposes the chain
        // when the view's lifecycle ends, and doFinally still hides the indicator on dispose.
        mModel.queryPatientOrders(listQuery).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIfNeeded(selected, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideLoadingIfNeeded(selected))
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> performOrdersBean) {
                        mRootView.showPatientOrders(performOrdersBean, false);
                    }
                });
    }

    /**
     * Builds one verification record per order and sends them all in one request. Each record
     * carries the order's record id, the current time read for that order, and the logged-in
     * user's id and name. A null or empty order list sends nothing.
     */
    public void verifyOralMedication() {
        List<Order> orders1 = orders;
        if (orders1 == null || orders1.isEmpty()) {
            return;
        }
        List<OralMedsVerifyParam> oralMedsVerifyParams = new ArrayList<>();
        for (Order verifyOrder : orders) {
            OralMedsVerifyParam oralMedsVerifyParam = new OralMedsVerifyParam();
            oralMedsVerifyParam.setRecordId(verifyOrder.getRecordId());
            oralMedsVerifyParam.setOralMedicationVerifyTime(DateUtils.getCurrentDate().getTime());
            oralMedsVerifyParam.setOralMedicationVerifierId(AppConstants.getDoctorHisId());
            oralMedsVerifyParam.setOralMedicationVerifier(AppConstants.getUserName());
            oralMedsVerifyParams.add(oralMedsVerifyParam);
        }
        // The result type is a list of the same parameter type, and it is passed whole to
        // showOralMedsVerify.
        mModel.verifyOralMeds(oralMedsVerifyParams)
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
                .subscribe(new ErrorHandleSubscriber<Result<List<OralMedsVerifyParam>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<OralMedsVerifyParam>> verifyParam) {
                        mRootView.showOralMedsVerify(verifyParam);
                    }
                });

    }

    /**
     * Validates the batch before executing every order with one template. The first order that
     * needs narcotic/psychotropic registration and has no temporary registration result makes the
     * view show that order, and nothing is submitted. Meanwhile, any order seen with
     * firstBottleFlag "1" marks the batch as containing a first bottle.
     */
    public void checkAndExecute(OrdersExecute copyExecute, String executeType) {
        if (copyExecute == null) return;
        // Becomes true once any order examined carries first-bottle flag "1", and is checked only
        // after the loop completes.
        boolean isFirstBottle = false;
        // 检查是否存在麻精药需要登记的
        for (Order checkOrder : orders) {
            // equals("1") on a non-null flag also skips null flags. For example, flags [null, "0",
            // "1"] set the flag on the third order.
            if (!isFirstBottle && checkOrder.getFirstBottleFlag() != null
                    && checkOrder.getFirstBottleFlag().equals("1")) {
                isFirstBottle = true;
            }
            if (!checkOrder.needNarcPsychoReg()) continue;  // 是否需要登记
            if (checkOrder.getTempNarcPsychoRegResult() == null) {
                // The view gets the template, the execute type and the order still lacking
                // registration. Returning here means no request is sent on this path.
                mRootView.showExecuteResult(copyExecute, executeType, checkOrder);
                return;
            }
        }
        // 多组执行前检验是否有首瓶,并且是否选中选项
        if (isFirstBottle && copyExecute.getBottleChoiceCode() == null) {
            mRootView.showExecuteError("请确认是否是首瓶");
            return;
        }
        // The type is written onto the template first, because the template is what
        // copyExecutesForOrders copies from, together with the orders and the view's server date.
        copyExecute.setExecuteType(executeType);
        List<OrdersExecute> executes =
                QuaneTixHelper.copyExecutesForOrders(copyExecute, orders, mRootView.getServerDate());
        submitExecutes(executes);
    }

    /**
     * Sends the executes in one request. It can be called directly, which skips the registration
     * and first-bottle checks in checkAndExecute.
     */
    public void submitExecutes(List<OrdersExecute> executes) {
        mModel.executeOrders(executes).subscribeOn(Schedulers.io())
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
                    public void onNext(Result<List<OrdersExecute>> listResult) {
                        // The view receives both the server Result and the exact list that was
                        // sent, so it can relate the reply to the submitted records.
                        mRootView.showOrdersExecuted(listResult, executes);
                    }
                });
    }

    /**
     * Fetches the Soldevik for a department, ward and bed using the same loading and threading
     * pattern. The arguments are passed through unchecked.
     */
    public void loadSoldevik(String departCode, String wardCode, String bedNumber) {
        mModel.querySoldevik(departCode, wardCode, bedNumber).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSoldevikLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideSoldevikLoading())
                .subscribe(new ErrorHandleSubscriber<Result<Soldevik>>(errorHandler) {
                    @Override
                    public void onNext(Result<Soldevik> soldevikResult) {
                        mRootView.showSoldevik(soldevikResult);
                    }
                });
    }

    private void showSoldevikLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSoldevikLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Runs a caller-built query and always shows loading. A null query is ignored. Passing true to
     * showPatientOrders is what separates this path from queryOrdersByCode.
     */
    public void queryPerformOrders(OrderListQuery orderListQuery) {
        if (orderListQuery == null) return;
        mModel.queryPatientOrders(orderListQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQueryLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideQueryLoading())
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> performOrdersBean) {
                        mRootView.showPatientOrders(performOrdersBean, true);
                    }
                });
    }

    /**
     * Looks up the message text for a code and passes the String Result to the view. The code is
     * sent as given, with no empty check.
     */
    public void requestCode(String code) {
        mModel.queryOrderMessage(code).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideCodeLoading())
                .subscribe(new ErrorHandleSubscriber<Result<String>>(errorHandler) {
                    @Override
                    public void onNext(Result<String> result) {
                        mRootView.showOrderMessage(result);
                    }
                });
    }
}

/*
 * Drives the skin-test order execution screen: it queries pending orders, either by a prepared
 * query or by patient, fetches a recorded result text, and submits executions through the model,
 * handing every response to the view. Scanned orders first pass through canExecuteOrders, and only
 * when no order trips a reminder or block are they turned into OrdersExecute entries and
 * submitted. Each request subscribes on the io scheduler, delivers on the main thread, is bound to
 * the view's lifecycle and is wrapped in show/hide loading calls. The errorHandler and application
 * fields are filled after construction and must be set before any request runs or a block message
 * is built.
 */
package com.drarodor.mobilenurse_library.mvp.orders.skintest_execute;

import com.drarodor.mobilenurse_library.R;
import android.app.Application;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;

import app.dictcache.DictCache;
import app.execute.QuaneTixHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import quanetix.OrdersExecuteModelApi;
import quanetix.OrdersExecuteView;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

/**
 * 执行医嘱及查询待执行医嘱
 */
@ActivityScope
public class SkinTestExecutePresenter extends BasePresenter<OrdersExecuteModelApi,OrdersExecuteView> {

    /**
     * Receives failures from every ErrorHandleSubscriber below; stays null until set after
     * construction.
     */
    RxErrorHandler errorHandler;
    /**
     * Used only to resolve the cannot-execute-ahead string resource in canExecuteOrders.
     */
    Application application;

    SkinTestExecutePresenter(OrdersExecuteModelApi model, OrdersExecuteView rootView) {
        super(model, rootView);
    }

    /**
     * 订阅时显示加载
     */
    private void showOrdersLoading(Disposable disposable) throws Exception {
        // Takes the Disposable only so it fits doOnSubscribe's Consumer signature.
        mRootView.showLoading();
    }

    private void hideOrdersLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The same silent flag has to reach both this and hideOrdersLoadingUnlessSilent so showing and
     * hiding stay paired.
     */
    private void showOrdersLoadingUnlessSilent(boolean silent, Disposable disposable) throws Exception {
        if (!silent) {
            mRootView.showLoading();
        }
    }

    private void hideOrdersLoadingUnlessSilent(boolean silent) throws Exception {
        if (!silent) {
            mRootView.hideLoading();
        }
    }

    private void showTestLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTestLoading() throws Exception {
        mRootView.hideLoading();
    }

    // 逐一遍历医嘱集合，若无阻断，则继续执行
    private boolean canExecuteOrders(List<Order> orders) {
        // Checks run per order in a fixed priority, and the first order that trips any check
        // decides the outcome: the view gets the whole list plus that order's record group id, and
        // false comes back. An empty list returns true.
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            // A stopped order blocks only when its reminder setting is on; otherwise the same
            // order falls through to the dispensing, ahead and danger checks.
            if (order.isStopNotConfirmedExecute()  && DictCache.getInstance().isUseRemindExecuteStoppedOrder()) {
                ((OrdersExecuteView) mRootView).showOrdersForVerify(orders, order.getRecordGroupId());
                return false;
            } else if (order.needToDispensing() && DictCache.getInstance().isUseRemindUnDispensing()) {
                ((OrdersExecuteView) mRootView).showOrdersForExecute(orders, order.getRecordGroupId());
                return false;
            } else if (order.aheadExecute()) {
                // With coercive control the view shows a plain message with that group's order
                // texts and planned time; without it the view offers signing instead. Both paths
                // block.
                if (DictCache.getInstance().isCoerciveControlAheadOfExecuteOrder()) {
                    String text = QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId());
                    mRootView.showMessage(text + "\n计划执行时间："
                            + DateUtils.formatDateTime(new Date(order.getPlanDateTime())) + "\n"
                            + ArmsUtils.getString(application, R.string.message_canNotAheadExecute));
                } else {
                    ((OrdersExecuteView) mRootView).showOrdersForSign(orders, order.getRecordGroupId());
                }
                return false;
            } else if (order.needDangerRemindQuaneTix()) {
                // The alert sound is an extra; the cancel prompt and the false result happen for
                // every danger-remind order.
                if (order.isHighDangerOrConcElectOrAlertDrug()) {
                        SoundPlayUtils.getInstance().playHighAlertDrugsExecute();

                }
                ((OrdersExecuteView) mRootView).showOrdersForCancel(orders, order.getRecordGroupId());
                return false;
            }

        }
        // Reached only when no order in the list tripped a check.
        return true;
    }

    /**
     * 提交执行医嘱
     */
    public void submitOrdersExecute(final List<OrdersExecute> listOfEntity, final List<Order> orders) {
        // Null or empty lists send nothing and trigger no loading or view callback.
        if (listOfEntity != null && !listOfEntity.isEmpty()) {
            // doOnSubscribe comes before subscribeOn(mainThread), so showLoading runs on the main
            // thread while the request itself subscribes on io.
            mModel.submitOrdersExecute(listOfEntity)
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
                            // doFinally runs on success, error and lifecycle disposal, so loading
                            // is hidden in each case.
                            mRootView.hideLoading();
                        }
                    })
                    .subscribe(new ErrorHandleSubscriber<Result<List<OrdersExecute>>>(errorHandler) {
                                   @Override
                                   public void onNext(Result<List<OrdersExecute>> result) {
                                       // Errors go to errorHandler; the server result is passed
                                       // along with the submitted entities and their source orders
                                       // so the view can match them.
                                       mRootView.showExecuteOrdersResult(result, listOfEntity, orders);
                                   }
                               }
                    );
        }
    }

    /**
     * 扫码后执行医嘱，若有阻断提醒则不提交
     */
    public void executeScannedOrders(final List<Order> orders) {

        // Nothing scanned means nothing to check or submit.
        if (orders == null || orders.isEmpty()) {
            return;
        }

        // A false result means canExecuteOrders has already put a prompt or message on the view,
        // so no submission happens.
        if (!canExecuteOrders(orders)) {
            return;
        }

        // Each order becomes an execution entity tagged as a scan-only operation and stamped with
        // the execute time the view currently holds; the second argument is passed as null.
        List<OrdersExecute> listOfExecute = QuaneTixHelper.buildOrdersExecutes(
                orders,
                null,
                OperationTypeEnum.ONLY_SCAN.operationTypeId(),
                mRootView.getExecuteTime());


        submitOrdersExecute(listOfExecute, orders);
    }

    /**
     * 查询待执行医嘱，查询期间显示加载
     */
    public void loadPerformOrders(OrderListQuery query) {
        // A null query is ignored without showing loading.
        if (query == null) {
            return;
        }
        mModel.queryPerformOrders(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOrdersLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideOrdersLoading())
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientPerformOrdersBean> result) {
                        mRootView.showPerformOrders(result);
                    }
                });
    }
    /**
     * 按患者查询待执行医嘱，silent 为 true 时不显示加载
     */
    public void loadOrdersForPatient(Soldevik soldevik, String soldevikNo, boolean silent) {
        // Starts from a query with no patient, then fills in the patient id from either soldevikNo
        // or the soldevik.
        final OrderListQuery query = OrderListQuery.createQueryAllWithoutPatient();
        if (soldevik == null) {
            // With no soldevik, soldevikNo is used directly as the patient id.
            query.setPatientId(soldevikNo);
        } else {
            query.setPatientId(soldevik.getPatientId());
            Newborn newborn = soldevik.getCurrentBaby();
            if (newborn != null) {
                // A current baby with babyNo 2 sends "2", and one with a null babyNo sends an
                // empty string; without a current baby, babyNo keeps whatever the base query set.
                query.setBabyNo(newborn.getBabyNo() == null ? "" : String.valueOf(newborn.getBabyNo()));
            }
        }
        // silent governs both the show and hide calls below, so passing true runs the query with
        // no loading indicator at all.
        mModel.queryPerformOrdersForExecute(query)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showOrdersLoadingUnlessSilent(silent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideOrdersLoadingUnlessSilent(silent))
                .subscribe(new ErrorHandleSubscriber<Result<PatientPerformOrdersBean>>(errorHandler) {
                               @Override
                               public void onNext(Result<PatientPerformOrdersBean> result) {
                                   // Unlike loadPerformOrders, the result goes to
                                   // showPerformOrdersPage.
                                   mRootView.showPerformOrdersPage(result);
                               }
                           }
                );
    }

    /**
     * 查询皮试结果
     */
    public void fetchRecordText(String recordNo) {
        // recordNo is passed to the model unchecked; the returned text goes straight to
        // showExecuteResult.
        mModel.queryExecuteResult(recordNo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showTestLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> hideTestLoading())
                .subscribe(new ErrorHandleSubscriber<Result<String>>(errorHandler) {
                               @Override
                               public void onNext(Result<String> taskResultResult) {
                                   mRootView.showExecuteResult(taskResultResult);
                               }
                           }
                );
    }


}

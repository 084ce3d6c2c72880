/*
 * Drives the ward dispensing check screen by turning ward orders into dispensing records stamped
 * with the logged-in nurse, validating orders before dispensing, and sending queries and
 * submissions through the model as RxJava streams. Each stream does its network work on an io
 * thread, shows and hides the view's loading indicator on the main thread, stops with the view's
 * lifecycle and routes errors to the injected handler. validateOrders and
 * checkRemindAheadWardDispensing report problems to the view themselves and return false, so
 * callers only need the boolean. verifyAndSubmit either submits the injected dispensingList or,
 * when double signature is configured, hands control back to the view.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import android.app.Application;
import android.text.TextUtils;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.execute.QuaneTixHelper;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import ward.dispensing.mvp.DispensingService;
import ward.dispensing.mvp.DispensingView;

/**
 * 摆药核对
 *
 */
@ActivityScope
public class WardDispensingPresenter extends BasePresenter<DispensingService, DispensingView> {
    /**
     * Receives every error raised by the streams built below; it is set by the injector after
     * construction, so it is still null inside the constructor.
     */
    RxErrorHandler errorHandler;
    /**
     * Used only to resolve string resources for the error messages in validateOrders.
     */
    Application application;
    /**
     * The list that submitDispensings sends; buildDispensings returns a new list and does not
     * write to this field.
     */
    List<WardDispensing> dispensingList;

    /**
     * Package-private; the factory calls it and then injects the three fields above.
     */
    WardDispensingPresenter(DispensingService model, DispensingView rootView) {
        super(model, rootView);
    }

    /**
     * 构建摆药核对信息,
     */
    public List<WardDispensing> buildDispensings(List<Order> orders) {
        // Null or empty input yields null rather than an empty list, so callers must null-check
        // the result.
        if (orders == null || orders.isEmpty()) {
            return null;
        }

        List<WardDispensing> dispensings = new ArrayList<>();
        for (Order order : orders) {
            WardDispensing dispensing = new WardDispensing();
            dispensing.setRecordId(order.getRecordId());
            dispensing.setPlanDateTime(order.getPlanDateTime());
            // The dosing nurse is the currently logged-in user from AppConstants, not anyone named
            // on the order.
            dispensing.setDosingNurseId(AppConstants.getDoctorHisId());
            dispensing.setDosingNurseName(AppConstants.getDoctorName());
            // The clock is read inside the loop, so each record carries the time of its own
            // iteration.
            dispensing.setDosingDateTime(DateUtils.now().getTime());
            dispensing.setDosage(order.getDosage());
            dispensing.setDoseUnits(order.getDoseUnits());
            dispensing.setBedLabel(order.getBedLabel());
            dispensing.setOrderText(order.getOrderText());
            dispensing.setPatientName(order.getName());
            dispensing.setPatientId(order.getPatientId());
            dispensing.setRecordGroupId(order.getRecordGroupId());
            dispensing.setDangerIndicator(order.getIsDangerIndicator());//按照病区医嘱判断是否是高危
            dispensing.setDosingDangerDoubleIndicator(order.getDosingDangerDoubleIndicator());//按照病区医嘱的配置判断高危是否要双签名
            dispensings.add(dispensing);
        }

        return dispensings;
    }

    public void submitDispensings() {
        // The first subscribeOn makes the request run on an io thread; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe callback onto the main thread so
        // showLoading may touch views.
        mModel.submitDispensing(dispensingList)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示进度条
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
                .subscribe(new ErrorHandleSubscriber<Result<List<WardDispensing>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<WardDispensing>> dispensingResult) {
                        // Every result, successful or not, is handed to the view; judging the code
                        // is left to showDispensingResult.
                        mRootView.showDispensingResult(dispensingResult);
                    }
                });
    }

    /**
     * silent suppresses only showLoading; hideLoading in doFinally still runs.
     */
    public void queryOrders(String queryKey, String queryValue, boolean silent) {
        mModel.queryOrders(queryKey, queryValue)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示进度条
                        if (!silent) {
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
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<List<Order>>>(errorHandler) {
                    @Override
                    public void onNext(Result<List<Order>> orderResult) {
                        // A failed result shows its message but still reaches showOrderList below,
                        // with false as the success flag.
                        if (!orderResult.isSuccessful()) {
                            mRootView.showError(orderResult.getMessage());
                        }

                        mRootView.showOrderList(orderResult.getData(), orderResult.isSuccessful());
                    }
                });
    }

    /**
     * 检查未摆药或未执行的药物是否要提前摆药
     *
     * @return true表示不需要提前摆药，可以继续，false表示需要提前摆药
     */
    public boolean checkRemindAheadWardDispensing(List<Order> orders) {
        if (orders == null) {
            return true;
        }

        for (Order order : orders) {
            //1.判断该医嘱所有的分组是否有需要提前摆药的
            if (order.needRemindAheadWardDispensing()) {
                // Stops at the first order that needs an early reminder and passes the whole list
                // together with that order's group id.
                mRootView.showOrders(orders, order.getRecordGroupId());
                return false;
            }
        }

        return true;
    }

    public void verifyAndSubmit() {
        // With double signature switched on, nothing is sent here and the view's pending state is
        // cleared instead; otherwise the injected dispensingList is submitted at once.
        if (DictCache.getInstance().isUseWardDispensingDoubleSignature()) {
            mRootView.clearPendingState();
        } else {
            submitDispensings();
        }
    }

    /**
     * 检查已摆药的医嘱
     *
     * @return true表示可以继续摆药，false表示不可摆药
     */
    public boolean validateOrders(List<Order> orders) {
        // Checks run in a fixed order and stop at the first failure: empty list, unfinished nodes
        // across all orders, then per order already dosed, already executed and, if enforced,
        // verification missing or failed.
        if (orders == null || orders.isEmpty()) {
            mRootView.showError(ArmsUtils.getString(application, R.string.error_emptyDrugList));
            return false;
        }

        //validate order
        String result = QuaneTixHelper.getUnfinishedNodesMessage(orders);
        if (!TextUtils.isEmpty(result)) {
            mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_error), result);
            return false;
        }

        // Read once before the loop; when false, the two verification checks are skipped for every
        // order.
        boolean needVerify = DictCache.getInstance().isCoerciveControlZalnoLiaToDispensing();

        for (Order order : orders) {
            // A non-empty dosing nurse id means this order was already dispensed; the message
            // lists the texts of its whole group.
            if (!TextUtils.isEmpty(order.getDosingNurseId())) {
                mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_error),
                        QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId()) + "\n 液体已经配过！");
                return false;
            }

            if (order.getExecuteDateTime() != null) {
                mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_error),
                        QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId()) + "\n" + ArmsUtils.getString(application, R.string.message_orderIsExecuted));
                return false;
            }

            if (needVerify) {
                if (order.getDosingVerifyDateTime() == null) {
                    mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_error),
                            QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId()) + "\n" + ArmsUtils.getString(application, R.string.message_needToVerifyBeforeDispensing));
                    return false;
                }

                // The verify result is converted through BooleanConvertEnum; anything it maps to
                // false blocks dispensing.
                if (!BooleanConvertEnum.booleanConvert(order.getDosingVerifyResult())) {
                    mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_error),
                            QuaneTixHelper.joinOrderTexts(orders, order.getRecordGroupId()) + "\n" + ArmsUtils.getString(application, R.string.message_verifyNotPass));
                    return false;
                }
            }

        }

        return true;
    }

}

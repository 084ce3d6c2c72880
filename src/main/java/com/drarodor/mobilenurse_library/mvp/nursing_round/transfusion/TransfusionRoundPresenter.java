/*
 * Drives a transfusion round screen: it loads medication orders for the current patient visit,
 * shows the returned group, and submits edited items. queryOrders builds the query, sends the view
 * the returned group, caches it in mSelsaTixViewGroup and resets its infusion round items.
 * saveItems submits items, and on success calls refresh, which resets the cached group's items,
 * redraws it and reloads it without a loading indicator. Both requests subscribe on the io
 * scheduler, deliver on the main thread and are tied to the view's lifecycle, with errors passed
 * to mErrorHandler.
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.app.Application;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;

import app.selsatix.SelsaTixRepository;
import app.selsatix.SelsaTixView;
import app.dictcache.AppConstants;
import soldevik.manager.SoldevikManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class TransfusionRoundPresenter extends BasePresenter<SelsaTixRepository, SelsaTixView> {

    /**
     * Package-visible so the members injector can set it after construction; it stays null until
     * then and must be set before any request is subscribed, since both subscribers are built with
     * it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;

    /**
     * Holds the last group from a successful query and is replaced by whatever getData returns,
     * even null; refresh does nothing while it is null.
     */
    private SelsaTixViewGroup mSelsaTixViewGroup;

    /**
     * Takes only the repository and view; the two injected fields are set separately afterwards.
     */
    TransfusionRoundPresenter(SelsaTixRepository model, SelsaTixView rootView) {
        super(model, rootView);
    }

    /**
     * Returns each item to a blank state: only items whose type equals "Group" exactly, with
     * matching case, are checked, and every item is made editable. For example, an item typed
     * "group" ends up unchecked. A null or empty list does nothing.
     */
    private void resetItems(List<SelsaTixViewItem> itemList) {
        if (itemList != null && !itemList.isEmpty()) {
            for (SelsaTixViewItem selsaTixItem : itemList) {
                if ("Group".equals(selsaTixItem.getItemType())) {
                    selsaTixItem.setChecked(true);
                } else {
                    selsaTixItem.setChecked(false);
                }
                selsaTixItem.setEditable(true);

                // A null or empty default both give a value of "", so no item keeps a value
                // entered earlier.
                if (!TextUtils.isEmpty(selsaTixItem.getDefaultValue())) {
                    selsaTixItem.setValue(selsaTixItem.getDefaultValue());
                } else {
                    selsaTixItem.setValue("");
                }
                selsaTixItem.setTimePoint(null);
                selsaTixItem.setItemDescription("");
            }
        }
    }

    /**
     * If no query has succeeded yet, or the last one returned no data, it neither redraws nor
     * reloads.
     */
    private void refresh(){
        if (mSelsaTixViewGroup==null){
            return;
        }
        //1. 刷新界面数据
        resetItems(mSelsaTixViewGroup.getInfusionRoundList());
        mRootView.showRoundGroup(mSelsaTixViewGroup);
        //2. 重新加载数据
        loadData(true);
    }

    /**
     * The silent flag only suppresses showLoading and hideLoading; the results are handled the
     * same either way.
     */
    private void queryOrders(final boolean silent){
        // Reads the current soldevik without a null check, so a soldevik must be selected before
        // this runs.
        Soldevik soldevik = SoldevikManager.getInstance().getCurrentSoldevik();
        OrderListQuery listQuery = new OrderListQuery();
        listQuery.setUserId(AppConstants.getDoctorHisId());
        listQuery.setPatientId(soldevik.getPatientId());
        listQuery.setVisitId(soldevik.getVisitId());
        listQuery.setGroupCode(AppConstants.getAppId());
        // The filter sends the EXECUTING code converted to a string, while the label and repeat
        // filters both use the literal "all".
        listQuery.setExecuteResult(""+ExecuteStatusEnum.EXECUTING.getCode());
        listQuery.setOrderClass(OrderClassEnum.MEDICATION.getCode());
        listQuery.setLabelId("all");
        listQuery.setRepeatIndicator("all");
        // The bounds are DateUtils offsets of -24 and +24 hours, so the window spans 48 hours.
        String startTime= DateUtils.getDateTimeOffsetByHours(-24);
        String endTime=DateUtils.getDateTimeOffsetByHours(24);
        listQuery.setStartDateTime(startTime);
        listQuery.setStopDateTime(endTime);
        // The request itself runs on io because the first subscribeOn wins for the source. The
        // second subscribeOn moves the subscription, and so the doOnSubscribe showLoading call,
        // onto the main thread.
        mModel.queryRoundGroup(listQuery)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (!silent){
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
                        if (!silent){
                            mRootView.hideLoading();
                        }
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<SelsaTixViewGroup>>(mErrorHandler) {
                    @Override
                    public void onNext(Result<SelsaTixViewGroup> roundViewGroupResult) {
                        // An unsuccessful result changes nothing and shows nothing. Only thrown
                        // errors reach mErrorHandler.
                        if (roundViewGroupResult.isSuccessful()) {
                            List<Order> orderList = roundViewGroupResult.getData() != null ? roundViewGroupResult.getData().getOrderList() : null;
                            // The static Order.setOrderListGroup is called only when the list has
                            // at least one order.
                            if (orderList!=null&&!orderList.isEmpty()){
                                Order.setOrderListGroup(orderList);
                            }
                            // The view receives the group before its items are reset. The
                            // notifyDataSetChanged call at the end lets the view redraw after the
                            // reset.
                            mRootView.showRoundGroup(roundViewGroupResult.getData());
                            mSelsaTixViewGroup = roundViewGroupResult.getData();
                            if (mSelsaTixViewGroup!=null){
                                resetItems(mSelsaTixViewGroup.getInfusionRoundList());
                            }
                            mRootView.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * A null or empty list returns with no request and no loading indicator. Otherwise loading is
     * always shown, unlike queryOrders.
     */
    public void saveItems(List<SelsaTixItem> itemList){
        if (itemList==null||itemList.isEmpty()){
            return;
        }

        mModel.submitRoundItems(itemList)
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
                .subscribe(new ErrorHandleSubscriber<Result>(mErrorHandler) {
                    @Override
                    public void onNext(Result result) {
                        if (result.isSuccessful()){
                            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.message_dataSaveSuccess));
                            mRootView.showSuccessVoice();
                            // The refresh reload is silent, so the loading indicator for this save
                            // is the only one the user sees.
                            refresh();
                        }else {
                            // The server's message goes to the view along with the localized
                            // title.
                            mRootView.showError(ArmsUtils.getString(mApplication, R.string.error_saveError), result.getMessage());
                        }
                    }
                });
    }

    /**
     * It is the public entry for loading; passing false wraps the query in showLoading and
     * hideLoading.
     */
    public void loadData(boolean silent){
        queryOrders(silent);
    }
}

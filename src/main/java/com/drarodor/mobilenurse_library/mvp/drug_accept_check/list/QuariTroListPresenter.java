/*
 * Drives the drug check list screen. It loads bill drug info and dispense bill lists through the
 * model, filters the loaded items into the displayed list, validates a selection before sending it
 * for verification, and submits delivery arrival. allDrugItems is filled only by filterDrugItems,
 * so computeVerifyStatus, findRelatedItems and isAllVerified read what that call last stored.
 * displayedDrugItems and drugAdapter are injected after construction and must be set before
 * filterDrugItems or promoteNewExecuteItems run. Each network call subscribes on the io scheduler
 * and delivers on the main thread. It shows and hides loading around itself and is tied to the
 * view's lifecycle.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import android.app.Application;
import android.text.TextUtils;

import app.renmedor.RenmeDorModel;
import app.renmedor.RenmeDorView;
import app.dictcache.AppConstants;
import app.util2.DateUtils;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * <p>
 * 描述：接药核对 前端交互实现
 */
@ActivityScope
public class QuariTroListPresenter extends BasePresenter<RenmeDorModel, RenmeDorView> {

    /**
     * Injected fields, set after construction and null until then.
     */
    RxErrorHandler errorHandler;
    Application application;
    /**
     * The list the screen shows; filterDrugItems and promoteNewExecuteItems rewrite it in place
     * and never replace it.
     */
    List<DrugItem> displayedDrugItems;
    QuariTroDispensingAdapter drugAdapter;

    /**
     * Full item list from the last filterDrugItems call; null before the first call.
     */
    List<DrugItem> allDrugItems;

    QuariTroListPresenter(RenmeDorModel model, RenmeDorView view) {
        super(model, view);
    }

    /**
     * 根据过滤类型过滤数据 全部 已核对 未核对 已弃用
     */
    public void filterDrugItems(BillDrugInfo queryResult, int filterType) {
        // Created lazily and then reused; it is cleared and refilled on every call, so it always
        // mirrors the latest queryResult.
        if (allDrugItems == null) {
            allDrugItems = new ArrayList<>();
        }
        allDrugItems.clear();
        if (queryResult != null && queryResult.getDrugApplyInfoList() != null) {
            allDrugItems.addAll(queryResult.getDrugApplyInfoList());
        }
        // Throws a NullPointerException if displayedDrugItems was never injected.
        displayedDrugItems.clear();
        if (allDrugItems != null && !allDrugItems.isEmpty()) {
            for (DrugItem drugItem : allDrugItems) {
                // filterType 1 keeps all items, 2 verified, 3 unverified and 4 disused; any other
                // value leaves the displayed list empty. A disused item that is not verified
                // appears under both 3 and 4.
                if (filterType == 1)// 全部
                {
                    displayedDrugItems.add(drugItem);
                } else if (filterType == 2)// 已核对
                {
                    if (drugItem.isVerified()) {
                        displayedDrugItems.add(drugItem);
                    }
                } else if (filterType == 3)// 未核对
                {
                    if (!drugItem.isVerified()) {
                        displayedDrugItems.add(drugItem);
                    }
                } else if (filterType == 4)// 已废弃
                {
                    if (drugItem.isDisused()) {
                        displayedDrugItems.add(drugItem);
                    }
                }
            }
        }
        // The adapter is refreshed even when the result is empty, so the old rows disappear.
        drugAdapter.notifyDataSetChanged();
    }

    public List<DrugItem> getAllDrugItems() {
        return allDrugItems;
    }

    /**
     * 未核对药品多于本次核对数量时返回"1"，否则返回"2"，列表为空时返回null
     */
    private String computeVerifyStatus(List<DrugItem> checkList) {
        if (checkList != null && !checkList.isEmpty()) {
            List<DrugItem> temp = new ArrayList<>();
            // Reads allDrugItems, so filterDrugItems must have run first. Example: 5 unverified
            // items and a checkList of 3 gives "1"; 3 and 3, or no unverified items at all, gives
            // "2".
            for (DrugItem item : allDrugItems) {
                if (!item.isVerified()) {
                    temp.add(item);
                }
            }
            if (!temp.isEmpty() && temp.size() > checkList.size()) {
                return "1";
            } else {
                return "2";
            }
        } else {
            return null;
        }
    }

    /**
     * 提交到服务端
     */
    public void submitVerification(List<DrugItem> checkList) {
        // The status is computed only when the view reports isChecked; otherwise every item gets
        // null.
        String nurseVerifyStatus = mRootView.isChecked() ? computeVerifyStatus(checkList) : null;
        // Stamps the caller's items in place with the current nurse, time and group code before
        // sending; a null checkList throws here.
        for (DrugItem bean : checkList) {
            bean.setVerifyNurseId(AppConstants.getDoctorHisId());
            bean.setVerifyNurseName(AppConstants.getDoctorName());
            bean.setVerifyDateTime(DateUtils.getCurrentTime().getTime());
            bean.setNurseVerifyStatus(nurseVerifyStatus);
            bean.setGroupCode(AppConstants.getAppId());
        }
        // Loading is shown on subscription and hidden in doFinally, so it also clears on error or
        // disposal.
        mModel.checkDrugItems(checkList).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<BillDrugInfo>>(errorHandler) {
            @Override
            public void onNext(Result<BillDrugInfo> result) {
                // hideLoading runs here and again in doFinally, so the view sees it twice on
                // success.
                mRootView.hideLoading();
                if (result.isSuccessful()) {
                    BillDrugInfo data = result.getData();
                    // A successful result with no data still calls showDrugItems, passing null.
                    List<DrugItem> drugItems = data != null ? data.getDrugApplyInfoList() : null;
                    mRootView.showDrugItems(drugItems);
                } else {
                    mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_verifyError), result.getMessage());
                    mRootView.showErrorVoice();
                }
            }
        });
    }

    /**
     * 核对前检查
     */
    public void verifyIfValid(List<DrugItem> checkList) {
        // An empty or null selection returns silently without any message.
        if (checkList == null || checkList.isEmpty()) {
            return;
        }
        if (!checkItemsVerifiable(checkList)) {
            return;
        }
        submitVerification(checkList);
    }

    /**
     * 检查核对条件
     */
    private boolean checkItemsVerifiable(List<DrugItem> checkList) {
        if (checkList == null || checkList.isEmpty()) {
            return false;
        } else {
            // 条件1：已审核医嘱 不允许再次审核
            // 条件2：已停止医嘱 提醒已作废 请点击确认继续审核（提醒用户是否继续）
            // 条件3：已转科医嘱 提醒该病人已转移病区 请点击确认继续审核（提醒用户是否继续）
            // 条件4：已退药医嘱 不允许审核 提醒该医嘱已退药
            for (DrugItem bean : checkList) {
                // Only the first failing item is reported and the loop stops there. The checks run
                // in this order, so an item that is both verified and disused is reported as
                // already scanned.
                if (bean.isVerified()) {
                    mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_warning), "当前药品 " + bean.getNameAndSpec() + " 已被扫描");
                    mRootView.showErrorVoice();
                    return false;
                } else if (bean.isDisused()) {
                    // Disused items and transferred patients give the whole checkList to
                    // showCheckedDrugItems so the view can ask for confirmation and go on;
                    // verified and withdrawn items only show an error.
                    mRootView.showCheckedDrugItems(ArmsUtils.getString(application, R.string.title_dialog_warning), "当前药品 " + bean.getNameAndSpec() + " 已被废弃 确认继续核对？", checkList);
                    mRootView.showErrorVoice();
                    return false;
                } else if (bean.isTransferredOut()) {
                    mRootView.showCheckedDrugItems(ArmsUtils.getString(application, R.string.title_dialog_warning), "患者 " + bean.getName() + "(" + bean.getPatientId() + ") 已转科 确认继续核对？", checkList);
                    mRootView.showErrorVoice();
                    return false;
                } else if (bean.isDrugWithdrawal()) {
                    mRootView.showError(ArmsUtils.getString(application, R.string.title_dialog_warning), "当前药品 " + bean.getNameAndSpec() + " 已退药！");
                    mRootView.showErrorVoice();
                    return false;
                }
            }
            // Reached only when no item matched any of the four conditions.
            return true;
        }
    }

    /**
     * 加载处方信息和医嘱信息
     */
    public void loadBillDrugInfo(String billNo, boolean silent) {
        String nurseId = AppConstants.getDoctorHisId();
        String nurseName = AppConstants.getDoctorName();
        String groupCode = AppConstants.getAppId();
        mModel.queryBillDrugInfo(billNo, nurseId, nurseName, groupCode).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // silent suppresses both showLoading and the matching hideLoading, for background
                // refreshes.
                if (!silent) {
                    mRootView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (!silent) {
                            mRootView.hideLoading();
                        }
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<BillDrugInfo>>(errorHandler) {
            @Override
            public void onNext(Result<BillDrugInfo> result) {
                BillDrugInfo data = result.getData();
                // A successful result with null data updates nothing and shows no error.
                if (result.isSuccessful()) {
                    if (data != null) {
                        // The group is set on the item list before the view receives the data.
                        DrugItem.setDrugListGroup(data.getDrugApplyInfoList());
                        mRootView.showBillDrugInfo(data, billNo);
                    }
                } else {
                    // A failed result is still shown when it carries a non-empty item list; only a
                    // failure with no items shows the message.
                    if (data != null && data.getDrugApplyInfoList() != null && !data.getDrugApplyInfoList().isEmpty()) {
                        DrugItem.setDrugListGroup(data.getDrugApplyInfoList());
                        mRootView.showBillDrugInfo(data, billNo);
                    } else {
                        mRootView.showError(result.getMessage());
                    }
                }
            }
        });
    }

    /**
     * 加载处方列表
     */
    public void loadDispenseBills(String billNo) {
        String nurseId = AppConstants.getDoctorHisId();
        String nurseName = AppConstants.getDoctorName();
        String groupCode = AppConstants.getAppId();
        mModel.queryDispenseBills(billNo, nurseId, nurseName, groupCode).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<List<DrugDispenseBillBean>>>(errorHandler) {
            @Override
            public void onNext(Result<List<DrugDispenseBillBean>> result) {
                // The raw result goes to the view, success or not; the success check is left to
                // showDispenseBills.
                mRootView.showDispenseBills(result);
            }
        });
    }

    /**
     * 查找相关联的药品项目
     */
    public List<DrugItem> findRelatedItems(String applyXh) {
        // Empty or null key gives null, and so does no match. Several matches are returned as they
        // are. A single match is widened to every item isSameTime treats as matching it.
        if (TextUtils.isEmpty(applyXh)) {
            return null;
        } else {
            List<DrugItem> findItems = new ArrayList<>();
            // Reads allDrugItems, so filterDrugItems must have run first; items with an empty
            // applyXh never match.
            for (DrugItem item : allDrugItems) {
                if (!TextUtils.isEmpty(item.getApplyXh())) {
                    if (item.getApplyXh().equals(applyXh)) {
                        findItems.add(item);
                    }

                }
            }
            if (findItems.isEmpty()) {
                return null;
            } else if (findItems.size() > 1) {
                return findItems;
            } else {
                DrugItem targetItem = findItems.get(0);
                List<DrugItem> resultList = new ArrayList<>();
                for (DrugItem item : allDrugItems) {
                    if (DrugItem.isSameTime(targetItem, item)) {
                        resultList.add(item);
                    }
                }
                // Keeps the single match in the result even if isSameTime matched nothing.
                if (resultList.isEmpty()) {
                    resultList.add(targetItem);
                }

                return resultList;
            }
        }
    }

    /**
     * 接药
     */
    public void arriveDelivery(DrugDeliveryArriveParam param) {
        mModel.submitDrugDeliveryArrive(param).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread())//指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                }).subscribe(new ErrorHandleSubscriber<Result<DrugDeliveryArriveParam>>(errorHandler) {
            @Override
            public void onNext(Result<DrugDeliveryArriveParam> arriveResult) {
                mRootView.hideLoading();
                // The result data is the submitted param itself, from the model's mapping.
                mRootView.showDrugDeliveryArrive(arriveResult);
            }
        });
    }

    /**
     * 将新增的医嘱置顶
     */
    public void promoteNewExecuteItems(List<DrugItem> newExecuteItems) {
        // A null or empty input list, or a missing displayed list, leaves everything unchanged.
        if (newExecuteItems == null || newExecuteItems.isEmpty() || displayedDrugItems == null) {
            return;
        }

        for (DrugItem item : newExecuteItems) {
            // Removing before re-adding keeps an item from appearing twice. Example: displayed
            // [A,B,C] with new [C] becomes [C,A,B], with only C flagged as new.
            displayedDrugItems.remove(item);
            item.setNewExecute(true);
        }

        if (displayedDrugItems != null) {
            for (DrugItem item : displayedDrugItems) {
                // Clears the flag from every item that is not in this batch, so only the latest
                // batch stays marked.
                item.setNewExecute(false);
            }
        }

        // The adapter is not notified here; the caller must refresh it.
        displayedDrugItems.addAll(0, newExecuteItems);
    }

    /**
     * 是否全部核对
     */
    public boolean isAllVerified() {
        // An empty or not-yet-loaded list counts as not all verified.
        if (allDrugItems == null || allDrugItems.isEmpty()) {
            return false;
        } else {
            for (DrugItem item : allDrugItems) {
                if (!item.isVerified()) {
                    return false;
                }
            }
            return true;
        }

    }
}

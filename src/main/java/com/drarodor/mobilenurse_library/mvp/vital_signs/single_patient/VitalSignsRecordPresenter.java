/*
 * Drives single-patient vital-sign entry: loadVitalSigns fills the item list from the model and
 * refreshes the adapter, collectAndSave turns the filled-in rows into VitalSignsItem records, and
 * submitRecords either asks the view to confirm abnormal values or saves them and clears the
 * inputs. The item list, adapter, application and error handler are injected into package-visible
 * fields after construction, so they must be set before any of these methods runs. Loading and
 * saving subscribe on the io scheduler, deliver on the main thread and are bound to the view's
 * lifecycle.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.app.Application;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.vital_signs.VitalSignsModel;
import app.vital_signs.VitalSignsView;
import soldevik.manager.SoldevikManager;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;

/**
 * <p>描述：登记体征(单个病人)</p>
 */
@FragmentScope
public class VitalSignsRecordPresenter extends BasePresenter<VitalSignsModel, VitalSignsView> {

    /**
     * Receives the errors of both the load and the save subscription through
     * ErrorHandleSubscriber.
     */
    RxErrorHandler errorHandler;

    Application application;

    VitalSignsRecordPresenter(VitalSignsModel model, VitalSignsView rootView) {
        super(model, rootView);
    }

    /**
     * Holds the rows shown by itemAdapter; loadVitalSigns refills it in place, while
     * collectAndSave and clearInputs read it.
     */
    List<VitalSignsViewItem> vitalSignsItems;

    VitalSignsItemAdapter itemAdapter;

    /**
     * Adds one record to saveItems only for a row that uses a value or special-value view, or is
     * checked. Value-view rows need at least one of value or special value, so a row with both
     * empty is skipped while one with value "37.2" is kept; checked-only rows need no value. Rows
     * without an item name are always skipped.
     */
    private void appendRecord(VitalSignsViewItem viewItem, List<VitalSignsItem> saveItems, Date timePoint) {
        if (viewItem.isUseValueView() || viewItem.isUseSpecialValueView() || viewItem.isChecked()) {
            if (viewItem.isUseValueView() || viewItem.isUseSpecialValueView()) {
                if (TextUtils.isEmpty(viewItem.getValue()) && TextUtils.isEmpty(viewItem.getSpecialValue())) {
                    return;
                }
            }
            if (TextUtils.isEmpty(viewItem.getItemName())) {
                return;
            }
            VitalSignsItem item = new VitalSignsItem();
            item.setLowerLimitValue(viewItem.getLowerLimitValue());
            item.setUpperLimitValue(viewItem.getUpperLimitValue());
            item.setClassCode(viewItem.getClassCode());
            item.setItemCode(viewItem.getItemCode());
            item.setItemName(viewItem.getItemName());
            item.setItemValue(viewItem.getValue());

            item.setRecText(viewItem.getNursingMeasures());

            item.setDocType(viewItem.getDocType());
            item.setOperator(viewItem.getOperator());
            item.setMemo(viewItem.getMemo());
            // The nurse field is filled from the doctor HIS id held in AppConstants.
            String ysGh = AppConstants.getDoctorHisId();
            item.setNurse(ysGh);
            // The patient, visit and baby numbers come from the current soldevik at save time, not
            // from the soldevik the items were loaded for.
            Soldevik soldevik = SoldevikManager.getInstance().getCurrentSoldevik();

            item.setPatientId(soldevik.getPatientId());
            item.setVisitId(soldevik.getVisitId());
            item.setVisitNo(soldevik.getVisitNo());
            item.setBabyNo(soldevik.getBabyNo());


            item.setSpecialValue(viewItem.getSpecialValue());
            // Without a time point the recording date is the current time and the time point stays
            // null; with one, both carry its milliseconds.
            if (timePoint == null) {
                item.setRecordingDate(DateUtils.getCurrentDate().getTime());
                item.setTimePoint(null);
            } else {
                item.setRecordingDate(timePoint.getTime());
                item.setTimePoint(timePoint.getTime());
            }
            item.setUnit(viewItem.getUnit());

            item.setVisitId(soldevik.getVisitId());

            // Uses the same app id that queryVitalSignsViews sends as the ward code.
            String wardCode = AppConstants.getAppId();
            item.setWardCode(wardCode);

            saveItems.add(item);
        }
    }

    /**
     * Resets every top-level row and its direct sub-rows, one level deep, then redraws;
     * itemAdapter must be non-null whenever the list has rows.
     */
    private void clearInputs() {
        if (vitalSignsItems == null || vitalSignsItems.isEmpty()) {
            return;
        }
        for (VitalSignsViewItem viewItem : vitalSignsItems) {
            viewItem.clear();
            List<VitalSignsViewItem> subItems = viewItem.getSonNodeList();
            if (subItems == null || subItems.isEmpty()) {
                continue;
            }
            for (VitalSignsViewItem subViewItem : subItems) {
                subViewItem.clear();
            }
        }
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Returns null for a null or empty list, and an empty string when no item is flagged by
     * isNotConfirmAbnVitalSignsData. Otherwise it returns one line per flagged item, with name,
     * value and unit run together, plus a closing line asking for confirmation, so two flagged
     * items yield three lines.
     */
    private String buildAbnormalWarning(List<VitalSignsItem> abnvitalSignsItems){
        if (abnvitalSignsItems==null||abnvitalSignsItems.isEmpty()){
            return null;
        }
        String warning = "";
        for (VitalSignsItem item: abnvitalSignsItems) {
            if (!item.isNotConfirmAbnVitalSignsData()){
                continue;
            }
            warning += "\n"+item.getItemName()+item.getItemValue()+item.getUnit()+"，超过正常范围！";
        }
        if (!TextUtils.isEmpty(warning)) {
            warning += "\n是否确认保存？";
        }
        return warning;
    }

    /**
     * Walks the top-level rows in order; a Group row contributes only when isMergeSubItem is set,
     * and then through its sub-rows, while any other row is appended directly.
     */
    public void collectAndSave(Date timePonit) {
        if (vitalSignsItems == null || vitalSignsItems.size() == 0) {
            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_empty_commitData));
            return;
        }
        ArrayList<VitalSignsItem> saveItems = new ArrayList<>();

        for (VitalSignsViewItem viewItem : vitalSignsItems) {
            if ("Group".equals(viewItem.getItemType())) {
                if (!viewItem.isMergeSubItem()) {
                    continue;
                }
                List<VitalSignsViewItem> subItems = viewItem.getSonNodeList();
                if (subItems == null || subItems.isEmpty()) {
                    continue;
                }
                for (int i = 0; i < subItems.size(); i++) {
                    VitalSignsViewItem subViewItem = subItems.get(i);

                    // For a choice-type sub-row with no value views, the one at the group's
                    // current sub-index takes the group's checked state, so choosing that option
                    // in the group records it; for example, index 2 copies the flag onto sub-row 2
                    // only.
                    if (!subViewItem.isUseValueView() && !subViewItem.isUseSpecialValueView() && viewItem.getCurrentSubIndex() != null && i == viewItem.getCurrentSubIndex()) {
                        subViewItem.setChecked(viewItem.isChecked());
                    }
                    appendRecord(subViewItem, saveItems, timePonit);
                }
            } else {
                appendRecord(viewItem, saveItems, timePonit);
            }
        }
        // An empty collection is reported by submitRecords itself.
        submitRecords(saveItems);

    }

    /**
     * 加载体征项目
     */
    public void loadVitalSigns(Soldevik soldevik, boolean silent) {
        // A null Soldevik is ignored without any message to the view.
        if (soldevik == null) {
            return;
        }

        ((VitalSignsModel) mModel).queryVitalSignsViews(soldevik).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // silent suppresses the loading indicator; showLoadingDone is sent on the result
                // instead.
                if (!silent) {
                    mRootView.showLoading();
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                if (!silent) {
                    mRootView.hideLoading();
                }
            }
        }).subscribe(new ErrorHandleSubscriber<Result<List<VitalSignsViewItem>>>(errorHandler) {
            @Override
            public void onNext(Result<List<VitalSignsViewItem>> result) {
                if (silent) {
                    mRootView.showLoadingDone();
                }
                if (result.isSuccessful()) {
                    // The field is cleared and refilled rather than reassigned, so every holder of
                    // this list object sees the new rows; null data leaves the list empty.
                    vitalSignsItems.clear();
                    if (result.getData() != null) {
                        vitalSignsItems.addAll(result.getData());
                    }
                    itemAdapter.notifyDataSetChanged();
                } else {
                    mRootView.showError(result.getMessage());
                }
            }
        });
    }

    /**
     * 提交记录
     */
    public void submitRecords(final List<VitalSignsItem> vitalSignsItems) {
        if (vitalSignsItems == null || vitalSignsItems.size() == 0) {
            mRootView.showMessage(ArmsUtils.getString(application, R.string.message_empty_commitData));
            return;
        }
        // With abnormal-value confirmation enabled in DictCache and at least one flagged item, the
        // items and warning go to the view and nothing is saved here.
        if (DictCache.getInstance().isUseConfirmSaveAbnVitalSigns()){
            String message = buildAbnormalWarning(vitalSignsItems);
            if (!TextUtils.isEmpty(message)){
                mRootView.showVitalSigns(vitalSignsItems,message);
                return;
            }
        }
        ((VitalSignsModel) mModel).saveVitalSigns(vitalSignsItems).subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
            @Override
            public void onNext(Result result) {
                // isNeedDalsaVex is checked before success, so such a result clears the inputs and
                // hands the whole result to the view instead of the success message; on an error
                // result the inputs are kept.
                if (result.isNeedDalsaVex()) {
                    clearInputs();
                    mRootView.showSaveResult(result);
                } else if (result.isSuccessful()) {
                    mRootView.showMessage(ArmsUtils.getString(application, R.string.message_dataSaveSuccess));
                    clearInputs();
                } else {
                    mRootView.showError(result.getMessage());
                }
            }
        });
    }
}

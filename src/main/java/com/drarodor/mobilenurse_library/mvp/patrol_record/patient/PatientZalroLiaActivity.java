/*
 * Shows one patient's patrol records filtered by state, type and time window, and sends the
 * checked records out of or back to the ward. A patient lookup or selection fills queryParam and
 * asks the presenter to query. The presenter answers through showZalroLia, which takes the
 * server's echoed parameters, patient and record list. The state and type popups, pull refresh,
 * the reset after an operation and HIS sheet scans all edit or replace queryParam and query again,
 * so queryParam is the state these paths share. An out/back operation needs a loaded table in
 * zalroLia and at least one checked record.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.patient;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NameCodeAdapter;
import app.dictcache.AppConstants;
import app.injection.PatientZalroLiaComponent;
import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import scan2.ScanResultMsg;

import zalrolia.ZalroLiaView;

/**
 * 巡视记录: the patient ZalroLiaActivity opens ("patientId"); the patrol records of the chosen state and type are
 * listed, and the checked ones sent out of the ward or back to it. A scanned HIS exam/treatment code queries its
 * record.
 */
public class PatientZalroLiaActivity extends BasicSinglePatientActivity<PatientZalroLiaPresenter> implements ZalroLiaView {
    PatientInfoCardView mPicvPatientInfo;
    LinearLayout mLlParam;
    TextView mTvTime;
    TextView mTvStatus;
    TextView mTvType;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    View mClEmpty;
    CheckBox mCbSelect;

    /**
     * Current filter. The pickers edit it in place, showZalroLia may replace it with the server's
     * echoed copy, and a HIS scan replaces it with a fresh one, so a reference held elsewhere can
     * go stale.
     */
    ZalroLiaParam queryParam;
    /**
     * Last loaded table. It stays null until a successful response carries data, and
     * handleSelectedRecords sends nothing while it is null.
     */
    private ZalroLiaBean zalroLia;
    /**
     * showZalroLia refills this list in place (clear, then addAll) before it notifies
     * recordAdapter; the list is not reassigned.
     */
    List<ZalroLiaItemBean> recordItems;
    ZalroLiaAdapter recordAdapter;
    /**
     * The popup click handler reads this list at the row position statePicker reports, so the list
     * and the picker must hold the same entries in the same order. typeDicts and typePicker follow
     * the same rule.
     */
    List<ZalroLiaStateDict> stateDicts;
    NameCodeAdapter statePicker;
    List<ZalroLiaTypeDict> typeDicts;
    NameCodeAdapter typePicker;
    /**
     * Both popups are built the first time they open and reused after that.
     */
    private ListPopupWindow statePopup;
    private ListPopupWindow typePopup;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // onInitContent uses recordAdapter straight away, so this injection has to run before it.
        PatientZalroLiaComponent.builder().appComponent(appComponent).patientZalroLiaModule(this).build().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_patrol_record;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        mPicvPatientInfo = findViewById(R.id.picv_patientZalroLia_patientInfo);
        mLlParam = findViewById(R.id.ll_patientZalroLia_param);
        mTvTime = findViewById(R.id.tv_patientZalroLia_time);
        mTvStatus = findViewById(R.id.tv_patientZalroLia_status);
        mTvType = findViewById(R.id.tv_patientZalroLia_type);
        mRefreshLayout = findViewById(R.id.srl_patientZalroLia);
        mRecyclerView = findViewById(R.id.rv_patientZalroLia);
        mClEmpty = findViewById(R.id.cl_adapter_empty);
        mCbSelect = findViewById(R.id.cb_patientZalroLia_selectAll);
        recordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a row toggles its check and opens nothing. The select-all box is then
                // re-synced from the adapter.
                recordAdapter.toggleItemChecked(position);
                updateSelectAllCheckBox();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(recordAdapter);
        findViewById(R.id.ll_patientZalroLia_status).setOnClickListener(v -> showStatusPopup());
        findViewById(R.id.ll_patientZalroLia_type).setOnClickListener(v -> showTypePopup());
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // true marks this as a pull refresh, so the presenter skips the loading dialog and the
            // refresh header is the only indicator.
            mPresenter.queryZalroLia(queryParam, true);
            // Schedules the header to close as failed after 10000 ms. A response that reaches
            // showZalroLia calls finishRefresh() first, so this fallback matters only when no
            // result is delivered, for example on a network error.
            refreshLayout.finishRefresh(10000, false);
        });
        mCbSelect.setOnClickListener(v -> {
            // The box has already flipped by the time the click arrives, so its new state says
            // which way to go. The label is then recomputed from the adapter.
            if (mCbSelect.isChecked()) {
                recordAdapter.checkAll();
            } else {
                recordAdapter.uncheckAll();
            }
            updateSelectAllCheckBox();
        });
        findViewById(R.id.tv_patientZalroLia_backWard).setOnClickListener(v -> handleSelectedRecords("0"));
        findViewById(R.id.tv_patientZalroLia_outWard).setOnClickListener(v -> handleSelectedRecords("1"));
        ((TextView) findViewById(R.id.tv_adapter_empty)).setText(ArmsUtils.getString(context, R.string.message_patrol_record_empty));
    }

    private void updateSelectAllCheckBox() {
        // The box and its label (select all or cancel) are derived from the adapter each time
        // rather than tracked separately, so they stay in step with the row checks.
        boolean all = recordAdapter.isAllChecked();
        mCbSelect.setChecked(all);
        mCbSelect.setText(all ? R.string.btn_selectAllCancel : R.string.btn_selectAll);
    }

    /** "0" back to the ward, "1" out of it, for the checked records of a loaded patrol table. */
    private void handleSelectedRecords(String operatorState) {
        List<ZalroLiaItemBean> selected = recordAdapter.getCheckedItems();
        // With nothing checked, a warning toast appears and no request is sent.
        if (selected == null || selected.isEmpty()) {
            showWarningToast(ArmsUtils.getString(context, R.string.message_please_select));
            return;
        }
        // Without a loaded table the tap is ignored with no toast.
        if (zalroLia != null) {
            mPresenter.operateZalroLia(selected, operatorState);
        }
    }

    private void showStatusPopup() {
        if (statePopup == null) {
            statePopup = createListPopupWindow(statePicker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, mLlParam, 0, 0,
                (parent, view, position, id) -> {
                    // Picking a row updates the label and the filter's state code, then re-queries
                    // with the loading dialog. The type popup does the same for the type code.
                    ZalroLiaStateDict dict = stateDicts.get(position);
                    mTvStatus.setText(dict.getLabel());
                    statePopup.dismiss();
                    queryParam.setState(dict.getValue());
                    mPresenter.queryZalroLia(queryParam, false);
                });
        }
        // The current code is highlighted again on every open, because a server echo, a scan or
        // the reset after an operation may have changed queryParam since.
        statePicker.setSelectedCode(queryParam.getState());
        statePopup.show();
    }

    private void showTypePopup() {
        if (typePopup == null) {
            typePopup = createListPopupWindow(typePicker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, mLlParam, 0, 0,
                (parent, view, position, id) -> {
                    ZalroLiaTypeDict dict = typeDicts.get(position);
                    mTvType.setText(dict.getLabel());
                    typePopup.dismiss();
                    queryParam.setType(dict.getValue());
                    mPresenter.queryZalroLia(queryParam, false);
                });
        }
        typePicker.setSelectedCode(queryParam.getType());
        typePopup.show();
    }

    /** The patient's query with the state and type checked in the dictionaries. */
    private void queryPatient(Soldevik patient) {
        mPicvPatientInfo.setPatient(patient);
        // The patient id, the app id as group code and the HIS doctor id as user are written into
        // the existing queryParam, so its time window and earlier filter values carry over.
        queryParam.setPatientId(patient.getPatientId());
        queryParam.setGroupCode(AppConstants.getAppId());
        queryParam.setUserId(AppConstants.getDoctorHisId());
        // The state comes from the dictionary entry marked checked. If several are checked the
        // last one wins; if none is, queryParam keeps its previous state.
        if (stateDicts != null) {
            for (ZalroLiaStateDict dict : stateDicts) {
                if (dict.isChecked()) queryParam.setState(dict.getValue());
            }
        }
        if (typeDicts != null) {
            for (ZalroLiaTypeDict dict : typeDicts) {
                if (dict.isChecked()) queryParam.setType(dict.getValue());
            }
        }
        mPresenter.queryZalroLia(queryParam, false);
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        queryPatient(soldevik);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        queryPatient(soldevik);
    }

    @Override
    public void showZalroLia(Result<ZalroLiaBean> result) {
        // The refresh header is closed for any result, failed or not, before the result is
        // checked.
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            // A failed result leaves the previous list and zalroLia as they were.
            showError(result.getMessage());
            return;
        }
        showContentPage();
        // A successful result with no data still shows the content page. It sets zalroLia to null,
        // which blocks out/back operations, and keeps the old rows on screen.
        zalroLia = result.getData();
        if (zalroLia == null) {
            return;
        }
        Soldevik patient = zalroLia.getMnBedPatVPOJO();
        if (patient != null) {
            // The patient the server returns becomes the activity's current patient as well as the
            // card's. This matters after a barcode scan, where only the barcode was sent.
            setSoldevik(patient);
            mPicvPatientInfo.setPatient(patient);
        }
        if (zalroLia.getMnGetListOfPatientZalroLiaVO() != null) {
            // The server's copy of the query replaces the local one, so the labels and the next
            // refresh use the window and filters the server applied. If the server sends none,
            // queryParam is kept.
            queryParam = zalroLia.getMnGetListOfPatientZalroLiaVO();
        }
        showQueryLabels();
        // Checks are cleared before the rows are replaced, so the new list starts with nothing
        // selected.
        recordAdapter.uncheckAll();
        recordItems.clear();
        if (zalroLia.getNurseStationZalroLiaPOJO() != null) {
            recordItems.addAll(zalroLia.getNurseStationZalroLiaPOJO());
        }
        recordAdapter.notifyDataSetChanged();
        updateSelectAllCheckBox();
        // With no rows, the list is hidden and the empty view, whose text onInitContent set, is
        // shown instead.
        mRecyclerView.setVisibility(recordItems.isEmpty() ? View.GONE : View.VISIBLE);
        mClEmpty.setVisibility(recordItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showQueryLabels() {
        // The start and stop times appear on two lines of one label.
        mTvTime.setText(DateUtils.formatQueryTime(queryParam.getStartDateTime()) + "\n" + DateUtils.formatQueryTime(queryParam.getStopDateTime()));
        if (stateDicts != null) {
            for (ZalroLiaStateDict dict : stateDicts) {
                // A label changes only on an exact value match. A code missing from the
                // dictionaries leaves the previous label in place.
                if (dict.getValue() != null && dict.getValue().equals(queryParam.getState())) mTvStatus.setText(dict.getLabel());
            }
        }
        if (typeDicts != null) {
            for (ZalroLiaTypeDict dict : typeDicts) {
                if (dict.getValue() != null && dict.getValue().equals(queryParam.getType())) mTvType.setText(dict.getLabel());
            }
        }
    }

    /** After an out/back operation the records are queried again with the first state and type and no time window. */
    @Override
    public void showOperateResult(Result result) {
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        // The toast comes first, then the selection is dropped and the filters are reset. The new
        // labels appear once the follow-up query reaches showQueryLabels.
        showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
        recordAdapter.uncheckAll();
        queryParam.setStartDateTime(null);
        queryParam.setStopDateTime(null);
        queryParam.setState("0");
        queryParam.setType("0");
        mPresenter.queryZalroLia(queryParam, false);
    }

    @Override
    public void showError(@NonNull String message) {
        // Errors reported through the view interface are shown as toasts, not as an error page.
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        super.onScanResult(result);
        // Only sheet barcodes from HIS start a query. The fresh parameter drops the patient id,
        // state, type and time window, and showZalroLia later takes the patient from the response.
        if (result.isSheetFromHis()) {
            queryParam = new ZalroLiaParam();
            queryParam.setBarCode(result.getContent());
            queryParam.setGroupCode(AppConstants.getAppId());
            queryParam.setUserId(AppConstants.getDoctorHisId());
            mPresenter.queryZalroLia(queryParam, false);
        }
    }
}

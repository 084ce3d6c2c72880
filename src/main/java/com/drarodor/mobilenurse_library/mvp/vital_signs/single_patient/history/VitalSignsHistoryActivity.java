/*
 * The current patient comes from SoldevikManager, not from an Intent. initBusinessData wires
 * pull-to-refresh and the two filter buttons, then asks the presenter for the selectable items and
 * for the history. Choosing an interval writes its start and stop times into the query object and
 * reloads; confirming an item selection has the presenter rebuild the query items before the
 * reload. The presenter hands the item choices back through onVitalItemsLoaded and ends the
 * refresh through finishRefresh.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history;

import android.os.Bundle;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VitalSignsHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.adapter3.MultiSelectAdapter;
import app.adapter3.SelectableNameCodeAdapter;
import app.listener.DialogCallback;
import app.ui.helper.ViewUtils;
import app.util2.DateUtils;
import app.vitalsigns.VitalSignsHistoryAdapter;
import app.vitalsigns.inject.VitalSignsHistoryComponentImpl;
import scan2.ScanResultMsg;
import soldevik.manager.SoldevikManager;
import vitalsigns.VitalSignsHistoryModule;

/**
 * The current patient's recorded vital signs, today's first; the date button picks another time
 * interval, the type button the items to show.
 */
public class VitalSignsHistoryActivity extends BasicBusinessActivity<VitalSignsHistoryPresenter> implements VitalSignsHistoryModule {

    PatientInfoSimpleCardView mPatientInfoSimpleCardView;
    SmartRefreshLayout mRefreshLayout;
    RadioButton mRb_Date;
    RadioButton mRb_Type;
    SwipeMenuListView mListView;

    VitalSignsHistoryAdapter adapter;
    List<VitalSignsItem> vitalSignsItems;
    VitalSignsHistoryQuery query;
    /**
     * Indexed by the interval dialog's click position, so it must list the intervals in the same
     * order as nameCodeSource.
     */
    List<CommonNameCode> nameCodes;
    MultiSelectAdapter callback;
    /**
     * Refilled in place by onVitalItemsLoaded, so the list object never changes; callback is
     * notified after each refill.
     */
    List<CommonItemChoiceBean> itemChoices;
    SelectableNameCodeAdapter<CommonNameCode> nameCodeSource;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VitalSignsHistoryComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vital_signs_history;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(view -> finish());
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_vital_signs_history));
        // The card shows whichever patient the manager holds as current when the screen opens.
        mPatientInfoSimpleCardView.setPatient(SoldevikManager.getInstance().getCurrentSoldevik());
        mListView.setAdapter(adapter);
        // Pull-to-refresh passes true; every other load passes false.
        mRefreshLayout.setOnRefreshListener(layout -> mPresenter.loadHistory(true));
        mRb_Date.setOnClickListener(v -> chooseInterval());
        mRb_Type.setOnClickListener(v -> chooseItems());
        mPresenter.loadVitalItems();
        mPresenter.loadHistory(false);
    }

    private void chooseInterval() {
        // The dialog is titled with the button's current text, which is the last interval chosen.
        ListDialog dialog = ViewUtils.createSingleChoiceDialog(context, mRb_Date.getText().toString(), nameCodeSource);
        dialog.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed first; the chosen row then updates the button, the query and the list.
            dialog.dismiss();
            CommonNameCode interval = nameCodes.get(position);
            mRb_Date.setText(interval.getName());
            // Start and stop both derive from the same interval code, so they always describe the
            // same interval.
            query.setStartDateTime(DateUtils.getStartDateTime(interval.getCode()));
            query.setStopDateTime(DateUtils.getStopDateTime(interval.getCode()));
            mPresenter.loadHistory(false);
        });
        dialog.show();
    }

    private void chooseItems() {
        ListDialog dialog = ViewUtils.createMultiChoiceDialog(context, mRb_Type.getText().toString(), callback);
        dialog.setCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
                // The query items are rebuilt before the reload is requested.
                mPresenter.buildQueryItems();
                mPresenter.loadHistory(false);
            }

            @Override
            public void onNegative() {
                // Cancelling only closes the dialog; the query stays as it was.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onVitalItemsLoaded(Result<List<CommonItemChoiceBean>> result) {
        // On failure the error is shown and the previous choices are kept.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        itemChoices.clear();
        // Null data leaves the choice list empty.
        if (result.getData() != null) {
            itemChoices.addAll(result.getData());
        }
        callback.notifyDataSetChanged();
    }

    @Override
    public void finishRefresh() {
        mRefreshLayout.finishRefresh();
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
    public void showMessage(@NonNull String message) {
        // Messages use the notice toast, errors the error toast.
        showNormalNoticeToast(message);
    }

    @Override
    public void showError(String message) {
        showErrorToast(message);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
    }
}

/*
 * Shows a list of patrol records fetched with a query object and lets the user filter it or open
 * an entry screen from a scan. initBusinessData sets up the title bar, the filter rows and
 * pull-to-refresh, copies any preselected patrol status and sort order into the shared query, then
 * asks the presenter to fetch. Every later fetch reuses that same query: a filter pick, a pull, or
 * a return from the entry screen with result code 20242. The presenter answers through
 * showTourList, which fills the list or shows the empty view, and a patient or bed-card scan
 * starts QuaneNiaInputActivity with the scanned id.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.query;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.NordeVikQueryItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaAllWardQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.QuaneNiaQueryAdapter;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.input.QuaneNiaInputActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quanenia.QuaneNiaListView;

import hospital.cache.FunctionConfigCache;

import java.util.List;

import app.popup.CommonConditionPopup;

import callbacks.ObjectClickListener;

import app.di.screen.DaggerQuaneNiaQueryComponent;

import scan2.ScanResultMsg;

public class QuaneNiaQueryActivity extends BasicBusinessActivity<QuaneNiaQueryPresenter> implements QuaneNiaListView {
    @BindView(R2.id.srl_quaneNiaQuery)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.ll_quaneNiaQuery_condition)
    LinearLayout mLlCondition;
    @BindView(R2.id.ll_quaneNiaQuery_patrolStatus)
    LinearLayout mLlPatrolStatus;
    @BindView(R2.id.tv_quaneNiaQuery_patrolStatus)
    TextView mTvPatrolStatus;
    @BindView(R2.id.iv_quaneNiaQuery_patrolStatus)
    ImageView mIvPatrolStatus;
    @BindView(R2.id.ll_quaneNiaQuery_sortOrder)
    LinearLayout mLlSortOrder;
    @BindView(R2.id.tv_quaneNiaQuery_sortOrder)
    TextView mTvSortOrder;
    @BindView(R2.id.iv_quaneNiaQuery_sortOrder)
    ImageView mIvSortOrder;
    @BindView(R2.id.ll_quaneNiaQuery_title)
    LinearLayout mLlTitle;
    @BindView(R2.id.rv_quaneNiaQuery)
    RecyclerView mRecyclerView;
    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClEmpty;
    @BindView(R2.id.tv_adapter_empty)
    TextView mTvEmpty;

    /**
     * Request object shared by every fetch; each picker overwrites only its own code, so picking a
     * new status keeps the current sort order and the reverse.
     */
    QuaneNiaAllWardQuery query;
    /**
     * Options for the status drop-down; restoreSelectedFilters takes the first entry whose checked
     * flag is set as the starting filter.
     */
    List<WardPatrolStatusDict> patrolStatusList;

    List<WardPatrolSortOrderDict> sortOrderList;

    QuaneNiaQueryAdapter adapter;
    /**
     * Rows on screen; showTourList clears and refills this same list instance and then notifies
     * the adapter.
     */
    List<NordeVikQueryItemBean> nordeVikItems;

    /**
     * Holds whichever drop-down was opened last; both show methods check it, so only one of the
     * two can be opened while the other is showing.
     */
    private CommonConditionPopup popup;
    /**
     * Current choice, handed to the popup so it can mark it; null until restoreSelectedFilters or
     * a pick sets it.
     */
    private WardPatrolStatusDict selectedPatrolStatus;
    private WardPatrolSortOrderDict selectedSortOrder;

    /**
     * Clears the sort arrow's selected state, which showSortOrderPopup sets when the drop-down
     * opens.
     */
    private void onSortOrderPopupDismissed() {
        mIvSortOrder.setSelected(false);
    }

    private void showPatrolStatusPopup() {
        // Ignore the tap while either drop-down is open, since both share this field.
        if (popup != null && popup.isShowing()) {
            return;
        }
        // A new popup is built on each opening from the injected status list.
        popup = new CommonConditionPopup<>(context, patrolStatusList);
        popup.setListener(new ObjectClickListener<WardPatrolStatusDict>() {
            @Override
            public void onItemClick(WardPatrolStatusDict out) {
                selectedPatrolStatus = out;
                mTvPatrolStatus.setText(out.getName());
                // Store the picked code in the shared query and refetch with the loading dialog,
                // because silent is false.
                query.setPatrolStatusCode(selectedPatrolStatus.getCode());
                mPresenter.fetchTourQuery(query, false);
            }
        });

        popup.setOnDismissListener(this::onPatrolStatusPopupDismissed);
        popup.setSelected(selectedPatrolStatus);
        // Anchored under the condition bar, so both drop-downs open in the same place.
        popup.showAsDropDown(mLlCondition);
        // Marks the arrow as open until the dismiss listener set above clears it.
        mIvPatrolStatus.setSelected(true);
    }

    private void showSortOrderPopup() {
        if (popup != null && popup.isShowing()) {
            return;
        }
        popup = new CommonConditionPopup<>(context, sortOrderList);
        popup.setListener(new ObjectClickListener<WardPatrolSortOrderDict>() {
            @Override
            public void onItemClick(WardPatrolSortOrderDict out) {
                selectedSortOrder = out;
                mTvSortOrder.setText(out.getName());
                query.setSortOrder(selectedSortOrder.getCode());
                mPresenter.fetchTourQuery(query, false);
            }
        });
        popup.setOnDismissListener(this::onSortOrderPopupDismissed);
        popup.setSelected(selectedSortOrder);
        popup.showAsDropDown(mLlCondition);
        mIvSortOrder.setSelected(true);
    }

    /**
     * Opens the entry screen for one scanned patient or bed; onScanResult passes "patientId" or
     * "bedNo" as inputKey, with the scanned value.
     */
    private void startInputActivity(@NonNull String inputKey, @NonNull String inputValue) {
        Intent intent = new Intent(context, QuaneNiaInputActivity.class);
        intent.putExtra(inputKey, inputValue);
        intent.putExtra("common_boolean", true);
        intent.putExtra("CommonFunctionBean", FunctionConfigCache.getInstance().findHomeFunction("0045"));
        intent.putExtra("operationType", OperationTypeEnum.ONLY_SCAN.operationTypeId());
        // onActivityResult matches this request code and refetches only when the entry screen
        // returns result code 20242.
        startActivityForResult(intent, 20241);
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_query_nursing_tour_ward));
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClicked);
    }

    private void initView() {
        mLlPatrolStatus.setOnClickListener(this::onPatrolStatusClicked);
        mLlSortOrder.setOnClickListener(this::onSortOrderClicked);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // stop the refresh indicator after 10 s at the latest
                mRefreshLayout.finishRefresh(10000, false);
                // silent is true because the pull indicator already shows progress. showTourList
                // stops the indicator as soon as a result arrives, and the 10 s limit above covers
                // a failed request, where showTourList is not called.
                mPresenter.fetchTourQuery(query, true);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(adapter);
        // Message shown in the empty view when a fetch returns no rows.
        mTvEmpty.setText("暂无护理巡视记录");
    }

    /**
     * Copies the first checked entry of each option list into its label, its selected field and
     * the query. With a null list or no checked entry, that filter keeps the value the query
     * already has.
     */
    private void restoreSelectedFilters() {
        if (patrolStatusList != null) {
            for (WardPatrolStatusDict item : patrolStatusList) {
                if (item.getChecked()) {
                    selectedPatrolStatus = item;
                    mTvPatrolStatus.setText(item.getName());
                    query.setPatrolStatusCode(selectedPatrolStatus.getCode());
                    break;
                }
            }
        }

        if (sortOrderList != null) {
            for (WardPatrolSortOrderDict item : sortOrderList) {
                if (item.getChecked()) {
                    selectedSortOrder = item;
                    mTvSortOrder.setText(item.getName());
                    query.setSortOrder(selectedSortOrder.getCode());
                    break;
                }
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onScanClicked(View v) {
        openScanner();
    }

    private void onPatrolStatusClicked(View v) {
        showPatrolStatusPopup();
    }

    private void onSortOrderClicked(View v) {
        showSortOrderPopup();
    }

    private void onPatrolStatusPopupDismissed() {
        mIvPatrolStatus.setSelected(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_tour_query;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        restoreSelectedFilters();

        mPresenter.fetchTourQuery(query, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code, such as the entry screen closing without result 20242,
        // leaves the list unchanged.
        if (requestCode == 20241 && resultCode == 20242) {
            mPresenter.fetchTourQuery(query, false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanMsg) {
        // A patient code opens the entry screen by patient id and a bed card by bed number; any
        // other scan is ignored.
        if (scanMsg.isPatientCode()) {
            startInputActivity("patientId", scanMsg.getPatientId());
        } else if (scanMsg.isBedCardBedNo()) {
            startInputActivity("bedNo", scanMsg.getBedNo());
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuaneNiaQueryComponent
                .builder()
                .withComponent(appComponent)
                .withModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showTourList(Result<List<NordeVikQueryItemBean>> result) {
        // Stops the pull indicator first, so it ends on an unsuccessful result as well as on
        // success.
        mRefreshLayout.finishRefresh();
        // On an unsuccessful result only the message is shown, and the previous rows stay on
        // screen.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        List<NordeVikQueryItemBean> items = result.getData();
        nordeVikItems.clear();
        // A null data payload leaves the list empty, the same as an empty one.
        if (items != null) {
            nordeVikItems.addAll(items);
        }

        adapter.notifyDataSetChanged();

        // With zero rows, the column title row and the list are hidden and the empty view is
        // shown; with one or more rows, the reverse.
        if (nordeVikItems.isEmpty()) {
            mLlTitle.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            mClEmpty.setVisibility(View.VISIBLE);
        } else {
            mLlTitle.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mClEmpty.setVisibility(View.GONE);
        }
    }
}

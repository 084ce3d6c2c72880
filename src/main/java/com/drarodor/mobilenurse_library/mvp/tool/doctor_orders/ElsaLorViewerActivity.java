/*
 * Shows one patient's doctor orders and lets the user filter them by order class and date range.
 * The user can tick order groups and return the ticked groups to the calling screen as an activity
 * result. The presenter's condition load feeds updateConditionList, which rebuilds orderQuery and
 * asks for orders; showElsaLor then fills orderList, and refreshSelectionState updates the
 * select-all box and the import button. The condition row, the date dialog (which answers over
 * EventBus) and pull-to-refresh all reuse orderQuery, so that query must exist before any of them
 * fires. Dagger sets the lists and adapters and ButterKnife sets the views; all must be set before
 * initView runs.
 */
package com.drarodor.mobilenurse_library.mvp.tool.doctor_orders;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.DaggerElsaLorViewerComponent;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import app.ui.helper.EventCenter;
import app.util2.DateUtils;

import butterknife.BindView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderSelectConditionBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.HorizontalSelectorAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.ElsaLorViewerAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import elsalor.ElsaLorViewerView;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

/**
 * 医嘱查看查询页面查询页面
 */
public class ElsaLorViewerActivity extends BasicBusinessActivity<ElsaLorViewerPresenter> implements ElsaLorViewerView {
    /**
     * These views are filled by ElsaLorViewerActivity_ViewBinding from the layout given by
     * getContentLayoutId; each lookup is required, so a missing id fails at binding time instead
     * of leaving the field null.
     */
    @BindView(R2.id.srl_elsaLorViewer_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.piscv__elsaLorViewer_patientCard)
    PatientInfoSimpleCardView mPatientCard;
    @BindView(R2.id.tv_elsaLorViewer_timeInterval)
    TextView mTv_timeInterval;
    @BindView(R2.id.rv_elsaLorViewer_conditionList)
    RecyclerView mRv_conditionList;
    @BindView(R2.id.rv_elsaLorViewer_orderList)
    RecyclerView mRv_orderList;
    @BindView(R2.id.ll_elsaLorViewer_editLayout)
    LinearLayout mLl_bottomLayout;
    @BindView(R2.id.rl_elsaLorViewer_selectAll)
    RelativeLayout mRl_selectAll;
    @BindView(R2.id.cb_elsaLorViewer_selectAll)
    CheckBox mCb_selectAll;
    @BindView(R2.id.tv_elsaLorViewer_import)
    TextView mTv_import;

    /**
     * These four fields are package-private so ElsaLorViewerActivityMembersInjector can assign
     * them. This class only mutates them in place (clear, addAll, notify) and never reassigns
     * them, so they must be non-null before initView runs.
     */
    List<OrderSelectConditionBean> conditionList;
    HorizontalSelectorAdapter conditionAdapter;
    List<Order> orderList;
    ElsaLorViewerAdapter orderAdapter;

    /**
     * Patient read from the "soldevik" intent extra; when it is absent the screen stays empty and
     * no query is built.
     */
    private Soldevik soldevik;
    /**
     * The default range is the whole current day, from day start to day end, taken when the
     * activity object is created; a date-dialog reply replaces both values.
     */
    private Date startDate = DateUtils.getDayStart(DateUtils.getCurrentTime());
    private Date endDate = DateUtils.getDayEnd(DateUtils.getCurrentTime());
    /**
     * Null until the first successful condition load reaches resetOrderQuery; the refresh,
     * condition-click and date-select paths all reuse it.
     */
    private OrderListQuery orderQuery;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_doctor_orders_viewer;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Views are wired before the patient check, so they are set up even when no patient was
        // passed and nothing loads.
        initView();
        soldevik = (Soldevik) getIntent().getSerializableExtra("soldevik");
        if (soldevik == null) {
            return;
        }
        mPatientCard.setPatient(soldevik);
        // Starts the chain: the result arrives in showOrderSelectConditions, which then triggers
        // the first order load.
        mPresenter.loadOrderSelectConditions();
    }

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads with the current query, passing true where the filter changes pass
                // false.
                mPresenter.loadElsaLor(orderQuery, true);
                // Acts as a fallback that ends the refresh animation as unsuccessful after 10000
                // ms; the show methods call finishRefresh() sooner once a response arrives.
                refreshLayout.finishRefresh(10000,false);
            }
        });
        this.mTv_timeInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();
                Bundle args = new Bundle();
                args.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());
                // The dialog posts its choice under this eventId. onEventBusReceive looks the id
                // up under this.toString(), so that string must equal mContext.toString() for the
                // reply to be seen as time_interval_select.
                args.putString("eventId", EventCenter.put(mContext.toString(), "time_interval_select"));
                dialog.setArguments(args);
                dialog.show(ElsaLorViewerActivity.this.getSupportFragmentManager(), "dateSelect");
            }
        });

        // A span count of 1 with horizontal orientation gives a single scrolling row of condition
        // chips; vertical scrolling is switched off for that row.
        LinearLayoutManager layoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        this.mRv_conditionList.setLayoutManager(layoutManager);
        this.mRv_conditionList.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(mContext, R.dimen.dp_8), 0));
        this.mRv_conditionList.setAdapter(conditionAdapter);
        conditionAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The selection is updated first so that getSelectedOrderClass reads the tapped
                // condition; only the order class changes, and the patient and dates in orderQuery
                // stay as they were.
                conditionAdapter.selectPosition(position);
                orderQuery.setOrderClass(getSelectedOrderClass());
                mPresenter.loadElsaLor(orderQuery, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        this.mRv_orderList.setLayoutManager(layoutManager2);
        this.mRv_orderList.setAdapter(orderAdapter);

        // 列表底部操作按钮组
        mRl_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap lands on the surrounding layout, so the checkbox is flipped by hand, and
                // its new state then decides between checkAll and uncheckAll.
                mCb_selectAll.setChecked(!mCb_selectAll.isChecked());
                if (mCb_selectAll.isChecked()) {
                    orderAdapter.checkAll();
                } else {
                    orderAdapter.uncheckAll();
                }
                // Recomputes the button and the checkbox from the adapter, which can undo the
                // tick, for example when the list is empty and totalSize is 0.
                refreshSelectionState();
            }
        });

        mTv_import.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exportSelectedOrders();
            }
        });
    }

    /**
     * Returns the code of the first checked condition, or an empty string when there is no adapter
     * or nothing is checked; checked items must be SelectNameCode or the cast throws.
     */
    private String getSelectedOrderClass() {
        if (conditionAdapter == null) {
            return "";
        }
        List checkedItems = conditionAdapter.getCheckedItems();
        if (checkedItems == null || checkedItems.isEmpty()) {
            return "";
        }
        return ((SelectNameCode) checkedItems.get(0)).getCode();
    }

    private void exportSelectedOrders() {
        Intent intent = new Intent();
        // The checked groups must be Serializable to go into the intent; the caller reads them
        // under "orderList" and must match result code 20151.
        intent.putExtra("orderList", (Serializable) this.orderAdapter.getCheckedGroup());
        setResult(20151, intent);
        finish();
    }

    /**
     * 更新医嘱筛选条件列表
     */
    private void updateConditionList(List<OrderSelectConditionBean> result) {
        // The list is cleared in place, not replaced. A null or empty result leaves it empty, and
        // the order load below still runs with an empty order class.
        conditionList.clear();
        if (result != null && result.size() != 0) {
            conditionList.addAll(result);
        }

        this.conditionAdapter.notifyDataSetChanged();
        // A fresh query is built on every condition result; it keeps the current startDate and
        // endDate but replaces any earlier order class.
        resetOrderQuery();
        mPresenter.loadElsaLor(orderQuery, false);
    }

    private void resetOrderQuery() {
        orderQuery = new OrderListQuery();
        // soldevik must be set by now, because initBusinessData only loads conditions when it is
        // non-null.
        orderQuery.setPatientId(soldevik.getPatientId());
        orderQuery.setVisitId(soldevik.getVisitId());
        orderQuery.setVisitNo(soldevik.getVisitNo());
        // Reads the condition adapter after it was notified, so the order class is whatever the
        // adapter now reports as checked.
        orderQuery.setOrderClass(getSelectedOrderClass());
        updateTimeRange();
    }

    private void updateTimeRange() {
        // Writes the current range into orderQuery, so orderQuery must be non-null here; the label
        // shows both dates, formatted by formatSlashDate and joined by " ~ ".
        orderQuery.setStartDateTime(startDate);
        orderQuery.setStopDateTime(endDate);
        mTv_timeInterval.setText(DateUtils.formatSlashDate(startDate) + " ~ " + DateUtils.formatSlashDate(endDate));
    }

    private void refreshSelectionState() {
        // checkedSize comes from the adapter while totalSize counts only rows that start a group,
        // so both count groups rather than rows. For example, 5 rows in 3 groups with 3 groups
        // checked gives an enabled button labelled btn_import plus "(3)" and a ticked select-all
        // box. With 0 checked, the button is disabled and shows the plain label.
        int checkedSize = this.orderAdapter.getCheckedCount();
        int totalSize = 0;
        for (Order order : this.orderList) {
            if (order.isGroupStart()) {
                totalSize++;
            }
        }
        if (checkedSize == 0) {
            mTv_import.setEnabled(false);
            mTv_import.setText(R.string.btn_import);
        } else {
            mTv_import.setEnabled(true);
            mTv_import.setText(ArmsUtils.getString(mContext, R.string.btn_import) + "(" + checkedSize + ")");
        }
        // An empty list (totalSize 0) never shows select-all as ticked, even though 0 of 0 are
        // checked.
        if (totalSize == 0 || totalSize != checkedSize) {
            mCb_selectAll.setChecked(false);
        } else {
            mCb_selectAll.setChecked(true);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.common_importOrders));
        // Back in the title bar finishes without setting a result, so nothing is returned to the
        // caller.
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this activity as the view, and
        // injects this activity's fields.
        DaggerElsaLorViewerComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showOrderSelectConditions(Result<List<OrderSelectConditionBean>> result) {
        // Ends any running refresh first so the spinner also stops on failure. On failure the
        // condition list and the orders stay unchanged and no order load follows.
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        updateConditionList(result.getData());
    }

    @Override
    public void showElsaLor(Result<List<Order>> result) {
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        // On success the list is refilled in place, and null data just empties it; a failed result
        // keeps the previous orders on screen.
        this.orderList.clear();
        if (result.getData() != null) {
            this.orderList.addAll(result.getData());
        }
        this.orderAdapter.notifyDataSetChanged();
        refreshSelectionState();
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        // Events without an id, or whose id is not registered for this activity in EventCenter,
        // are ignored.
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        String transportId = EventCenter.get(this.toString(), eventId);
        if (TextUtils.isEmpty(transportId)) {
            return;
        }
        // Only the import button and the select-all box are recomputed; nothing is reloaded.
        if (transportId.equals("select_item_changed")) {
            // 选择医嘱的结果回调
            refreshSelectionState();
            return;
        }
        if (transportId.equals("time_interval_select")) {
            // The message must be a SelectedDateBean. The new range is written into the existing
            // orderQuery, which a condition load must already have built, and then the orders are
            // reloaded.
            SelectedDateBean bean = (SelectedDateBean) event.getMessage();
            this.startDate = bean.getStartDate();
            this.endDate = bean.getEndDate();
            updateTimeRange();
            mPresenter.loadElsaLor(orderQuery, false);
        }
    }

    /**
     * These View callbacks hand their work to the shared MvpViewHelper, passing this activity.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this,message);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this,message);
    }

    @Override
    public void showError(String message, String tag) {
        MvpViewHelper.showError(this,message,tag);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this,intent);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg message) {

    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }
}

/*
 * Shows one soldevik's transfusion round: the patient card, a list of round items, the patient's
 * orders and a summary of the latest patrol. initContent asks the activity to load, and the
 * activity answers with "update_zenrerix". updateSelsaTix turns that reply into the two lists and
 * the summary, and it is the only place the lists are refilled. A scanned order code arrives as
 * "infusion_round": handleInfusionRound keeps the matching orders, checks the round items and
 * commits items built from those orders. A title-bar right click instead commits items built from
 * all orders, and both commits return to the activity as "commit_zenrerix".
 */
package com.drarodor.mobilenurse_library.mvp.nursing_round.transfusion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.LanleVanHistoryItemListBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewGroup;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.SelsaTixItemAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.nursing_round.SelsaTixHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import zenrerix.SelsaTixItemBuilder;
import app.execute.QuaneTixHelper;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * One pager page per soldevik. It reaches the activity only through EventCenter events keyed on the
 * activity's toString(), and it takes events keyed on its own toString().
 */
public class TransfusionRoundPagerFragment extends BasicBusinessFragment implements IView {
    @BindView(R2.id.srl_selsaTix_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.piscv_selsaTix_patientInfo)
    PatientInfoSimpleCardView mPiscv_patientInfo;

    @BindView(R2.id.tv_selsaTixPager_recordDateTime)
    TextView mTv_RecordDateTime;
    @BindView(R2.id.tv_selsaTixPager_history)
    TextView mTv_roundHistory;
    @BindView(R2.id.ll_selsaTixPager_record)
    LinearLayout mll_record;
    @BindView(R2.id.tv_selsaTixPager_latelyTourOrder)
    TextView mTv_latelyTourOrder;
    @BindView(R2.id.tv_selsaTixPager_latelyTourValue)
    TextView mTv_latelyTourValue;
    @BindView(R2.id.tv_selsaTixPager_latelyTourNurse)
    TextView mTv_latelyTourNurse;
    @BindView(R2.id.line_selsaTixPager_bottom)
    View mLine_bottom;

    @BindView(R2.id.rv_selsaTixPager_infusionRound)
    RecyclerView mRv_infusionRound;
    @BindView(R2.id.rv_selsaTixPager_orderList)
    RecyclerView mRv_orderList;

    /**
     * These same list objects are passed to the adapters in initViews. They are only cleared and
     * refilled, never replaced, and the adapters are notified afterwards.
     */
    List<SelsaTixViewItem> infusionRoundItems = new ArrayList<>();
    List<Order> orders = new ArrayList<>();

    SelsaTixItemAdapter infusionRoundAdapter;
    OrdersAdapter orderAdapter;

    /**
     * Set by setData right after the activity creates the page. It is shown on the patient card
     * and passed to the history screen.
     */
    private Soldevik soldevik;
    /**
     * Stays false until updateSelsaTix has run once; until then a title-bar right click submits
     * nothing.
     */
    private boolean dataLoaded = false;

    /**
     * Anything other than a Bundle is ignored and soldevik stays as it was. The key "soldevik"
     * matches the one the activity's createFragments writes.
     */
    @Override
    public void setData(@Nullable Object data) {
        if (null != data && data instanceof Bundle) {
            soldevik = (Soldevik) ((Bundle) data).getSerializable("soldevik");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfusion_round_pager;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Views are set up before the load request, so the adapters exist by the time
        // "update_zenrerix" reaches updateSelsaTix. That method notifies the adapters without a
        // null check.
        initViews();
        loadData(false);
        mPiscv_patientInfo.setPatient(soldevik);

        dataLoaded = false;
    }

    /**
     * The activity turns "commit_zenrerix" into a presenter save, so the list must be a
     * List<SelsaTixItem>.
     */
    private void commitSelsaTix(List<SelsaTixItem> items) {
        EventCenter.postEvent(EventCenter.put(getActivity().toString(), "commit_zenrerix"), items);
    }

    private void initViews() {
        // Hides the record date-time line, and nothing else in this page shows it again.
        mTv_RecordDateTime.setVisibility(View.GONE);
        infusionRoundAdapter = new SelsaTixItemAdapter(mContext, infusionRoundItems);
        // Turns off vertical scrolling for this list so it does not scroll on its own inside the
        // page. The order list below is set up the same way.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv_infusionRound.setLayoutManager(layoutManager);
        mRv_infusionRound.setAdapter(infusionRoundAdapter);

        orderAdapter = new OrdersAdapter(mContext, orders);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv_orderList.setLayoutManager(layoutManager2);
        mRv_orderList.setAdapter(orderAdapter);

        //下拉刷新时重新加载数据
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Tells the spinner to finish after 10000 ms as a fallback; updateSelsaTix
                // finishes it at once when the reply arrives. The reload passes true, where
                // initContent passes false.
                refreshLayout.finishRefresh(10000);
                loadData(true);
            }
        });

        mTv_roundHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the type value 200 and the soldevik to the history screen. The
                // CommonFunctionBean is added only when the host is a BasicSwitchPatientActivity
                // that returns one.
                Intent intent = new Intent(mContext, SelsaTixHistoryActivity.class);
                intent.putExtra("nursingRoundType", 200);
                intent.putExtra("soldevik", soldevik);
                if (getActivity() instanceof BasicSwitchPatientActivity) {
                    CommonFunctionBean commonFunctionBean = ((BasicSwitchPatientActivity) getActivity()).getCommonFunction();
                    if (null != commonFunctionBean) {
                        intent.putExtra("CommonFunctionBean", commonFunctionBean);
                    }
                }
                launchActivity(intent);
            }
        });
    }

    private void loadData(boolean showOrder) {
        // Keyed on the host activity's toString(). getActivity() must not be null here, so this
        // works only while the page is attached.
        EventCenter.postEvent(EventCenter.put(getActivity().toString(), "load_data"), showOrder);
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        // Skips events with no id, or whose id resolves to no action for this page's toString().
        // This is how events meant for the activity or for other pages are ignored.
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }

        String action = EventCenter.get(toString(), eventId);
        if (TextUtils.isEmpty(action)) {
            return;
        }

        if (action.equals("update_zenrerix")) {
            // The message is cast without a check. The activity posts a SelsaTixViewGroup under
            // this action and a ScanResultMsg under "infusion_round".
            updateSelsaTix((SelsaTixViewGroup)event.getMessage());
        } else if (action.equals("infusion_round")) {
            handleInfusionRound((ScanResultMsg) event.getMessage());
        } else if (action.equals("notify_data_set_changed")) {
            // Both adapters stay null until initViews has run, so each is checked first.
            if (null != orderAdapter) {
                orderAdapter.notifyDataSetChanged();
            }

            if (null != infusionRoundAdapter) {
                infusionRoundAdapter.notifyDataSetChanged();
            }
        } else if (action.equals("on_titleBar_right_click")) {
            // Until the first reply has been applied, a right click builds and sends nothing.
            if (!dataLoaded) {
                return;
            }

            // Builds items from every round item, the current time and all orders; a scan uses
            // only the matching orders. A null or empty result sends nothing.
            List<SelsaTixItem> currentItems = SelsaTixItemBuilder.buildItems(infusionRoundItems, DateUtils.getCurrentTime(), orders);
            List<SelsaTixItem> items = new ArrayList<>();
            if (null != currentItems && !currentItems.isEmpty()) {
                items.addAll(currentItems);
            }

            if (!items.isEmpty()) {
                commitSelsaTix(items);
            }
        }
    }

    private void handleInfusionRound(ScanResultMsg scanResultMsg) {
        // With no round items there is nothing to record, so the scan is dropped without a
        // message.
        if (null == infusionRoundItems || infusionRoundItems.isEmpty()) {
            return;
        }

        // Keeps only the orders that match the scan. If none match, an error dialog and the error
        // sound are shown and nothing is committed.
        List<Order> filteredOrders = QuaneTixHelper.filterByRecordGroup(orders, scanResultMsg);
        if (null == filteredOrders || filteredOrders.isEmpty()) {
            final NoticeDialog dialog = createErrorDialog(ArmsUtils.getString(mContext, R.string.title_dialog_error),
                    ArmsUtils.getString(mContext, R.string.message_notFoundPatientInfusionOrder));
            dialog.setCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    dialog.dismiss();
                }

                @Override
                public void onPositive(Object... params) {
                    ConfirmDialogs.callPositiveWithArgs(this, params);
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }

                @Override
                public void onNegative(Object... params) {
                    ConfirmDialogs.callNegativeWithArgs(this, params);
                }
            });

            dialog.show();
            showErrorVoice();

            return;
        }

        // The first item's checked state stands for the whole list. If it is unchecked, every item
        // is checked and made editable before items are built. Example: with three items where
        // only the first is checked, this block is skipped and the other two keep their state.
        if (!infusionRoundItems.get(0).isChecked()) {
            for (SelsaTixViewItem item : infusionRoundItems) {
                item.setChecked(true);
                item.setEditable(true);
            }

            infusionRoundAdapter.notifyDataSetChanged();
        }

        // Only the filtered orders go into the built items.
        List<SelsaTixItem> currentItems = SelsaTixItemBuilder.buildItems(infusionRoundItems, DateUtils.getCurrentTime(), filteredOrders);
        if (null != currentItems && !currentItems.isEmpty()) {
            commitSelsaTix(currentItems);
        }
    }

    private void updateSelsaTix(SelsaTixViewGroup viewGroup) {
        // Null before the views are bound; otherwise this stops the pull-to-refresh spinner.
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }

        // Empties both lists first, so a null group or null lists leave the page empty instead of
        // showing the previous data.
        infusionRoundItems.clear();
        orders.clear();

        if (null != viewGroup) {
            List<SelsaTixViewItem> items = viewGroup.getInfusionRoundList();
            if (null != items) {
                infusionRoundItems.addAll(items);
            }

            List<Order> orderList = viewGroup.getOrderList();
            if (null != orderList) {
                orders.addAll(orderList);
            }
        }

        infusionRoundAdapter.notifyDataSetChanged();
        orderAdapter.notifyDataSetChanged();

        LanleVanHistoryItemListBean lanleVanPatrol = null != viewGroup ? viewGroup.getPumpLiquidPatrolListVO() : null;
        if (null != lanleVanPatrol) {
            String nurseName = lanleVanPatrol.getPatrolNurseName();
            long patrolTime = lanleVanPatrol.getPatrolDate();
            // The nurse line needs both a non-empty name and a patrol time above zero; if either
            // is missing, the line is hidden.
            if (!TextUtils.isEmpty(nurseName) && patrolTime > 0) {
                mTv_latelyTourNurse.setText(DateUtils.formatDateTime(patrolTime) + " | " + nurseName);
                mTv_latelyTourNurse.setVisibility(View.VISIBLE);
            } else {
                mTv_latelyTourNurse.setVisibility(View.GONE);
            }

            List<NordeVikHistoryItem> historyItems = lanleVanPatrol.getItemVOList();
            if (null != historyItems && historyItems.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (NordeVikHistoryItem item : historyItems) {
                    // Skips pairs with an empty name or an empty value.
                    if (!TextUtils.isEmpty(item.getItemName()) && !TextUtils.isEmpty(item.getItemValue())) {
                        sb.append(item.getItemName())
                                .append("：")
                                .append(item.getItemValue())
                                .append("； ");
                    }
                }

                String historyInfo = null;
                if (sb.length() > 0) {
                    // Drops the trailing "； " separator. Example: names A and B with values 1 and
                    // 2 give "A：1； B：2； ", which becomes "A：1； B：2".
                    historyInfo = sb.substring(0, sb.length() - 2);
                }

                if (!TextUtils.isEmpty(historyInfo)) {
                    mTv_latelyTourValue.setText(historyInfo);
                    mTv_latelyTourValue.setVisibility(View.VISIBLE);
                } else {
                    mTv_latelyTourValue.setVisibility(View.GONE);
                }
            } else {
                mTv_latelyTourValue.setVisibility(View.GONE);
            }

            // Shows the record block and bottom line when any one of the three lines is visible,
            // and hides both otherwise.
            if (mTv_latelyTourOrder.getVisibility() == View.VISIBLE ||
                    mTv_latelyTourNurse.getVisibility() == View.VISIBLE ||
                    mTv_latelyTourValue.getVisibility() == View.VISIBLE) {
                mll_record.setVisibility(View.VISIBLE);
                mLine_bottom.setVisibility(View.VISIBLE);
            } else {
                mll_record.setVisibility(View.GONE);
                mLine_bottom.setVisibility(View.GONE);
            }
        } else {
            // With no latest patrol in the group, the record block is hidden.
            mll_record.setVisibility(View.GONE);
        }

        // Set even when the group was null, so a later title-bar right click is no longer blocked
        // after an empty reply.
        dataLoaded = true;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    /**
     * Plays the same sound as the activity's error voice; it is used here when a scan matches no
     * order.
     */
    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void killMyself() {
        // The remaining view methods pass the work to MvpViewHelper along with this fragment.
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    @Override
    public void showError(String errorMessage) {
        MvpViewHelper.showError(this, errorMessage);
    }

    @Override
    public void showError(String errorMessage, String errorDetail) {
        MvpViewHelper.showError(this, errorMessage, errorDetail);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}

/*
 * Shows the orders of a scanned or selected Soldevik and drives their execution, with
 * QuaneTixPresenter calling back through the OrdersListView methods. A scan or selection sets
 * soldevik and scanTime, redraws the header and baby strip, and asks the presenter for orders;
 * filter changes, baby taps and pull-to-refresh reload them, and dismissProgress resets the list
 * state after each load. A tap opens OrdersInfoActivity, and a long press enters batch mode, whose
 * selected groups go to prepareExecute. The presenter answers with notice prompts that set a
 * confirm flag on the orders and call prepareExecute again, or with skin-test and double-signature
 * dialogs that park the batch in the pending lists until a password or employee-card scan calls
 * verifyAndExecute. scanTime together with the configured expiry decides both isActive and whether
 * a scan timestamp goes to the detail screen.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.BaseSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.EventIntentionEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.BaseDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListPopupWindowDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultAndAccountVerifyDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNScrollView;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter3.ConditionsAdapter;
import app.adapter3.SelectableNameCodeAdapter;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.di.DaggerQuaneTixComponent;
import app.execute.QuaneTixHelper;
import app.listener.DialogCallback;
import app.orders.OrdersListView;
import app.storage.UserPreferences;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import scan2.ScanResultMsg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

@Route(value = "mobilenurse://QuaneTixActivity")
public class QuaneTixActivity extends BasicSinglePatientActivity<QuaneTixPresenter> implements OrdersListView {

    @BindView(R2.id.lv_listWithCondition_condition)
    protected SimulateListView mLv_condition;

    @BindView(R2.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    @BindView(R2.id.sv_listWithCondition_scrollView)
    protected MNScrollView mScrollView;

    @BindView(R2.id.tv_patientInfoGreenCard_name)
    TextView mTv_patientName;

    @BindView(R2.id.tv_patientInfoGreen_patientId)
    TextView mTv_patientId;

    @BindView(R2.id.img_patientInfoGreen_sex)
    ImageView mImg_sex;

    @BindView(R2.id.blv_patientInfoGreenCard_bedLabel)
    BedLabelView mBlv_bedLabel;

    @BindView(R2.id.rg_quaneTix_channel)
    RadioGroup mRg_channel;

    @BindView(R2.id.rv_orderListPager_childrenInfo)
    RecyclerView mRv_babyList;
    /**
     * Backing list for babyAdapter; refreshPatientInfo clears and refills this same list in place,
     * so the adapter never needs a new list reference.
     */
    List<Newborn> babyList;
    PatientChildrenInfoAdapter babyAdapter;

    @BindView(R2.id.srl_orderListPager_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.tv_orderListPager_selectAll)
    TextView mTv_selectAll;

    @BindView(R2.id.tv_orderListPager_execute)
    TextView mTv_execute;

    @BindView(R2.id.tv_orderListPager_cancel)
    TextView mTv_cancel;

    @BindView(R2.id.ll_orderListPager_bottom)
    LinearLayout mLL_bottom;

    /**
     * One NoticeDialog reused by every confirmation prompt (danger, stop, copy, modify, sign,
     * verify, patient orders, timeout warning). Each caller resets the title, message and
     * listener, so only the latest prompt's listener is live. onScanResult also checks whether it
     * is showing.
     */
    private NoticeDialog noticeDialog;

    /**
     * Filter conditions shown by conditionAdapter; refreshOrders only notifies that adapter, so
     * new contents must land in this same list instance.
     */
    List<Conditions> conditions;


    /**
     * List shared with ordersAdapter; the item click handlers index into it with adapter
     * positions, and reloadOrders scrolls to the top only when it is non-empty.
     */
    List<Order> orders;
    private ConditionsAdapter conditionAdapter;
    private OrdersAdapter ordersAdapter;
    /**
     * True while the list is in multi-select mode; change it through setBatchMode so the adapter
     * and bottom bar follow.
     */
    private boolean batchMode;

    /**
     * Shared by showBarcodeError and showExecuteError; its listener is set once and only
     * dismisses, so later calls just swap the message.
     */
    private NoticeDialog errorNoticeDialog;
    /**
     * Skin-test result verification dialog; it is recreated by each showSkinTestVerifyDialog call,
     * and onScanResult routes employee-card scans into it while it is showing.
     */
    private STResultAndAccountVerifyDialog stResultVerifyDialog;
    /**
     * Double-signature dialog; it is built once in showExecuteRecords and then only has its
     * message updated.
     */
    private AccountPwdDialog accountPwdDialog;

    /**
     * Written by the channel radio group listener; getTransfusionChannelType reports it only when
     * the single/multi channel option is on.
     */
    private TransfusionChannelTypeEnum channelType = TransfusionChannelTypeEnum.SINGLE_CHANNEL;
    /**
     * The three pending lists hold the batch waiting for a signature. showExecuteRecords and
     * showSkinTestVerifyDialog fill them, the dialog listeners and employee-card scans read them
     * at confirm time, and clearPendingVerify empties them.
     */
    private List<OrdersExecute> pendingExecutes = new ArrayList<>();
    private List<String> pendingRecordIds = new ArrayList<>();
    private List<Order> pendingOrders = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order_execute_pager;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // initView must run first so that conditionAdapter and ordersAdapter exist before
        // presenter callbacks such as refreshOrders or dismissProgress touch them.
        initView();
        mPresenter.loadConditions();
    }

    private void initView() {
        SpannableString message = new SpannableString(
                "请扫患者腕带");
        // Size and bold cover the whole prompt, while the color span starts at index 2, so the
        // first two characters keep the default color.
        message.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, "请扫患者腕带".length(), 0);
        message.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, "请扫患者腕带".length(), 0);
        message.setSpan(new StyleSpan(Typeface.BOLD), 0, "请扫患者腕带".length(), 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, message);

        // The baby strip scrolls horizontally, and a tap goes to selectBaby, which toggles the
        // selection and reloads orders.
        mRv_babyList.setAdapter(babyAdapter);
        mRv_babyList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        babyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectBaby(position);
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The adapter gets the value EventCenter.put returns for this.toString();
        // onEventBusReceive looks ids up under the same key, so only this instance maps an
        // incoming event back to "condition_changed" and reloads its own orders.
        conditionAdapter = new ConditionsAdapter(context, conditions, EventCenter.put(this.toString(),
                "condition_changed"));
        mLv_condition.setAdapter(conditionAdapter);

        ordersAdapter = new OrdersAdapter(context, orders);
        ordersAdapter.setMultiSelectMode(batchMode);
        //设置LayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 不允许列表自身纵向滚动
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(ordersAdapter);

        ordersAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In batch mode a tap only toggles the group's selection, and only for orders that
                // pass canManualExecuteExcludePausing; other rows ignore the tap.
                if (batchMode) {
                    Order order = orders.get(position);
                    if (order.canManualExecuteExcludePausing()) {
                        ordersAdapter.toggleGroupSelection(position);
                        updateBottomBar();
                    }
                } else {
                    // Outside batch mode the tapped group's orders go to the detail screen; an
                    // empty or null group opens nothing.
                    List<Order> orderList = ordersAdapter.getGroupOrders(position);
                    if (orderList == null || orderList.isEmpty()) {
                        return;
                    }

                    Intent intent = new Intent(context, OrdersInfoActivity.class);
                    intent.putExtra("orderList", (Serializable) orderList);
                    intent.putExtra("module", getCommonFunction());
                    intent.putExtra("soldevik", soldevik);
                    Date date1 = scanTime;
                    Date date2 = DateUtils.now();
                    Long timeInterval = DictCache.getInstance().getTimeIntervalScanPatientExpiry();
                    // The scan time is forwarded only while the scan is fresh. For example, with
                    // scanTime at 10:00:00 and an expiry of 300000, a tap at 10:04:00 gives 240000
                    // ≤ 300000, so "scanPatientDateTime" is set to now; at 10:06:00 it is left
                    // out. A null scanTime or a null expiry also leaves it out.
                    if (date1 != null && timeInterval != null && date2 != null && (date2.getTime() - date1.getTime()) <= timeInterval) {
                        intent.putExtra("scanPatientDateTime", DateUtils.now());
                    }
                    // The request code 20003 is the one onActivityResult matches to reload after
                    // the detail screen executes orders.
                    startActivityForResult(intent, 20003);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                CommonFunctionBean function = getCommonFunction();
                // A long press enters batch mode only when the current function allows manual
                // execution, and then it also toggles the pressed group if that group is
                // executable. Otherwise it returns false and leaves the press unhandled.
                if (function != null && function.canManual()) {
                    //进入批量模式
                    setBatchMode(true);
                    Order order = orders.get(position);
                    if (order.canManualExecuteExcludePausing()) {
                        ordersAdapter.toggleGroupSelection(position);
                        updateBottomBar();
                    }
                    return true;
                }
                return false;
            }
        });


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This schedules the header to finish, marked unsuccessful, after 10000 ms as a
                // fallback if the presenter never answers; dismissProgress calls finishRefresh()
                // to end it as soon as loading completes.
                refreshLayout.finishRefresh(10000, false);
                mPresenter.loadOrders(soldevik, true, false);
            }
        });


        // batchMode starts false, so this first call hides the bottom bar.
        updateBottomBar();

        mTv_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button toggles: when everything executable is already selected it clears the
                // selection, otherwise it selects all executable groups. The label is then updated
                // by updateBottomBar.
                if (ordersAdapter.isAllSelected()) {
                    ordersAdapter.clearSelection();
                } else {
                    ordersAdapter.selectAllExecutable();
                }
                updateBottomBar();
            }
        });
        mTv_execute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Order> selectedOrders = ordersAdapter.getSelectedOrders();
                // With nothing selected the button does nothing. Otherwise the selection goes
                // through prepareExecute with ONLY_MANUAL, so the same confirmation callbacks as a
                // scan can follow.
                if (selectedOrders == null || selectedOrders.isEmpty()) {
                    return;
                }
                mPresenter.prepareExecute(soldevik, selectedOrders, OperationTypeEnum.ONLY_MANUAL.operationTypeId());
            }
        });
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setBatchMode(false);
            }
        });

        // When the single/multi channel option is on, the listener maps each radio id to
        // channelType and restoreChannelSelection then checks the stored choice, which fires the
        // listener. When the option is off the group is hidden and getTransfusionChannelType
        // returns null.
        if (DictCache.getInstance().isUseSingleOrMultiChannel()) {
            mRg_channel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rb_quaneTix_singleChannel) {
                        setChannelType(TransfusionChannelTypeEnum.SINGLE_CHANNEL);
                    } else if (checkedId == R.id.rb_quaneTix_multiChannel) {
                        setChannelType(TransfusionChannelTypeEnum.MULTI_CHANNEL);
                    }
                }
            });
            mRg_channel.setVisibility(View.VISIBLE);
            restoreChannelSelection();
        } else {
            mRg_channel.setVisibility(View.GONE);
        }
    }

    private void selectBaby(int position) {
        // Taps outside the current baby list are ignored, including the case when the list is null
        // or empty.
        if (babyList == null) {
            return;
        }
        if (babyList.isEmpty()) {
            return;
        }
        if (position < 0 || position >= babyList.size()) {
            return;
        }
        // Tapping the baby that is already selected clears the selection to -1; tapping any other
        // baby selects it. Either way the highlight follows soldevik and the orders are reloaded.
        if (soldevik.getCurrentBabyIndex() == position) {
            // 取消当前选中
            soldevik.setCurrentBabyIndex(-1);
        } else {
            soldevik.setCurrentBabyIndex(position);
        }
        babyAdapter.setSelectedPosition(soldevik.getCurrentBabyIndex());
        mPresenter.loadOrdersWithOptions(soldevik, false, false, false);
    }

    /**
     * This is the single place that switches modes, keeping the field, the adapter's multi-select
     * flag and the bottom bar in step; the adapter check covers calls made before initView builds
     * it.
     */
    private void setBatchMode(boolean batchMode) {
        this.batchMode = batchMode;
        if (ordersAdapter != null) {
            ordersAdapter.setMultiSelectMode(batchMode);
        }
        updateBottomBar();
    }

    private void updateBottomBar() {
        // The bar is hidden whenever batch mode is off and only shows during multi-select.
        if (!batchMode) {
            mLL_bottom.setVisibility(View.GONE);
            return;
        }
        mLL_bottom.setVisibility(View.VISIBLE);
        // The select-all label reads as "cancel" when every executable group is selected, which
        // matches the toggle in the select-all click handler.
        if (ordersAdapter.isAllSelected()) {
            mTv_selectAll.setText(R.string.btn_selectAllCancel);
        } else {
            mTv_selectAll.setText(R.string.btn_selectAll);
        }
        // 执行
        List<Order> selectedOrders = ordersAdapter.getSelectedOrders();
        // With a selection, the execute label gets the count from countRecordGroups in full-width
        // brackets (a count of 2 yields the execute string followed by （2）) and the active color.
        // With no selection it falls back to the plain label and the faded color.
        boolean enable = selectedOrders != null && !selectedOrders.isEmpty();
        if (enable) {
            String executeText = ArmsUtils.getString(context, R.string.btn_execute);
            String text = executeText + "（" + QuaneTixHelper.countRecordGroups(selectedOrders) + "）";
            mTv_execute.setText(text);
            mTv_execute.setTextColor(ArmsUtils.getColor(context, R.color.bg_royalBlue));
        } else {
            mTv_execute.setTextColor(ArmsUtils.getColor(context, R.color.royalBlueFuzzy));
            mTv_execute.setText(R.string.btn_execute);
        }

    }

    /**
     * Runs after every completed load (dismissProgress) and on the UPDATE_MCU event. It leaves
     * batch mode, re-applies the stored channel, drops the selection and returns the outer scroll
     * view to the top.
     */
    private void reloadOrders() {
        // 重置批量模式
        setBatchMode(false);
        restoreChannelSelection();
        // 清空选中条目
        ordersAdapter.clearSelection();
        // 如果有数据需要回到顶部
        if (!orders.isEmpty()) {
            mScrollView.scrollTo(0, 0);
        }
    }

    /**
     * 恢复输液通道类型选择
     *
     */
    public void restoreChannelSelection() {
        // Reads the stored channel code; a code matching neither enum value leaves the radio group
        // as it is. If the option is off, no listener was set in initView, so checking a radio
        // here leaves channelType unchanged.
        int ch = UserPreferences.getTransfusionChannelType();
        if (ch == TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode()) {
            mRg_channel.check(R.id.rb_quaneTix_singleChannel);
        } else if (ch == TransfusionChannelTypeEnum.MULTI_CHANNEL.getCode()) {
            mRg_channel.check(R.id.rb_quaneTix_multiChannel);
        }
    }

    /**
     * Null is accepted and is then reported by getTransfusionChannelType while the channel option
     * is on.
     */
    public void setChannelType(@Nullable TransfusionChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    @Override
    public TransfusionChannelTypeEnum getTransfusionChannelType() {
        // Returns null when the single/multi channel option is off, whatever radio was last
        // checked.
        if (DictCache.getInstance().isUseSingleOrMultiChannel()) {
            return channelType;
        }
        return null;
    }

    @Override
    protected void onSoldevikSelected(Soldevik patient) {
        // With isGlobalAllWord on, the presenter loads patient info by patient id and visit
        // number; otherwise loadPatient is used with the visit id and ONLY_SCAN.
        // handleScannedPatient makes the same choice for scans.
        if (HnaaBusiConstant.getInstance().isGlobalAllWord()) {
            mPresenter.loadPatientInfo(patient.getPatientId(), patient.getVisitNo(), false, true);
            return;
        }
        loadPatient(patient.getPatientId(), patient.getVisitId(), OperationTypeEnum.ONLY_SCAN);
    }

    @Override
    protected boolean isCameraScanEnabled() {
        // Camera scanning follows the face-recognition setting for patient scans.
        return DictCache.getInstance().isOpenSanPatientFaceRecognition();
    }

    @Override
    protected boolean shouldLoadFromIntent() {
        // Returns false; instead, showEmpty calls loadPatientFromIntent when the presenter reports
        // nothing to show.
        return false;
    }

    @Override
    protected void onPatientFound(Soldevik patient) {
        // Differs from onPatientSelected only in the third loadOrders argument, true here and
        // false there.
        refreshPatientInfo();
        mPresenter.loadOrders(soldevik, false, true);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        refreshPatientInfo();
        mPresenter.loadOrders(soldevik, false, false);
    }

    @Override
    protected void handleScannedPatient(ScanResultMsg msg) {
        if (HnaaBusiConstant.getInstance().isGlobalAllWord()) {
            mPresenter.loadPatientInfo(msg.getPatientId(), msg.getVisitNo(), false, true);
            return;
        }
        loadPatient(msg.getPatientId(), msg.getVisitId(), OperationTypeEnum.ONLY_SCAN);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the QuaneTix component from the app component with this activity as its module
        // and injects into this activity.
        DaggerQuaneTixComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void refreshOrders() {
        // Only the conditions adapter is notified here; the order list is refreshed through
        // ordersAdapter by other paths.
        conditionAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // Stores the flag straight into isScanned.
        isScanned = enabled;
    }

    @Override
    public void showSoldevikInfo(Soldevik patient) {
        if (patient == null) {
            return;
        }
        // Marks the scan and starts the expiry window that isActive and the detail screen
        // timestamp measure from. It then replaces soldevik, leaves the empty page and lets the
        // presenter refresh.
        isScanned = true;
        scanTime = DateUtils.now();
        soldevik = patient;
        showContentPage();
        refreshPatientInfo();
        mPresenter.refreshAfterScan();
    }

    @Override
    public void showExecuteRecords(List<OrdersExecute> executes, List<String> recordIds, List<Order> orders) {
        // Opens the double-signature dialog for a batch; with no executes nothing is shown and the
        // pending lists keep their previous contents.
        if (executes == null || executes.isEmpty()) {
            return;
        }
        StringBuilder orderBuilder = new StringBuilder();
        // Each order whose record id is in recordIds adds its text and a "；", so two matching
        // orders A and B give "A；B；" inside the message brackets.
        for (Order order : orders) {
            if (recordIds.contains(order.getRecordId())) {
                orderBuilder.append(order.getOrderText()).append("；");
            }
        }
        String orderText = orderBuilder.toString();
        // The dialog and its listener are built only on the first call. The listener reads the
        // pending lists when pressed, so later calls only need to swap the message and refill
        // those lists.
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(ArmsUtils.getString(context, R.string.title_doubleSignatureOrder),
                    ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + orderText + "）");
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.dismiss();
                }

                @Override
                public void onPositive(Object... args) {
                    String userId = (String) args[0];
                    String password = (String) args[1];
                    // An empty user id or password shows a toast and keeps the dialog open; only
                    // complete input dismisses it and submits the pending batch.
                    if (TextUtils.isEmpty(userId)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    mPresenter.verifyAndExecute(pendingExecutes, pendingRecordIds, userId, password, pendingOrders);
                }
            });
        } else {
            accountPwdDialog.setMessage(ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + orderText + "）");
        }
        accountPwdDialog.show();
        // The batch is parked by copying into the pending lists (the lists are copied, not the
        // elements), so the signature dialog and employee-card scans submit exactly this batch.
        pendingExecutes.clear();
        pendingRecordIds.clear();
        pendingOrders.clear();
        pendingExecutes.addAll(executes);
        pendingRecordIds.addAll(recordIds);
        pendingOrders.addAll(orders);
    }

    @Override
    public void showSkinTestDialog(List<OrdersExecute> executes, List<Order> orders) {
        // Nothing is shown if either list is empty or if no execute is found by
        // findSkinTestExecute.
        if (executes == null || executes.isEmpty() || orders == null || orders.isEmpty()) {
            return;
        }
        OrdersExecute quaneTix = QuaneTixHelper.findSkinTestExecute(executes);
        if (quaneTix == null) {
            return;
        }
        List resultList;
        // The result choices come from the execute's own skin-test config when present; otherwise
        // they come from the PPD list for PPD tests or from the general skin-test list.
        if (quaneTix.getSkinTestConfig() != null) {
            resultList = quaneTix.getSkinTestConfig().getSkinTestResultDictList();
        } else {
            if (quaneTix.isPPDSkinTest()) {
                resultList = DictCache.getInstance().getPpdSkinTestResults();
            } else {
                resultList = DictCache.getInstance().getSkinTestResults();
            }
        }
        SelectableNameCodeAdapter adapter = new SelectableNameCodeAdapter<>(context, resultList);

        // The popup subtitle is the first order's text only.
        ListPopupWindowDialog listPopupWindowDialog = createListPopupWindowDialog(ArmsUtils.getString(context, R.string.common_STResult),
                orders.get(0).getOrderText(), adapter);
        listPopupWindowDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                listPopupWindowDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                listPopupWindowDialog.dismiss();
                // If no result was picked, the popup closes and nothing else happens.
                NameCode obj = (NameCode) args[0];
                if (obj == null) {
                    return;
                }
                // Each skin-test execute is stamped with the picked code, the doctor id and name,
                // and the current time in milliseconds, while record ids are collected without
                // repeats in first-seen order. For example, executes with R1, R1, R2 give [R1,
                // R2].
                List<String> recordIdList = new ArrayList<>();
                for (OrdersExecute execute : executes) {
                    if (execute.isSkinTest()) {
                        execute.setSkinTest(obj.getCode(), AppConstants.getDoctorHisId(),
                                AppConstants.getDoctorName(), Long.valueOf(DateUtils.now().getTime()));
                    }
                    if (!recordIdList.contains(execute.getRecordId())) {
                        recordIdList.add(execute.getRecordId());
                    }
                }
                // When the verify-before-signature option is on, the picked result is re-checked
                // in showSkinTestVerifyDialog; otherwise the flow goes straight to the
                // double-signature dialog.
                if (DictCache.getInstance().isUseSkinTestResultVerifyBeforeDoubleSignature()) {
                    showSkinTestVerifyDialog(executes, recordIdList, orders, resultList, (BaseSkinTestResultDict) obj);
                    return;
                }

                showExecuteRecords(executes, recordIdList, orders);
            }

        });
        listPopupWindowDialog.show();
    }

    private void refreshPatientInfo() {
        // Does nothing until a soldevik has been set, so the header keeps its previous content.
        if (soldevik == null) {
            return;
        }
        // The list is cleared and refilled in place. When soldevik has no baby list, the adapter
        // is notified of the now-empty list; otherwise the selected index is pushed to it.
        babyList.clear();
        List<Newborn> tmpBabyList = soldevik.getBabyList();
        if (tmpBabyList != null) {
            babyList.addAll(tmpBabyList);
            babyAdapter.setSelectedPosition(soldevik.getCurrentBabyIndex());
        } else {
            babyAdapter.notifyDataSetChanged();
        }
        if (babyList.isEmpty()) {
            mRv_babyList.setVisibility(View.GONE);
        } else {
            mRv_babyList.setVisibility(View.VISIBLE);
        }
        mBlv_bedLabel.setPatient(soldevik);
        mTv_patientName.setText(soldevik.getPatientName());
        mImg_sex.setImageResource(SexDictEnum.getSexIconRes(soldevik.getPatientSex()));
        // The id line shows the inpatient number when the dictionary flag asks for it, otherwise
        // the patient id.
        boolean requireInpNo = DictCache.getInstance().isNurseConcernedPatientInfoIdType();
        mTv_patientId.setText(requireInpNo ?
                soldevik.getInpNo() : soldevik.getPatientId());
    }

    @Override
    public void showDangerRemind(List<Order> orders, String recordGroupId, String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_notice);
        List<Order> confirmOrders = new ArrayList<>();
        String message = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId) && !TextUtils.isEmpty(order.getExecuteMessage())) {
                confirmOrders.add(order);
                message = message + order.getExecuteMessage() + "\n";
            }
        }
        if (confirmOrders.isEmpty()) {
            return;
        }
        // 去掉末尾换行
        if (!TextUtils.isEmpty(message)) {
            message = message.substring(0, message.length() - 1);
        }
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        // The listener is replaced on every call, so confirming applies to this call's
        // confirmOrders even though the dialog is shared.
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                for (Order order : confirmOrders) {
                    // Confirming flags the group's orders and calls prepareExecute again with the
                    // whole list and the same operation type, so preparation runs again with the
                    // flag now set. The stop, copy, modify, sign and verify prompts follow the
                    // same pattern.
                    order.setDangerRemindAndConfirmedExecute(true);
                }
                mPresenter.prepareExecute(soldevik, orders, operationTypeId);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showStopOrders(List<Order> orders, String recordGroupId, String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> confirmOrders = new ArrayList<>();
        String orderText = "";
        for (Order order : orders) {
            // Only stopped orders in the group are listed; the stop time and the elapsed span come
            // from the first of them.
            if (order.getRecordGroupId().equals(recordGroupId) && order.isStop()) {
                confirmOrders.add(order);
                orderText = orderText + order.getOrderText() + "；";
            }
        }
        if (confirmOrders.isEmpty()) {
            return;
        }
        // The elapsed text spans from now back to the first stopped order's stop time, and the
        // message then combines the order texts, the formatted stop time and that span.
        String stoppedTime = DateUtils.getTimeSpanText(DateUtils.now(),
                new Date(confirmOrders.get(0).getStopDateTime().longValue()));
        String message = "医嘱：" + orderText + "停止时间："
                + DateUtils.formatDateTime(confirmOrders.get(0).getStopDateTime()) + "。\n已停 " + stoppedTime
                + ",确定要执行吗？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                for (Order order : confirmOrders) {
                    order.setStopAndConfirmedExecute(true);
                }
                mPresenter.prepareExecute(soldevik, orders, operationTypeId);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showCopyOrders(List<Order> orders, String recordGroupId, String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> confirmOrders = new ArrayList<>();
        String orderText = "";
        for (Order order : orders) {
            // Every order of the group is listed, and confirming sets the finish-infusion flag on
            // all of them.
            if (order.getRecordGroupId().equals(recordGroupId)) {
                confirmOrders.add(order);
                orderText = orderText + order.getOrderText() + "；";
            }
        }
        if (confirmOrders.isEmpty()) {
            return;
        }
        String message = orderText + "\n是否结束执行？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                for (Order order : confirmOrders) {
                    order.setFinishInfusionAndConfirmedExecute(true);
                }
                mPresenter.prepareExecute(soldevik, orders, operationTypeId);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showModifyOrders(List<Order> orders, String recordGroupId, String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> confirmOrders = new ArrayList<>();
        String orderText = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                confirmOrders.add(order);
                orderText = orderText + order.getOrderText() + "；";
            }
        }
        if (confirmOrders.isEmpty()) {
            return;
        }
        // The plan time shown is the first group order's; confirming marks each order of the group
        // for early execution.
        String message = "医嘱：" + orderText + "\n 计划执行时间："
                + DateUtils.formatDateTime(confirmOrders.get(0).getPlanDateTime())
                + "不在允许执行时间范围内 ,确定提前执行吗？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                for (Order order : confirmOrders) {
                    order.setAheadExecuteAndConfirmedExecute(true);
                }
                mPresenter.prepareExecute(soldevik, orders, operationTypeId);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showSignOrders(List<Order> orders, String recordGroupId, String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> confirmOrders = new ArrayList<>();
        // The text opens with its own prefix, and the closing bracket is added when the message is
        // built; the dialog is shown with whatever orders of the group matched.
        String orderText = "有药品未完成配液（";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                confirmOrders.add(order);
                orderText = orderText + order.getOrderText() + "；";
            }
        }
        String message = orderText + "）确定要执行吗？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                for (Order order : confirmOrders) {
                    order.setNotDispensingAndConfirmedExecute(true);
                }
                mPresenter.prepareExecute(soldevik, orders, operationTypeId);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showVerifyOrders(List<Order> orders, String recordGroupId, String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> confirmOrders = new ArrayList<>();
        // Only the first order of the group is taken because of the break, so only that order's
        // lab notice is shown and only that order gets the specimen-gather flag.
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                confirmOrders.add(order);
                break;
            }
        }
        if (confirmOrders.isEmpty()) {
            return;
        }
        Order firstOrder = confirmOrders.get(0);
        // Without a lab notice on that order no prompt is shown and execution does not continue.
        HISCommonDict labNotice = firstOrder.getLabNotice();
        if (labNotice == null) {
            return;
        }
        // The message lines are built from getSpecimanName, getCtrvalue0, getCodeName and
        // getCtrvalue1 under fixed labels.
        String message = "样本：" + firstOrder.getSpecimanName() + "\n容器：" + labNotice.getCtrvalue0()
                + "\n项目：" + labNotice.getCodeName() + "\n注意：" + labNotice.getCtrvalue1();
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                for (Order order : confirmOrders) {
                    order.setSpecimenGatherRemindAndConfirmedExecute(true);
                }
                mPresenter.prepareExecute(soldevik, orders, operationTypeId);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showOrdersForPatient(String message, List<Order> orderList) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                if (orderList == null || orderList.isEmpty()) {
                    return;
                }
                Intent intent = new Intent(context, OrdersInfoActivity.class);
                intent.putExtra("orderList", (Serializable) orderList);
                intent.putExtra("module", getCommonFunction());
                intent.putExtra("soldevik", soldevik);
                Date date1 = scanTime;
                Date date2 = DateUtils.now();
                Long timeInterval = DictCache.getInstance().getTimeIntervalScanPatientExpiry();
                if (date1 != null && timeInterval != null && date2 != null && (date2.getTime() - date1.getTime()) <= timeInterval) {
                    intent.putExtra("scanPatientDateTime", DateUtils.now());
                }
                startActivityForResult(intent, 20003);
            }
        });
        noticeDialog.show();
        showErrorVoice();
    }

    @Override
    public void showBarcodeError(String errormessage) {
        // Plays its own error sound and vibrates, then shows the shared error dialog, creating it
        // with a dismiss-only listener the first time.
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();

        if (errorNoticeDialog == null) {
            errorNoticeDialog = createErrorNoticeDialog(
                    ArmsUtils.getString(context, R.string.error_executeError),
                    errormessage);
            errorNoticeDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorNoticeDialog.dismiss();
                }
            });
        } else {
            errorNoticeDialog.setMessage(errormessage);
        }
        errorNoticeDialog.show();
    }

    @Override
    public void showEmpty() {
        // When the presenter reports nothing to show, the patient is taken from the launching
        // intent instead.
        loadPatientFromIntent();
    }

    @Override
    public void dismissProgress() {
        mRefreshLayout.finishRefresh();
        showContentPage();
        reloadOrders();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showNotice(String message) {
        showNormalDialogToast(message);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showExecuteError(String message) {
        // Sound and vibration come from showErrorVoice, and then the shared error dialog is shown
        // as in showBarcodeError.
        showErrorVoice();
        vibrateDefault();
        if (errorNoticeDialog == null) {
            errorNoticeDialog = createErrorNoticeDialog(
                    ArmsUtils.getString(context, R.string.error_executeError),
                    message);
            errorNoticeDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorNoticeDialog.dismiss();
                }
            });
        } else {
            errorNoticeDialog.setMessage(message);
        }
        errorNoticeDialog.show();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    @Override
    public boolean isActive() {
        // 未扫患者或超过锁定时间
        if (scanTime == null) {
            showExecuteError(ArmsUtils.getString(context, R.string.message_needToScanPatientBeforeThat));
            return false;
        }
        Date date1 = scanTime;
        Date date2 = DateUtils.now();
        Long timeInterval = DictCache.getInstance().getTimeIntervalScanPatientExpiry();
        if (date1 != null && timeInterval != null && date2 != null && (date2.getTime() - date1.getTime()) > timeInterval) {
            showExecuteError(ArmsUtils.getString(context, R.string.message_patientLockTimeExpiry));
            return false;
        }
        return true;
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
    public void showNoticeDialog(String message) {
        // Uses a new dialog on each call rather than noticeDialog, so it never replaces the
        // listener of a pending confirmation prompt; an empty message shows nothing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        NoticeDialog dialog = new NoticeDialog.Builder(context)
                .setTitle(ArmsUtils.getString(context, R.string.title_dialog_notice))
                .setMessage(message)
                .setCancelable(false)
                .setOutsideCancelable(true)
                .create();
        dialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive() {
                dialog.dismiss();
            }

        });
        dialog.show();
    }

    @Override
    public void onExecuteComplete() {
        // After an execution the orders reload with the last option true, and any parked signature
        // batch and its dialogs are cleared.
        mPresenter.loadOrdersWithOptions(soldevik, false, false, true);
        clearPendingVerify();
    }

    /**
     * Empties the parked batch and dismisses both signature dialogs if they exist, so a later
     * employee-card scan finds nothing to submit.
     */
    public void clearPendingVerify() {
        pendingExecutes.clear();
        pendingRecordIds.clear();
        pendingOrders.clear();
        if (accountPwdDialog != null) {
            accountPwdDialog.dismiss();
        }
        if (stResultVerifyDialog != null) {
            stResultVerifyDialog.dismiss();
        }
    }

    @Override
    public void showExecuteWarning(List<Order> orders, List<OrdersExecute> executes, List<OrdersExecute> autoExecutes, String message) {
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog("医嘱超时执行", message);
        } else {
            noticeDialog.setTitle("医嘱超时执行");
            noticeDialog.setMessage(message);
        }
        noticeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                QuaneTixHelper.incrementExecuteTimes(executes, autoExecutes, null);
                mPresenter.executeOrders(executes, orders);
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showExecuteConfirm(List<Order> orders, List<OrdersExecute> executes, List<OrdersExecute> autoExecutes, String message) {
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("医嘱超时执行")
                .setMessage(message)
                .build();
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                dialog.dismiss();
                if (args != null && args.length == 1) {
                    String reason = (String) args[0];
                    QuaneTixHelper.incrementExecuteTimes(executes, autoExecutes, reason);
                }
                mPresenter.executeOrders(executes, orders);
            }
        });
        dialog.show();
    }

    /**
     * Builds a new verify dialog showing the picked result, the order texts for recordIds and the
     * result choices, and stores it in stResultVerifyDialog so scans and clearPendingVerify can
     * reach it.
     */
    private void showSkinTestVerifyDialog(List<OrdersExecute> executes, List<String> recordIds, List<Order> orders, List resultList, BaseSkinTestResultDict obj) {
        if (executes == null || executes.isEmpty()) {
            return;
        }
        String orderText = "";
        for (Order order : orders) {
            if (recordIds.contains(order.getRecordId())) {
                orderText += order.getOrderText() + "；";
            }
        }
        stResultVerifyDialog = createSkinTestResultAndVerifyDialog(ArmsUtils.getString(context, R.string.common_STResultVerify),
                ArmsUtils.getString(context, R.string.message_stResultVerifyNotice), orderText, obj, resultList);
        stResultVerifyDialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                stResultVerifyDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                String userId = (String) args[0];
                String password = (String) args[1];
                if (TextUtils.isEmpty(userId)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                // Execution needs both credentials and a match reported by isResultMatched; a
                // mismatch shows a toast and keeps the dialog open.
                if (stResultVerifyDialog.isResultMatched()) {
                    stResultVerifyDialog.dismiss();
                    mPresenter.verifyAndExecute(pendingExecutes, pendingRecordIds, userId, password, pendingOrders);
                } else {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                }
            }
        });
        stResultVerifyDialog.show();
        // As in showExecuteRecords, the batch is copied into the pending lists after the dialog
        // opens, and the listener reads those lists.
        pendingExecutes.clear();
        pendingRecordIds.clear();
        pendingOrders.clear();
        pendingExecutes.addAll(executes);
        pendingRecordIds.addAll(recordIds);
        pendingOrders.addAll(orders);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // The base handling runs first, and the order-code branches follow it.
        super.onScanResult(msg);
        // Order and number codes are refused with the error sound while any of the four dialogs is
        // showing, so a scan cannot start a new execution during a prompt or signature. Only
        // otherwise do they go to scanPatientOrders.
        if (msg.isCommonOrderCode() || msg.isNumberCode()) {
            BaseDialog dialog1 = errorNoticeDialog;
            if (dialog1 != null && dialog1.isShowing()) {
                showErrorVoice();
                return;
            }
            BaseDialog dialog2 = accountPwdDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                showErrorVoice();
                return;
            }
            BaseDialog dialog3 = stResultVerifyDialog;
            if (dialog3 != null && dialog3.isShowing()) {
                showErrorVoice();
                return;
            }
            BaseDialog dialog4 = noticeDialog;
            if (dialog4 != null && dialog4.isShowing()) {
                showErrorVoice();
                return;
            }
            mPresenter.scanPatientOrders(soldevik, msg);
        } else if (msg.isEmployeeCard()) {
            // 工卡扫码用于签名核对
            String userId = msg.getLoginName();
            // An employee card counts only when a batch is parked and the card carries a login
            // name; it then signs with an empty password.
            if (pendingExecutes.isEmpty() || pendingRecordIds.isEmpty() || TextUtils.isEmpty(userId)) {
                return;
            }
            BaseDialog dialog2 = accountPwdDialog;
            if (dialog2 != null && dialog2.isShowing()) {
                // In the double-signature dialog the card's login is filled in and the batch is
                // submitted at once; in the verify dialog it is submitted only when
                // isResultMatched is true, otherwise the error sound and a toast follow.
                accountPwdDialog.dismiss();
                accountPwdDialog.fillAccountAndPassword(userId, "");
                mPresenter.verifyAndExecute(pendingExecutes, pendingRecordIds, userId, "", pendingOrders);
            } else {
                BaseDialog dialog3 = stResultVerifyDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    stResultVerifyDialog.setInputs(userId, "");
                    if (stResultVerifyDialog.isResultMatched()) {
                        stResultVerifyDialog.dismiss();
                        mPresenter.verifyAndExecute(pendingExecutes, pendingRecordIds, userId, "", pendingOrders);
                    } else {
                        showErrorVoice();
                        showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                    }
                }
            }
        }
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        String eventName = event.getId();
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        // A non-empty value means the event id was registered through EventCenter for this
        // instance, as conditionAdapter's was; other ids are checked against the global UPDATE_MCU
        // id.
        String value = EventCenter.get(toString(), eventName);
        if (!TextUtils.isEmpty(value)) {
            switch (value) {
                case "condition_changed":
                    // 筛选条件变化，重新加载医嘱
                    mPresenter.loadOrdersWithOptions(soldevik, false, false, false);
                    break;
                default:
                    break;
            }
        } else {
            // UPDATE_MCU only resets batch mode, channel, selection and scroll through
            // reloadOrders; it does not fetch orders.
            if (eventName.equals(EventIntentionEnum.UPDATE_MCU.getId())) {
                reloadOrders();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the detail screen's 20004 result for request 20003 is handled. With data, the
        // returned executes go to the presenter, the orders reload with the last option true and
        // success feedback plays; without data, the orders reload with it false.
        if (requestCode == 20003 && resultCode == 20004) {
            if (data != null) {
                List<OrdersExecute> ordersExecuteList = (List<OrdersExecute>) data.getSerializableExtra("executeList");
                mPresenter.setExecuteRecords(ordersExecuteList);
                mPresenter.loadOrdersWithOptions(soldevik, false, false, true);
                showMessage(ArmsUtils.getString(context, R.string.message_executeSuccess));
                showSuccessVoice();
            } else {
                mPresenter.loadOrdersWithOptions(soldevik, false, false, false);
            }
        }
    }
}

/*
 * Drives the drug acceptance check screen for a dispensing bill: it lists the bill's drug items,
 * filters them by scan state, lets the nurse verify items by scanning order codes or by
 * multi-selecting them, and collects a delivery-staff sign-off through an account/password dialog.
 * On start, initData picks between a dispense-bill-list mode (a bottom sheet of bills to choose
 * from) and a single-bill mode, based on intent extras. Loading, filtering and submitting go
 * through the presenter, which reports back through the RenmeDorView callbacks (showBillDrugInfo,
 * showDrugItems, showCheckedDrugItems, showDispenseBills, showDrugDeliveryArrive). Those callbacks
 * and the click handlers share currentBillNo, billDrugInfo, dispenseBillList, deliveryArriveParam
 * and selectMode. initBusinessData must install the listeners and the adapter before initData
 * runs.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.list;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dictcache.AppConstants;
import app.drug.di.DaggerQuariTroListComponent;
import app.renmedor.RenmeDorView;
import app.listener.DialogCallback;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;
import app.ui.helper.ViewUtils;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DrugDeliveryArriveParam;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.QuariTroDispensingAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugDispenseBillAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.info.DrugInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 药品接收核对列表
 */
public class QuariTroListActivity extends BasicBusinessActivity<QuariTroListPresenter>
                implements RenmeDorView
{
        @BindView(R2.id.rv_drugDispensing_drugList) RecyclerView mRl_drugList;
        /**
         * The checked button's id is mapped to filterType in the group listener set up in
         * initBusinessData.
         */
        @BindView(R2.id.rg_drugDispensing_modelType) RadioGroup mRg_modelType;
        @BindView(R2.id.srl_drugDispensing_refreshLayout) SmartRefreshLayout mRefreshLayout;
        /**
         * The four radio buttons both act as filters and show live counts, whose text
         * refreshCountTexts rewrites.
         */
        @BindView(R2.id.tv_drugDispensing_total) RadioButton mTv_total;
        @BindView(R2.id.tv_drugDispensing_scanned) RadioButton mTv_scanned;
        @BindView(R2.id.tv_drugDispensing_unScanned) RadioButton mTv_unScanned;
        @BindView(R2.id.tv_drugDispensing_disused) RadioButton mTv_disused;

        /**
         * Bottom bar holding select-all and verify; refreshBottomBar shows it only while
         * selectMode is true.
         */
        @BindView(R2.id.ll_drugDispensing_bottom) LinearLayout mLL_bottom;
        @BindView(R2.id.tv_drugDispensing_selectAll) TextView mTv_selectAll;
        @BindView(R2.id.tv_drugDispensing_verify) TextView mTv_verify;

        /**
         * Last bill passed to loadBillInfo. It stays null until a bill loads, and a null value
         * makes long-press selection, the oral-medicine scan check and the back-press warning all
         * fall through.
         */
        private BillDrugInfo billDrugInfo;
        /**
         * Filter passed to the presenter: 1 all, 2 scanned, 3 unscanned, 4 disused, matching the
         * four radio buttons.
         */
        private int filterType = 1;

        /**
         * True while the list is in multi-select mode; the back arrow, the back key and item
         * clicks all branch on it.
         */
        private boolean selectMode;

        /**
         * Must be non-null before initBusinessData runs, which uses it without a check.
         * setSelectMode is the only place that guards against null.
         */
        QuariTroDispensingAdapter dispensingAdapter;
        /**
         * Created lazily and shared by showVerifyAllDialog and showCheckedDrugItems; its positive
         * button submits whatever pendingVerifyItems holds at click time.
         */
        private NoticeDialog noticeDialog;
        private NoticeDialog errorDialog;
        /**
         * Together with errorDialog and noticeDialog, an open instance blocks scan handling in
         * onScanResult.
         */
        private NoticeDialog exitDialog;

        private AccountPwdDialog accountPwdDialog;
        /**
         * Built fresh by requestDeliveryArrive, consumed by the dialog's positive button or a
         * badge scan, and set back to null by showDrugDeliveryArrive.
         */
        private DrugDeliveryArriveParam deliveryArriveParam;

        /**
         * Replaced by a new instance each time showBillListDialog gets past its guards.
         */
        private BottomSheetDialog billListDialog;
        /**
         * Never null; it is only cleared and refilled, so an empty list is what switches bill-list
         * mode off.
         */
        private List<DrugDispenseBillBean> dispenseBillList = new ArrayList<>();
        /**
         * Bill number currently shown. An empty value means no bill has been chosen yet, which
         * blocks filter reloads and makes the bill sheet non-dismissable.
         */
        private String currentBillNo;

        /**
         * List submitted by the shared notice dialog; every caller overwrites it before showing
         * that dialog.
         */
        private List<DrugItem> pendingVerifyItems;

        List<DrugItem> drugItems;

        /**
         * Despite its name, reports whether a dispense bill list is loaded. The rest of the class
         * uses it as the test for bill-list mode.
         */
        @Override public boolean isChecked() {
                return !(dispenseBillList == null || dispenseBillList.isEmpty());
        }

        /**
         * The back icon goes to onBackClick so that select mode is left before the screen is; the
         * first right icon opens the scanner.
         */
        @Override protected void applyTitleBar() {
                super.applyTitleBar();

                setTitleLeftIcon(R.mipmap.ic_title_back_black);
                setTitleLeftClickListener(this::onBackClick);

                setTitleRight1Icon(R.mipmap.ic_title_scan_black);
                setTitleRight1ClickListener(this::onTitleScanClick);
        }

        /**
         * In select mode a back tap only clears the selection and hides the bottom bar. onKeyDown
         * applies the same rule to the hardware key.
         */
        private void onBackClick(View view) {
                if (selectMode) {
                        dispensingAdapter.clearSelection();
                        setSelectMode(false);
                } else {
                        onBackPressed();
                }
        }

        private void onTitleScanClick(View view) {
                openScanner();
        }

        @Override protected TitleBarTypeEnum getTitleBarType() {
                return TitleBarTypeEnum.IMG_TV_IMG;
        }

        @Override protected int getContentLayoutId() {
                return R.layout.activity_drug_dispensing;
        }

        /**
         * The mode is chosen by the "common_boolean" extra. True means a serialized list of
         * dispense bills is passed in; otherwise a serialized BillDrugInfo is passed directly.
         */
        private void initData() {
                Intent intent = getIntent();
                if (intent == null) {
                        return;
                }

                if (intent.getBooleanExtra("common_boolean", false)) {
                        // 发药单列表模式
                        //noinspection unchecked
                        List<DrugDispenseBillBean> bills = (List<DrugDispenseBillBean>) intent.getSerializableExtra("drugDispenseBillList");
                        // With no bills the method returns before any title arrow, dialog or
                        // delivery prompt is set up, so the screen stays empty.
                        if (bills == null || bills.isEmpty()) {
                                return;
                        }
                        dispenseBillList.clear();
                        dispenseBillList.addAll(bills);

                        // The drop-down arrow marks the title as tappable, reopening the bill
                        // sheet.
                        mTv_title_center.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_title_arrow_drop_down, 0);
                        setTitleCenterClickListener(new View.OnClickListener() {
                                @Override public void onClick(View view) {
                                        showBillListDialog();
                                }
                        });

                        // 弹窗显示
                        showBillListDialog();

                        // In list mode only the bill number is passed on. Whether a delivery sign
                        // is needed is read from the first bill in dispenseBillList.
                        String billNo = intent.getStringExtra("billNo");
                        requestDeliveryArrive(true, billNo);
                } else {
                        // 清空小箭头
                        mTv_title_center.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                        // The bill info may be null here; loadBillInfo still sets the title and
                        // counts from it.
                        BillDrugInfo billDrugInfo = (BillDrugInfo) intent.getSerializableExtra("billDrugInfo");
                        String billNo = intent.getStringExtra("billNo");

                        // Must run before requestDeliveryArrive, which reads the billDrugInfo
                        // field that loadBillInfo sets.
                        loadBillInfo(billDrugInfo, billNo);

                        requestDeliveryArrive(false, billNo);
                }

        }

        /**
         * 选中时文字加下划线
         */
        private void bindStrikeThroughOnCheck(@NonNull RadioButton button) {
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                                if (isChecked) {
                                        button.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                                } else {
                                        button.getPaint().setFlags(0);
                                }
                        }
                });
        }

        /**
         * Keeps the adapter's editable state and the bottom bar in step with the flag. The adapter
         * null check lets this run before the adapter is set.
         */
        private void setSelectMode(boolean selectMode) {
                this.selectMode = selectMode;
                if (dispensingAdapter != null) {
                        dispensingAdapter.setEditable(selectMode);
                }
                refreshBottomBar();
        }

        /**
         * With 3 items selected the verify text becomes the verify label followed by "（3）" in
         * royal blue. With none it shows the bare label in the faded blue.
         */
        private void refreshBottomBar() {
                if (!selectMode) {
                        mLL_bottom.setVisibility(View.GONE);
                        return;
                }

                mLL_bottom.setVisibility(View.VISIBLE);
                if (dispensingAdapter.isAllSelected()) {
                        mTv_selectAll.setText(R.string.btn_selectAllCancel);
                } else {
                        mTv_selectAll.setText(R.string.btn_selectAll);
                }

                List<DrugItem> list = dispensingAdapter.getSelectedItems();
                if (list != null && !list.isEmpty()) {
                        String verifyCount = ArmsUtils.getString(context, R.string.btn_verify) + "（" + list.size() + "）";
                        mTv_verify.setText(verifyCount);
                        mTv_verify.setTextColor(ArmsUtils.getColor(context, R.color.bg_royalBlue));
                } else {
                        mTv_verify.setTextColor(ArmsUtils.getColor(context, R.color.royalBlueFuzzy));
                        mTv_verify.setText(R.string.btn_verify);
                }
        }

        /**
         * DrugItem.count returns four totals in the radio-button order: all, scanned, unscanned,
         * disused. For counts {10, 4, 6, 0} the unscanned button reads its label, a space and "6".
         */
        public void refreshCountTexts() {
                int[] counts = DrugItem.count(mPresenter.getAllDrugItems());

                // 显示总共药品
                mTv_total.setText(ArmsUtils.getString(context, R.string.common_drugTotal) + " " + counts[0]);
                // 已扫码
                mTv_scanned.setText(ArmsUtils.getString(context, R.string.common_scanned) + " " + counts[1]);
                // 未扫码
                mTv_unScanned.setText(ArmsUtils.getString(context, R.string.common_unScanned) + " " + counts[2]);
                // 废弃
                mTv_disused.setText(ArmsUtils.getString(context, R.string.common_disused) + " " + counts[3]);
        }

        /**
         * Returns without touching the dialog when billNo is empty or when the relevant bill does
         * not need a delivery-staff sign. In list mode only the first bill's flags are checked.
         */
        private void requestDeliveryArrive(boolean fromDispenseBillList, String billNo) {
                if (TextUtils.isEmpty(billNo)) {
                        return;
                }

                boolean isForceDeliveryStaffSign;
                if (fromDispenseBillList) {
                        if (dispenseBillList == null || dispenseBillList.isEmpty()) {
                                return;
                        }
                        DrugDispenseBillBean bill = dispenseBillList.get(0);
                        if (!bill.needDeliveryStaffSign()) {
                                return;
                        }
                        isForceDeliveryStaffSign = bill.isForceDeliveryStaffSign();
                } else {
                        if (billDrugInfo == null || !billDrugInfo.needDeliveryStaffSign()) {
                                return;
                        }
                        isForceDeliveryStaffSign = billDrugInfo.isForceDeliveryStaffSign();
                }

                // A new parameter object is made on every call, so a sign-off always targets the
                // latest bill number.
                deliveryArriveParam = new DrugDeliveryArriveParam();
                deliveryArriveParam.setBillNo(billNo);
                deliveryArriveParam.setGroupCode(AppConstants.getAppId());
                // The flag travels with the request, and showDrugDeliveryArrive reads it back from
                // the result to decide between loading the dispense bills and reloading the
                // current bill.
                deliveryArriveParam.setNeedScanDispenseDrugBillCode(fromDispenseBillList);

                // The dialog and its callback are created only once; later calls just reset the
                // title and message.
                if (accountPwdDialog == null) {
                        accountPwdDialog = createAccountPwdDialog("药品送达",
                                        "请扫运送人员工牌或者填写账号密码，完成药品送达。");
                        accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                                @Override public void onNegative() {
                                        accountPwdDialog.reset();
                                }

                                @Override public void onPositive(Object... objects) {
                                        if (objects == null) {
                                                return;
                                        }

                                        // The dialog is expected to return exactly account then
                                        // password. Any other shape is ignored without feedback.
                                        if (objects.length != 2) {
                                                return;
                                        }

                                        String account = (String) objects[0];
                                        String password = (String) objects[1];

                                        if (TextUtils.isEmpty(account)) {
                                                showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                                                return;
                                        }

                                        if (TextUtils.isEmpty(password)) {
                                                showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                                                return;
                                        }

                                        accountPwdDialog.reset();

                                        // Reads the field rather than a captured local because the
                                        // callback outlives the call that created it. A null value
                                        // means the last sign-off has already been answered.
                                        DrugDeliveryArriveParam deliveryArriveParam = QuariTroListActivity.this.deliveryArriveParam;
                                        if (deliveryArriveParam == null) {
                                                return;
                                        }

                                        // The password is sent as an MD5 hash; the badge-scan path
                                        // in onScanResult sends the scanned content as account
                                        // with a null password.
                                        deliveryArriveParam.setDeliveryArriveNurse(account, StringUtils.md5(password));
                                        mPresenter.arriveDelivery(deliveryArriveParam);
                                }
                        });
                } else {
                        accountPwdDialog.setTitle("药品送达");
                        accountPwdDialog.setMessage("请扫运送人员工牌或者填写账号密码，完成药品送达。");
                }

                // Outside-touch cancelling follows the bill's force-sign flag.
                accountPwdDialog.setOutsideCancelable(isForceDeliveryStaffSign);
                accountPwdDialog.clear();
        }

        /**
         * Matches the scanned content exactly, case-sensitively, against each bill's dispense bill
         * code. It returns false when no list is loaded or the scan is empty.
         */
        private boolean containsDispenseBill(String billNoFromScan) {
                if (!isChecked() || TextUtils.isEmpty(billNoFromScan)) {
                        return false;
                }

                for (DrugDispenseBillBean bill : dispenseBillList) {
                        if (billNoFromScan.equals(bill.getDispenseBillCode())) {
                                return true;
                        }
                }
                return false;
        }

        /**
         * Stores the bill first, then has the presenter filter its items by the current
         * filterType, then updates the title and counts. The counts come from the presenter, so
         * the filtering must happen before them.
         */
        private void loadBillInfo(BillDrugInfo billDrugInfo, String billNo) {
                this.billDrugInfo = billDrugInfo;
                this.currentBillNo = billNo;

                mPresenter.filterDrugItems(billDrugInfo, filterType);
                
                if (!TextUtils.isEmpty(currentBillNo)) {
                	setTitleCenterText(currentBillNo);
                } else {
                	setTitleCenterText("");
                }
                
                // 设置总量，已扫码，未扫码
                refreshCountTexts();

                // Any result code other than "01" is treated as a failure, and the bill's own
                // message is reported with the error sound and a toast.
                if (this.billDrugInfo !=null && !this.billDrugInfo.getResultCode().equals("01")) {
                        showError(this.billDrugInfo.getMessage());
                }
        }

        /**
         * Sets up the refresh, list, selection, verify and filter listeners, selects the "all"
         * filter, and only then reads the intent through initData.
         */
        @Override protected void initBusinessData(Bundle savedInstanceState) {
                mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                        @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                                // Schedules the refresh to end as failed after 10 seconds in case
                                // no reply comes; showBillDrugInfo ends it earlier when data
                                // arrives.
                                mRefreshLayout.finishRefresh(10000, false);
                                mPresenter.loadBillDrugInfo(currentBillNo, true);
                        }
                });

                LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                mRl_drugList.setLayoutManager(manager);
                // 设置 Adapter 到 RecyclerView
                mRl_drugList.setAdapter(dispensingAdapter);
                dispensingAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                if (selectMode) {
                                        // Selection works on a whole same-time group, so one tap
                                        // can select several drug items.
                                        dispensingAdapter.toggleSameTimeGroup(position);
                                        refreshBottomBar();
                                } else {
                                        // 打开药品明细
                                        List<DrugItem> drugItems = dispensingAdapter.getSameTimeGroup(position);
                                        if (drugItems != null && !drugItems.isEmpty()) {
                                                Intent intent = new Intent(context, DrugInfoActivity.class);
                                                intent.putExtra("drugList", (java.io.Serializable) drugItems);
                                                startActivityForResult(intent, 20021);
                                        }
                                }
                        }

                        @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                // Select mode is entered only when a bill is loaded and needs
                                // verification. Returning false leaves the long press unconsumed.
                                if (selectMode || billDrugInfo == null || !billDrugInfo.needVerify()) {
                                        return false;
                                }
                                setSelectMode(true);
                                return true;
                        }
                });

                mTv_selectAll.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                                // Acts as a toggle: when everything is selected it clears and
                                // redraws the list; otherwise it selects everything.
                                if (dispensingAdapter.isAllSelected()) {
                                    dispensingAdapter.clearSelection();
                                    dispensingAdapter.notifyDataSetChanged();
                                } else {
                                    dispensingAdapter.toggleAllSelection();
                                }
                                refreshBottomBar();
                        }
                });

                mTv_verify.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                                // 当前选中列表
                                List<DrugItem> selectedItems = dispensingAdapter.getSelectedItems();
                                if (selectedItems == null || selectedItems.isEmpty()) {
                                        return;
                                }

                                // 判断是否全选
                                if (dispensingAdapter.isAllSelected()) {
                                        showVerifyAllDialog(selectedItems);
                                } else {
                                        mPresenter.verifyIfValid(selectedItems);
                                }
                        }
                });

                // 选中时加下划线
                bindStrikeThroughOnCheck(mTv_total);
                bindStrikeThroughOnCheck(mTv_scanned);
                bindStrikeThroughOnCheck(mTv_unScanned);
                bindStrikeThroughOnCheck(mTv_disused);

                // 过滤药品列表
                mRg_modelType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                if (i == R.id.tv_drugDispensing_total) {
                                        filterType = 1;
                                } else if (i == R.id.tv_drugDispensing_scanned) {
                                        filterType = 2;
                                } else if (i == R.id.tv_drugDispensing_unScanned) {
                                        filterType = 3;
                                } else if (i == R.id.tv_drugDispensing_disused) {
                                        filterType = 4;
                                }

                                if (!TextUtils.isEmpty(currentBillNo)) {
                                        mPresenter.loadBillDrugInfo(currentBillNo, false);
                                }
                        }
                });

                // Runs before initData, so currentBillNo is still empty. The check then only sets
                // filterType to 1 and triggers no load.
                mRg_modelType.check(R.id.tv_drugDispensing_total);

                // Called last, so the bill sheet, title listener and delivery prompt find the
                // adapter and listeners already in place.
                initData();
        }

        /**
         * The notice dialog is shared with showCheckedDrugItems and its click callback is bound
         * only on first creation, so it submits the list stored by the latest call, while only
         * the title and message are updated.
         */
        private void showVerifyAllDialog(List<DrugItem> allDrugItemList) {
                String title = ArmsUtils.getString(this.context, R.string.title_dialog_notice);
                // Stored before the dialog is shown, because the callback created on the dialog's
                // first use reads this field when the user confirms.
                pendingVerifyItems = allDrugItemList;
                if (noticeDialog == null) {
                        noticeDialog = createSimpleNoticeDialog(title, "本操作会将所有内容核对完成，是否继续？");
                        noticeDialog.setDialogCallback(new DialogCallback() {
                                @Override public void onPositive() {
                                        noticeDialog.dismiss();
                                        mPresenter.submitVerification(pendingVerifyItems);
                                }

                                @Override public void onNegative() {
                                        noticeDialog.dismiss();
                                }
                        });
                } else {
                        noticeDialog.setTitle(title);
                        noticeDialog.setMessage("本操作会将所有内容核对完成，是否继续？");
                }

                noticeDialog.show();
        }

        /**
         * Does nothing if the sheet is already showing or no bills are loaded. Otherwise it builds
         * a new view, adapter and dialog around the shared dispenseBillList.
         */
        private void showBillListDialog() {
                if (billListDialog != null && billListDialog.isShowing()) {
                        return;
                }

                if (!isChecked()) {
                        return;
                }

                View view = View.inflate(context, R.layout.drug_dispense_bill_list_bottom_dialog, null);

                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                View scanView = view.findViewById(R.id.img_scan);

                recyclerView.setLayoutManager(new LinearLayoutManager(context));

                recyclerView.setAdapter(new DrugDispenseBillAdapter(context, dispenseBillList));

                scanView.setOnClickListener(this::onImgScanClick);

                billListDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
                billListDialog.setContentView(view);
                billListDialog.show();

                // Until a bill is chosen the sheet cannot be dismissed by tapping outside, which
                // forces the user to scan a dispense bill first.
                if (!TextUtils.isEmpty(currentBillNo)) {
                        // 点击【外侧】关闭弹窗
                        billListDialog.setCanceledOnTouchOutside(true);
                } else {
                        // 未选定发药单时不允许点击外侧关闭
                        billListDialog.setCanceledOnTouchOutside(false);
                }
        }

        private void onImgScanClick(View view) {
                openScanner();
        }

        /**
         * An empty drug apply list is reported as an error, and the previously shown bill is kept.
         * A null bill still passes through to loadBillInfo.
         */
        @Override public void showBillDrugInfo(BillDrugInfo billDrugInfo, String billNo) {
                mRefreshLayout.finishRefresh();
                if (billDrugInfo != null
                        && (billDrugInfo.getDrugApplyInfoList() == null || billDrugInfo.getDrugApplyInfoList().isEmpty())) {
                        showError(ArmsUtils.getString(context, R.string.message_emptyDrugOrBill));
                        return;
                }

                loadBillInfo(billDrugInfo, billNo);

                // Only in single-bill mode does loading a bill prompt for the delivery sign-off.
                // In list mode the prompt comes from initData instead.
                if (!isChecked()) {
                        requestDeliveryArrive(false, billNo);
                }
        }

        /**
         * On success the bill list is replaced (a null result leaves it empty) and the sheet is
         * rebuilt so it shows the new list. If the new list is empty, showBillListDialog returns
         * without showing anything.
         */
        @Override public void showDispenseBills(Result<List<DrugDispenseBillBean>> result) {
                if (result.isFailure()) {
                        showErrorToast(result.getMessage());
                        showErrorVoice();
                } else {
                        List<DrugDispenseBillBean> list = result.getData();

                        dispenseBillList.clear();
                        if (list != null) {
                                dispenseBillList.addAll(list);
                        }

                        if (billListDialog != null && billListDialog.isShowing()) {
                                billListDialog.dismiss();
                        }

                        showBillListDialog();
                }
        }

        /**
         * Scans are handled in a fixed order: an open notice, error or exit dialog rejects the
         * scan with the error sound; an open sign-off dialog takes it as a staff badge; list mode
         * then checks the code type; finally order codes verify items and any other code loads a
         * bill.
         */
        @Override public void onScanResult(ScanResultMsg msg) {
                if (errorDialog != null && errorDialog.isDialogShowing()) {
                        showErrorVoice();
                        return;
                }

                if (noticeDialog != null && noticeDialog.isDialogShowing()) {
                    showErrorVoice();
                    return;
                }

                if (exitDialog != null && exitDialog.isDialogShowing()) {
                    showErrorVoice();
                    return;
                }

                if (accountPwdDialog != null && accountPwdDialog.isDialogShowing()) {
                        // With no pending parameter the badge has nothing to sign, so the scan is
                        // rejected and the dialog is reset.
                        if (deliveryArriveParam == null) {
                                showErrorVoice();
                                accountPwdDialog.reset();
                        } else {
                                // 扫运送人工牌
                                deliveryArriveParam.setDeliveryArriveNurse(msg.getContent(), null);
                                mPresenter.arriveDelivery(deliveryArriveParam);
                                accountPwdDialog.reset();
                        }

                        return;
                }

                if (isChecked()) {
                        // In list mode only drug order codes and inpatient dispense bill codes are
                        // accepted.
                        if (!(msg.isOrderCode() || msg.isDispenseBillInpatient())) {
                                showError(ArmsUtils.getString(context, R.string.title_dialog_warning),
                                                ArmsUtils.getString(context, R.string.message_pleaseScanDispenseDrugBillOrDrug));
                                showErrorVoice();
                                return;
                        }

                        // Before a bill is chosen, drug order codes are refused because there are
                        // no items to match them against.
                        if (TextUtils.isEmpty(currentBillNo) && !msg.isDispenseBillInpatient()) {
                                showError(ArmsUtils.getString(context, R.string.title_dialog_warning),
                                                ArmsUtils.getString(context, R.string.message_pleaseScanDispenseDrugBill));
                                showErrorVoice();
                                return;
                        }

                        // 发药表不在列表里面
                        if (msg.isDispenseBillInpatient() && !containsDispenseBill(msg.getContent())) {
                                showError(ArmsUtils.getString(context, R.string.title_dialog_warning),
                                        ArmsUtils.getString(context, R.string.message_notFoundDispenseDrugBillInCurrentBillList));
                                showErrorVoice();
                                return;
                        }

                        // A scan that passes the list-mode checks closes the bill sheet before the
                        // scan is processed.
                        if (billListDialog != null && billListDialog.isShowing()) {
                                billListDialog.dismiss();
                        }
                }

                // Outside list mode any non-order code is taken to be a bill number and loaded
                // directly.
                if (msg.isOrderCode()) {
                        // Items of an oral-medicine bill are not verified by scanning, so their
                        // order codes are rejected.
                        if (billDrugInfo != null && billDrugInfo.isOralMedicine()) {
                                showError(ArmsUtils.getString(context, R.string.title_dialog_warning),
                                                ArmsUtils.getString(context, R.string.message_oralMedicineNoNeedVerify));
                                showErrorVoice();
                                return;
                        }
                        // The presenter finds the loaded items belonging to the scanned order
                        // number; an empty result means the order is not on this bill.
                        List<DrugItem> selectedItems = mPresenter.findRelatedItems(msg.getOrderNo());
                        if (selectedItems == null || selectedItems.isEmpty()) {
                                showError(ArmsUtils.getString(context, R.string.title_dialog_verifyError),
                                                ArmsUtils.getString(context, R.string.message_canNotFindDrugFromBillNo));
                                showErrorVoice();
                                return;
                        }
                        mPresenter.verifyIfValid(selectedItems);
                } else {
                        // 用户扫描的是发药表
                        String billNo = msg.getContent();
                        mPresenter.loadBillDrugInfo(billNo, false);
                }
        }

        /**
         * Dagger builds the component with this activity as the view and injects its dependencies,
         * including mPresenter.
         */
        @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
                DaggerQuariTroListComponent.builder()
                                .appComponent(appComponent)
                                .view(this)
                                .build()
                                .inject(this);
        }

        /**
         * 终止核对提醒
         */
        private void showExitDialog() {
                // The message is built from the current radio texts, e.g. "<total label> 10",
                // "<unscanned label> 6" and the warning line, each on its own line.
                showErrorVoice();

                String title = ArmsUtils.getString(this.context, R.string.title_dialog_warning);
                String message = mTv_total.getText().toString()
                                + "\n" + mTv_unScanned.getText().toString()
                                + "\n当前配送单还有药品未完成核对,确定要退出界面？";
                if (exitDialog == null) {
                        exitDialog = new NoticeDialog.Builder(context)
                                .setTitle(title)
                                .setMessage(message)
                                .setLevel(NoticeLevelEnum.WARNING)
                                .setNegativeText("继续核对")
                                .setPositiveText("确定退出")
                                .build();
                        // The dialog is registered in openWidgets only when first created, since
                        // the same instance is reused afterwards.
                        openWidgets.add(exitDialog);
                        exitDialog.setDialogCallback(new DialogCallback() {
                                @Override public void onPositive() {
                                        exitDialog.dismiss();
                                        finish();
                                }

                                @Override public void onNegative() {
                                        exitDialog.dismiss();
                                }
                        });
                } else {
                        exitDialog.setTitle(title);
                        exitDialog.setMessage(message);
                }

                exitDialog.show();
        }

        /**
         * Receives items after verification. It tags same-time groups, lets the presenter merge
         * them, then announces either full completion (long toast and sound) or a single success.
         */
        @Override public void showDrugItems(List<DrugItem> drugItems) {
                DrugItem.setDrugListGroup(drugItems);

                mPresenter.promoteNewExecuteItems(drugItems);

                // change UI
                if (mPresenter.isAllVerified()) {
                        String message = ArmsUtils.getString(
                                        context,
                                        R.string.message_AllSummaryBillNoDrugFinishedVerify);
                        ViewUtils.showLongToast(message);
                        // 声音提示
                        SoundPlayUtils.getInstance().playVerifyAllFinish();
                } else {
                        // 普通提醒
                        String message = ArmsUtils.getString(
                                        context,
                                        R.string.message_verifySuccess);
                        showNormalToast(message);
                }

                refreshCountTexts();

                // Any verification ends multi-select mode and drops the selection, including one
                // made before a scan.
                setSelectMode(false);
                dispensingAdapter.clearSelection();

                if (this.drugItems != null && !this.drugItems.isEmpty()) {
                        mRl_drugList.scrollToPosition(0);
                }
        }

        /**
         * Shares noticeDialog with showVerifyAllDialog. The latest checkedItems replace
         * pendingVerifyItems, and the existing dialog only gets a new title and message.
         */
        @Override public void showCheckedDrugItems(String title,
               String message,
               List<DrugItem> checkedItems)
        {
                pendingVerifyItems = checkedItems;
                if (noticeDialog == null) {
                        noticeDialog = createSimpleNoticeDialog(title, message);
                        noticeDialog.setDialogCallback(new DialogCallback() {
                                @Override public void onPositive() {
                                        noticeDialog.dismiss();
                                        mPresenter.submitVerification(pendingVerifyItems);
                                }

                                @Override public void onNegative() {
                                        noticeDialog.dismiss();
                                }
                        });
                } else {
                        noticeDialog.setTitle(title);
                        noticeDialog.setMessage(message);
                }

                noticeDialog.show();
        }

        @Override public void showDrugDeliveryArrive(Result<DrugDeliveryArriveParam> result) {
                // Cleared whatever the outcome, so a badge scan made after this reply cannot
                // resubmit the old request.
                this.deliveryArriveParam = null;
                
                if (result.isSuccessful()) {
                        showMessage("送达成功！");

                        DrugDeliveryArriveParam params = result.getData();
                        if (params == null) {
                                return;
                        }

                        // The flag set in requestDeliveryArrive picks the next step: list mode
                        // loads the dispense bills for the signed bill number, and single-bill
                        // mode reloads the current bill.
                        if (params.isNeedScanDispenseDrugBillCode()) {
                        	mPresenter.loadDispenseBills(params.getBillNo());
                        } else {
                        	mPresenter.loadBillDrugInfo(currentBillNo, false);
                        }
                } else {
                	showErrorVoice();
                	showErrorDialogToast(result.getMessage());
                }
        }

        /**
         * Items returned from the detail screen with result 20022 are shown as newly verified
         * through showDrugItems.
         */
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);

                if (requestCode == 20021) {
                        if (resultCode == 20022) {
                                if (data != null) {
                                        List<DrugItem> checkedItems = (List<DrugItem>) data.getSerializableExtra("drugList");
                                        // 核对药品列表显示
                                        showDrugItems(checkedItems);
                                }
                        }
                }
        }

        /**
         * Warns before leaving only when the loaded bill needs verification, has items and is not
         * fully verified; otherwise the activity just finishes.
         */
        @Override public void onBackPressed() {
                if (billDrugInfo != null
                        && billDrugInfo.needVerify()
                        && ((mPresenter.getAllDrugItems() != null) && !mPresenter.getAllDrugItems().isEmpty())
                        && !mPresenter.isAllVerified()) {
                        showExitDialog();
                } else {
                        finish();
                }
        }

        /**
         * In select mode the back key clears the selection and is consumed, so onBackPressed and
         * its exit warning are not reached.
         */
        @Override public boolean onKeyDown(int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK && selectMode) {
                        dispensingAdapter.clearSelection();
                        setSelectMode(false);
                        return true;
                }
                return super.onKeyDown(keyCode, event);
        }

        @Override public void showLoading() {
                showLoadingDialog();
        }

        @Override public void hideLoading() {
                dismissLoadingDialog();
        }

        @Override public void showMessage(@NonNull String message) {
                showNormalToast(message);
        }

        /**
         * The one-argument form plays the error sound and shows a toast. The two-argument form
         * below shows a reusable dialog without sound, so its callers play the sound themselves.
         */
        @Override public void showError(@NonNull String message) {
                showErrorVoice();
                showErrorToast(message);
        }

        /**
         * The error dialog is created once and later only retitled. While it is open, onScanResult
         * rejects scans.
         */
        @Override public void showError(@NonNull String title, @Nullable String message) {
                if (errorDialog == null) {
                        errorDialog = createErrorNoticeDialog(title, message);
                        errorDialog.setDialogCallback(new DialogCallback() {
                                @Override public void onPositive() {
                                        errorDialog.dismiss();
                                }
                        });
                } else {
                        errorDialog.setTitle(title);
                        errorDialog.setMessage(message);
                }

                errorDialog.show();
        }

        /**
         * Every error path plays the same execute-result sound.
         */
        @Override public void showErrorVoice() {
                SoundPlayUtils.getInstance().playExecuteResult();
        }
}

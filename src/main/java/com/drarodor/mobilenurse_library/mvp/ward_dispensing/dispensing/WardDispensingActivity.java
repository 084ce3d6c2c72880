/*
 * Drives the ward dispensing registration screen. A drug barcode, typed into the field or scanned,
 * goes to the presenter, and its order results come back through showOrderList. There they are
 * validated and checked for early execution, then merged into the on-screen order list and into a
 * parallel list of WardDispensing records. The two lists are kept in step by record group: swiping
 * to delete, refusing a second-nurse signature and the clear button all remove from both. Signing
 * stamps every record and submits, and showDispensingResult reports success, a double-sign warning
 * or a failure. needClearList makes the next append start from an empty list after a full removal
 * or a successful submission.
 */
package com.drarodor.mobilenurse_library.mvp.ward_dispensing.dispensing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dispensing.WardDispensingAdapter;
import app.drug.di.DaggerWardDispensingComponent;
import app.execute.QuaneTixHelper;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import app.scan.ScanParserFactory;
import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.login.UserInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdVerifDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ward.dispensing.mvp.DispensingView;

/**
 * 病区配液用药登记页面
 */
@Route("mobilenurse://WardDispensingActivity")
public class WardDispensingActivity extends BasicBusinessActivity<WardDispensingPresenter> implements DispensingView {

    /**
     * The fields below are filled in by WardDispensingActivity_ViewBinding. Every place that
     * switches between the empty view and the data view sets one to VISIBLE and the other to GONE,
     * so only one of them shows at a time.
     */
    @BindView(R2.id.ll_wardDispensing_emptyView)
    LinearLayout mLl_emptyView;
    @BindView(R2.id.ll_wardDispensing_drugInfo)
    LinearLayout mLl_dataView;
    @BindView(R2.id.rv_wardDispensing_drugInfo)
    SwipeMenuListView mLv_DrugInfoList;
    /**
     * These are the shared bottom two-button bar; initView relabels the left button as clear and
     * the right button as finish dispensing.
     */
    @BindView(R2.id.tv_bottomTwoButton_left)
    TextView mTv_clean;
    @BindView(R2.id.tv_bottomTwoButton_right)
    TextView mTv_save;
    @BindView(R2.id.btn_wardDispensing_query)
    Button mBtn_query;
    @BindView(R2.id.et_wardDispensing_drugCode)
    EditText mEt_drugCode;

    /*** 数据源 */
    List<Order> orders;

    /**
     * 适配器
     */
    WardDispensingAdapter adapter;

    /**
     * Created on first use in showLoading and then reused for every later request.
     */
    private LoadingDialog requestLoadingDialog;
    private AccountPwdDialog accountPwdDialog;
    private AccountPwdVerifDialog accountPwdVerifDialog;
    private NoticeDialog aheadTimeDialog;//医嘱执行提前时间提醒对话框
    /**
     * A new dialog replaces this on every two-argument showError call; the field is kept so
     * onScanResult can tell whether it is showing.
     */
    private NoticeDialog errorDialog;
    /**
     * Shown when a submit result carries the HAND_CONFIRM_NO_REASON_SUCCESS code. It is created
     * once and then has its title and message refreshed.
     */
    private NoticeDialog doubleSignWarningDialog;

    /**
     * Read from the launching intent and possibly null; it supplies the title and the function
     * code given to the verification dialog.
     */
    private CommonFunctionBean functionBean;

    /*** 配液单据集合 */
    List<WardDispensing> dispensings;

    /**
     * 是否需要在列表未页面展示前清空列表
     */
    private boolean needClearList = false;

    /**
     * Runs once from initBusinessData to wire the title bar, the bottom buttons, the query button
     * and the swipe menu. The screen then starts on the empty view.
     */
    private void initView() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });//标题栏-左侧返回键点击事件

        // Null when the intent has no "CommonFunctionBean" extra, in which case the title is left
        // unchanged.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        }//标题栏-标题设置

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });//标题栏-标题右侧-图标点击事件

        //左侧清除按钮
        mTv_clean.setText(R.string.btn_clear);
        // Clears both lists and returns to the empty view. Unlike orders and adapter, dispensings
        // is used without a null check, so it must already exist. needClearList is not changed
        // here.
        mTv_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示空布局
                mLl_dataView.setVisibility(View.GONE);
                mLl_emptyView.setVisibility(View.VISIBLE);
                //清空列表数据
                if (orders != null) {
                    orders.clear();
                }
                //刷新适配器
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                dispensings.clear();
            }
        });
        //右侧
        mTv_save.setText(R.string.btn_dispensingFinish);
        mTv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter decides what happens on finish; the signing flow in
                // clearPendingState and signDispensings ends in submitDispensings.
                mPresenter.verifyAndSubmit();
            }
        });

        //按输入的药品条码查询医嘱
        mBtn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String orderCode = mEt_drugCode.getText().toString();
                if (!TextUtils.isEmpty(orderCode)) {
                    // Trimming happens only when the text is non-empty. The second check below
                    // then catches input made only of spaces, so "  " becomes "" and shows the
                    // empty-barcode toast.
                    orderCode = orderCode.trim();
                }
                if (TextUtils.isEmpty(orderCode)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_emptyBarCode));
                    return;
                }
                // For manual input the location code comes from the scan parser's local code, and
                // fromScan is false.
                queryDrug(orderCode, ScanParserFactory.getInstance().getLocalCode(), false);
            }
        });
        //显示空布局
        mLl_dataView.setVisibility(View.GONE);
        mLl_emptyView.setVisibility(View.VISIBLE);
        //初始化左滑菜单
        initSwipeMenu();
    }

    private void initSwipeMenu() {
        // The adapter must already be set before initView runs, because it is attached here only
        // once.
        mLv_DrugInfoList.setAdapter(adapter);
        // Every row gets the same single delete item, so menu index 0 always means delete.
        mLv_DrugInfoList.setMenuCreator(menu -> createSwipeMenu(menu));
        mLv_DrugInfoList.setOnMenuItemClickListener((position, menu, index) -> onSwipeMenuItemClick(position, menu, index));
        mLv_DrugInfoList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    private void createSwipeMenu(SwipeMenu menu) {
        SwipeMenuItem delete = new SwipeMenuItem(context);
        delete.setBackground(R.drawable.commone_swipe_delete_bg);
        delete.setTitleColor(ArmsUtils.getColor(context, R.color.white));
        delete.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
        // The pixel dimension is converted to sp before it is passed as the title size.
        delete.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
        delete.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
        menu.addMenuItem(delete);
    }

    /**
     * Deleting a row removes its whole record group, not only the swiped row. The bounds check
     * ignores positions outside the current orders list.
     */
    private boolean onSwipeMenuItemClick(int position, SwipeMenu menu, int index) {
        if (orders != null && !orders.isEmpty() && position >= 0 && position < orders.size()) {
            switch (index) {
                case 0:
                    String groupId = orders.get(position).getRecordGroupId();
                    removeOrderGroup(groupId);
            }
        }
        return false;
    }

    private void queryDrug(String barCode, String localCode, boolean fromScan) {
        // Both the barcode and the location code must be non-empty; otherwise the not-a-drug-code
        // error is shown and nothing is queried.
        if (!TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(localCode)) {
            mPresenter.queryOrders(barCode, localCode, fromScan);
        } else {
            showError(ArmsUtils.getString(context, R.string.message_notDrugCode));
        }
    }

    /**
     * 展示数据
     *
     * @param _orders
     */
    private void appendOrders(List<Order> _orders) {
        // Any append switches to the data view, even when _orders is null.
        mLl_dataView.setVisibility(View.VISIBLE);
        mLl_emptyView.setVisibility(View.GONE);
        // The flag is set after the last group is removed or after a successful submission, so
        // that new results replace the old list instead of extending it.
        if (needClearList) {
            //应该情空列表的场景
            orders.clear();
        }
        if (_orders != null) {
            //N.B. 为了排除重复项，需要先将列表中与_orders相同项移除
            for (Order o : _orders) {
                // Duplicates are matched with Order.equals and removed before prepending, so
                // rescanning moves an entry to the top. For example, [A,B] plus [B,C] removes B to
                // give [A], then prepends to give [B,C,A].
                orders.remove(o);
            }
            orders.addAll(0, _orders);//添加到列表顶部
        }
        adapter.notifyDataSetChanged();
        // Records are built only from the newly appended orders. The existing dispensings keep
        // their signature data.
        List<WardDispensing> dispensingList = mPresenter.buildDispensings(_orders);
        if (dispensingList != null) {
            List<String> needSignDangeOgIds = null;
            for (WardDispensing d : dispensingList) {
                // Old copies of the same records are removed by equals before prepending,
                // mirroring the orders list. Groups flagged for a danger double sign are collected
                // along the way.
                dispensings.remove(d);//排除重复数据
                if (!d.isDosingDangerDoubleSign()) {
                    continue;
                }
                if (needSignDangeOgIds == null) {
                    needSignDangeOgIds = new ArrayList<>();
                }
                needSignDangeOgIds.add(d.getRecordGroupId());
            }
            dispensings.addAll(0, dispensingList);
            if (needSignDangeOgIds != null && !needSignDangeOgIds.isEmpty()) {
                // Only the newly added groups that need a second signature are passed to the
                // dialog.
                showDangerSignDialog(needSignDangeOgIds);
            }
        }
        // The flag is reset after every append, so only the first append after a clear replaces
        // the list.
        this.needClearList = false;
    }

    /**
     * The dispensings parameter is the list returned by the server and shadows the field holding
     * the local records. Cancelling only closes the dialog and submits nothing.
     */
    private void showDoubleSignWarning(String message, List<WardDispensing> dispensings) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        if (doubleSignWarningDialog == null) {
            doubleSignWarningDialog = createNoticeDialog(title, message);
        } else {
            doubleSignWarningDialog.setTitle(title);
            doubleSignWarningDialog.setMessage(message);
        }
        // The listener is replaced on every call so that it captures the latest returned list.
        doubleSignWarningDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive(Object... objects) {
                ConfirmDialogs.callPositiveWithArgs(this, objects);
            }

            @Override
            public void onPositive() {
                doubleSignWarningDialog.dismiss();
                List<WardDispensing> oldDispensings = WardDispensingActivity.this.dispensings;
                //返回的记录在本地单据中的次数加一后重新提交
                if (oldDispensings != null && !oldDispensings.isEmpty()
                        && dispensings != null && !dispensings.isEmpty()) {
                    // Records are matched by recordId, not by equals. Each local record whose id
                    // was returned has its times increased by one before the resubmit, for example
                    // from 1 to 2.
                    Set<String> reecordIds_droped = new HashSet<>();
                    for (WardDispensing d : dispensings) {
                        reecordIds_droped.add(d.getRecordId());
                    }
                    for (WardDispensing d : oldDispensings) {
                        if (reecordIds_droped.contains(d.getRecordId())) {
                            d.setTimes(d.getTimes() + 1);
                        }
                    }
                }
                mPresenter.submitDispensings();
            }

            @Override
            public void onNegative(Object... objects) {
                ConfirmDialogs.callNegativeWithArgs(this, objects);
            }

            @Override
            public void onNegative() {
                doubleSignWarningDialog.dismiss();
            }
        });
        doubleSignWarningDialog.show();
    }

    /**
     * Orders are removed first. If that empties the list, every dispensing is dropped and
     * needClearList is set. Otherwise only the dispensings of this group are removed, and each of
     * them must have a non-null group id.
     */
    private void removeOrderGroup(String recodrGroupId) {
        List<Order> filterned = QuaneTixHelper.getOrdersByRecordGroup(orders, recodrGroupId);
        // If no order in the list belongs to the group, nothing changes.
        if (filterned == null || filterned.isEmpty()) {
            return;
        }
        for (Order o : filterned) {
            orders.remove(o);
        }
        adapter.notifyDataSetChanged();
        if (orders.isEmpty()) {
            dispensings.clear();//全部取消时用dispensings也清空
            this.needClearList = true;
        } else {
            Iterator<WardDispensing> ito = dispensings.iterator();
            while (ito.hasNext()) {
                if (ito.next().getRecordGroupId().equals(recodrGroupId)) {
                    ito.remove();
                }
            }
        }
    }

    /**
     * Every pending record gets the verifying login name, the MD5 of the password and the current
     * time, then the whole list is submitted. A null or empty password, as passed for an
     * employee-card scan, is stored as an empty string.
     */
    private void signDispensings(final String nurseCode, final String password) {
        Iterator<WardDispensing> itd = dispensings.iterator();
        WardDispensing d;
        while (itd.hasNext()) {
            d = itd.next();
            d.setVerifyLoginName(nurseCode);
            if (!TextUtils.isEmpty(password)) {
                d.setVerifyPassword(StringUtils.md5(password));
            } else {
                d.setVerifyPassword("");
            }
            d.setDosingSignDateTime(DateUtils.now().getTime());
        }
        mPresenter.submitDispensings();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ward_dispensing;
    }

    @Override
    protected void initBusinessData(Bundle bundle) {
        initView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component injects this activity, which supplies mPresenter and its
        // dependencies.
        DaggerWardDispensingComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showOrderList(List<Order> orders, boolean focusOnQuery) {
        // Results with focusOnQuery false are ignored. If either presenter check returns false,
        // nothing is appended here.
        if (!focusOnQuery) {
            return;
        }
        if (!mPresenter.validateOrders(orders)) {
            return;
        }
        if (!mPresenter.checkRemindAheadWardDispensing(orders)) {
            return;
        }
        appendOrders(orders);
    }


    @Override
    public void showDispensingResult(Result<List<WardDispensing>> result) {
        if (result.isSuccessful()) {
            List<WardDispensing> dispensings = this.dispensings;
            // On success the first record's dosing time is used for every order, or null when no
            // records remain.
            onDispensingSuccess(dispensings != null && !dispensings.isEmpty() ? dispensings.get(0).getDosingDateTime() : null);
        } else {
            // This result code does not count as success but leads to the double-sign warning and
            // a resubmit, not to the failure dialog.
            if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                showDoubleSignWarning(result.getMessage(), result.getData());
            } else {
                showError(ArmsUtils.getString(context, R.string.title_dialog_dispensingFailed), result.getMessage());
            }
        }
    }

    /**
     * Asks the nurse to confirm dispensing one record group ahead of its planned time. The message
     * joins the order texts of that group and shows the first matching order's plan time. Each
     * order's group id must be non-null.
     */
    @Override
    public void showOrders(List<Order> orders, final String recordGroupId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> filtered = new ArrayList<>();
        String groupOrderNames = "";
        for (Order o : orders) {
            if (o.getRecordGroupId().equals(recordGroupId)) {
                filtered.add(o);
                groupOrderNames += o.getOrderText() + "；";
            }
        }
        // If no order belongs to the group, no dialog is shown.
        if (filtered.isEmpty()) {
            return;
        }
        String message = "医嘱：" + groupOrderNames;
        message += "\n 计划执行时间：" + DateUtils.formatDateTime(filtered.get(0).getPlanDateTime());
        message += "不在允许执行时间范围内 ,确定提前配液吗吗？";
        if (aheadTimeDialog == null) {
            aheadTimeDialog = createNoticeDialog(title, message);
        } else {
            aheadTimeDialog.setTitle(title);
            aheadTimeDialog.setMessage(message);
        }
        aheadTimeDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive(Object... objects) {
                ConfirmDialogs.callPositiveWithArgs(this, objects);
            }

            @Override
            public void onPositive() {
                aheadTimeDialog.dismiss();
                // Only orders in this group are marked as confirmed. The early-time check then
                // runs again over the whole list, and the orders are appended only if it passes.
                for (Order o : orders) {
                    if (o.getRecordGroupId().equals(recordGroupId)) {
                        o.setAheadWardDispensingConfirmed(true);
                    }
                }
                if (mPresenter.checkRemindAheadWardDispensing(orders)) {
                    appendOrders(orders);
                }
            }

            @Override
            public void onNegative(Object... objects) {
                ConfirmDialogs.callNegativeWithArgs(this, objects);
            }

            @Override
            public void onNegative() {
                aheadTimeDialog.dismiss();
            }
        });
        aheadTimeDialog.show();
    }

    /**
     * Opens the account and password signature dialog for the pending records, and does nothing
     * when there are none. The dialog is created once; later calls only refresh its message and
     * listener.
     */
    @Override
    public void clearPendingState() {
        List<WardDispensing> dispensings = this.dispensings;
        if (dispensings == null || dispensings.isEmpty()) {
            return;
        }
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(ArmsUtils.getString(context, R.string.title_wardDispensingDoubleSignature),
                    ArmsUtils.getString(context, R.string.message_wardDispensingFinishVerifyNotice));
        } else {
            accountPwdDialog.setMessage(ArmsUtils.getString(context, R.string.message_wardDispensingFinishVerifyNotice));
        }
        accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive(Object... objects) {
                // The dialog passes the user id and the password as the first two arguments. Both
                // are required before it closes and signs.
                String userId = (String) objects[0];
                String password = (String) objects[1];
                if (TextUtils.isEmpty(userId)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                accountPwdDialog.dismiss();
                signDispensings(userId, password);
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.callPositive(this);
            }

            @Override
            public void onNegative(Object... objects) {
                ConfirmDialogs.callNegativeWithArgs(this, objects);
            }

            @Override
            public void onNegative() {
                accountPwdDialog.dismiss();
            }
        });
        accountPwdDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        showErrorVoice();
        showErrorDialogToast(errorMessage);
    }

    /**
     * Plays the error sound and opens a new dialog each time, replacing the reference held in
     * errorDialog.
     */
    @Override
    public void showError(@NonNull String errorTitle, @Nullable String errorMessage) {
        showErrorVoice();
        errorDialog = createErrorNoticeDialog(errorTitle, errorMessage);
        errorDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onPositive() {
                errorDialog.dismiss();
            }

            @Override
            public void onNegative() {
                ConfirmDialogs.callNegative(this);
            }

            @Override
            public void onNegative(Object... objects) {
                ConfirmDialogs.callNegativeWithArgs(this, objects);
            }

            @Override
            public void onPositive(Object... objects) {
                ConfirmDialogs.callPositiveWithArgs(this, objects);
            }
        });
        errorDialog.show();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        if (requestLoadingDialog == null) {
            requestLoadingDialog = createLoadingDialog();
        }
        requestLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (requestLoadingDialog != null) {
            requestLoadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void onScanResult(ScanResultMsg resultMsg) {
        // When neither credential dialog is showing, a scan is treated as a drug barcode. It is
        // still refused with only the error sound while any other dialog is showing.
        if (!(accountPwdDialog != null && accountPwdDialog.isShowing())
                && !(accountPwdVerifDialog != null && accountPwdVerifDialog.isShowing())) {
            //无对话框显示时按药品条码查询
            if (!(aheadTimeDialog != null && aheadTimeDialog.isShowing())
                    && !(errorDialog != null && errorDialog.isShowing())
                    && !(doubleSignWarningDialog != null && doubleSignWarningDialog.isShowing())
            ) {
                if (resultMsg.isOrderCode()) {
                    // A scanned order code is queried with its own prefix as the location code.
                    queryDrug(resultMsg.getOrderNo(), resultMsg.getPrefix(), false);
                } else {
                    showError(ArmsUtils.getString(context, R.string.message_notDrugCode));
                }
            } else {
                showErrorVoice();
            }
            return;
        }
        //扫码工卡
        if (resultMsg.isEmployeeCard()) {
            String nurseCode = resultMsg.getLoginName();
            if (accountPwdDialog != null && accountPwdDialog.isShowing()) {
                accountPwdDialog.fillAccountAndPassword(nurseCode, "");
                accountPwdDialog.dismiss();
                signDispensings(nurseCode, null);
            } else {
                accountPwdVerifDialog.startVerification(nurseCode);
            }
        } else {
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
        }

    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * Stamps every listed order with the dosing time and the current user's HIS id and name, then
     * clears the pending records. The orders stay on screen until the next append replaces them,
     * because needClearList is set.
     */
    public void onDispensingSuccess(Long dispensingTime) {
        SoundPlayUtils.getInstance().playDispensingSuccess();
        showNormalDialogToast(ArmsUtils.getString(context, R.string.message_dispensingSuccess));
        for (Order o : orders) {
            o.setDosingDateTime(dispensingTime);
            o.setDosingNurseId(AppConstants.getDoctorHisId());
            o.setDosingNurseName(AppConstants.getDoctorName());
        }
        adapter.notifyDataSetChanged();
        dispensings.clear();
        needClearList = true;
    }

    /**
     * Asks a second nurse to sign for the dangerous record groups. The message lists the order
     * text of each matching record. The function code and the comparison user name are set only
     * when the dialog is first created.
     */
    public void showDangerSignDialog(final List<String> dangeRecordGroupSignIds) {
        List<WardDispensing> dispensings = this.dispensings;
        if (dispensings == null || dispensings.isEmpty() || dangeRecordGroupSignIds == null || dangeRecordGroupSignIds.isEmpty()) {
            return;
        }
        StringBuilder msgbuilder = new StringBuilder("当前药品，配液前需要另一人签名：\n");
        for (WardDispensing dispensing : dispensings) {
            if (dangeRecordGroupSignIds.contains(dispensing.getRecordGroupId())) {
                msgbuilder.append(dispensing.getOrderText()).append("\n");
            }
        }
        if (accountPwdVerifDialog == null) {
            accountPwdVerifDialog = createAccountPwdVerifDialog(ArmsUtils.getString(context, R.string.title_wardDispensingDoubleSignature), msgbuilder.toString());
            if (functionBean != null) {
                accountPwdVerifDialog.setFunctionCode(functionBean.getFunctionCode());
            }
            accountPwdVerifDialog.setCompareUserName(AppConstants.getUserName());
        } else {
            accountPwdVerifDialog.setMessage(msgbuilder.toString());
        }
        accountPwdVerifDialog.setCallback(new DialogCallback() {
            @Override
            public void onPositive(Object... objects) {
                // The verified user arrives as the first argument. The danger-sign id, name and
                // time are stamped only on records in the listed groups.
                UserInfo userInfo = (UserInfo) objects[0];
                if (userInfo == null) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
                    return;
                }
                for (WardDispensing d : dispensings) {
                    if (dangeRecordGroupSignIds.contains(d.getRecordGroupId())) {
                        d.setDosingDangerSignNurseId(userInfo.getDocHisId());
                        d.setDosingDangerSignNurseName(userInfo.getLegalName());
                        d.setDosingDangerSignDateTime(DateUtils.now().getTime());
                    }
                }
                accountPwdVerifDialog.dismiss();
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.callPositive(this);
            }

            @Override
            public void onNegative() {
                accountPwdVerifDialog.dismiss();
                // Refusing the second signature removes every listed group from both the orders
                // and the dispensings.
                for (String groupId : dangeRecordGroupSignIds) {
                    removeOrderGroup(groupId);
                }
            }

            @Override
            public void onNegative(Object... objects) {
                ConfirmDialogs.callNegativeWithArgs(this, objects);
            }
        });
        accountPwdVerifDialog.show();
    }

}

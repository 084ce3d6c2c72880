/*
 * Shows a paged list of order groups to be executed for a patient and runs the execution of the
 * checked orders through a chain of confirmation dialogs. One shared QuaneTixQuery holds the
 * filters and paging. Each patient, date, label, classify, refresh or load-more action changes it
 * and asks the presenter to loadExecuteQuery, and the answer arrives in showQueryResult. Executing
 * starts with the presenter's checkAndExecute, and the outcome comes back through the
 * show...Result view methods. Each of those asks the user to confirm, sets a flag on the matching
 * orders and calls checkAndExecute again. The skin-test and signature steps store the pending
 * executes in three selection lists, and a dialog's confirm or a scanned employee badge passes
 * them to verifyAndSubmit.
 */
package com.drarodor.mobilenurse_library.mvp.orders.query.execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callbacks.ObjectClickListener;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.BaseSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.enums.SkinTestExecuteTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.common.ConditionItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.PageEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.QuaneTixQueryBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderGroupBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.OrderQueryTypeBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneTixQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersExecuteQueryAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultAndAccountVerifyDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultRecordDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.VerticalSpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import order.execute.QuaneTixView;

import app.di.DaggerQuaneTixQueryComponent;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import app.execute.QuaneTixHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;

import ui.datepicker.TimePickerBuilder;

import app.popup.OrderQueryClassifyPopup;
import app.popup.PerformLabelPopup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import scan2.ScanResultMsg;

import app.ui.helper.SoundPlayUtils;

import app.util2.DateUtils;

/**
 * Serves as the QuaneTixView for its presenter. The single-patient hooks onPatientFound,
 * onPatientSelected and onScanResult come from BasicSinglePatientActivity and are overridden here
 * to reload the query or to sign pending executions.
 */
public class QuaneTixQueryActivity extends BasicSinglePatientActivity<QuaneTixQueryPresenter> implements QuaneTixView {
    /**
     * Header totals. showQueryResult writes them only when the page index after the response is 1,
     * so load-more pages leave the first page's totals in place.
     */
    @BindView(R2.id.tv_quaneTixQuery_orderCount)
    TextView mTvOrderCount;
    @BindView(R2.id.tv_quaneTixQuery_patientCount)
    TextView mTvPatientCount;
    /**
     * Date filter row. Its text holds the chosen day, and showDatePicker parses it back to preset
     * the picker.
     */
    @BindView(R2.id.ll_quaneTixQuery_time)
    LinearLayout mLlTime;
    @BindView(R2.id.tv_quaneTixQuery_time)
    TextView mTvTime;
    @BindView(R2.id.iv_quaneTixQuery_time)
    ImageView mIvTime;
    /**
     * Label filter row. Its icon is set selected while the label popup is open and reset by the
     * popup's dismiss listener.
     */
    @BindView(R2.id.ll_quaneTixQuery_orderPerformLabel)
    LinearLayout mLlOrderPerformLabel;
    @BindView(R2.id.tv_quaneTixQuery_orderPerformLabel)
    TextView mTvOrderPerformLabel;
    @BindView(R2.id.iv_quaneTixQuery_orderPerformLabel)
    ImageView mIvOrderPerformLabel;
    /**
     * Classify filter row, which opens the popup for the repeat-indicator and execute-result
     * conditions. Its icon follows the popup the same way the label icon does.
     */
    @BindView(R2.id.ll_quaneTixQuery_orderClassify)
    LinearLayout mLlOrderClassify;
    @BindView(R2.id.tv_quaneTixQuery_orderClassify)
    TextView mTvOrderClassify;
    @BindView(R2.id.iv_quaneTixQuery_orderClassify)
    ImageView mIvOrderClassify;
    /**
     * Anchor that both filter popups drop down under.
     */
    @BindView(R2.id.ll_quaneTixQuery_condition)
    LinearLayout mLlCondition;
    @BindView(R2.id.rv_quaneTixQuery_order)
    RecyclerView mRvOrder;
    /**
     * Pull-to-refresh and load-more container. showQueryResult ends both animations, and it turns
     * load-more off when the list is empty.
     */
    @BindView(R2.id.srl_quaneTixQuery)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Select-all toggle. User taps select or clear every item through the adapter, while
     * refreshSelectAllState keeps the check state in step with the adapter.
     */
    @BindView(R2.id.cb_quaneTixQuery_selectAll)
    CheckBox mCbSelectAll;
    @BindView(R2.id.tv_quaneTixQuery_cancel)
    TextView mTvCancel;
    @BindView(R2.id.tv_quaneTixQuery_execute)
    TextView mTvExecute;
    /**
     * Bottom bar with cancel and execute. setSelectMode makes it visible only in select mode.
     */
    @BindView(R2.id.ll_quaneTixQuery_bottomOperate)
    LinearLayout mllBottomOperation;

    /**
     * Groups gathered across pages. showQueryResult clears it on a fresh load, appends each page,
     * then notifies the adapter. Its size decides between the list and the empty view.
     */
    List<OrderGroupBean> orderGroups;
    /**
     * Row adapter. It is attached to the list in initView and asked for checked orders, select-all
     * and select mode.
     */
    OrdersExecuteQueryAdapter adapter;
    /**
     * The one mutable request shared by every reload. Filters stay in it between loads, and each
     * new search resets pageIndex to 1 and pageCount to null before loadExecuteQuery.
     */
    QuaneTixQuery query;
    /**
     * Empty-state view. showQueryResult shows it in place of the list when no groups are loaded.
     */
    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClAdapterEmpty;
    @BindView(R2.id.iv_adapter_empty)
    ImageView mIvAdapterEmpty;
    @BindView(R2.id.tv_adapter_empty)
    TextView mTvAdapterEmpty;
    /**
     * Read from the "CommonFunctionBean" intent extra in onInitContent.
     */
    private CommonFunctionBean functionBean;
    /**
     * Read from the "orderQueryType" intent extra. Its name becomes the centered title, and when
     * it is null the title is left unchanged.
     */
    private OrderQueryTypeBean queryType;
    /**
     * The four condition lists are read by initData without null checks, so they must be non-null
     * before onInitContent runs. The label and classify popups are built from the same lists.
     */
    List<ConditionItem> labelConditions;
    List<ConditionItem> repeatConditions;
    List<ConditionItem> orderClassConditions;
    List<ConditionItem> executeResultConditions;
    // 默认为空；onPatientFound 时记为当前时间
    protected Date queryDate = null;
    /**
     * 有皮试结果需要填写皮试结果对话框。
     */
    private STResultAndAccountVerifyDialog skinTestVerifyDialog;//校验皮试对话框
    /**
     * 账号、密码输入对话框
     */
    private AccountPwdDialog accountPwdDialog;
    /**
     * 当前患者的患者ID。
     */
    private String currentPatientId;

    /**
     * 要执行的执行队列信息。
     */
    private List<OrdersExecute> selectedExecutes = new ArrayList<>();
    /**
     * 选择的执行医嘱的recordId。
     */
    private List<String> selectedRecordIds = new ArrayList<>();
    /**
     * 本次执行的医嘱。
     */
    private List<Order> selectedOrders = new ArrayList<>();
    /**
     * Created on the first showExecuteError and reused after that. While it is showing,
     * onScanResult rejects every scan with the error sound.
     */
    private NoticeDialog errorDialog;
    private PerformLabelPopup labelPopup;
    private OrderQueryClassifyPopup classifyPopup;
    /**
     * True while the bottom operation bar is shown. onBackPressed uses it to leave select mode
     * instead of closing the screen.
     */
    private boolean inSelectMode;
    /**
     * One notice dialog is shared by showVerifyResult, showSubmitCheck and the hold, stop, reject,
     * sign, resume and cancel prompts. Each caller resets its title, message and listener, so the
     * latest caller decides what confirm does. While it shows, scans are rejected.
     */
    private NoticeDialog noticeDialog;

    /**
     * Called when the patient was found through the base class. The query date records that
     * moment, and the list reloads from page 1 for that patient.
     */
    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // Stamps the current time. isAllowed and getCurrentTime pass it on, so a patient reached
        // this way carries a non-null date.
        queryDate = DateUtils.getNow();
        // A new patient means new paging. Page 1 is requested, and the count is cleared so the
        // next response's PageEntity sets it again.
        query.setPageIndex(1);
        query.setPageCount(null);
        query.setPatientId(soldevik.getPatientId());
        // The second flag is true for patient and filter changes and false for the pull gestures.
        // The third flag is loadMore, which showQueryResult receives back.
        mPresenter.loadExecuteQuery(query, true, false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Choosing a patient from the list clears the date, so later isAllowed checks get null
        // instead of a scan time.
        queryDate = null;
        query.setPageIndex(1);
        query.setPageCount(null);
        query.setPatientId(soldevik.getPatientId());
        mPresenter.loadExecuteQuery(query, true, false);
    }

    /**
     * Opens the account and password dialog for a double signature over the executes in list.
     * Empty or null input does nothing. list1 holds record ids and list2 the orders used to build
     * the message.
     */
    @Override
    public void showExecuteConfirm(List<OrdersExecute> list, List<String> list1, List<Order> list2) {
        if (list != null && !list.isEmpty()) {
            // 弹出输入账号密码的对话框，并保存本次要执行的信息。
            String message = "";
            // Lists the text of each order whose record id is in list1, each followed by "；". For
            // example, orders A with record r1 and B with record r2, with list1 = [r1], give "A；".
            for (Order order : list2) {
                if (list1.contains(order.getRecordId())) {
                    message += order.getOrderText() + "；";
                }
            }
            // The dialog is built once. Later calls only replace its message and keep the listener
            // made here.
            if (accountPwdDialog == null) {
                accountPwdDialog = createAccountPwdDialog(ArmsUtils.getString(context, R.string.title_doubleSignatureOrder),
                        ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + message + "）");
                // The confirm handler reads the selection fields when the user taps, not at
                // creation time, so it always submits the latest stored selection.
                accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                    @Override
                    public void onNegative() {
                        accountPwdDialog.dismissDialog();
                    }

                    @Override
                    public void onPositive(Object... args) {
                        // The dialog passes the user id as args[0] and the password as args[1].
                        String userId = (String) args[0];
                        String password = (String) args[1];
                        // If either value is empty, a toast is shown and the method returns before
                        // dismissing, so the user can correct the input in the same dialog.
                        if (TextUtils.isEmpty(userId)) {
                            showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                            return;
                        }
                        // Dismissing before verifyAndSubmit stops a second tap from submitting
                        // twice.
                        accountPwdDialog.dismissDialog();
                        mPresenter.verifyAndSubmit(selectedExecutes, selectedRecordIds, userId, password, selectedOrders);
                    }

                    @Override
                    public void onNegative(Object... args) {
                        // The other DialogCallback overloads are handed to the ConfirmDialogs
                        // helpers.
                        ConfirmDialogs.callNegativeWithArgs(this, args);
                    }

                    @Override
                    public void onPositive() {
                        ConfirmDialogs.callPositive(this);
                    }
                });
            } else {
                // Reuses the existing dialog and swaps in the message for this call's orders.
                accountPwdDialog.setMessage(ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + message + "）");
            }
            // The pending lists are replaced right after the dialog shows. The confirm handler and
            // onScanResult read them only on a later tap or scan, by which time they hold this
            // call's data.
            accountPwdDialog.showDialog();
            // 重置数据
            selectedExecutes.clear();
            selectedRecordIds.clear();
            selectedOrders.clear();
            selectedExecutes.addAll(list);
            selectedRecordIds.addAll(list1);
            selectedOrders.addAll(list2);
        }
    }

    /**
     * 清除已选的医嘱
     */
    public void clearSelection() {
        // With the three lists empty, onScanResult ignores employee badges, because it needs a
        // pending selection before it submits anything.
        selectedExecutes.clear();
        selectedRecordIds.clear();
        selectedOrders.clear();

        // Closes both signature dialogs so that no confirm can submit a selection that was just
        // cleared.
        if (accountPwdDialog != null) {
            accountPwdDialog.dismissDialog();
        }
        if (skinTestVerifyDialog != null) {
            skinTestVerifyDialog.dismissDialog();
        }
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_order_execute_query;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // Both extras are read before initTitle uses queryType.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        queryType = (OrderQueryTypeBean) getIntent().getSerializableExtra("orderQueryType");
        // Order matters. initView attaches the adapter and listeners, initData copies the checked
        // default conditions into query, and only then does the first load run with those filters.
        initTitle();
        initView();
        initData();
        // First load, made with whatever patient id query already holds.
        mPresenter.loadExecuteQuery(query, true, false);
    }


    @Override
    public void showDialogMessage(String message) {
        showNormalDialogToast(message);
    }

    /**
     * Uses the query type's name as the centered title when the extra was supplied.
     */
    private void initTitle() {
        if (queryType != null) {
            setTitleCenter(queryType.getName());
        }
    }

    /**
     * Wires the refresh gestures, the filter rows, the list and the bottom buttons. The adapter
     * field must already be set, because it is attached to the list here.
     */
    private void initView() {
        showContentPage();
        // Both gestures reuse the same query object, so the active filters and patient carry over.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                mRefreshLayout.finishRefresh(10000, false);
                // A pull-to-refresh restarts at page 1 without the loading flag.
                // finishRefresh(10000, false) is a fallback that closes the header as failed after
                // 10 seconds, and showQueryResult normally closes it sooner.
                query.setPageIndex(1);
                query.setPageCount(null);
                // The loading flag is false because the refresh header already shows progress, and
                // loadMore is false so the list is rebuilt.
                mPresenter.loadExecuteQuery(query, false, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                if (query.noMoreData()) {
                    // When query reports no more data, no request is sent. The footer switches to
                    // its no-more-data state and a toast says so.
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    showMessage(ArmsUtils.getString(context, R.string.message_no_more_data));
                    return;
                }
                // Fallback that closes the footer after 10 seconds as failed with no more data.
                // showQueryResult calls finishLoadMore and resetNoMoreData when the answer
                // arrives.
                mRefreshLayout.finishLoadMore(10000, false, true);
                // Asks for the next page. For example, after page 2 this sends 3. If that load
                // fails, showQueryResult puts the index back to 2.
                query.setPageIndex(query.getPageIndex() + 1);
                mPresenter.loadExecuteQuery(query, false, true);
            }
        });
        // Shows today's date as the initial filter text. The query's start and stop times are set
        // only when a date is picked in applyQueryDate.
        mTvTime.setText(DateUtils.formatDate(DateUtils.getNow()));
        mLlTime.setOnClickListener(this::onDateFilterClick);
        mLlOrderPerformLabel.setOnClickListener(this::onLabelFilterClick);
        mLlOrderClassify.setOnClickListener(this::onClassifyFilterClick);
        // One vertical list, with 12dp spacing between items.
        mRvOrder.setLayoutManager(new LinearLayoutManager(this));
        mRvOrder.setAdapter(adapter);
        mRvOrder.addItemDecoration(new VerticalSpacesItemDecoration(ArmsUtils.getDimens(context, R.dimen.dp_12), true));
        // Method references keep the click handling in the named private methods below.
        mCbSelectAll.setOnCheckedChangeListener(this::onSelectAllChanged);
        mTvCancel.setOnClickListener(this::cancelSelection);
        mTvExecute.setOnClickListener(this::executeSelected);
    }

    /**
     * For each of the four condition lists, the id of the first checked item goes into query. The
     * label's name is also shown in its filter row. A list with no checked item leaves that query
     * field as it was.
     */
    private void initData() {
        for (ConditionItem labelCondition : labelConditions) {
            if (labelCondition.isChecked()) {
                mTvOrderPerformLabel.setText(labelCondition.getName());
                query.setLabelId(labelCondition.getId());
                break;
            }
        }
        for (ConditionItem repeatCondition : repeatConditions) {
            if (repeatCondition.isChecked()) {
                query.setRepeatIndicator(repeatCondition.getId());
                break;
            }
        }
        for (ConditionItem executeCondition : executeResultConditions) {
            if (executeCondition.isChecked()) {
                query.setExecuteResult(executeCondition.getId());
                break;
            }
        }
        for (ConditionItem orderClassCondition : orderClassConditions) {
            if (orderClassCondition.isChecked()) {
                query.setOrderClass(orderClassCondition.getId());
                break;
            }
        }
    }

    /**
     * Switches the bottom bar and the adapter's selection mode together, so the bar is visible
     * exactly when the rows are selectable.
     */
    private void setSelectMode(boolean isSelectMode) {
        this.inSelectMode = isSelectMode;
        if (inSelectMode) {
            mllBottomOperation.setVisibility(View.VISIBLE);
        } else {
            mllBottomOperation.setVisibility(View.GONE);
        }
        // Passes the same flag to the adapter so the rows change with the bar.
        adapter.setSelectMode(inSelectMode);
    }

    private void onDateFilterClick(View view) {
        showDatePicker();
    }

    /**
     * Opens a day-only picker preset to the date currently shown. If the text is empty, the picker
     * starts at the Calendar from DateUtils.
     */
    private void showDatePicker() {
        Calendar calendar = DateUtils.getCalendar();
        String timeString = mTvTime.getText().toString();
        // The displayed text is parsed with the pattern "yyyy-MM-dd" to preset the picker.
        if (!TextUtils.isEmpty(timeString)) {
            calendar.setTime(new Date(DateUtils.parseDateMillis(timeString, "yyyy-MM-dd")));
        }
        // The three true flags keep year, month and day, and the three false flags hide hour,
        // minute and second. The picker cannot be cancelled by tapping outside, and it is shown
        // inside mFlContent.
        new TimePickerBuilder(context, (date, view1) -> applyQueryDate(date, view1))
                //年月日时分秒
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .setDecorView(mFlContent)
                .build()
                .show();
    }

    private void onLabelFilterClick(View view) {
        showLabelPopup();
    }

    private void onClassifyFilterClick(View view) {
        showClassifyPopup();
    }

    /**
     * Runs select-all or clear-all on the adapter and switches the label between "cancel all" and
     * "select all".
     */
    private void onSelectAllChanged(CompoundButton compoundButton, boolean isChecked) {
        // setChecked calls from refreshSelectAllState also fire this listener. Acting only when
        // the box is pressed keeps that programmatic sync from selecting or clearing rows.
        if (!mCbSelectAll.isPressed()) {
            return;
        }

        if (isChecked) {
            adapter.selectAll();
            mCbSelectAll.setText(R.string.btn_selectAllCancel);
        } else {
            adapter.clearSelection();
            mCbSelectAll.setText(R.string.btn_selectAll);
        }
    }

    private void cancelSelection(View view) {
        setSelectMode(false);
    }

    /**
     * Sends the checked orders to checkAndExecute as a manual-only operation. An empty or null
     * selection shows a toast and sends nothing.
     */
    private void executeSelected(View view) {
        List<Order> checkedOrders = adapter.getCheckedOrders();
        if (checkedOrders == null || checkedOrders.isEmpty()) {
            showErrorToast(context.getResources().getString(R.string.message_please_select_execute_order));
            return;
        }
        // currentPatientId is the patient of the last successful query. The presenter's answer
        // arrives through the show...Result and showExecuteConfirm callbacks.
        mPresenter.checkAndExecute(this.currentPatientId, checkedOrders, OperationTypeEnum.ONLY_MANUAL.operationTypeId());
    }

    /**
     * A second tap while the popup is open does nothing.
     */
    private void showLabelPopup() {
        if (labelPopup != null && labelPopup.isShowing()) {
            return;
        }
        // The popup is built once from labelConditions. Each pick updates the label text and
        // labelId in query, then reloads from page 1.
        if (labelPopup == null) {
            labelPopup = new PerformLabelPopup(context, labelConditions);
            labelPopup.setOnItemSelectListener(new ObjectClickListener<ConditionItem>() {
                @Override
                public void onItemClick(ConditionItem item) {
                    mTvOrderPerformLabel.setText(item.getName());
                    query.setLabelId(item.getId());
                    query.setPageIndex(1);
                    query.setPageCount(null);
                    mPresenter.loadExecuteQuery(query, true, false);
                }
            });
            labelPopup.setOnDismissListener(this::resetLabelIcon);
        }
        // The icon stays selected until the dismiss listener resets it.
        labelPopup.showAsDropDown(mLlCondition);
        mIvOrderPerformLabel.setSelected(true);
    }

    private void resetLabelIcon() {
        mIvOrderPerformLabel.setSelected(false);
    }

    /**
     * Same pattern as the label popup, built once from the repeat and execute-result lists.
     */
    private void showClassifyPopup() {
        if (classifyPopup != null && classifyPopup.isShowing()) {
            return;
        }
        if (classifyPopup == null) {
            // The popup receives repeatConditions and executeResultConditions, the same lists
            // initData read the defaults from.
            classifyPopup = new OrderQueryClassifyPopup(context, repeatConditions, executeResultConditions);
            classifyPopup.setOnConditionSelectListener(new OrderQueryClassifyPopup.OnConditionSelectListener() {
                @Override
                public void onConditionSelect(ConditionItem repeat, ConditionItem execute) {
                    // A pick always sets both the repeat indicator and the execute result, then
                    // starts again from page 1.
                    query.setRepeatIndicator(repeat.getId());
                    query.setExecuteResult(execute.getId());
                    query.setPageIndex(1);
                    query.setPageCount(null);
                    mPresenter.loadExecuteQuery(query, true, false);
                }
            });
            classifyPopup.setOnDismissListener(this::resetClassifyIcon);
        }
        classifyPopup.showAsDropDown(mLlCondition);
        mIvOrderClassify.setSelected(true);
    }

    private void resetClassifyIcon() {
        mIvOrderClassify.setSelected(false);
    }


    /**
     * Returns the scan time set by onPatientFound, or null after a manual patient choice and
     * before any patient was found.
     */
    @Override
    public Date getCurrentTime() {
        return queryDate;
    }

    /**
     * Sets the query to the whole chosen day, from DateUtils.getStartOfDay to getEndOfDay. For
     * example, picking a day spans that day's start to its end. The list then reloads from page 1.
     */
    private void applyQueryDate(Date date, View view) {
        String dateString = DateUtils.formatDate(date);
        mTvTime.setText(dateString);
        query.setStartDateTime(DateUtils.getStartOfDay(date));
        query.setStopDateTime(DateUtils.getEndOfDay(date));
        query.setPageIndex(1);
        query.setPageCount(null);
        mPresenter.loadExecuteQuery(query, true, false);
    }

    /**
     * Makes the checkbox follow the adapter. It is checked with the "cancel all" label only when
     * the adapter reports that all executable rows are checked.
     */
    private void refreshSelectAllState() {
        if (adapter.isAllExecutableChecked()) {
            // These setChecked calls reach onSelectAllChanged, which returns early because the box
            // is not pressed.
            mCbSelectAll.setChecked(true);
            mCbSelectAll.setText(R.string.btn_selectAllCancel);
        } else {
            mCbSelectAll.setChecked(false);
            mCbSelectAll.setText(R.string.btn_selectAll);
        }
    }

    /**
     * In select mode, back leaves select mode and resyncs the checkbox. Otherwise the normal back
     * handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        // 接管返回键，在选择模式下不是直接退出
        if (inSelectMode) {
            setSelectMode(false);
            // The checkbox is resynced because leaving select mode does not reset it here.
            refreshSelectAllState();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses an employee badge scan as the signer for the pending execution. The base class handles
     * the scan first, and the checks below decide whether this screen reacts.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResult) {
        // The base handling runs before any filtering, so patient and order codes still reach it.
        super.onScanResult(scanResult);
        // 错误、提示对话框显示时不接受扫码；账号密码对话框显示时只接受工牌
        if ((errorDialog != null && errorDialog.isDialogShowing())
                || (accountPwdDialog != null && accountPwdDialog.isDialogShowing() && !scanResult.isEmployeeCard())
                || (noticeDialog != null && noticeDialog.isDialogShowing())) {
            showErrorVoice();
            return;
        }
        // Patient and order codes need nothing more here. While the skin-test dialog is open they
        // only play the error sound.
        if (scanResult.isPatientCode() || scanResult.isOrderCode()) {
            if (skinTestVerifyDialog != null && skinTestVerifyDialog.isDialogShowing()) {
                showErrorVoice();
            }
            return;
        }
        // From here on only employee badges continue. Other codes are ignored without a sound.
        if (!scanResult.isEmployeeCard()) {
            return;
        }
        // 扫描工牌作为签名账号
        String userId = scanResult.getLoginName();
        // A badge does nothing unless a selection is pending and the badge carries a login name.
        if (selectedExecutes.isEmpty() || selectedRecordIds.isEmpty() || TextUtils.isEmpty(userId)) {
            return;
        }
        // The badge stands in for typed credentials and submits with an empty password. The dialog
        // fields are filled with the badge account so they show who signed.
        if (accountPwdDialog != null && accountPwdDialog.isDialogShowing()) {
            accountPwdDialog.dismissDialog();
            accountPwdDialog.fillAccountAndPassword(userId, "");
            mPresenter.verifyAndSubmit(selectedExecutes, selectedRecordIds, userId, "", selectedOrders);
        } else if (skinTestVerifyDialog != null && skinTestVerifyDialog.isDialogShowing()) {
            // Fills the skin-test dialog with the badge account and an empty password. It then
            // requires the recorded result to match the verified one, otherwise it plays an error
            // sound and shows a toast, and the dialog stays open.
            skinTestVerifyDialog.setInputs(userId, "");
            if (!skinTestVerifyDialog.isResultMatched()) {
                showErrorVoice();
                showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                return;
            }
            skinTestVerifyDialog.dismissDialog();
            mPresenter.verifyAndSubmit(selectedExecutes, selectedRecordIds, userId, "", selectedOrders);
        }
    }

    /**
     * Builds the Dagger component from the app component, with this activity passed as the module
     * argument, and injects into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
        DaggerQuaneTixQueryComponent.builder()
                .appComponent(component)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    /**
     * Plays the execute-result sound from SoundPlayUtils, which also serves as the scan rejection
     * sound.
     */
    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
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
        showNormalToast(message);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    /**
     * Asks QuaneTixHelper for a patient-scan prompt, based on the orders and queryDate. A
     * non-empty prompt is shown in the error dialog and blocks execution by returning false. An
     * empty prompt allows it.
     */
    @Override
    public boolean isAllowed(List<Order> orders) {
        String errorMessage = QuaneTixHelper.getScanPatientPrompt(orders, queryDate);
        if (!TextUtils.isEmpty(errorMessage)) {
            showExecuteError(errorMessage);
            return false;
        }
        return true;
    }

    /**
     * Plays the error sound, then shows the message in the single error dialog, which is built on
     * first use and reused with a new message after that.
     */
    @Override
    public void showExecuteError(String errorMessage) {
        showErrorVoice();
        // Confirm only dismisses the dialog, and the remaining overloads go to ConfirmDialogs.
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError), errorMessage);
            errorDialog.setNoticeListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismissDialog();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
        } else {
            errorDialog.setMessage(errorMessage);
        }
        errorDialog.showDialog();
    }

    /**
     * Shows the specimen, container, item and note of the lab order in the group that needs
     * confirming. Confirming flags that order and runs checkAndExecute again on the whole list
     * with the same operation type.
     */
    @Override
    public void showVerifyResult(List<Order> orders, String finalRecordGroupId, String finalOperationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> sameGroupOrders = new ArrayList<>();
        for (Order order : orders) {
            // equals is called on each order's record group id, so every order looked at needs a
            // non-null group id. The break keeps only the first match.
            if (order.getRecordGroupId().equals(finalRecordGroupId)) {
                // 只有一条标本检验医嘱。
                sameGroupOrders.add(order);
                break;
            }
        }
        // With no matching order, or with no lab notice, the method returns without a dialog and
        // execution does not resume.
        if (sameGroupOrders.isEmpty()) {
            return;
        }
        Order order = sameGroupOrders.get(0);
        HISCommonDict labNotice = order.getLabNotice();
        if (labNotice == null) {
            return;
        }
        // The container comes from ctrvalue0 and the note from ctrvalue1 of the lab notice, each
        // on its own line.
        String message = "样本：" + order.getSpecimanName() + "\n" +
                "容器：" + labNotice.getCtrvalue0() + "\n" +
                "项目：" + labNotice.getCodeName() + "\n" +
                "注意：" + labNotice.getCtrvalue1();
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, message);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(message);
        }
        // The listener is set again on every call, because the shared dialog may still hold
        // another prompt's listener.
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : sameGroupOrders) {
                    order.setSpecimenGatherRemindAndConfirmedExecute(true);
                }
                // The flag set above is on the same Order objects passed back in, so the repeated
                // check sees that the user confirmed.
                mPresenter.checkAndExecute(currentPatientId, orders, finalOperationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Opens a new dialog for the skin-test result check and signature, listing the orders in list2
     * whose record ids are in list1. list3 is the list of possible results, and the last argument
     * is the result that was recorded. Empty or null executes do nothing.
     */
    private void showSkinTestVerifyDialog(List<OrdersExecute> list, List<String> list1, List<Order> list2, List list3, BaseSkinTestResultDict baseSkinTestResultDict) {
        if (list != null && !list.isEmpty()) {
            String content = "";
            for (Order order : list2) {
                if (list1.contains(order.getRecordId())) {
                    content += order.getOrderText() + "；";
                }
            }

            // Unlike the account dialog, a new dialog is created on every call and replaces the
            // field. onScanResult and clearSelection always act on the latest one.
            skinTestVerifyDialog = createSkinTestResultAndVerifyDialog(
                    ArmsUtils.getString(context, R.string.common_STResultVerify),
                    ArmsUtils.getString(context, R.string.message_stResultVerifyNotice),
                    content,
                    baseSkinTestResultDict,
                    list3);
            skinTestVerifyDialog.setListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    skinTestVerifyDialog.dismissDialog();
                }

                @Override
                public void onPositive(Object... args) {
                    String userId = (String) args[0];
                    String psd = (String) args[1];
                    if (TextUtils.isEmpty(userId)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(psd)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    // Credentials alone are not enough: the result entered here must match the
                    // recorded one before submitting, or a toast is shown and the dialog stays
                    // open.
                    if (!skinTestVerifyDialog.isResultMatched()) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                        return;
                    }
                    //关闭皮试结果对话框
                    skinTestVerifyDialog.dismissDialog();
                    mPresenter.verifyAndSubmit(selectedExecutes, selectedRecordIds, userId, psd, selectedOrders);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive() {
                    ConfirmDialogs.callPositive(this);
                }
            });

            // 展示皮试结果校对框
            skinTestVerifyDialog.showDialog();
            // As in showExecuteConfirm, the pending lists are replaced after showing, and the
            // confirm handler or a badge scan reads them later.
            selectedExecutes.clear();
            selectedRecordIds.clear();
            selectedOrders.clear();
            selectedExecutes.addAll(list);
            selectedRecordIds.addAll(list1);
            selectedOrders.addAll(list2);
        }
    }

    /**
     * Tells the user that the execution is late, using the shared notice dialog. Confirming
     * increments the execute times for the clicked executes with no reason, then submits the whole
     * batch.
     */
    @Override
    public void showSubmitCheck(List<Order> orders, List<OrdersExecute> executes, List<OrdersExecute> clickExecutes, String message) {
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog("医嘱超时执行", message);
        } else {
            noticeDialog.setTitleText("医嘱超时执行");
            noticeDialog.setMessage(message);
        }

        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                // The reason is null here, unlike showSubmitResult, which passes the text the user
                // typed.
                QuaneTixHelper.incrementExecuteTimes(executes, clickExecutes, null);
                mPresenter.submitExecute(executes, orders);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Records a skin-test result before submitting. Null or empty executes or orders, or no
     * skin-test execute among them, return without a dialog.
     */
    @Override
    public void showSkinTestRecord(List<OrdersExecute> executes, List<Order> orders) {
        if (executes == null || executes.isEmpty()) {
            return;
        }
        if (orders == null || orders.isEmpty()) {
            return;
        }

        // One skin-test execute decides which list of results is offered.
        OrdersExecute skinTestercute = QuaneTixHelper.findSkinTestExecute(executes);
        if (skinTestercute == null) {
            return;
        }
        List skinTestResultList;
        // Priority order: the execute's own skin-test config, then the PPD result dictionary, then
        // the regular skin-test results.
        if (skinTestercute.getSkinTestConfig() != null) {
            //皮试配置不为空，以皮试配置中皮试结果为准
            skinTestResultList = skinTestercute.getSkinTestConfig().getSkinTestResultDictList();
        } else if (skinTestercute.isPPDSkinTest()) {
            //PPD皮试结果
            skinTestResultList = DictCache.getInstance().getPpdSkinTestResults();
        } else {
            //常规皮试结果
            skinTestResultList = DictCache.getInstance().getSkinTestResults();
        }
        // The dialog lists the joined order texts and asks for a batch number only when the
        // batch-number setting is on.
        STResultRecordDialog recordDialog = createSkinTestResultRecordDialog(
                QuaneTixHelper.joinRawOrderTexts(orders),
                skinTestResultList,
                DictCache.getInstance().isUseSkinTestBatchNo());
        recordDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                recordDialog.dismissDialog();
            }

            // Stamps the chosen result on every skin-test execute, then branches on the configured
            // verify type: signature with a result check, signature with account and password
            // only, or a direct submit.
            @Override
            public void onPositive(Object... args) {
                // With no result chosen, the method returns before dismissing, so the dialog stays
                // open.
                NameCode code = (NameCode) args[0];
                if (code == null) {
                    return;
                }
                recordDialog.dismissDialog();
                String batchNo = "";
                // A batch number is taken only when the setting is on and the dialog returned
                // exactly two values. Otherwise an empty string is stored.
                if (DictCache.getInstance().isUseSkinTestBatchNo() && args.length == 2) {
                    batchNo = (String) args[1];
                }
                // Collects the distinct record ids of all executes, skin-test or not, in
                // first-seen order. For example, records r1, r1, r2 give [r1, r2]. These ids pick
                // the orders listed in the next dialog.
                List<String> groupsIds = new ArrayList<>();
                for (OrdersExecute ordersExecute : executes) {
                    if (ordersExecute.isSkinTest()) {
                        ordersExecute.setSkinTest(
                                code.getCode(),
                                AppConstants.getDoctorHisId(),
                                AppConstants.getDoctorName(),
                                DateUtils.getNow().getTime());
                        ordersExecute.setBatchNo(batchNo);
                    }
                    // In the result-check branch, the chosen code is cast to
                    // BaseSkinTestResultDict, so the result lists must hold that type.
                    if (!groupsIds.contains(ordersExecute.getRecordId())) {
                        groupsIds.add(ordersExecute.getRecordId());
                    }
                }

                //判断校验类型
                if (DictCache.getInstance().getSkinTestSignatureVerifyType() == SkinTestExecuteTypeEnum.SIGNATURE_AND_VERIFY_RESULT) {
                    //签名+ 校验皮试结果
                    showSkinTestVerifyDialog(executes, groupsIds, orders, skinTestResultList, (BaseSkinTestResultDict) code);
                } else if (DictCache.getInstance().getSkinTestSignatureVerifyType() == SkinTestExecuteTypeEnum.SIGNATURE_NOT_VERIFY_RESULT) {
                    //签名+ 校验账号，密码，不校验皮试结果
                    showExecuteConfirm(executes, groupsIds, orders);
                } else {
                    //签名，不校验账号，密码
                    mPresenter.submitExecute(executes, orders);
                }
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.callPositive(this);
            }
        });

        recordDialog.showDialog();
    }

    /**
     * Shows the execute messages of the orders in the target group that have one. Confirming marks
     * those orders as acknowledged and runs checkAndExecute again.
     */
    @Override
    public void showHoldResult(List<Order> orders, String finalRecordGroupId, String operationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_notice);
        List<Order> finalOrders = new ArrayList<>();
        String content = "";
        for (Order order : orders) {
            // Only orders in the target group with a non-empty execute message are collected. Each
            // message ends with a newline.
            if (order.getRecordGroupId().equals(finalRecordGroupId) && !TextUtils.isEmpty(order.getExecuteMessage())) {
                finalOrders.add(order);
                content += order.getExecuteMessage() + "\n";
            }
        }
        if (finalOrders.isEmpty()) {
            return;
        }
        // Drops the trailing newline. For example, messages "a" and "b" build "a\nb\n" and show
        // "a\nb".
        if (!TextUtils.isEmpty(content)) {
            content = content.substring(0, content.length() - 1);
        }
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, content);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(content);
        }
        // Confirming sets the danger-confirmed flag only on the collected orders, but the re-check
        // runs on the full list.
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : finalOrders) {
                    order.setDangerRemindAndConfirmedExecute(true);
                }
                mPresenter.checkAndExecute(currentPatientId, orders, operationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Warns that orders in the group have stopped, with the stop time and the elapsed time taken
     * from the first stopped order. Confirming flags every stopped order and runs the check again.
     */
    @Override
    public void showStopResult(List<Order> orders, String finalRecordGroupId, String operationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> finalOrders = new ArrayList<>();
        String content = "";
        for (Order order : orders) {
            // Only stopped orders in the target group are listed. If there are none, the method
            // returns with no dialog.
            if (order.getRecordGroupId().equals(finalRecordGroupId) && order.isStop()) {
                finalOrders.add(order);
                content += order.getOrderText() + "；";
            }
        }
        if (finalOrders.isEmpty()) {
            return;
        }
        // The elapsed text comes from DateUtils.formatElapsed, between now and the first collected
        // order's stop time.
        String seconds = DateUtils.formatElapsed(DateUtils.getNow(), new Date(finalOrders.get(0).getStopDateTime()));
        content = "医嘱：" + content + "停止时间：" + DateUtils.formatDateTime(finalOrders.get(0).getStopDateTime()) + "。\n" +
                "已停 " + seconds + ",确定要执行吗？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, content);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(content);
        }
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : finalOrders) {
                    order.setStopAndConfirmedExecute(true);
                }
                mPresenter.checkAndExecute(currentPatientId, orders, operationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Warns that the group's orders are paused and asks whether to continue. Confirming marks them
     * and runs checkAndExecute again.
     */
    @Override
    public void showRejectResult(List<Order> orders, String finalRecordGroupId, String operationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> finalOrders = new ArrayList<>();
        String content = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(finalRecordGroupId)) {
                finalOrders.add(order);
                content += order.getOrderText() + "；";
            }
        }
        if (finalOrders.isEmpty()) {
            return;
        }
        content += "\n当前医嘱处于【暂停执行】状态，您确定要【继续执行】？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, content);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(content);
        }
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : finalOrders) {
                    order.setPauseAndConfirmedContinueExecute(true);
                }
                mPresenter.checkAndExecute(currentPatientId, orders, operationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Warns that some drugs in the group have not finished dispensing. Confirming sets the
     * not-dispensing flag on the group's orders and runs the check again.
     */
    @Override
    public void showSignResult(List<Order> orders, String finalRecordGroupId, String operationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> finalOrders = new ArrayList<>();
        // The opening bracket starts the message. The matched order texts follow, each ending in
        // "；", and the closing text is added after the loop.
        String content = "有药品未完成配液（";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(finalRecordGroupId)) {
                finalOrders.add(order);
                content += order.getOrderText() + "；";
            }
        }
        content += "）确定要执行吗？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, content);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(content);
        }
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : finalOrders) {
                    order.setNotDispensingAndConfirmedExecute(true);
                }
                mPresenter.checkAndExecute(currentPatientId, orders, operationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Lists the group's orders and asks whether to end execution. Confirming sets the
     * finish-infusion flag and runs checkAndExecute again.
     */
    @Override
    public void showResumeResult(List<Order> orders, String finalRecordGroupId, String operationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> finalOrders = new ArrayList<>();
        String content = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(finalRecordGroupId)) {
                finalOrders.add(order);
                content += order.getOrderText() + "；";
            }
        }
        if (finalOrders.isEmpty()) {
            return;
        }
        content += "\n是否结束执行？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, content);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(content);
        }
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : finalOrders) {
                    order.setFinishInfusionAndConfirmedExecute(true);
                }
                mPresenter.checkAndExecute(currentPatientId, orders, operationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Warns that the group's planned time is outside the allowed window and asks whether to
     * execute early. Confirming sets the ahead-execute flag and runs the check again.
     */
    @Override
    public void showCancelResult(List<Order> orders, String finalRecordGroupId, String operationType) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        List<Order> finalOrders = new ArrayList<>();
        String content = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(finalRecordGroupId)) {
                finalOrders.add(order);
                content += order.getOrderText() + "；";
            }
        }
        if (finalOrders.isEmpty()) {
            return;
        }
        // The planned time shown is that of the first order in the group.
        content = "医嘱：" + content +
                "\n 计划执行时间：" + DateUtils.formatDateTime(finalOrders.get(0).getPlanDateTime()) +
                "不在允许执行时间范围内 ,确定提前执行吗？";
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(title, content);
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(content);
        }
        noticeDialog.setNoticeListener(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
                for (Order order : finalOrders) {
                    order.setAheadExecuteAndConfirmedExecute(true);
                }
                mPresenter.checkAndExecute(currentPatientId, orders, operationType);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Asks for a late-execution reason in a bottom dialog that is created anew on each call.
     * Confirming records the reason and submits the batch.
     */
    @Override
    public void showSubmitResult(List<Order> orders, List<OrdersExecute> executes, List<OrdersExecute> clickExecutes, String message) {
        ExecuteReasonBottomDialog reasonBottomDialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("医嘱超时执行")
                .setMessage(message)
                .build();
        reasonBottomDialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                reasonBottomDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                reasonBottomDialog.dismiss();
                // The reason is applied only when exactly one value comes back. Submission happens
                // either way.
                if (args != null && args.length == 1) {
                    String reason = (String) args[0];
                    QuaneTixHelper.incrementExecuteTimes(executes, clickExecutes, reason);
                }
                mPresenter.submitExecute(executes, orders);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive() {
                ConfirmDialogs.callPositive(this);
            }
        });
        reasonBottomDialog.show();
    }

    /**
     * After an execution, the pending selection and its dialogs are cleared, and the list reloads
     * from page 1 so the executed orders show their new state.
     */
    @Override
    public void refreshAfterExecute() {
        clearSelection();
        query.setPageIndex(1);
        query.setPageCount(null);
        mPresenter.loadExecuteQuery(query, true, false);
    }

    /**
     * Allows the base class to offer an all-patients choice.
     */
    @Override
    protected boolean canSelectAllPatients() {
        return true;
    }

    /**
     * Applies a query answer. A failure shows a toast, and a load-more failure also steps the page
     * back. A success updates paging from the server, replaces or extends the groups, and switches
     * between the list and the empty view.
     */
    @Override
    public void showQueryResult(Result<QuaneTixQueryBean> result, boolean loadMore) {
        // Both animations end for either gesture, before the 10-second fallbacks set in initView
        // fire.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (!result.isSuccessful()) {
            // A failed load-more gives back its page, so the next one asks for it again.
            if (loadMore) query.setPageIndex(query.getPageIndex() - 1);
            showErrorToast(result.getMessage());
            return;
        }
        // The server's page count, size and index overwrite the request's values. noMoreData and
        // the next load-more work from these numbers.
        PageEntity pageEntity = result.getCommonPagePOJO();
        if (pageEntity != null) {
            query.setPageCount(pageEntity.getPageCount());
            query.setPageSize(pageEntity.getPageSize());
            query.setPageIndex(pageEntity.getPageIndex());
        }
        // A fresh load replaces the rows, so any selection in progress is dropped and the checkbox
        // is resynced.
        if (!loadMore) {
            orderGroups.clear();
            setSelectMode(false);
            refreshSelectAllState();
        }
        // The patient id is taken from the query after every successful answer, even one without
        // data, and executeSelected uses it.
        currentPatientId = query.getPatientId();
        QuaneTixQueryBean data = result.getData();
        if (data == null) {
            return;
        }
        // The totals are updated only for page 1, so they reflect the whole result and not the
        // latest page.
        if (query.getPageIndex().intValue() == 1) {
            mTvOrderCount.setText("医嘱数:" + data.getPerformOrderSum());
            mTvPatientCount.setText("患者数:" + data.getPatientSum());
        }
        List<OrderGroupBean> list = data.getGroupBeanList();
        if (list != null) {
            orderGroups.addAll(list);
        }
        // The adapter is notified after the rows are appended, so the new rows appear in the list.
        adapter.notifyDataSetChanged();

        // With rows present, load-more is enabled. With none, the empty view shows, load-more
        // turns off and select mode ends.
        if (orderGroups.size() > 0) {
            mRvOrder.setVisibility(View.VISIBLE);
            mClAdapterEmpty.setVisibility(View.GONE);
            mRefreshLayout.setEnableLoadMore(true);
        } else {
            mRvOrder.setVisibility(View.GONE);
            mClAdapterEmpty.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableLoadMore(false);
            setSelectMode(false);
        }

        refreshSelectAllState();
        // Clears the no-more-data state, which can be left over from a load-more, so the next pull
        // up can ask again.
        mRefreshLayout.resetNoMoreData();
    }

}

/*
 * Runs the scan-to-execute screen for nursing orders. An order scan asks the presenter for the
 * patient and orders, and setOrderData picks a current order and builds its editable record items.
 * A wristband scan, a button or a confirmation dialog then leads to executeOrder, which validates
 * and passes an OrdersExecute to the presenter, or to a revoke or verify request. Results return
 * through the OrdersExecuteView callbacks, which reload the list, open a follow-up screen or
 * return a result to the caller. In QuaneTix mode, set from the incoming function code, a scan
 * re-confirms the passed order. Whichever shared dialog is open decides how a scan is handled.
 */
package com.drarodor.mobilenurse_library.mvp.orders.scan_execute;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.LogUtil2;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.framework.common.enums.FinishInfusionTypeEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.dict.BottleNumChoiceTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.InjectionSiteItem;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.order.PatientPerformOrdersBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.order.PerformOrderAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.OperationInstructionWebPopupWindow;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.SelectListCenterDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.QuaneTixActivity;
import com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news.NewQuaneTixActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;
import com.drarodor.mobilenurse_library.mvp.orders.view.NarcPsychoRegBottomDialog;
import com.drarodor.mobilenurse_library.shell.common.CommonFullWebViewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.di.ScanExecuteComponent2;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.execute.QuaneTixHelper;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import app.ui.helper.SoundPlayUtils;
import hospital.cache.FunctionConfigCache;
import net.norvilor.NurseUrls;
import orders.execute.OrdersExecuteView;
import scan2.ScanResultMsg;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * @Path: mobilenurse://ScanExecuteActivity
 */
@Route("mobilenurse://ScanExecuteActivity")
public class ScanExecuteActivity extends BasicBusinessActivity<ScanExecutePresenter> implements OrdersExecuteView {

    @BindView(R2.id.cl_scanExecute_contentLayout)
    CoordinatorLayout mCl_contentLayout;
    @BindView(R2.id.picv_scanExecute_patientInfo)
    PatientInfoCardView mPicv_patientInfo;
    /**
     * Allergy banner; showAllergyNotice hides it when the patient has no allergy text and
     * otherwise fills the marquee below it.
     */
    @BindView(R2.id.ll_allergy_notices)
    LinearLayout mLl_notice;
    @BindView(R2.id.tv_notice)
    MarqueeTextView mTv_notice;
    @BindView(R2.id.srl_scanExecute_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_scanExecute_orderList)
    RecyclerView mRv_orderList;
    @BindView(R2.id.rv_scanExecute_actionList)
    RecyclerView mRv_actionList;

    /**
     * Bottom action bar; updateBottomLayout decides which of mTv_sure, mTv_revoke and the divider
     * between them are visible, while mTv_oralMedsVerify is toggled separately by clearActionList.
     */
    @BindView(R2.id.ll_bottomTwoButton)
    LinearLayout mLl_bottomLayout;
    @BindView(R2.id.tv_oralMedsVerify)
    TextView mTv_oralMedsVerify;
    @BindView(R2.id.tv_bottomTwoButton_left)
    TextView mTv_revoke;
    @BindView(R2.id.tv_sure)
    TextView mTv_sure;
    @BindView(R2.id.view_bottomTwoButton_center)
    View mView_bottomCenter;
    @BindView(R2.id.tv_scanExecute_lookOver)
    TextView mTv_lookOver;
    /**
     * Shown only in the patient-without-orders state set by showSoldevik; setOrderData hides it
     * again and shows mRv_orderList instead.
     */
    @BindView(R2.id.rl_scanExecute_noticeLayout)
    LinearLayout mLl_patientNoticeLayout;

    /**
     * Backing list handed to tourRecordAdapter in initView; it is cleared and refilled in place
     * rather than replaced so the adapter keeps the same list, and QuaneTixHelper reads the edited
     * values from it when building an OrdersExecute.
     */
    List<TourRecordViewItem> tourRecordItems = new ArrayList<>();
    @Inject
    PerformOrderAdapter performOrderAdapter;
    TourRecordAdapter tourRecordAdapter;
    /**
     * Injected order list; setOrderData clears and refills it, and executeOrder, the warning
     * checks and the dialog messages all read from it.
     */
    @Inject
    List<Order> orderList;
    /**
     * Patient the orders belong to; it comes from the intent, a patient lookup or an order query,
     * and onPatientScanned compares scanned wristband ids against it.
     */
    private Soldevik soldevik;
    /**
     * Order the screen acts on, chosen in setOrderData; null means no order is loaded, which makes
     * a patient scan load that patient instead of executing.
     */
    private Order currentOrder;

    /**
     * Dialogs are created lazily and reused; confirmNoticeDialog serves every warning and
     * hand-confirm prompt, and each caller replaces its listener before showing it.
     */
    private NoticeDialog errorNoticeDialog;
    private NoticeDialog confirmNoticeDialog;
    private AccountPwdDialog accountPwdDialog;
    private NarcPsychoRegBottomDialog narcPsychoRegDialog;
    private OperationInstructionWebPopupWindow instructionPopupWindow;

    /**
     * Execute and operation type waiting on the signature dialog, so an employee-card scan in
     * onScanResult can complete the signature; both are cleared whenever that dialog finishes.
     */
    private OrdersExecute pendingExecute;
    private String pendingOperationType;
    /**
     * Time of the last order scan that produced an order; handleScanPatientExecute measures the
     * wristband delay from it, and showPatientOrders resets it to null.
     */
    private Date lastScanTime = null;
    /**
     * QuaneTix mode is switched on by the incoming function code; in this mode a scan re-confirms
     * the order passed in by the caller, and results go back through setResult instead of
     * reloading.
     */
    private boolean isQuaneTixMode = false;
    private boolean isManualExecuteMode = false;
    // 等待注射部位选择结果回填的条目
    private TourRecordViewItem pendingInjectionSiteItem = null;
    private CommonFunctionBean functionBean;
    /**
     * Time the patient was scanned, taken from the intent or refreshed by a matching wristband
     * scan in QuaneTix mode; it feeds the execute-time check and getServerDate.
     */
    private Date scanPatientDateTime = null;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_scan_execute;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView runs first so both adapters and all listeners exist before setOrderData
        // notifies them.
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            List<Order> orderList = (List<Order>) intent.getSerializableExtra("orderList");
            scanPatientDateTime = (Date) intent.getSerializableExtra("scanPatientDateTime");
            functionBean = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
            // Either of the two function codes turns on QuaneTix mode; only then is the
            // manual-execute flag read from the boolean extra, otherwise it stays false.
            if (functionBean != null &&
                    (functionBean.getFunctionCode().equals("0201") || functionBean.getFunctionCode().equals("0002"))) {
                isQuaneTixMode = true;
                isManualExecuteMode = intent.getBooleanExtra("common_boolean", false);
            }
            // Orders from the intent are shown only when a patient came with them, while the
            // bottle-number dialog is still offered for the passed list; it returns at once for a
            // null list.
            if (soldevik != null) {
                setOrderData(orderList, false);
                showAllergyNotice(soldevik);
            }
            showBottleNumChoiceDialog(orderList);
        }
		// Without a passed function, the title comes from the home function looked up by code.
		if(functionBean == null)
		{
			functionBean = FunctionConfigCache.getInstance().findHomeFunction("0049");
		}
        setTitleCenterText(functionBean.getFunctionName());
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected boolean isCameraScanEnabled() {
        // Camera scanning is offered only when the dictionary enables patient face recognition;
        // the title-bar scan button checks the same flag to choose between the chooser and the
        // plain scanner.
        return DictCache.getInstance().isOpenSanPatientFaceRecognition();
    }

    /**
     * Shows the scan hint as the empty view, wires both lists and every button. Clicks only pick
     * an operation type id and delegate to executeOrder, the revoke signature dialog or
     * oral-medication verification, so all checks live in those methods.
     */
    private void initView() {

        showScanHint();

        mRv_orderList.setVisibility(View.VISIBLE);
        mRv_actionList.setVisibility(View.VISIBLE);

        mRv_orderList.setLayoutManager(new LinearLayoutManager(context));
        mRv_orderList.setAdapter(performOrderAdapter);

        mRv_actionList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter holds tourRecordItems itself, and item clicks come back as an Object array
        // handled by onTourRecordItemClick.
        tourRecordAdapter = new TourRecordAdapter(context, tourRecordItems, 0,
                values -> onTourRecordItemClick(values));
        mRv_actionList.setAdapter(tourRecordAdapter);

        mTv_sure.setText(R.string.btn_sure);
        mTv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In QuaneTix mode the operation type follows isManualExecuteMode: ONLY_SCAN when
                // it is set, ONLY_MANUAL otherwise; outside that mode the button always sends
                // ONLY_SCAN.
                if (isQuaneTixMode) {
                    OperationTypeEnum type = isManualExecuteMode
                            ? OperationTypeEnum.ONLY_SCAN
                            : OperationTypeEnum.ONLY_MANUAL;
                    executeOrder(type.operationTypeId());
                } else {
                    executeOrder(OperationTypeEnum.ONLY_SCAN.operationTypeId());
                }
            }
        });
        mTv_revoke.setText(R.string.btn_revokeExecute);
        mTv_revoke.setOnClickListener(v -> onRevokeClick(v));

        mTv_oralMedsVerify.setOnClickListener(v -> onOralMedsVerifyClick(v));

        // Opens the QuaneTix list for the current patient: the newer screen when function 0201 is
        // configured, the older one when only 0002 is, and nothing when neither exists or no
        // patient is loaded.
        mTv_lookOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == soldevik)
                    return;
                CommonFunctionBean functionBean = FunctionConfigCache.getInstance().findHomeFunction("0201");
                if (null == functionBean) {
                    functionBean = FunctionConfigCache.getInstance().findHomeFunction("0002");
                    if (functionBean != null) {
                        Intent intent = new Intent(context, QuaneTixActivity.class);
                        intent.putExtra("CommonFunctionBean", functionBean);
                        intent.putExtra("patientId", soldevik.getPatientId());
                        launchActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(context, NewQuaneTixActivity.class);
                    intent.putExtra("CommonFunctionBean", functionBean);
                    intent.putExtra("patientId", soldevik.getPatientId());
                    launchActivity(intent);
                }
            }
        });

        // The question mark asks the presenter for the instruction page of the current function;
        // the answer arrives in showOrderMessage.
        setQuestionMark(true, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mPresenter.requestCode(functionBean.getFunctionCode());

            }
        });
        mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mPicv_patientInfo.setChildrenOptions(true, false);
    }

    /**
     * Re-queries the current order's patient and orders; refresh is only enabled when that order
     * has a query code. finishRefresh(10000, false) ends the spinner as failed after ten seconds
     * unless showPatientOrders finishes it first.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        mPresenter.queryOrdersByCode(currentOrder, true);
        mRefreshLayout.finishRefresh(10000, false);
    }

    private void onRevokeClick(View v) {
        // Revoke from the button always goes through the double-signature dialog with the manual
        // operation type.
        showRevokeDoubleSignatureDialog(OperationTypeEnum.ONLY_MANUAL.operationTypeId());
    }


    private void onOralMedsVerifyClick(View v) {
        submitOralMedsVerify();
    }

    /**
     * Expects exactly one item in the array. Choosing a value on the execute-operation item
     * changes the current order's pre-judging type and rebuilds the items for that type, so fields
     * of the old type disappear; an empty value is ignored. The injection-site item opens the web
     * picker, and the bottle item is only logged.
     */
    private void onTourRecordItemClick(Object[] objs) {

        if (objs == null || objs.length != 1) {
            return;
        }
        TourRecordViewItem item = (TourRecordViewItem) objs[0];
        if (item == null) {
            return;
        }
        if ("执行操作".equals(item.getItemCode())) {
            String value = item.getValue();
            if (TextUtils.isEmpty(value)) {
                return;
            }
            currentOrder.setPreJudgingExecuteType(
                    ExecuteClassEnum.getPreJudgingExecuteTypeByExecuteOperationName(value));
            setActionList();
        } else if ("注射部位".equals(item.getItemCode())) {
            openInjectionSiteSelect(item);
        } else if ("是否首瓶".equals(item.getItemCode())) {
            LogUtil2.debug("bottleChoiceValue=" + item.getValue());
        }
    }

    private void openInjectionSiteSelect(TourRecordViewItem item) {
        // Remembers which item to fill before opening the web picker; onActivityResult matches
        // request code 20201 and writes the chosen site name and code into that item.
        pendingInjectionSiteItem = item;
        Intent intent = new Intent(this, CommonFullWebViewActivity.class);
        intent.putExtra("url", NurseUrls.getInjectionSelectUrl());
        intent.putExtra("title", TitleBarTypeEnum.IMG_TV_NULL);
        intent.putExtra("title_name", "注射部位");
        intent.putExtra("soldevik", soldevik);
        intent.putExtra("drugCode", currentOrder.getDrugCode());
        startActivityForResult(intent, 20201);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        // Back simply finishes; the scan icon opens the scan-or-photo chooser when camera scanning
        // is enabled and the scanner otherwise.
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCameraScanEnabled()) {
                    showScanOrPhotoChooser();
                } else {
                    openScanner();
                }
            }
        });
    }

    /**
     * Asks QuaneTixHelper for a prompt about the current order against scanPatientDateTime; any
     * non-empty prompt is shown as an execute error and blocks the caller. The order is wrapped in
     * a one-element list because the helper takes a list.
     */
    private boolean checkExecuteTimeValid() {
        List<Order> orders = new ArrayList<>();
        orders.add(currentOrder);
        String message = QuaneTixHelper.getScanPatientPrompt(orders, scanPatientDateTime);
        if (!TextUtils.isEmpty(message)) {
            showExecuteError(message);
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the record items from the current order's pre-judging type, then refreshes the
     * bottom bar. With an empty order list it returns before clearing, so previous items and bar
     * state stay as they were; a null helper result leaves the list empty.
     */
    private void setActionList() {
        if (orderList.isEmpty())
            return;

        tourRecordItems.clear();

        LogUtil2.debug("setActionList type=" + currentOrder.getPreJudgingExecuteType());
        List<TourRecordViewItem> items = QuaneTixHelper.buildPreJudgingItems(currentOrder);
        if (items != null) {
            tourRecordItems.addAll(items);
        }
        tourRecordAdapter.notifyDataSetChanged();
        updateBottomLayout();
    }

    /**
     * Used when every order only awaits oral-medication verification: no record items and no
     * execute bar, and in QuaneTix mode the verify button is the only action left.
     */
    private void clearActionList() {
        tourRecordItems.clear();
        tourRecordAdapter.notifyDataSetChanged();
        mLl_bottomLayout.setVisibility(View.GONE);
        if (isQuaneTixMode) {
            mTv_oralMedsVerify.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only for a non-empty list where every order awaits oral-medication verification; one
     * order in any other state makes it false.
     */
    private boolean isAllWaitingOralMedsVerify() {
        if (orderList == null || orderList.isEmpty()) {
            return false;
        }
        for (Order order : orderList) {
            if (!order.isWattingForOralMedsVerify()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the scan-order instruction as the empty view; the size, colour and bold spans each
     * cover the whole message.
     */
    private void showScanHint() {
        String message = "先扫医嘱标签,再扫患者腕带";
        SpannableString spannableString = new SpannableString(message);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1));
        spannableString.setSpan(absoluteSizeSpan, 0, message.length(), 0);
        int bottomTextColor = ArmsUtils.getColor(context, R.color.color_00bb68);
        spannableString.setSpan(new ForegroundColorSpan(bottomTextColor), 0, message.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, message.length(), 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, spannableString);
    }

    private void showAllergyNotice(Soldevik soldevik) {
        if (soldevik == null || TextUtils.isEmpty(soldevik.getAllergys())) {
            mLl_notice.setVisibility(View.GONE);
        } else {
            mLl_notice.setVisibility(View.VISIBLE);
            mTv_notice.setText("过敏信息：" + soldevik.getAllergys());
        }
    }

    /**
     * Error voice plus toast, used for scan errors that need no dialog.
     */
    private void showErrorWithVoice(@NonNull String message) {
        showErrorVoice();
        showErrorToast(message);
    }

    /**
     * Picks the current order, swaps the screen from the patient notice to the order list and
     * builds the record items. isScan is true only for a fresh order scan and enables the
     * automatic follow-up step below.
     */
    private void setOrderData(List<Order> list, boolean isScan) {
        mLl_patientNoticeLayout.setVisibility(View.GONE);
        mRv_orderList.setVisibility(View.VISIBLE);
        currentOrder = null;
        // The first order is used unless it is null or cannot be executed; then the first
        // executable order is taken, and if none exists the first stays current. Example: types
        // CAN_NOT_EXECUTE, START_INFUSION, COMMON_EXECUTE select the second order.
        if (list != null && list.size() >= 1) {
            currentOrder = list.get(0);
            if (currentOrder == null
                    || currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                for (Order order : list) {
                    if (order.getPreJudgingExecuteType() != PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                        currentOrder = order;
                        break;
                    }
                }
            }
        }
        // Without a patient the orders cannot be shown, so the no-data view replaces them; the
        // chosen currentOrder is still kept.
        if (soldevik == null) {
            showNoDataView();
            return;
        }
        // A skin-test current order hands the whole list to SkinTestInfoActivity and leaves this
        // screen's lists unchanged.
        if (currentOrder != null && currentOrder.isST()) {
            Intent intent = new Intent(context, SkinTestInfoActivity.class);
            intent.putExtra("soldevik", soldevik);
            intent.putExtra("orderList", (Serializable) list);
            launchActivity(intent);
            return;
        }
        mPicv_patientInfo.setPatient(soldevik);
        showContentView();
        // orderList is refilled in place because the field is the injected instance.
        orderList.clear();
        if (list != null) {
            orderList.addAll(list);
        }
        performOrderAdapter.notifyDataSetChanged();
        if (currentOrder != null) {
            mRefreshLayout.setEnableRefresh(!TextUtils.isEmpty(currentOrder.getQueryCode()));
        }
        if (isAllWaitingOralMedsVerify()) {
            clearActionList();
        } else {
            setActionList();
            // Only an order scan triggers this step, and it runs after setActionList so
            // tourRecordItems already holds the new items: double signature opens the signature
            // dialog, finish infusion executes at once when the dictionary says so, and otherwise
            // an editable injection-site item opens the picker.
            if (isScan && currentOrder != null) {
                // 记录扫码的时间
                lastScanTime = DateUtils.now();

                if (currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY) {
                    OrdersExecute execute = QuaneTixHelper.buildExecuteFromRecords(
                            tourRecordItems, currentOrder);
                    if (execute == null) return;
                    // A missing result defaults to EXECUTED before signature, the same rule
                    // executeOrder applies.
                    if (execute.getExecuteResult() == null) {
                        execute.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
                    }
                    showDoubleSignatureDialog(execute, OperationTypeEnum.ONLY_SCAN.operationTypeId());
                } else if (currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
                    if (DictCache.getInstance().getFinishInfusionType()
                            == FinishInfusionTypeEnum.AFTER_SCAN_ORDER_BARCODE) {
                        executeOrder(OperationTypeEnum.ONLY_SCAN.operationTypeId());
                    }
                } else {
                    TourRecordViewItem item = QuaneTixHelper.findItemByCode("注射部位", tourRecordItems);
                    if (item != null && item.isEditable()) {
                        openInjectionSiteSelect(item);
                    }
                }
            }
        }
    }

    /**
     * Sets the bottom bar from the current order's type. Cannot-execute hides it, revoke shows
     * only the revoke button, stop and pause show confirm. In QuaneTix mode confirm shows when the
     * order allows manual execution or manual mode is on; otherwise only finish infusion shows it,
     * unless infusions must end by scanning order and patient. Example: normal mode with
     * COMMON_EXECUTE hides the bar, so execution needs a wristband scan.
     */
    private void updateBottomLayout() {
        mTv_oralMedsVerify.setVisibility(View.GONE);
        if (currentOrder == null) {
            mLl_bottomLayout.setVisibility(View.GONE);
            return;
        }
        PreJudgingExecuteTypeEnum type = currentOrder.getPreJudgingExecuteType();
        if (type == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
            mLl_bottomLayout.setVisibility(View.GONE);
        } else if (type == PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
            mLl_bottomLayout.setVisibility(View.VISIBLE);
            mTv_revoke.setVisibility(View.VISIBLE);
            mTv_sure.setVisibility(View.GONE);
            mView_bottomCenter.setVisibility(View.GONE);
        } else {
            if (type == PreJudgingExecuteTypeEnum.STOP_EXECUTE
                    || type == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {
                mLl_bottomLayout.setVisibility(View.VISIBLE);
                mTv_sure.setVisibility(View.VISIBLE);
            } else if (isQuaneTixMode) {
                if (currentOrder.canManual() && currentOrder.canExecute()) {
                    mLl_bottomLayout.setVisibility(View.VISIBLE);
                    mTv_sure.setVisibility(View.VISIBLE);
                } else {
                    if (isManualExecuteMode) {
                        mLl_bottomLayout.setVisibility(View.VISIBLE);
                        mTv_sure.setVisibility(View.VISIBLE);
                    } else {
                        mLl_bottomLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                if (currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
                    if (DictCache.getInstance().getFinishInfusionType()
                            == FinishInfusionTypeEnum.SCAN_ORDER_BARCODE_AND_SCAN_PATIENT) {
                        mLl_bottomLayout.setVisibility(View.GONE);
                    } else {
                        mLl_bottomLayout.setVisibility(View.VISIBLE);
                        mTv_sure.setVisibility(View.VISIBLE);
                    }
                } else {
                    mLl_bottomLayout.setVisibility(View.GONE);
                }
            }
            // The revoke button and its divider join a visible bar only when the order can be
            // revoked; the revoke-only branch above sets them itself.
            if (mLl_bottomLayout.getVisibility() == View.VISIBLE
                    && currentOrder.canRevokeExecute()) {
                mTv_revoke.setVisibility(View.VISIBLE);
                mView_bottomCenter.setVisibility(View.VISIBLE);
            } else {
                mTv_revoke.setVisibility(View.GONE);
                mView_bottomCenter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs in QuaneTix mode after a rescanned order matches currentOrder: oral verification when
     * every order waits for it, the revoke signature for a revoke order, otherwise a scan
     * execution.
     */
    private void handleScanExecute() {
        if (isAllWaitingOralMedsVerify()) {
            submitOralMedsVerify();
        } else {
            if (currentOrder.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
                showRevokeDoubleSignatureDialog(OperationTypeEnum.ONLY_SCAN.operationTypeId());
            } else {
                executeOrder(OperationTypeEnum.ONLY_SCAN.operationTypeId());
            }
        }
    }

    /**
     * Runs on a wristband scan matching the loaded patient. Revoke orders go to the signature
     * dialog; others must follow the order scan within the configured interval, compared with
     * Date.getTime milliseconds. Example: interval 60000 and a scan 90 seconds ago give diff
     * 90000, which is refused. With no interval or no recorded scan the check is skipped.
     */
    private void handleScanPatientExecute() {
        if (isAllWaitingOralMedsVerify()) {
            submitOralMedsVerify();
        } else if (currentOrder.getPreJudgingExecuteType() != PreJudgingExecuteTypeEnum.REVOKE_EXECUTE) {
            Long interval = DictCache.getInstance().getTimeIntervalFromScanBarcodeToExecute();
            if (interval != null && lastScanTime != null) {
                long diff = DateUtils.now().getTime() - lastScanTime.getTime();
                if (diff > interval) {
                    showExecuteError(ArmsUtils.getString(context, R.string.message_timeOutAboutScanPatientToExecute));
                    return;
                }
            }
            executeOrder(OperationTypeEnum.ONLY_SCAN.operationTypeId());
        } else {
            showRevokeDoubleSignatureDialog(OperationTypeEnum.ONLY_SCAN.operationTypeId());
        }
    }

    /**
     * In QuaneTix mode the patient-scan time check must pass before the presenter verifies oral
     * medication; the outcome returns through showOralMedsVerify.
     */
    private void submitOralMedsVerify() {
        if (isQuaneTixMode) {
            if (!checkExecuteTimeValid()) {
                return;
            }
        }
        mPresenter.verifyOralMedication();
    }

    /**
     * Central execute path used by buttons, scans and every confirmation dialog. It rejects a
     * missing order and an unknown or non-executable type, builds the OrdersExecute from the
     * record items and checks pump speed, then branches on the type. Types outside the listed
     * branches do nothing.
     */
    private void executeOrder(String operationTypeId) {
        if (orderList == null || orderList.isEmpty() || currentOrder == null) {
            showExecuteError(ArmsUtils.getString(context, R.string.message_noOrderCanExecute));
            return;
        }
        PreJudgingExecuteTypeEnum type = currentOrder.getPreJudgingExecuteType();
        if (type == null) {
            showExecuteError("未知的“执行操作”");
        } else if (PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE == type) {
            showExecuteError(type.getTypeDesc());
        } else {
            // Automatic QuaneTix execution must pass the patient-scan time check, except for pause
            // and stop.
            if (isQuaneTixMode && !isManualExecuteMode) {
                if (type != PreJudgingExecuteTypeEnum.PAUSE_EXECUTE
                        && type != PreJudgingExecuteTypeEnum.STOP_EXECUTE) {
                    if (!checkExecuteTimeValid()) {
                        return;
                    }
                }
            }
            final OrdersExecute execute = QuaneTixHelper.buildExecuteFromRecords(
                    tourRecordItems, currentOrder);
            // A null build result stops execution without a message here.
            if (execute == null) return;

            // Pump speed is enforced only when the order both needs it and must have it; the value
            // comes from the record items.
            if (currentOrder.needInputInfusionSpeed()
                    && currentOrder.isMustInputInfusionSpeed()
                    && TextUtils.isEmpty(execute.getPumpSpeed())) {
                showExecuteError("请录入泵液速度！");
                return;
            }
            if (PreJudgingExecuteTypeEnum.CONTINUE_INFUSION == type
                    || PreJudgingExecuteTypeEnum.STOP_EXECUTE == type
                    || PreJudgingExecuteTypeEnum.PAUSE_EXECUTE == type) {
                // Continue, stop and pause record the logged-in user as special nurse.
                execute.setSpecialNurseId(AppConstants.getDoctorHisId());
                execute.setSpecialNurseName(AppConstants.getDoctorName());
                // The result chosen in the record items decides the next step: stop and pause
                // first ask for a reason, other results submit directly, and a null result does
                // nothing.
                Integer result = execute.getExecuteResult();
                if (result != null) {
                    if (ExecuteStatusEnum.EXECUTE_STOP.getCode() == result) {
                        showStopReasonDialog(execute, operationTypeId);
                    } else if (ExecuteStatusEnum.EXECUTE_PAUSE.getCode() == result) {
                        showPauseReasonDialog(execute, operationTypeId);
                    } else {
                        mPresenter.checkAndExecute(execute, operationTypeId);
                    }
                }
            } else if (PreJudgingExecuteTypeEnum.FINISH_INFUSION == type) {
                // A finish scan too soon after the start is refused, and the message shows the
                // configured start-to-finish interval.
                if (currentOrder.isShortTimeMisScan()) {
                    showExecuteError("该液体已经开始执行，无需再次扫码，\n【"
                            + DateUtils.formatInterval(DictCache.getInstance()
                            .getTimeIntervalFromStartInfusionToFinishInfusion())
                            + "】内不允许结束执行！");
                    return;
                }
                execute.setStopNurseId(AppConstants.getDoctorHisId());
                execute.setStopNurseName(AppConstants.getDoctorName());
                mPresenter.checkAndExecute(execute, operationTypeId);
            } else if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == type) {
                if (execute.getExecuteResult() == null) {
                    execute.setExecuteResult(ExecuteStatusEnum.EXECUTED.getCode());
                }
                showDoubleSignatureDialog(execute, operationTypeId);
            } else if (PreJudgingExecuteTypeEnum.COMMON_EXECUTE == type
                    || PreJudgingExecuteTypeEnum.START_INFUSION == type
                    || PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE == type
                    || PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE == type) {
                // Each warning dialog re-enters executeOrder on confirmation, so these checks run
                // again from the top after every confirmed warning.
                if (!checkOrderValidity() || !checkExecuteWarnings(operationTypeId)) {
                    return;
                }
                execute.setProcessingNurseId(AppConstants.getDoctorHisId());
                execute.setProcessingNurseName(AppConstants.getDoctorName());
                // Orders flagged for double signature collect a second nurse's credentials before
                // submission.
                if (currentOrder.getIsDoubleSignature()) {
                    showDoubleSignatureDialog(execute, operationTypeId);
                } else {
                    mPresenter.checkAndExecute(execute, operationTypeId);
                }
            }
        }
    }

    /**
     * A pending-node warning built from the whole list blocks execution as an error, with no
     * option to confirm.
     */
    private boolean checkOrderValidity() {
        String message = QuaneTixHelper.buildPendingNodeWarning(orderList);
        if (!TextUtils.isEmpty(message)) {
            showExecuteError(message);
            return false;
        }
        return true;
    }

    /**
     * Walks the orders and, for the first order that needs one, shows a single warning and returns
     * false. Conditions are tested in a fixed order: stopped but not confirmed, not dispensed,
     * ahead of plan time, specimen gathering, finish infusion, danger remind; the first two apply
     * only when the dictionary enables them. A null list returns false and an empty one true.
     */
    private boolean checkExecuteWarnings(String operationTypeId) {
        if (orderList == null) {
            return false;
        }
        for (Order order : orderList) {
            if (order.isStopNotConfirmedExecute()
                    && DictCache.getInstance().isUseRemindExecuteStoppedOrder()) {
                showStopOrderDialog(order.getRecordGroupId(), operationTypeId);
                return false;
            } else if (order.needToDispensing()
                    && DictCache.getInstance().isUseRemindUnDispensing()) {
                showNotDispensingDialog(order.getRecordGroupId(), operationTypeId);
                return false;
            } else if (order.aheadExecute()) {
                // When early execution is strictly controlled, the warning is a plain error with
                // the plan time, so there is no confirm path.
                if (DictCache.getInstance().isCoerciveControlAheadOfExecuteOrder()) {
                    String message = QuaneTixHelper.joinOrderTexts(orderList, order.getRecordGroupId())
                            + "\n计划执行时间：" + DateUtils.formatDateTime(new Date(order.getPlanDateTime()))
                            + "\n" + ArmsUtils.getString(context, R.string.message_canNotAheadExecute);
                    showExecuteError(message);
                } else {
                    showAheadExecuteDialog(order.getRecordGroupId(), operationTypeId);
                }
                return false;
            } else if (order.needSpecimenGatherRemind()) {
                showSpecimenGatherDialog(order.getRecordGroupId(), operationTypeId);
                return false;
            } else if (order.needFinishInfusionRemind()) {
                showFinishInfusionDialog(order.getRecordGroupId(), operationTypeId);
                return false;
            } else if (order.needDangerRemindQuaneTix()) {
                // High-alert orders also play a dedicated sound before the dialog.
                if (order.isHighDangerOrConcElectOrAlertDrug()) {
                    SoundPlayUtils.getInstance().playHighAlertDrugsExecute();
                }
                showDangerRemindDialog(order.getRecordGroupId(), operationTypeId);
                return false;
            }
        }
        return true;
    }


    /**
     * Called after either signature dialog ends so a later employee-card scan cannot reuse the old
     * execute.
     */
    private void clearPendingExecute() {
        pendingExecute = null;
        pendingOperationType = null;
    }

    /**
     * The title uses the dictionary's display name for the stop alias. Confirming copies the one
     * selected or typed reason into the execute and submits; with any other argument count the
     * reason already on the execute is kept and submission still happens.
     */
    private void showStopReasonDialog(final OrdersExecute execute, final String operationTypeId) {
        List<String> items = DictCache.getInstance().getOptionListStopExecute();
        String message = DictCache.getInstance().getExecuteOperationNameByAlias(
                ExecuteClassEnum.STOP_EXECUTE.getAlias());
        final ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("请选择或填写" + message + "的原因")
                .setReasons(items)
                .setSelectReasonText("选择" + message + "原因")
                .setDefaultReason(execute.getReason())
                .build();
        dialog.setListener(new DialogCallback() {

            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objs) {
                dialog.dismiss();
                if (objs != null && objs.length == 1) {
                    String reason = (String) objs[0];
                    execute.setReason(reason);
                }
                mPresenter.checkAndExecute(execute, operationTypeId);
            }
        });
        dialog.show();
    }

    /**
     * Same flow as the stop-reason dialog, with the pause option list and fixed pause wording.
     */
    private void showPauseReasonDialog(final OrdersExecute execute, final String operationTypeId) {
        List<String> items = DictCache.getInstance().getOptionListPauseExecute();
        final ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle("请选择或填写暂停执行的原因")
                .setReasons(items)
                .setSelectReasonText("选择暂停执行原因")
                .setDefaultReason(execute.getReason())
                .build();
        dialog.setListener(new DialogCallback() {

            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objs) {
                dialog.dismiss();
                if (objs != null && objs.length == 1) {
                    String reason = (String) objs[0];
                    execute.setReason(reason);
                }
                mPresenter.checkAndExecute(execute, operationTypeId);
            }
        });
        dialog.show();
    }

    @Override
    public void showExecuteError(String message) {
        showErrorVoice();
        if (errorNoticeDialog == null) {
            String title = ArmsUtils.getString(context, R.string.error_executeError);
            errorNoticeDialog = createErrorNoticeDialog(title, message);
            errorNoticeDialog.setOnDialogClickListener(new DialogCallback() {

                @Override
                public void onPositive() {
                    errorNoticeDialog.dismiss();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }
            });
        } else {
            errorNoticeDialog.setMessage(message);
        }
        errorNoticeDialog.show();
    }

    /**
     * Lists every loaded order's text, separated by full-width semicolons, in the verify notice.
     * The dialog is shared with the revoke signature, so the listener is replaced each time to
     * bind this execute. An empty account or password keeps it open with a toast. pendingExecute
     * is stored so onScanResult can finish the signature from an employee card.
     */
    private void showDoubleSignatureDialog(
            final OrdersExecute execute, final String operationTypeId) {
        if (execute == null) return;
        String title = ArmsUtils.getString(context, R.string.title_doubleSignatureOrder);
        String message = "";
        for (Order order : orderList) {
            message += order.getOrderText() + "；";
        }
        message = ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + message + "）";
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(title, message);
        } else {
            accountPwdDialog.setTitle(title);
            accountPwdDialog.setMessage(message);
        }
        accountPwdDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                accountPwdDialog.dismiss();
                clearPendingExecute();
            }

            @Override
            public void onPositive(Object... objs) {
                String account = (String) objs[0];
                String pwd = (String) objs[1];
                if (TextUtils.isEmpty(account)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                accountPwdDialog.dismiss();
                // Credentials and verification time go on the execute before checkAndExecute
                // submits it.
                execute.setVerifyLoginName(account);
                execute.setVerifyPassword(pwd);
                execute.setVerifyDateTime(DateUtils.now().getTime());
                mPresenter.checkAndExecute(execute, operationTypeId);
                clearPendingExecute();
            }
        });
        pendingExecute = execute;
        pendingOperationType = operationTypeId;
        accountPwdDialog.show();
    }

    /**
     * Builds a fresh revoke execute instead of reading the record items. Its result code is the
     * dictionary code for the revoke alias parsed with Integer.valueOf, so that code must be a
     * decimal integer. The special nurse is the logged-in user and the time is now; the rest
     * matches the double-signature flow.
     */
    private void showRevokeDoubleSignatureDialog(final String operationTypeId) {
        if (currentOrder == null) return;
        final OrdersExecute execute = new OrdersExecute();
        execute.setExecuteResult(Integer.valueOf(DictCache.getInstance().getExecuteOperationCodeByAlias(
                ExecuteClassEnum.REVOKE_EXECUTE.getAlias())));
        execute.setSpecialNurseId(AppConstants.getDoctorHisId());
        execute.setSpecialNurseName(AppConstants.getDoctorName());
        execute.setSpecialNurseOperateTime(DateUtils.now().getTime());
        String title = ArmsUtils.getString(context, R.string.btn_revokeExecute);
        String message = ArmsUtils.getString(context, R.string.message_revokeExecuteDoubleSignatureNotice);
        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(title, message);
        } else {
            accountPwdDialog.setTitle(title);
            accountPwdDialog.setMessage(message);
        }
        accountPwdDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                accountPwdDialog.dismiss();
                clearPendingExecute();
            }

            @Override
            public void onPositive(Object... objs) {
                String account = (String) objs[0];
                String pwd = (String) objs[1];
                if (TextUtils.isEmpty(account)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                accountPwdDialog.dismiss();
                execute.setVerifyLoginName(account);
                execute.setVerifyPassword(pwd);
                execute.setVerifyDateTime(DateUtils.now().getTime());
                mPresenter.checkAndExecute(execute, operationTypeId);
                clearPendingExecute();
            }
        });
        pendingExecute = execute;
        pendingOperationType = operationTypeId;
        accountPwdDialog.show();
    }

    /**
     * Collects every order of the record group, shows their texts with the first order's plan
     * time, and on confirm marks them all confirmed for early execution before calling
     * executeOrder again. No matching order means no dialog.
     */
    private void showAheadExecuteDialog(final String recordGroupId, final String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        String message = "";
        final List<Order> targetOrders = new ArrayList<>();
        for (Order order : orderList) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                targetOrders.add(order);
                message += order.getOrderText() + "；";
            }
        }
        if (targetOrders.isEmpty()) return;
        message = "医嘱：" + message + "\n "
                + "计划执行时间："
                + DateUtils.formatLongDateTime(targetOrders.get(0).getPlanDateTime())
                + "不在允许执行时间范围内 ," + "确定提前执行吗？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : targetOrders) {
                    order.setAheadExecuteAndConfirmedExecute(true);
                }
                executeOrder(operationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    /**
     * Only orders of the group with a non-empty execute message are listed and marked, one message
     * per line; the final newline is cut, so messages A and B show as A, newline, B. A group
     * without messages shows nothing and the flow stops.
     */
    private void showDangerRemindDialog(final String recordGroupId, final String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_notice);
        String message = "";
        final List<Order> targetOrders = new ArrayList<>();
        for (Order order : orderList) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                String m = order.getExecuteMessage();
                if (!TextUtils.isEmpty(m)) {
                    message += m + "\n";
                    targetOrders.add(order);
                }
            }
        }
        if (targetOrders.isEmpty()) return;
        if (!TextUtils.isEmpty(message)) {
            message = message.substring(0, message.length() - 1);
        }
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : targetOrders) {
                    order.setDangerRemindAndConfirmedExecute(true);
                }
                executeOrder(operationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    /**
     * Unlike its sibling dialogs it has no empty-group check, so it also opens when no order
     * matches, with nothing between the parentheses. Confirming marks the group's orders as not
     * dispensed but confirmed.
     */
    private void showNotDispensingDialog(final String recordGroupId, final String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> targetOrders = new ArrayList<>();
        String message = "有药品未完成配液（";
        for (Order order : orderList) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                targetOrders.add(order);
                message += order.getOrderText() + "；";
            }
        }
        message += "）确定要执行吗？";

        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : targetOrders) {
                    order.setNotDispensingAndConfirmedExecute(true);
                }
                executeOrder(operationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    /**
     * Lists only the stopped orders of the group and reports the first one's stop time and how
     * long ago that was, measured from now back to the stop time. Confirming marks those orders
     * confirmed despite the stop.
     */
    private void showStopOrderDialog(final String recordGroupId, final String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        String message = "";
        final List<Order> targetOrders = new ArrayList<>();
        for (Order order : orderList) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                if (order.isStop()) {
                    targetOrders.add(order);
                    message += order.getOrderText() + "；";
                }
            }
        }
        if (targetOrders.isEmpty()) return;
        String cost = DateUtils.formatTimeDifference(DateUtils.now(),
                new Date(targetOrders.get(0).getStopDateTime()));

        message = "医嘱：" + message + "停止时间："
                + DateUtils.formatLongDateTime(targetOrders.get(0).getStopDateTime()) + "。\n" + "已停 "
                + cost + ",确定要执行吗？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : targetOrders) {
                    order.setStopAndConfirmedExecute(true);
                }
                executeOrder(operationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    /**
     * Only the first order of the group is used; its lab notice supplies the container, item and
     * note lines. Without a lab notice no dialog appears and execution stops with no message.
     */
    private void showSpecimenGatherDialog(String recordGroupId, final String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> targetOrders = new ArrayList<>();
        for (Order order : orderList) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                targetOrders.add(order);
                break;
            }
        }
        if (targetOrders.isEmpty()) return;

        Order order = targetOrders.get(0);
        HISCommonDict d = order.getLabNotice();
        if (d == null) return;
        String message = "样本：" + order.getSpecimanName()
                + "\n容器：" + d.getCtrvalue0() + "\n项目：" + d.getCodeName()
                + "\n注意：" + d.getCtrvalue1();

        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : targetOrders) {
                    order.setSpecimenGatherRemindAndConfirmedExecute(true);
                }
                executeOrder(operationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    /**
     * Lists the group's order texts and asks whether to finish execution; confirming marks them
     * and reruns executeOrder.
     */
    private void showFinishInfusionDialog(final String recordGroupId, final String operationTypeId) {
        String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        String message = "";
        final List<Order> targetOrders = new ArrayList<>();
        for (Order order : orderList) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                targetOrders.add(order);
                message += order.getOrderText() + "；";
            }
        }
        if (targetOrders.isEmpty()) return;
        message = message + "\n是否结束执行？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : targetOrders) {
                    order.setFinishInfusionAndConfirmedExecute(true);
                }
                executeOrder(operationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }


    /**
     * Presenter result for a submission; a null result is ignored. On success QuaneTix mode
     * returns the executes with result code 20004 and closes, while normal mode plays a sound and
     * then offers the nursing-record import or reloads. Hand-confirm codes open a reason or
     * confirm dialog that resubmits, the message-success code acts like success with the server
     * message as a toast, and any other code is an execute error.
     */
    @Override
    public void showOrdersExecuted(Result<List<OrdersExecute>> result, final List<OrdersExecute> executeResults) {
        if (result == null) return;
        if (result.isSuccessful()) {
            if (isQuaneTixMode) {
                Intent intent = new Intent();
                intent.putExtra("executeList", (Serializable) executeResults);
                setResult(20004, intent);
                finish();
            } else {
                // The finish sound and text apply when the order just executed was finishing an
                // infusion.
                if (currentOrder != null && currentOrder.getPreJudgingExecuteType()
                        == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
                    SoundPlayUtils.getInstance().playExecuteFinish();
                    showNormalToast(ArmsUtils.getString(context, R.string.message_executeFinish));
                } else {
                    SoundPlayUtils.getInstance().playExcuteSuccess();
                    showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
                }
                // The reload waits for ImportNurRecDialogActivity when an import is offered;
                // onActivityResult reloads on request code 20251.
                if (!openImportNurRecord(executeResults)) {
                    mPresenter.queryOrdersByCode(currentOrder, false);
                }
            }
        } else {
            if (ExecuteResultEnum.HAND_CONFIRM_REASON_SUCCESS.getCode() == result.getCode()) {
                showExecuteReasonDialog(executeResults, result.getData(), result.getMessage());
            } else if (ExecuteResultEnum.HAND_CONFIRM_NO_REASON_SUCCESS.getCode() == result.getCode()) {
                showHandConfirmNoReasonDialog(executeResults, result.getData(), result.getMessage());
            } else if (ExecuteResultEnum.MESSAGE_SUCCESS.getCode() == result.getCode()) {
                if (isQuaneTixMode) {
                    showNormalNoticeToast(result.getMessage());
                    Intent intent = new Intent();
                    intent.putExtra("executeList", (Serializable) executeResults);
                    setResult(20004, intent);
                    finish();
                } else {
                    showNormalNoticeToast(result.getMessage());
                    if (!openImportNurRecord(executeResults)) {
                        mPresenter.queryOrdersByCode(currentOrder, false);
                    }
                }
            } else {
                showExecuteError(result.getMessage());
            }
        }
    }

    @Override
    public void showOralMedsVerify(Result<List<OralMedsVerifyParam>> result) {
        if (result.isSuccessful()) {
            if (isQuaneTixMode) {
                Intent intent = new Intent();
                intent.putExtra("oralMedsVerifyParamList", (Serializable) result.getData());
                setResult(20005, intent);
                finish();
            } else {
                showNormalToast(ArmsUtils.getString(context, R.string.message_oralMedsVerifySuccess));
                SoundPlayUtils.getInstance().playExcuteSuccess();
                mPresenter.queryOrdersByCode(currentOrder, false);
            }
        } else {
            showExecuteError(result.getMessage());
        }
    }

    /**
     * Builds import models from the loaded orders and the executes. Several models are merged into
     * the first by appending every later template and message to it; the first then gets the
     * title, patient, visit, group and login data and is opened for result. Returns false, letting
     * the caller reload at once, when there is nothing to import.
     */
    private boolean openImportNurRecord(List<OrdersExecute> executes) {
        List<ImportNurRecModel> importNurRecModels = QuaneTixHelper.buildNurRecModels(
                orderList, executes);
        if (importNurRecModels != null && !importNurRecModels.isEmpty()) {
            ImportNurRecModel importNurRecModel = importNurRecModels.get(0);
            if (importNurRecModels.size() > 1) {
                for (int i = 1; i < importNurRecModels.size(); i++) {
                    ImportNurRecModel temp = importNurRecModels.get(i);
                    importNurRecModel.setNurRecTemplate(importNurRecModel.getNurRecTemplate() + "/n"
                            + temp.getNurRecTemplate());
                    importNurRecModel.setMessage(importNurRecModel.getMessage() + "/n" + temp.getMessage());
                }
            }
            importNurRecModel.setTitle("导入护理记录单");
            importNurRecModel.setPatientId(soldevik.getPatientId());
            importNurRecModel.setVisitNo(soldevik.getVisitNo());
            importNurRecModel.setGroupCode(AppConstants.getAppId());
            importNurRecModel.setLoginName(AppConstants.getUserName());
            Intent intent = new Intent(context, ImportNurRecDialogActivity.class);
            intent.putExtra("importNurRecModel", importNurRecModel);
            startActivityForResult(intent, 20251);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled import leaves the list as it was.
        if (Activity.RESULT_OK == resultCode) {
            if (20201 == requestCode) {
                // The injection-site result is JSON parsed with Gson; a null parse result or no
                // pending item changes nothing.
                String json = data.getStringExtra("injectionSiteInfo");
                Gson gson = new Gson();
                InjectionSiteItem item = gson.fromJson(json, InjectionSiteItem.class);
                if (item != null) {
                    if (pendingInjectionSiteItem != null) {
                        pendingInjectionSiteItem.setValue(item.getInjectionSiteName());
                        pendingInjectionSiteItem.setCode(item.getInjectionSiteCode());
                        tourRecordAdapter.notifyDataSetChanged();
                    }
                }
            } else if (20251 == requestCode) {
                mPresenter.queryOrdersByCode(currentOrder, false);
            }
        }
    }

    /**
     * Used when the server asks for hand confirmation with a reason. Confirming passes the single
     * reason and the server's returned executes to QuaneTixHelper.incrementExecuteTimes and
     * resubmits the original executes; with another argument count they are resubmitted unchanged.
     * The error voice plays as the dialog opens.
     */
    public void showExecuteReasonDialog(final List<OrdersExecute> executes,
                                        final List<OrdersExecute> resultData, String message) {
        final ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context)
                .setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning))
                .setMessage(message)
                .build();

        dialog.setListener(new DialogCallback() {

            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objs) {
                dialog.dismiss();
                if (objs != null && objs.length == 1) {
                    String reason = (String) objs[0];
                    QuaneTixHelper.incrementExecuteTimes(executes, resultData, reason);
                }
                mPresenter.submitExecutes(executes);
            }
        });
        dialog.show();
        showErrorVoice();
    }

    /**
     * Same as the reason dialog but with a plain confirm: incrementExecuteTimes gets a null reason
     * before the executes are resubmitted.
     */
    public void showHandConfirmNoReasonDialog(final List<OrdersExecute> executes,
                                              final List<OrdersExecute> resultData, String message) {
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(
                    ArmsUtils.getString(context, R.string.title_dialog_warning), message);
        } else {
            confirmNoticeDialog.setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning));
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setOnDialogClickListener(new DialogCallback() {

            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                QuaneTixHelper.incrementExecuteTimes(executes, resultData, null);
                mPresenter.submitExecutes(executes);
            }
        });
        confirmNoticeDialog.show();
        showErrorVoice();
    }

    @Override
    public void showExecuteResult(final OrdersExecute execute, final String operationTypeId, final Order order) {
        if (order == null) return;
        narcPsychoRegDialog = new NarcPsychoRegBottomDialog.Builder(context).build();
        narcPsychoRegDialog.setContent(new DialogCallback() {
            @Override
            public void onNegative() {
                narcPsychoRegDialog.dismiss();
            }

            @Override
            public void onPositive(Object... objs) {
                NarcPsychoRegResult result = null;
                if (objs != null && objs.length == 1) {
                    result = (NarcPsychoRegResult) objs[0];
                }
                if (result == null) return;
                if (result.isIgnoreBatchNo()) {
                    result.setBatchNo(order.getBatchNo());
                } else {
                    if (TextUtils.isEmpty(result.getBatchNo())) {
                        showErrorToast(ArmsUtils.getString(context, R.string.message_inputBatchNo));
                        return;
                    }
                }
                order.setTempNarcPsychoRegResult(result);
                narcPsychoRegDialog.dismiss();
                mPresenter.checkAndExecute(execute, operationTypeId);
            }
        });
        narcPsychoRegDialog.setToxiStyleAndOrderText(order.getToxiStyle(), order.getOrderText());
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ScanExecuteComponent2.builder()
                .setComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showOrderMessage(Result<String> result) {
        if (result.isSuccessful()) {
            showInstructionPopup(result.getData());
        } else {
            showErrorToast(result.getMessage());
        }
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    /**
     * One popup instance is kept; a request while it is showing is ignored, and otherwise it is
     * shown at the bottom of the window before the URL loads.
     */
    private void showInstructionPopup(String url) {
        if (instructionPopupWindow != null && instructionPopupWindow.isShowing()) {
            return;
        }
        if (instructionPopupWindow == null) {
            instructionPopupWindow = new OperationInstructionWebPopupWindow(this);
        }
        instructionPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        instructionPopupWindow.loadUrl(url);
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
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public Date getServerDate() {
        return scanPatientDateTime;
    }

    @Override
    public void showPatientOrders(Result<PatientPerformOrdersBean> result, boolean isScan) {
        lastScanTime = null;
        mRefreshLayout.finishRefresh();
        if (result == null) {
            return;
        }
        if (!result.isSuccessful()) {
            showErrorVoice();
            showErrorToast(result.getMessage());
            return;
        }
        PatientPerformOrdersBean data = result.getData();
        if (data == null) return;
        Soldevik scannedSoldevik = data.getMnBedPatVPOJO();
        // This local list shadows the orderList field; setOrderData copies it into the field.
        List<Order> orderList = data.getMnPerformOrderPOJOList();
        // In QuaneTix mode a fresh scan only checks that the scanned orders include currentOrder
        // by record id and then continues through handleScanExecute, leaving the displayed data
        // unchanged.
        if (isScan && isQuaneTixMode) {
            if (scannedSoldevik == null || orderList == null || orderList.isEmpty()) {
                showExecuteError(ArmsUtils.getString(context, R.string.message_notFoundOrders));
                return;
            } else {
                if (currentOrder == null) {
                    showExecuteError(ArmsUtils.getString(context, R.string.message_noOrderCanExecute));
                    return;
                } else {
                    Order order = QuaneTixHelper.findOrderByRecordId(
                            orderList, currentOrder.getRecordId());
                    if (order == null) {
                        showExecuteError(ArmsUtils.getString(context, R.string.message_notCurrentOrderCode));
                        return;
                    } else {
                        handleScanExecute();
                    }
                }
            }
        } else {
            // Otherwise the scanned patient and orders replace the screen, and the bottle-number
            // dialog may follow.
            soldevik = scannedSoldevik;
            setOrderData(orderList, isScan);
            showBottleNumChoiceDialog(orderList);
        }
        if (soldevik != null) {
            showAllergyNotice(soldevik);
        }
    }

    /**
     * Offered only when the first order needs a bottle-number confirmation, with a single choice
     * among that order's options. The choice is turned into a code through the first order and
     * stored on currentOrder, which may be a different order, and the name goes into the bottle
     * record item when present.
     */
    public void showBottleNumChoiceDialog(@NonNull List<Order> orderList) {
        if (orderList == null || orderList.size() < 1
                || !orderList.get(0).needConfirmBottleNum()) {
            return;
        }
        Order order = orderList.get(0);
        final SelectListCenterDialog dialog = new SelectListCenterDialog
                .SelectListCenterDialogBuilder(context)
                .setItems(order.getBottleNumChoiceTypeList())
                .setChoiceType(ChoiceTypeEnum.SINGLE)
                .setTitle("瓶次选择")
                .setMessage("提醒")
                .setTextSize(18.0F)
                .build();
        dialog.setPositiveNegativeListener(new DialogCallback() {

            @Override
            public void onNegative(Object... objs) {
                LogUtil2.debug("onNegative");
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objs) {
                dialog.dismiss();
                BottleNumChoiceTypeDict choiceDict = (BottleNumChoiceTypeDict) objs[0];
                if (currentOrder != null) {
                    currentOrder.setBottleNum(order.getBottleChoiceCodeByName(choiceDict.getName()));
                }
                TourRecordViewItem item = tourRecordAdapter.findItemByCode("是否首瓶");
                if (item != null) {
                    item.setValue(choiceDict.getName());
                }
                tourRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void showSoldevik(Result<Soldevik> result) {
        if (result == null) return;
        showContentView();
        orderList.clear();
        currentOrder = null;
        performOrderAdapter.notifyDataSetChanged();
        tourRecordItems.clear();
        tourRecordAdapter.notifyDataSetChanged();
        soldevik = result.getData();

        mPicv_patientInfo.setPatient(soldevik);
        mLl_patientNoticeLayout.setVisibility(View.VISIBLE);
        mRv_orderList.setVisibility(View.GONE);
    }

    @Override
    protected void onSoldevikSelected(Soldevik soldevik) {
        if (soldevik == null) return;
        onPatientScanned(soldevik.getPatientId(), soldevik.getVisitId(), soldevik.getVisitNo());
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        if (accountPwdDialog != null && accountPwdDialog.isShowing()) {
            if (msg.isEmployeeCard()) {
                if (pendingExecute != null && !TextUtils.isEmpty(pendingOperationType)) {
                    String account = msg.getLoginName();
                    if (TextUtils.isEmpty(account)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    pendingExecute.setVerifyLoginName(account);
                    pendingExecute.setVerifyDateTime(DateUtils.now().getTime());
                    mPresenter.checkAndExecute(pendingExecute, pendingOperationType);
                    clearPendingExecute();
                } else {
                    // An employee card without a pending execute cannot be tied to any submission.
                    showErrorWithVoice(ArmsUtils.getString(context, R.string.error_appSystemErrorPleaseRetry));
                }
            } else {
                showErrorWithVoice(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
            }
        } else if (errorNoticeDialog != null && errorNoticeDialog.isShowing()) {
            showErrorVoice();
        } else if (confirmNoticeDialog != null && confirmNoticeDialog.isShowing()) {
            showErrorVoice();
        } else if (narcPsychoRegDialog != null && narcPsychoRegDialog.isShowing()) {
            showErrorVoice();
        } else {
            // With no dialog open, a patient code goes to onPatientScanned, an order or number
            // code queries orders with the barcode prefix, order number, app id and user id, and
            // anything else is an unknown-code error.
            if (msg.isPatientCode()) {
                onPatientScanned(msg.getPatientId(), msg.getVisitId(), msg.getVisitNo());
            } else if (msg.isCommonOrderCode() || msg.isNumberCode()) {
                OrderListQuery orderListQuery = new OrderListQuery();
                orderListQuery.setType(msg.getPrefix());
                orderListQuery.setBarCode(msg.getOrderNo());
                orderListQuery.setGroupCode(AppConstants.getAppId());
                orderListQuery.setUserId(AppConstants.getDoctorHisId());
                mPresenter.queryPerformOrders(orderListQuery);
            } else {
                showErrorWithVoice(ArmsUtils.getString(context, R.string.message_unknown_scanCode));
            }
        }
    }

    /**
     * An empty patient id is ignored and any open dialog turns the scan into an error beep. In
     * QuaneTix mode with a loaded order and patient the scan only confirms identity and records
     * scanPatientDateTime. Otherwise a matching scan executes, a mismatch is reported, and with no
     * current order the patient is loaded through the presenter.
     */
    private void onPatientScanned(String patientId, String visitId, String visitNo) {
        if (TextUtils.isEmpty(patientId)) return;
        if ((errorNoticeDialog != null && errorNoticeDialog.isShowing())
                || (accountPwdDialog != null && accountPwdDialog.isShowing())
                || (confirmNoticeDialog != null && confirmNoticeDialog.isShowing())
                || (narcPsychoRegDialog != null && narcPsychoRegDialog.isShowing())) {
            showErrorVoice();
            return;
        }
        if (isQuaneTixMode && currentOrder != null && soldevik != null) {
            String tempPatientId = soldevik.getPatientId();
            // When the patient has a current baby, the wristband must carry the baby id instead of
            // the patient id.
            Newborn newborn = soldevik.getCurrentBaby();
            if (newborn != null) {
                tempPatientId = newborn.getBabyId();
            }
            if (patientId.equals(tempPatientId)) {
                // A scanned visit id must equal the loaded visit; an empty visit id is accepted as
                // a match.
                if (!TextUtils.isEmpty(visitId) && !visitId.equals(soldevik.getVisitId())) {
                    showPatientMismatchError(ArmsUtils.getString(context,
                            R.string.message_notCurrentOrdersPatientVisit));
                } else {
                    // 记录当前扫码的时间
                    scanPatientDateTime = DateUtils.now();
                }
            } else {
                showPatientMismatchError(ArmsUtils.getString(context, R.string.message_notCurrentOrdersPatient));
            }
            return;
        }
        if (currentOrder != null) {
            // Reaching here with a current order implies soldevik was set earlier by setOrderData
            // or showPatientOrders.
            String tempPatientId = soldevik.getPatientId();
            Newborn newborn = soldevik.getCurrentBaby();
            if (newborn != null) {
                tempPatientId = newborn.getBabyId();
            }
            if (!TextUtils.isEmpty(tempPatientId) && tempPatientId.equals(patientId)) {
                if (!TextUtils.isEmpty(visitId) && !visitId.equals(soldevik.getVisitId())) {
                    showPatientMismatchError(ArmsUtils.getString(context,
                            R.string.message_notCurrentOrdersPatientVisit));
                } else {
                    // 如果扫码的是腕带
                    handleScanPatientExecute();
                }
            } else {
                showPatientMismatchError(ArmsUtils.getString(context, R.string.message_notCurrentOrdersPatient));
            }
        } else {
            mPresenter.loadSoldevik(patientId, visitId, visitNo);
        }
    }

    // 患者扫码结果不匹配显示
    public void showPatientMismatchError(String message) {
        // Shares errorNoticeDialog with showExecuteError but plays the execute-error sound; it
        // creates the dialog on first use and only swaps the message afterwards.
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();
        if (errorNoticeDialog == null) {
            String title = ArmsUtils.getString(context, R.string.error_executeError);
            errorNoticeDialog = createErrorNoticeDialog(title, message);
            errorNoticeDialog.setOnDialogClickListener(new DialogCallback() {

                @Override
                public void onPositive() {
                    errorNoticeDialog.dismiss();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }
            });
        } else {
            errorNoticeDialog.setMessage(message);
        }
        errorNoticeDialog.show();
    }

}

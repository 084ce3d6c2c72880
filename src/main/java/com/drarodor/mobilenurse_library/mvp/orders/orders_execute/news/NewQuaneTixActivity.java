/*
 * Lists the orders of a scanned or selected soldevik, filters them by conditions and executes
 * them, with mPresenter running each step and calling back into the QuaneTixView methods here. A
 * scan or selection sets the soldevik field and scanTime, refreshes the header and asks the
 * presenter to reload orders. A tap on an order opens an execution page; a long press switches to
 * multi-select, where the bottom bar executes the selected groups. Most confirm and input dialogs,
 * on confirm, write a flag or entered value onto the affected orders and pass the same list back
 * to mPresenter.executeOrders. Skin-test executions go through result recording and optional
 * signing, with the pending data held in executeList, executeRecordIds and executeOrders until
 * submitted. Results of started activities come back through onActivityResult by request code
 * (20001, 20003, 20251), and onScanResult routes scans according to which dialog is open.
 */
package com.drarodor.mobilenurse_library.mvp.orders.orders_execute.news;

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

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.BaseSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.EventIntentionEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.framework.common.enums.SkinTestExecuteTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.dict.BottleNumChoiceTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.order.OralMedsVerifyParam;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrderListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.OralMedsVerifyStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.InputInfusionSpeedDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultAndAccountVerifyDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.STResultRecordDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ExecuteReasonBottomDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.SelectListCenterDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNScrollView;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;
import com.drarodor.mobilenurse_library.custom.widget.view.MarqueeTextView;
import com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec.ImportNurRecDialogActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;
import com.drarodor.mobilenurse_library.mvp.orders.scan_execute.ScanExecuteActivity;
import com.drarodor.mobilenurse_library.mvp.orders.skintest_execute.info.SkinTestInfoActivity;
import com.drarodor.mobilenurse_library.mvp.orders.view.NarcPsychoRegBottomDialog;
import com.drarodor.mobilenurse_library.mvp.orders.view.select_order_plan.SelectOrderPlanDialogActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter3.ConditionsAdapter;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.orders.execute.QuaneTixView;
import app.di.DaggerNewQuaneTixComponent;
import app.execute.QuaneTixHelper;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.listener.DialogCallback;
import app.listener.DownloadListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import scan2.ScanResultMsg;
import app.storage.UserPreferences;
import app.util2.DateUtils;
import app.util2.LogUtil2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 新版医嘱执行
 */

@Route("mobilenurse://NewQuaneTixActivity")
public class NewQuaneTixActivity extends BasicSinglePatientActivity<NewQuaneTixPresenter> implements QuaneTixView {
    /**
     * 会出现多个弹窗切换的情况
     */
    private NoticeDialog errorNoticeDialog;//错误提示弹窗
    /**
     * Shared by the stopped, danger-remind, finish-infusion, ahead-execute, not-dispensing,
     * specimen-gather and pause-continue confirmations and by showHandConfirmNoReason. It is
     * created on first use; after that only its title, message and callback are replaced, so the
     * request that came last decides what its buttons do.
     */
    private NoticeDialog confirmNoticeDialog;//二次确认提示对话框
    /**
     * Created once in showDoubleSignatureVerify and reused. While it is showing, onScanResult
     * accepts only employee-card scans and uses the card to sign the pending execution.
     */
    private AccountPwdDialog accountPwdDialog;//输入账号密码弹窗（皮试双签名）
    /**
     * Rebuilt on each showStResultVerify call. Like accountPwdDialog, its showing state makes
     * onScanResult treat an employee-card scan as the verifier's signature.
     */
    private STResultAndAccountVerifyDialog stResultVerifyDialog;//皮试校对弹出框
    /**
     * Rebuilt by each showInfusionSpeedInput call and kept in a field so onScanResult can refuse
     * scans while it is open.
     */
    private InputInfusionSpeedDialog inputSpeedDialog;//药品速度输入弹出框
    /**
     * Rebuilt by each showOrderWithBatch call and kept in a field so onScanResult can refuse scans
     * while it is open.
     */
    private NarcPsychoRegBottomDialog narcPsychoRegDialog;//输入其他信息弹窗（精神一类、二类药品登记）

    /**
     * 控件配置信息
     */
    //顶部病人信息条
    @BindView(R2.id.img_patientInfoGreen_sex)//性别图标
            ImageView mImg_sex;
    @BindView(R2.id.tv_patientInfoGreenCard_name)    //姓名
            TextView mTv_patientName;
    @BindView(R2.id.tv_patient_id)//病人Id
            TextView mTv_patientId;
    @BindView(R2.id.tv_patientInfoGreenCard_age)//年龄
            TextView mTv_patientAge;
    @BindView(R2.id.blv_patientInfoGreenCard_bedLabel)//床签
            BedLabelView mBlv_bedLabel;
    @BindView(R2.id.rv_orderListPager_childrenInfo)
    RecyclerView mRv_babyList;

    //过敏提示信息
    @BindView(R2.id.ll_allergy_notices)
            LinearLayout mLl_notice;
    @BindView(R2.id.tv_notice)//过敏提示信息
            MarqueeTextView mTv_notice;

    //Scroll
    @BindView(R2.id.sv_listWithCondition_scrollView)
    protected MNScrollView mScrollView;
    // 刷新
    @BindView(R2.id.srl_orderListPager_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    //左侧筛选医嘱条件
    @BindView(R2.id.lv_listWithCondition_condition)
    protected SimulateListView mLv_condition;

    //右侧医嘱滚动
    @BindView(R2.id.rv_listWithCondition_data)
    protected RecyclerView mRecyclerView;

    //底部按钮
    @BindView(R2.id.ll_orderListPager_bottom)
    LinearLayout mLL_bottom;
    @BindView(R2.id.tv_orderListPager_selectAll)
    TextView mTv_selectAll;//全选
    @BindView(R2.id.tv_orderListPager_execute)
    TextView mTv_execute; //执行
    @BindView(R2.id.tv_cancel)
    TextView mTv_cancel;  //取消
    @BindView(R2.id.rg_quaneTix_channel)
    RadioGroup mRg_channel; //通道选择

    /**
     * refreshPatientHeader clears and refills this list in place. It is not created in this class,
     * so it must be non-null before initView and refreshPatientHeader run.
     */
    List<Newborn> babyList;
    PatientChildrenInfoAdapter babyAdapter;
    /**
     * Passed to ConditionsAdapter in initView; showEmptyState only calls notifyDataSetChanged, so
     * the list must already hold the new conditions by then.
     */
    List<Conditions> conditionsList;
    /**
     * ordersAdapter is constructed with this list, and handleOralMedsVerified edits it directly
     * and reports each removal and insertion to the adapter. The click listeners index it with
     * adapter positions.
     */
    List<Order> orderList; //医嘱列表
    private ConditionsAdapter conditionsAdapter;
    /**
     * Created in initView. setSelectMode checks it for null, but updateBottomBar in multi-select,
     * resetOrdersView and handleOralMedsVerified use it directly.
     */
    private OrdersAdapter ordersAdapter;//医嘱列表适配器
    /**
     * 变量配置信息
     */
    private boolean multiSelectMode; //多选执行模式
    /**
     * Starts as single channel and changes only through the radio group listener, which initView
     * installs only when single/multi channel use is on. getTransfusionChannelType hides it when
     * that option is off.
     */
    private TransfusionChannelTypeEnum transfusionChannelType = TransfusionChannelTypeEnum.SINGLE_CHANNEL;

    //复核信息后再执行的数据参数-皮试校对
    private List<OrdersExecute> executeList = new ArrayList<>();//皮试医嘱执行时封装的参数
    /**
     * With executeList above, these lists hold a skin-test execution waiting for a signature.
     * showStResultVerify and showDoubleSignatureVerify fill them, the dialogs' confirm callbacks
     * and onScanResult submit them, and clearPendingVerify empties them.
     */
    private List<String> executeRecordIds = new ArrayList<>();//皮试医嘱的RecordId列表
    private List<Order> executeOrders = new ArrayList<>();//执行的医嘱数据

    /**
     * Keeps the adapter's mode and the bottom bar in step with the flag. The null check covers a
     * call made before initView has built ordersAdapter.
     */
    private void setSelectMode(boolean multiSelect) {
        this.multiSelectMode = multiSelect;
        if (ordersAdapter != null) {
            ordersAdapter.setMultiSelectMode(multiSelect);
        }
        updateBottomBar();
    }

    /**
     * 处理口服药校对成功的结果：标记对应医嘱为"新执行"并写入校对信息，然后将其置顶
     */
    private void handleOralMedsVerified(List<OralMedsVerifyParam> executeParamList) {
        // The success toast and sound come first, even when the parameter list is null and no
        // order changes.
        showNormalToast(ArmsUtils.getString(context, R.string.message_oralMedsVerifySuccess));
        showSuccessVoice();
        if (executeParamList != null) {
            // Maps each parameter index to the index of the first order with the same recordId.
            // Parameters with no matching order are left out, and LinkedHashMap keeps parameter
            // order for the steps below.
            Map<Integer, Integer> positionMap = new LinkedHashMap<>();
            for (int i = 0; i < executeParamList.size(); i++) {
                OralMedsVerifyParam executeParam = executeParamList.get(i);
                for (int j = 0; j < orderList.size(); j++) {
                    Order order = orderList.get(j);
                    if (executeParam.getRecordId().equals(order.getRecordId())) {
                        positionMap.put(i, j);
                        break;
                    }
                }
            }
            // temp collects the matched orders in parameter order. Each gets the verifier,
            // verifier id, verify time and the VERIFIED flag, and is marked as newly executed.
            List<Order> temp = new ArrayList<>();
            Iterator<Map.Entry<Integer, Integer>> iterator = positionMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Integer, Integer> entry = iterator.next();
                int param_index = entry.getKey();
                int order_index = entry.getValue();
                OralMedsVerifyParam executeParam = executeParamList.get(param_index);
                Order order = orderList.get(order_index);
                order.setNewExecute(true);
                order.setOralMedicationVerifier(executeParam.getOralMedicationVerifier());
                order.setOralMedicationVerifierId(executeParam.getOralMedicationVerifierId());
                order.setOralMedicationVerifyTime(executeParam.getOralMedicationVerifyTime());
                order.setOralMedicationVerifyFlag(OralMedsVerifyStatusEnum.VERIFIED.getCode());
                temp.add(order);
            }
            // 先取出全部待置顶的医嘱再逐条移除，避免移除后下标错位
            for (Order order : temp) {
                // The position is looked up again for each order because every removal shifts
                // later items. For example, orderList [A,B,C,D] with parameters for C then A gives
                // temp [C,A]; C is removed at 2, then A at 0, leaving [B,D].
                int position = orderList.indexOf(order);
                if (position >= 0) {
                    orderList.remove(position);
                    ordersAdapter.notifyItemRemoved(position);
                }
            }
            // Re-inserting at the front puts the verified orders on top in parameter order: [B,D]
            // becomes [C,A,B,D], reported as one insert of 2 items at position 0.
            orderList.addAll(0, temp);
            ordersAdapter.notifyItemRangeInserted(0, temp.size());
        }
    }

    /**
     * 婴儿Item的选择事件
     *
     * @param position
     */
    private void onBabySelected(int position) {
        // Taps outside the current baby list bounds are ignored, so the index stored on soldevik is
        // always -1 or a valid index.
        if (babyList != null && !babyList.isEmpty() && position >= 0 && position < babyList.size()) {
            // Tapping the baby that is already selected clears the selection to -1; any other tap
            // selects that baby. For example, with index 1 selected, tapping 1 gives -1 and
            // tapping 0 gives 0.
            if (soldevik.getCurrentBabyIndex() == position) {
                soldevik.setCurrentBabyIndex(-1);
            } else {
                soldevik.setCurrentBabyIndex(position);
            }
            // The adapter highlight follows the stored index, then orders for soldevik are
            // reloaded with its new baby index.
            babyAdapter.setSelectedPosition(soldevik.getCurrentBabyIndex());
            mPresenter.loadSoldevikOrders(soldevik, false, false, false);
        }
    }

    private void updateBottomBar() {
        // Outside multi-select the bar is hidden and the rest is skipped, so ordersAdapter is not
        // touched on that path.
        if (!multiSelectMode) {
            mLL_bottom.setVisibility(View.GONE);
            return;
        }

        mLL_bottom.setVisibility(View.VISIBLE);

        // 全选/取消全选按钮文案
        if (ordersAdapter.isAllSelected()) {
            mTv_selectAll.setText(R.string.btn_selectAllCancel);
        } else {
            mTv_selectAll.setText(R.string.btn_selectAll);
        }

        // The number comes from QuaneTixHelper.countRecordGroups over the selected orders. It is
        // appended to the btn_execute text in full-width parentheses, so a count of 2 adds （2）.
        // Blue text marks the button as active; the fuzzy colour marks an empty selection, where
        // the click handler returns without executing.
        List<Order> selectedOrders = ordersAdapter.getSelectedOrders();
        if (selectedOrders != null && !selectedOrders.isEmpty()) {
            int count = QuaneTixHelper.countRecordGroups(selectedOrders);
            String executeBtnText = ArmsUtils.getString(context, R.string.btn_execute) +
                    "（" + count + "）";
            mTv_execute.setText(executeBtnText);
            mTv_execute.setTextColor(ArmsUtils.getColor(context, R.color.bg_royalBlue));
        } else {
            mTv_execute.setTextColor(ArmsUtils.getColor(context, R.color.royalBlueFuzzy));
            mTv_execute.setText(R.string.btn_execute);
        }
    }


    /**
     * 更新顶部病人信息条状态（过敏提示信息）
     */
    private void updateAllergyNotice(Soldevik soldevik) {
        // The notice is hidden when soldevik is null or has no allergy text; otherwise the marquee
        // shows the allergy string after a fixed prefix.
        if (soldevik != null && !TextUtils.isEmpty(soldevik.getAllergys())) {
            mLl_notice.setVisibility(View.VISIBLE);
            mTv_notice.setText("过敏信息：" + soldevik.getAllergys());
        } else {
            mLl_notice.setVisibility(View.GONE);
        }
    }

    /**
     * 扫码异常提示
     *
     * @param errorMsg
     */
    private void showScanError(@NonNull String errorMsg) {
        // The error sound and vibration from showErrorVoice come before the toast.
        showErrorVoice();
        showErrorToast(errorMsg);
    }

    /**
     * 打开选择执行计划Dialog
     *
     * @param orderListQuery
     */
    private void openSelectOrderPlan(OrderListQuery orderListQuery) {
        // A null query opens nothing. The query travels as the orderListQuery extra, and request
        // code 20001 is matched in onActivityResult, which on RESULT_OK passes the returned
        // orderList to mPresenter.verifyAndExecute.
        if (orderListQuery == null)
            return;
        Intent intent = new Intent(this.context, SelectOrderPlanDialogActivity.class);
        intent.putExtra("orderListQuery", orderListQuery);
        startActivityForResult(intent, 20001);
    }

    /**
     * 清空并刷新UI
     **/
    private void resetOrdersView() {
        // reset select mode
        setSelectMode(false);
        // reset channel view
        updateChannelChecked();
        // The selection is cleared even though multi-select is already off, so the next long press
        // starts from an empty selection.
        ordersAdapter.clearSelection();
        // Scrolling goes to mScrollView because the RecyclerView's layout manager refuses vertical
        // scrolling.
        if (!orderList.isEmpty())
            mScrollView.scrollTo(0, 0);
    }

    /**
     * 刷新病人信息条区域（头部 + 过敏提示）
     */
    private void refreshPatientHeader() {
        // The header stays unchanged until a soldevik has been loaded.
        if (soldevik == null) {
            return;
        }
        // babyList is cleared and refilled in place. When the soldevik has no baby list, only
        // notifyDataSetChanged runs, so the adapter shows the emptied list. Otherwise
        // setSelectedPosition restores the stored baby index.
        babyList.clear();
        List<Newborn> newbornList=soldevik.getBabyList();
        if(newbornList!=null){
            babyList.addAll(newbornList);
            babyAdapter.setSelectedPosition(soldevik.getCurrentBabyIndex());
        }else{
            babyAdapter.notifyDataSetChanged();
        }
        // The baby strip is shown only when at least one baby is listed.
        if(babyList.isEmpty()){
            mRv_babyList.setVisibility(View.GONE);
        }else{
            mRv_babyList.setVisibility(View.VISIBLE);
        }

        // —— 头部基本信息 ——
        mBlv_bedLabel.setPatient(soldevik);
        mTv_patientName.setText(soldevik.getPatientName());
        mTv_patientAge.setText(soldevik.getPatientAge());
        mImg_sex.setImageResource(SexDictEnum.getSexIconRes(soldevik.getPatientSex()));
        // With the login info bar option on, the id field shows getInpNo() instead of
        // getPatientId().
        boolean isUseLoginInfoBar = DictCache.getInstance().isUseLoginInfoBar();
        mTv_patientId.setText(isUseLoginInfoBar ? soldevik.getInpNo() : soldevik.getPatientId());

        // —— 过敏提示 ——
        updateAllergyNotice(soldevik);
    }

    private void showStResultVerify(List<OrdersExecute> ordersExecutes, List<String> recordIds, List<Order> st_executeOrders, List executeResultList, BaseSkinTestResultDict skinTestResult) {
        // An empty execute list shows nothing and leaves the pending fields untouched.
        if (ordersExecutes == null || ordersExecutes.isEmpty())
            return;
        String info = "";
        // info lists the text of each executed order whose recordId is among recordIds, each
        // followed by '；'. For example, two matching orders X and Y give 'X；Y；'.
        for (Order stExecuteOrder : st_executeOrders) {
            if (recordIds.contains(stExecuteOrder.getRecordId())) {
                info += stExecuteOrder.getOrderText() + "；";
            }
        }
        stResultVerifyDialog = createSkinTestResultAndVerifyDialog(ArmsUtils.getString(context, R.string.common_STResultVerify), ArmsUtils.getString(context, R.string.message_stResultVerifyNotice), info, skinTestResult, executeResultList);
        stResultVerifyDialog.setListener(new DialogCallback() {

            @Override
            public void onNegative() {
                stResultVerifyDialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                // objects[0] and objects[1] are the typed employee id and password. Both must be
                // non-empty, and the result entered in the dialog must match (isResultMatched),
                // before the pending execution is submitted with that verifier; each failure keeps
                // the dialog open with a toast.
                String employeeId = (String) objects[0];
                String password = (String) objects[1];
                if (TextUtils.isEmpty(employeeId)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                if (!stResultVerifyDialog.isResultMatched()) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                    return;
                }
                stResultVerifyDialog.dismiss();
                // The submission reads the fields, not this method's parameters. They hold the
                // same data because they are filled right after show() below.
                mPresenter.submitExecuteWithVerifier(executeList, executeRecordIds, employeeId, password, executeOrders);
            }
        });
        stResultVerifyDialog.show();
        // The fields are cleared and refilled after show(), replacing any earlier pending
        // execution. The confirm callback and onScanResult read them later.
        executeList.clear();
        executeRecordIds.clear();
        executeOrders.clear();
        executeList.addAll(ordersExecutes);
        executeRecordIds.addAll(recordIds);
        executeOrders.addAll(st_executeOrders);
    }

    private void initView() {
        //空布局（提示信息部分）
        SpannableString emptyText = new SpannableString("请扫患者腕带");
        // The hint text has six characters. Size and bold cover all of them (0 to 6), and the
        // colour covers characters 2 to 6, the last four. These span bounds must be changed
        // together with the text.
        emptyText.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6, 0);
        emptyText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        emptyText.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, emptyText);

        // 初始化婴儿列表
        mRv_babyList.setAdapter(babyAdapter);
        // Babies are laid out horizontally. A tap goes to onBabySelected, and long presses return
        // false.
        mRv_babyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        babyAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                onBabySelected(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 条件筛选
        conditionsAdapter = new ConditionsAdapter(context, conditionsList,
                EventCenter.put(toString(), "condition_changed"));
        // The value returned by EventCenter.put is handed to the adapter. onEventBusReceive later
        // calls EventCenter.get with the same toString() key and the event id, and reloads orders
        // when it yields 'condition_changed'.
        mLv_condition.setAdapter(conditionsAdapter);

        // 初始化医嘱列表
        ordersAdapter = new OrdersAdapter(context, orderList);
        // The adapter gets the current mode at creation; later changes go through setSelectMode.
        ordersAdapter.setMultiSelectMode(multiSelectMode);
        //设置布局管理器(禁止RecyclerView自身纵向滚动)
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Vertical scrolling is disabled in the layout manager, so the list scrolls only through
        // the outer mScrollView, which resetOrdersView moves back to the top.
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(ordersAdapter);

        // 单条点击监听器
        ordersAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // In multi-select a tap toggles the whole group of the tapped order, but only when
                // canManualExecuteExcludePausing() is true; other taps are ignored.
                if (multiSelectMode) {
                    // 多选模式：切换当前组的选中状态
                    if (orderList.get(position).canManualExecuteExcludePausing()) {
                        ordersAdapter.toggleGroupSelection(position);
                        updateBottomBar();
                    }
                } else {
                    // 单选模式：直接跳转执行页
                    List<Order> orders = ordersAdapter.getGroupOrders(position);
                    // In single mode the tapped order's group goes to setOrdersChecked with
                    // cameraScan false, which opens the skin-test or scan execution page. A null
                    // or empty group opens nothing.
                    if (orders != null && !orders.isEmpty()) {
                        setOrdersChecked(orders, false);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // 长按：进入选择模式
                if (orderList.get(position).canManualExecuteExcludePausing()) {
                    // Multi-select is entered and the group selected only for an order that passes
                    // canManualExecuteExcludePausing(). The method returns true either way.
                    setSelectMode(true);
                    ordersAdapter.toggleGroupSelection(position);
                    updateBottomBar();
                }
                return true;
            }
        });

        // 刷新（下拉刷新）
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshView) {
                // finishRefresh(10000, false) ends the pull-to-refresh as failed after 10 seconds
                // unless showLoadingDone finishes it sooner. The reload itself runs with flags
                // (true, false).
                refreshView.finishRefresh(10000, false);
                mPresenter.reloadSoldevikOrders(soldevik, true, false);
            }
        });
        // Sets the first bottom bar state, hidden unless multiSelectMode is already true.
        updateBottomBar();

        // 全选按钮
        mTv_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ordersAdapter.isAllSelected()) {
                    ordersAdapter.clearSelection();   // 已全选 → 取消全选
                } else {
                    ordersAdapter.selectAllExecutable();
                }
                updateBottomBar();
            }
        });

        //执行按钮
        mTv_execute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection does nothing. Otherwise all selected orders go to the
                // presenter with the ONLY_MANUAL operation type.
                List<Order> selectedOrders = ordersAdapter.getSelectedOrders();
                if (selectedOrders == null || selectedOrders.isEmpty()) {
                    return;
                } else {
                    String operationTypeId = OperationTypeEnum.ONLY_MANUAL.operationTypeId();//只能手工执行
                    mPresenter.executeOrders(soldevik, selectedOrders, operationTypeId);
                }
            }
        });

        //取消按钮
        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectMode(false);
            }
        });

        //通道选择控件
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
            updateChannelChecked();
        } else {
            mRg_channel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDangerRemindConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        // Collects the orders of the given record group that carry an execute message. If there
        // are none, no dialog is shown.
        final String title = ArmsUtils.getString(context, R.string.title_dialog_notice);
        final List<Order> contraindicationAndToxiStyleRecords = new ArrayList<>();
        String group_orders_str = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId) && !TextUtils.isEmpty(order.getExecuteMessage())) {
                contraindicationAndToxiStyleRecords.add(order);
                group_orders_str += order.getExecuteMessage() + "\n";
            }
        }
        if (contraindicationAndToxiStyleRecords.isEmpty())
            return;
        // Messages are joined with '\n' and the last newline is cut: messages X and Y give
        // 'X\nY\n', shown as 'X\nY'.
        String message = !TextUtils.isEmpty(group_orders_str) ? group_orders_str.substring(0, group_orders_str.length() - 1) : group_orders_str;
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        // The callback is set again on every call because the dialog is shared. Confirming flags
        // only the collected orders and sends the full orders list back to executeOrders with the
        // same operation type.
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : contraindicationAndToxiStyleRecords) {
                    order.setDangerRemindAndConfirmedExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }


    @Override
    public void showOralMedsVerifyResult(Result<List<OralMedsVerifyParam>> result) {
        // A successful result goes to handleOralMedsVerified, which moves the verified orders to
        // the top. Otherwise the result message is shown through displayTip under the
        // execute-error title.
        if (result.isSuccessful()) {
            handleOralMedsVerified(result.getData());
        } else {
            displayTip(result.getMessage());
        }
    }

    @Override
    public void showStoppedOrderConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        // Only the stopped orders of the given group are collected and listed, each followed by
        // '；'. With none, no dialog appears.
        final String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        String group_orders_str = "";
        final List<Order> stopRecords = new ArrayList<>();
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId) && order.isStop()) {
                stopRecords.add(order);
                group_orders_str += order.getOrderText() + "；";
            }
        }
        if (stopRecords.isEmpty())
            return;
        // Both the stop time and the elapsed time come from the first collected order.
        // formatTimeSpan gets the current time and that stop time.
        String nowTime = DateUtils.formatTimeSpan(DateUtils.now(), new Date(stopRecords.get(0).getStopDateTime()));
        String message = "医嘱：" + group_orders_str + "停止时间：" + DateUtils.formatDateTime(stopRecords.get(0).getStopDateTime()) + "。\n已停 " + nowTime + ",确定要执行吗？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : stopRecords) {
                    order.setStopAndConfirmedExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    @Override
    public void showOrderWithBatch(List<Order> orders, Order toxicOrder, String executeOperationTypeId) {
        //此处写死一次只对一个执行的record执行患者登记的操作
        if (toxicOrder == null)
            return;
        // A new dialog is built on each call and stored in narcPsychoRegDialog, so onScanResult
        // sees it while it shows.
        narcPsychoRegDialog = new NarcPsychoRegBottomDialog.Builder(context).build();
        narcPsychoRegDialog.setContent(new DialogCallback() {

            @Override
            public void onNegative() {
                narcPsychoRegDialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                // The dialog must return exactly one NarcPsychoRegResult. Any other shape is
                // ignored and the dialog stays open.
                NarcPsychoRegResult narcPsychoRegResult = objects != null && objects.length == 1 ? (NarcPsychoRegResult) objects[0] : null;
                if (narcPsychoRegResult == null)
                    return;
                // If the batch number is to be ignored, the order's own batch number is copied
                // into the result. Otherwise an empty batch number keeps the dialog open with a
                // prompt.
                if (narcPsychoRegResult.isIgnoreBatchNo()) {
                    narcPsychoRegResult.setBatchNo(toxicOrder.getBatchNo());
                } else {
                    if (TextUtils.isEmpty(narcPsychoRegResult.getBatchNo())) {
                        showErrorToast(ArmsUtils.getString(context, R.string.message_inputBatchNo));
                        return;
                    }
                }
                // The result is stored on toxicOrder before executeOrders runs again with the full
                // list, so the registration is carried by that one order.
                toxicOrder.setTempNarcPsychoRegResult(narcPsychoRegResult);
                narcPsychoRegDialog.dismiss();
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        // Fills the dialog with getToxiStyle() and the order text of toxicOrder.
        narcPsychoRegDialog.setToxiStyleAndOrderText(toxicOrder.getToxiStyle(), toxicOrder.getOrderText());
    }

    @Override
    protected boolean isCameraScanEnabled() {
        // Camera scanning follows DictCache's isOpenSanPatientFaceRecognition flag.
        return DictCache.getInstance().isOpenSanPatientFaceRecognition();
    }

    @Override
    public void showFinishInfusionConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        // Every order of the group is listed, whatever its state, and confirming marks each one as
        // finish-infusion confirmed before execution runs again.
        final String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> finishInfusionRecords = new ArrayList<>();
        String group_orders_str = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                finishInfusionRecords.add(order);
                group_orders_str += order.getOrderText() + "；";
            }
        }
        if (finishInfusionRecords.isEmpty())
            return;
        String message = group_orders_str + "\n是否结束执行？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : finishInfusionRecords) {
                    order.setFinishInfusionAndConfirmedExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }


    @Override
    public boolean checkOrdersExecutable(List<Order> nurRecImportOrders, List<OrdersExecute> ordersExecuteList) {
        // Returns true only when exactly one ImportNurRecModel results and
        // ImportNurRecDialogActivity is started. Every other path returns false, which makes
        // onActivityResult reload orders itself.
        if (orderList == null || orderList.isEmpty() || soldevik == null) return false;
        List<ImportNurRecModel> importNurRecModels = QuaneTixHelper.buildNurRecModels(nurRecImportOrders, ordersExecuteList);
        if (importNurRecModels == null || importNurRecModels.isEmpty())
            return false;
        //存在多条需要导入护理记录单的医嘱
        if (importNurRecModels.size() > 1) {
            // More than one model is refused. The error dialog lists each model's message on its
            // own line ending with '。', and nothing is imported.
            String title = "导入护理记录单失败";
            String message = "一次医嘱执行只允许导入一条护理记录，您本次操作存在多条需要导入护理记录单的医嘱：";
            for (ImportNurRecModel importNurRecModel : importNurRecModels) {
                message += "\n" + importNurRecModel.getMessage() + "。";
            }
            showErrorVoice();
            if (errorNoticeDialog == null) {
                errorNoticeDialog = createErrorNoticeDialog(title, message);
                // The callback is attached only when the shared error dialog is first created. It
                // only dismisses, so it stays valid when displayTip and showPatientName reuse the
                // dialog.
                errorNoticeDialog.setDialogCallback(new DialogCallback() {
                    @Override
                    public void onPositive() {
                        errorNoticeDialog.dismiss();
                    }
                });
            } else {
                errorNoticeDialog.setTitle(title);
                errorNoticeDialog.setMessage(message);
            }
            errorNoticeDialog.show();
            importNurRecModels.clear();
            return false;
        } else {
            //只存在一个导入护理记录单医嘱
            ImportNurRecModel importNurRecModel = importNurRecModels.get(0);
            // The single model is completed with the soldevik's patient id, visit number and visit
            // id and with the app and user identifiers. Request code 20251 brings any result back
            // to a reload in onActivityResult.
            importNurRecModel.setTitle("导入护理记录单");
            importNurRecModel.setPatientId(soldevik.getPatientId());
            importNurRecModel.setVisitNo(soldevik.getVisitNo());
            importNurRecModel.setVisitId(soldevik.getVisitId());
            importNurRecModel.setGroupCode(AppConstants.getAppId());
            importNurRecModel.setLoginName(AppConstants.getUserName());
            Intent mIntent = new Intent(context, ImportNurRecDialogActivity.class);
            mIntent.putExtra("importNurRecModel", importNurRecModel);
            startActivityForResult(mIntent, 20251);
            return true;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_order_execute_pager;
    }

    public void clearPendingVerify() {
        // Drops any pending signed execution and closes both signing dialogs, so a later
        // employee-card scan no longer submits it. clearSelection calls this after asking for a
        // reload.
        executeList.clear();
        executeRecordIds.clear();
        executeOrders.clear();
        if (accountPwdDialog != null) {
            accountPwdDialog.dismiss();
        }
        if (stResultVerifyDialog != null) {
            stResultVerifyDialog.dismiss();
        }
    }

    @Override
    public void showSoldevik(Soldevik soldevik) {
        // A null soldevik is ignored. Otherwise isScanned and scanTime are set; scanTime later
        // decides whether setOrdersChecked passes the scan time, and getExecuteTime returns it.
        if (soldevik == null) {
            return;
        }
        isScanned = true;
        scanTime = DateUtils.now();
        // refreshPatientHeader reads this.soldevik, so the field is assigned before the header is
        // refreshed and orders are reloaded.
        this.soldevik = soldevik;
        speakPatientTts();
        refreshPatientHeader();
        // 加载医嘱列表
        mPresenter.reloadSoldevikOrders(this.soldevik, false, true);
    }

    @Override
    public void showAheadExecuteConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        final String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> aheadExecuteRecords = new ArrayList<>();
        String group_orders_str = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                aheadExecuteRecords.add(order);
                group_orders_str += order.getOrderText() + "；";
            }
        }
        if (aheadExecuteRecords.isEmpty())
            return;
        // The plan time comes from the first collected order. On confirm every order of the group
        // is flagged for early execution.
        String message = "医嘱：" + group_orders_str + "\n" + " 计划执行时间：" + DateUtils.formatDateTime(aheadExecuteRecords.get(0).getPlanDateTime()) + "不在允许执行时间范围内 ,确定提前执行吗？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : aheadExecuteRecords) {
                    order.setAheadExecuteAndConfirmedExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    @Override
    public void showInfusionSpeedInput(List<Order> orders, final String recordGroupId, final String executeOperationTypeId) {
        String group_orders_str = "";
        final List<Order> inputPumpSpeedOrders = new ArrayList<>();
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                inputPumpSpeedOrders.add(order);
                group_orders_str += order.getOrderText() + "；";
            }
        }
        if (inputPumpSpeedOrders.isEmpty())
            return;
        // The default unit and the unit choices come from the first order of the group; the joined
        // order texts become the dialog hint.
        String pumpSpeedUnit = inputPumpSpeedOrders.get(0).getPumpSpeedUnit();
        List<CommonKeyValue> pumpSpeedUnitCommonKeyValueList = inputPumpSpeedOrders.get(0).getPumpSpeedUnitList();
        inputSpeedDialog = new InputInfusionSpeedDialog.InputInfusionSpeedDialogBuilder(context).setHint(group_orders_str).setUnit(pumpSpeedUnit).setUnits(pumpSpeedUnitCommonKeyValueList).build();
        inputSpeedDialog.setListener(new DownloadListener() {
            @Override
            public void onResult(String drugInfusionSpeed, String drugInfusionSpeedUnit) {
                // Both a speed and a unit are required; if either is missing, the dialog stays
                // open with an error toast. The values are written to every order of the group
                // before executeOrders runs again.
                if (TextUtils.isEmpty(drugInfusionSpeed)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_dropSpeedEmpty));
                    return;
                }
                if (TextUtils.isEmpty(drugInfusionSpeedUnit)) {
                    showErrorToast(ArmsUtils.getString(context, R.string.error_dropSpeedUnitEmpty));
                    return;
                }
                for (Order order : inputPumpSpeedOrders) {
                    order.setInputPumpSpeed(drugInfusionSpeed);
                    order.setInputPumpSpeedUnit(drugInfusionSpeedUnit);
                }
                inputSpeedDialog.dismiss();
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }

            @Override
            public void onCancel() {
                inputSpeedDialog.dismiss();
            }
        });
        inputSpeedDialog.show();
    }

    public void updateChannelChecked() {
        // Checks the radio button for the stored channel type; an unknown stored code leaves the
        // group as it is. resetOrdersView calls this even when the group is hidden, where no
        // listener is set and transfusionChannelType does not change.
        int channel_type = UserPreferences.getTransfusionChannelType();
        if (channel_type == TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode()) {
            mRg_channel.check(R.id.rb_quaneTix_singleChannel);
        } else if (channel_type == TransfusionChannelTypeEnum.MULTI_CHANNEL.getCode()) {
            mRg_channel.check(R.id.rb_quaneTix_multiChannel);
        }
    }

    @Override
    public void showExecuteNotice(String message) {
        // An empty message shows nothing. Each call builds its own one-button dialog, unlike the
        // shared error and confirm dialogs.
        if (TextUtils.isEmpty(message))
            return;
        NoticeDialog noticeDialog = new NoticeDialog.Builder(context).setTitle(ArmsUtils.getString(context, R.string.title_dialog_notice)).setMessage(message).setShowNegative(false).setShowPositive(true).build();
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    @Override
    public void showExecutedOrders(List<OrdersExecute> executeList, List<Order> executeRecords) {
        // Goes on only with non-empty lists and a skin-test execute found by
        // QuaneTixHelper.findSkinTestExecute; otherwise nothing is shown.
        if (executeList == null || executeList.isEmpty() || executeRecords == null || executeRecords.isEmpty()) {
            return;
        }
        OrdersExecute st_execute = QuaneTixHelper.findSkinTestExecute(executeList);
        if (st_execute == null) {
            return;
        }
        List executeResultList;
        // The result choices come from the skin test's own configuration when present, else from
        // the PPD list for a PPD test, else from the general skin test list in DictCache.
        if (st_execute.getSkinTestConfig() != null) {
            executeResultList = st_execute.getSkinTestConfig().getSkinTestResultDictList();
        } else if (st_execute.isPPDSkinTest()) {
            executeResultList = DictCache.getInstance().getPpdSkinTestResults();
        } else {
            executeResultList = DictCache.getInstance().getSkinTestResults();
        }
        // The dialog shows the joined raw order texts and asks for a batch number only when
        // DictCache says batch numbers are in use.
        String stExecuteOrder = QuaneTixHelper.joinRawOrderTexts(executeRecords);
        boolean isUseSkinTestBatchNo = DictCache.getInstance().isUseSkinTestBatchNo();
        STResultRecordDialog stResultRecordDialog = createSkinTestResultRecordDialog(stExecuteOrder, executeResultList, isUseSkinTestBatchNo);
        stResultRecordDialog.setDialogCallback(new DialogCallback() {

            @Override
            public void onNegative() {
                stResultRecordDialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                // objects[0] is the chosen result; without one the dialog stays open.
                NameCode skinTestResult = (NameCode) objects[0];
                if (skinTestResult == null) {
                    return;
                }
                stResultRecordDialog.dismiss();
                // The batch number stays empty unless batch numbers are in use and the dialog
                // returned a second value.
                String batchNo = "";
                if (DictCache.getInstance().isUseSkinTestBatchNo()) {
                    if (objects.length == 2) {
                        batchNo = (String) objects[1];
                    }
                }
                // Each skin-test execute gets the result code, doctor HIS id, user name, current
                // time in milliseconds and the batch number. recordIds keeps each execute's
                // recordId once, in first-seen order: executes for R1, R1, R2 give [R1, R2].
                List<String> recordIds = new ArrayList<>();
                for (OrdersExecute ordersExecute : executeList) {
                    if (ordersExecute.isSkinTest()) {
                        ordersExecute.setSkinTest(skinTestResult.getCode(), AppConstants.getDoctorHisId(), AppConstants.getUserName(), DateUtils.now().getTime());
                        ordersExecute.setBatchNo(batchNo);
                    }
                    if (!recordIds.contains(ordersExecute.getRecordId())) {
                        recordIds.add(ordersExecute.getRecordId());
                    }
                }
                // The configured signature mode picks the next step: result and signature
                // verification, signature only, or direct submission with no signing.
                SkinTestExecuteTypeEnum executeType = DictCache.getInstance().getSkinTestSignatureVerifyType();
                if (executeType == SkinTestExecuteTypeEnum.SIGNATURE_AND_VERIFY_RESULT) {
                    showStResultVerify(executeList, recordIds, executeRecords, executeResultList, (BaseSkinTestResultDict) skinTestResult);
                } else if (executeType == SkinTestExecuteTypeEnum.SIGNATURE_NOT_VERIFY_RESULT) {
                    showDoubleSignatureVerify(executeList, recordIds, executeRecords);
                } else {
                    mPresenter.submitExecute(executeList, executeRecords);
                }
            }
        });
        stResultRecordDialog.show();
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // initView runs first, so conditionsAdapter and ordersAdapter exist before the presenter
        // starts calling back into this view.
        initView();
        mPresenter.loadConditions();
    }

    @Override
    public void showNotDispensingConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        final String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> unDispensingRecords = new ArrayList<>();
        // The group's order texts sit between a fixed opening and '）确定要执行吗？'. For example, one
        // order X gives '有药品未完成配液（X；）确定要执行吗？'.
        String group_orders_str = "有药品未完成配液（";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                unDispensingRecords.add(order);
                group_orders_str += order.getOrderText() + "；";
            }
        }
        String message = group_orders_str + "）确定要执行吗？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : unDispensingRecords) {
                    order.setNotDispensingAndConfirmedExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    public void setChannelType(@Nullable TransfusionChannelTypeEnum channelType) {
        // Only the stored field changes. getTransfusionChannelType returns it only while
        // single/multi channel use is on.
        this.transfusionChannelType = channelType;
    }

    @Override
    protected void onSoldevikSelected(Soldevik soldevik) {
        // With the global flag on, patient info and orders come from one presenter call by patient
        // id and visit number. Otherwise loadPatient runs by patient id and visit id with
        // ONLY_SCAN.
        if (HnaaBusiConstant.getInstance().isGlobalAllWord()) {
            mPresenter.loadPatientInfoAndOrders(soldevik.getPatientId(), soldevik.getVisitNo(), false, true, false);
        } else {
            loadPatient(soldevik.getPatientId(), soldevik.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        }
    }

    @Override
    public void showSpecimenGatherConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        final String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> specimenGatherRecords = new ArrayList<>();
        // Only the first order of the group is used, and it must have a lab notice or no dialog
        // appears.
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                specimenGatherRecords.add(order);
                break;
            }
        }
        if (specimenGatherRecords.isEmpty())
            return;
        Order executeOrder = specimenGatherRecords.get(0);
        HISCommonDict labNotice = executeOrder.getLabNotice();
        if (labNotice == null) {
            return;
        }
        // Each non-empty part adds a labelled line, and only the sample line has no leading
        // newline. For example, sample S and container C with no item or note give '样本：S\n容器：C';
        // with no sample name the message starts with a line break.
        String message = "";
        if (!TextUtils.isEmpty(executeOrder.getSpecimanName())) {
            message += "样本：" + executeOrder.getSpecimanName();
        }
        if (!TextUtils.isEmpty(labNotice.getCtrvalue0())) {
            message += "\n容器：" + labNotice.getCtrvalue0();
        }
        if (!TextUtils.isEmpty(labNotice.getCodeName())) {
            message += "\n项目：" + labNotice.getCodeName();
        }
        if (!TextUtils.isEmpty(labNotice.getCtrvalue1())) {
            message += "\n注意：" + labNotice.getCtrvalue1();
        }
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                // Only that one first order is flagged, while the whole list goes back to
                // executeOrders.
                for (Order order : specimenGatherRecords) {
                    order.setSpecimenGatherRemindAndConfirmedExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }

    @Override
    public TransfusionChannelTypeEnum getTransfusionChannelType() {
        // Null means channel choice is off, whatever transfusionChannelType holds.
        return DictCache.getInstance().isUseSingleOrMultiChannel() ? transfusionChannelType : null;
    }

    @Override
    public void showLoadingDone() {
        // Ends the pull-to-refresh, replaces the scan hint page with the content and resets the
        // mode, channel, selection and scroll.
        mRefreshLayout.finishRefresh();
        showContentPage();
        resetOrdersView();
    }

    @Override
    public void clearSelection() {
        // Reloads orders with the last flag set, then drops any pending signed execution.
        mPresenter.loadSoldevikOrders(soldevik, false, false, true);
        clearPendingVerify();
    }

    @Override
    public void showHandConfirmWithReason(List<Order> orders, List<OrdersExecute> ordersExecutes, List<OrdersExecute> may_be_null, String message) {
        ExecuteReasonBottomDialog dialog = new ExecuteReasonBottomDialog.ExecuteReasonBottomDialogBuilder(context).setTitle("医嘱超时执行").setMessage(message).build();
        dialog.setListener(new DialogCallback() {

            @Override
            public void onNegative() {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                dialog.dismiss();
                // The reason is applied only when the dialog returns exactly one value. Submission
                // runs on confirm either way, with both execute lists passed on as given.
                if (objects != null && objects.length == 1) {
                    String reason = (String) objects[0];
                    QuaneTixHelper.incrementExecuteTimes(ordersExecutes, may_be_null, reason);
                }
                mPresenter.submitExecute(ordersExecutes, orders);
            }
        });
        dialog.show();
    }

    @Override
    public void setSelectAll(boolean isSelectAll) {
        // Writes the flag into isScanned, the same field showSoldevik sets to true after a patient
        // scan.
        isScanned = isSelectAll;
    }

    @Override
    public boolean isAllExecutable(List<Order> ordersByGroup) {
        // A non-empty prompt from getScanPatientPrompt, computed from the group and scanTime,
        // blocks the group and is shown through displayTip.
        String errorMessage = QuaneTixHelper.getScanPatientPrompt(ordersByGroup, scanTime);
        if (!TextUtils.isEmpty(errorMessage)) {
            displayTip(errorMessage);
            return false;
        }
        return true;
    }

    @Override
    public void displayTip(String message) {
        // Sound and vibration come first, then the shared error dialog. The title and message are
        // reset each time because checkOrdersExecutable reuses the same dialog under another
        // title.
        showErrorVoice();
        vibrateDefault();
        if (errorNoticeDialog == null) {
            errorNoticeDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError), message);
            errorNoticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorNoticeDialog.dismiss();
                }
            });
        } else {
            errorNoticeDialog.setTitle(ArmsUtils.getString(context, R.string.error_executeError));
            errorNoticeDialog.setMessage(message);
        }
        errorNoticeDialog.show();
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // The orders are loaded for this.soldevik, the field, and not for the parameter. The base
        // class is expected to have set that field before calling this.
        mPresenter.reloadSoldevikOrders(this.soldevik, false, true);
        refreshPatientHeader();
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Matches onPatientFound except that the last reload flag is false; both reload for the
        // field, not the parameter.
        mPresenter.reloadSoldevikOrders(this.soldevik, false, false);
        refreshPatientHeader();
    }

    @Override
    public void hideLoading() {
        LogUtil2.debug("hideLoading");
        dismissLoadingDialog();
    }

    @Override
    public void setOrdersChecked(List<Order> orders, boolean cameraScan) {
        // 构建执行参数bundle
        Intent newIntent = new Intent();
        // The orders, soldevik, common function bean and camera-scan flag travel as extras to the
        // execution page.
        newIntent.putExtra("orderList", (Serializable) orders);
        newIntent.putExtra("soldevik", soldevik);
        newIntent.putExtra("CommonFunctionBean", getCommonFunction());
        newIntent.putExtra("common_boolean", cameraScan);

        // 检查是否在有效扫码时间内
        Date scanTime = this.scanTime;
        Date nowTime = DateUtils.now();
        // The scan time is passed only while it is still valid. With a limit of 300000 ms, a scan
        // made 240000 ms ago is passed and one made 360000 ms ago is not; with no scan or no limit
        // it is never passed.
        Long validTime = DictCache.getInstance().getTimeIntervalFromScanBarcodeToExecute();
        if (scanTime != null && validTime != null && nowTime != null) {
            long scanDiff = nowTime.getTime() - scanTime.getTime();
            if (scanDiff <= validTime) {
                newIntent.putExtra("scanPatientDateTime", scanTime);
            }
        }
        // 跳转到对应执行页面(判断一下是否皮试)
        if (orders.get(0).isST()) {
            newIntent.setClass(context, SkinTestInfoActivity.class);
        } else {
            newIntent.setClass(context, ScanExecuteActivity.class);
        }
        // The first order's isST() chose the page above, so the orders must not be empty. Both
        // pages reply under request code 20003, and onActivityResult reads 20004 as executed and
        // 20005 as oral medication verified.
        startActivityForResult(newIntent, 20003);
    }

    @Override
    protected void handleScannedPatient(ScanResultMsg msg) {
        // Same routing as onSoldevikSelected, using the ids carried by the scanned code.
        if (HnaaBusiConstant.getInstance().isGlobalAllWord()) {
            mPresenter.loadPatientInfoAndOrders(msg.getPatientId(), msg.getVisitNo(), false, true, false);
        } else {
            loadPatient(msg.getPatientId(), msg.getVisitId(), OperationTypeEnum.ONLY_SCAN);
        }
    }


    @Override
    public Date getExecuteTime() {
        // The execute time given to the presenter is the time of the last patient scan recorded in
        // showSoldevik.
        return scanTime;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20003 && resultCode == 20004) {//执行页面返回执行成功
            if (data != null) {
                showMessage(ArmsUtils.getString(context, R.string.message_executeSuccess));
                showSuccessVoice();
                // 检查是否需要导入护理记录
                List<OrdersExecute> executeList = (List<OrdersExecute>) data.getSerializableExtra("executeList");
                // The presenter keeps the returned execute list. If no nursing record import
                // starts, orders reload at once; otherwise the reload waits for request 20251 to
                // return.
                mPresenter.setExecuteList(executeList);
                boolean shouldImportNurRec = checkOrdersExecutable(orderList, executeList);
                if (!shouldImportNurRec) {
                    // 如果不需要导入护理记录，直接刷新右侧医嘱信息
                    mPresenter.loadSoldevikOrders(soldevik, false, false, true);
                }
            } else {
                // A success without data still reloads, with the last flag false.
                mPresenter.loadSoldevikOrders(soldevik, false, false, false);
            }
        } else if (requestCode == 20003 && resultCode == 20005) {
            if (data != null) {
                List<OralMedsVerifyParam> oralMedsVerifyParamList =
                        (List<OralMedsVerifyParam>) data.getSerializableExtra("oralMedsVerifyParamList");
                // Oral medication verification on the execution page moves the verified orders to
                // the top here without a reload.
                handleOralMedsVerified(oralMedsVerifyParamList);
            }
        } else if (requestCode == 20251) {
            // Coming back from the import dialog reloads orders whatever its result code.
            mPresenter.loadSoldevikOrders(soldevik, false, false, true);
        } else if (requestCode == 20001 && resultCode == RESULT_OK) {
            if (data != null) {
                List<Order> executeOrders = (List<Order>) data.getSerializableExtra("orderList");
                // The plans chosen in the selection dialog go to verifyAndExecute for the current
                // soldevik.
                mPresenter.verifyAndExecute(soldevik, executeOrders);
            }
        }
    }


    // ========== EventBus ==========
    @Subscribe
    public void onEventBusReceive(Event event) {
        // Events without an id are ignored. An id registered in EventCenter under this activity's
        // toString() is a condition change; any other id is compared with UPDATE_MCU, which only
        // resets the list view.
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId))
            return;
        String data = EventCenter.get(toString(), eventId);
        if (!TextUtils.isEmpty(data)) {
            if (data.equals("condition_changed")) {
                // 筛选条件变化：重新查询医嘱
                mPresenter.loadSoldevikOrders(soldevik, false, false, false);
            }
        } else {
            if (eventId.equals(EventIntentionEnum.UPDATE_MCU.getId())) {
                // 重置医嘱列表视图
                resetOrdersView();
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // 账号密码输入弹窗、皮试校对弹窗打开时，只接受工牌扫码
        if ((accountPwdDialog != null && accountPwdDialog.isShowing())
                || (stResultVerifyDialog != null && stResultVerifyDialog.isShowing())) {
            // A non-employee card gets an error. A card must come with a pending execution and a
            // non-empty login name, which then signs with an empty password.
            if (!scanResultMsg.isEmployeeCard()) {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
            } else {
                String employeeId = scanResultMsg.getLoginName();
                if (!executeList.isEmpty() && !executeRecordIds.isEmpty() && !TextUtils.isEmpty(employeeId)) {
                    // For the account dialog, the card's login name is filled in and the pending
                    // lists are submitted at once.
                    if (accountPwdDialog != null && accountPwdDialog.isShowing()) {
                        accountPwdDialog.dismiss();
                        // 自动填充账号
                        accountPwdDialog.fillAccountAndPassword(employeeId, "");
                        mPresenter.submitExecuteWithVerifier(executeList, executeRecordIds, employeeId, "", executeOrders);
                    } else if (stResultVerifyDialog != null && stResultVerifyDialog.isShowing()) {
                        // For the skin test verification dialog, the entered result must still
                        // match before the card signs; a mismatch keeps the dialog open.
                        stResultVerifyDialog.setInputs(employeeId, "");
                        if (!stResultVerifyDialog.isResultMatched()) {
                            showScanError(ArmsUtils.getString(context, R.string.error_verifySkinTestError));
                            return;
                        }
                        stResultVerifyDialog.dismiss();
                        mPresenter.submitExecuteWithVerifier(executeList, executeRecordIds, employeeId, "", executeOrders);
                    } else {
                        showScanError(ArmsUtils.getString(context, R.string.error_appSystemErrorPleaseRetry));
                    }
                } else {
                    showScanError(ArmsUtils.getString(context, R.string.error_appSystemErrorPleaseRetry));
                }
            }
        } else if ((errorNoticeDialog != null && errorNoticeDialog.isShowing()) // 普通错误/提示信息弹窗
                || (confirmNoticeDialog != null && confirmNoticeDialog.isShowing()) // 多种类别二次确认提示对话框
                || (inputSpeedDialog != null && inputSpeedDialog.isShowing()) // 药品速度输入弹窗
                || (narcPsychoRegDialog != null && narcPsychoRegDialog.isShowing())) { // 输入其他信息弹窗（精神一类、二类药品登记）
            // 其他弹窗打开时不处理扫码
            showErrorVoice();
        } else if (scanResultMsg.isOrderCode() || scanResultMsg.isLabOrderCode() || scanResultMsg.isMultiOrderPlan()) {
            // Order, lab order and multi-plan codes need a loaded soldevik. A multi-plan code
            // opens plan selection with a query built from the code, its type, the app id, the
            // patient id and the doctor HIS id.
            if (soldevik == null) {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanOrSelectPatient));
            } else if (scanResultMsg.isOrderCode() || scanResultMsg.isLabOrderCode()) {
                // Single order and lab order codes go to the presenter with the code type as a
                // string.
                mPresenter.fetchOrdersAndCheck(soldevik, scanResultMsg.getBarCode(), String.valueOf(scanResultMsg.getCodeType()));
            } else if (scanResultMsg.isMultiOrderPlan()) {
                OrderListQuery orderListQuery = new OrderListQuery();
                orderListQuery.setBarCode(scanResultMsg.getBarCode());
                orderListQuery.setType(scanResultMsg.getCodeType());
                orderListQuery.setGroupCode(AppConstants.getAppId());
                orderListQuery.setPatientId(soldevik.getPatientId());
                orderListQuery.setUserId(AppConstants.getDoctorHisId());
                openSelectOrderPlan(orderListQuery);
            } else {
                showScanError(ArmsUtils.getString(context, R.string.message_unknown_scanCode));
            }
        } else {
            // All other scans are handled by BasicSinglePatientActivity.
            super.onScanResult(scanResultMsg);
        }
    }

    @Override
    public void refreshOrders() {
        // loadPatientFromIntent is called here on request, while shouldLoadFromIntent below
        // returns false.
        loadPatientFromIntent();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component with this activity as its module and injects this activity's
        // dependencies.
        DaggerNewQuaneTixComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String errorMsg) {
        showErrorToast(errorMsg);
    }

    @Override
    public void showErrorVoice() {
        // Plays the execute-result sound and vibrates; displayTip and showScanError build on this.
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void showPatientName(String errorMsg) {
        // Plays playExecuteError instead of the sound used by showErrorVoice, vibrates, and shows
        // the given text in the shared error dialog under the execute-error title.
        SoundPlayUtils.getInstance().playExecuteError();
        vibrateDefault();
        String title = ArmsUtils.getString(context, R.string.error_executeError);
        if (errorNoticeDialog == null) {
            errorNoticeDialog = createErrorNoticeDialog(title, errorMsg);
            errorNoticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorNoticeDialog.dismiss();
                }
            });
        } else {
            errorNoticeDialog.setTitle(title);
            errorNoticeDialog.setMessage(errorMsg);
        }
        errorNoticeDialog.show();
    }

    @Override
    public void showEmptyState() {
        // Only the conditions column is refreshed; the order list and the empty page are left as
        // they are.
        conditionsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDoubleSignatureVerify(final List<OrdersExecute> ordersExecutes, final List<String> recordIds, final List<Order> execute_orders) {
        if (ordersExecutes == null || ordersExecutes.isEmpty())
            return;
        String st_medication_str = "";
        // The message lists the text of each order whose recordId is pending, each followed by
        // '；'.
        for (Order order : execute_orders) {
            if (recordIds.contains(order.getRecordId())) {
                st_medication_str += order.getOrderText() + "；";
            }
        }
        // The dialog and its callback are created once. Later calls replace only the message, and
        // the title stays as first set.
        if (accountPwdDialog == null) {
            String title = ArmsUtils.getString(context, R.string.title_doubleSignatureOrder);
            String message = ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + st_medication_str + "）";
            accountPwdDialog = createAccountPwdDialog(title, message);
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {

                @Override
                public void onNegative() {
                    accountPwdDialog.dismiss();
                }

                @Override
                public void onPositive(Object... objects) {
                    String employeeId = (String) objects[0];
                    String password = (String) objects[1];
                    if (TextUtils.isEmpty(employeeId)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(password)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    // As in the skin test verification, the submission reads the fields filled
                    // after show() below, not this method's parameters.
                    mPresenter.submitExecuteWithVerifier(executeList, executeRecordIds, employeeId, password, executeOrders);
                }
            });
        } else {
            String message = ArmsUtils.getString(context, R.string.message_verifyNotice) + "（" + st_medication_str + "）";
            accountPwdDialog.setMessage(message);
        }
        accountPwdDialog.show();
        // Any earlier pending execution is replaced by this one, which the callback above and
        // employee-card scans will submit.
        executeList.clear();
        executeRecordIds.clear();
        executeOrders.clear();
        // 保存待签名校对后执行的参数
        executeList.addAll(ordersExecutes);
        executeRecordIds.addAll(recordIds);
        executeOrders.addAll(execute_orders);
    }

    @Override
    public void warning(String message) {
        showNormalDialogToast(message);
    }

    @Override
    public void showPauseContinueConfirm(List<Order> orders, String recordGroupId, String executeOperationTypeId) {
        // Confirming sets the pause-continue flag on every order of the group and runs execution
        // again.
        final String title = ArmsUtils.getString(context, R.string.title_dialog_warning);
        final List<Order> pauseRecords = new ArrayList<>();
        String group_orders_str = "";
        for (Order order : orders) {
            if (order.getRecordGroupId().equals(recordGroupId)) {
                pauseRecords.add(order);
                group_orders_str += order.getOrderText() + "；";
            }
        }
        if (pauseRecords.isEmpty())
            return;
        String message = group_orders_str + "\n当前医嘱处于【暂停执行】状态，您确定要【继续执行】？";
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(title, message);
        } else {
            confirmNoticeDialog.setTitle(title);
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                for (Order order : pauseRecords) {
                    order.setPauseAndConfirmedContinueExecute(true);
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }
        });
        confirmNoticeDialog.show();
    }


    @Override
    public void showOrdersByGroup(@NonNull List<Order> orders, String executeOperationTypeId) {
        // The bottle choices come from the first order, and the dialog allows a single choice.
        if (orders == null || orders.size() < 1)
            return;
        Order firstOrder = orders.get(0);
        SelectListCenterDialog orderWithBottleNumDialog = new SelectListCenterDialog.SelectListCenterDialogBuilder(context).setItems(firstOrder.getBottleNumChoiceTypeList()).setChoiceType(ChoiceTypeEnum.SINGLE).setTitle("瓶次选择").setTipTitle("提醒").setTextSize(18.0F).build();
        orderWithBottleNumDialog.setPositiveNegativeListener(new DialogCallback() {

            @Override
            public void onNegative(Object... objects) {
                LogUtil2.debug("onNegative");
                orderWithBottleNumDialog.dismiss();
            }

            @Override
            public void onPositive(Object... objects) {
                orderWithBottleNumDialog.dismiss();
                // The chosen entry's name is mapped to each order's own code with
                // getBottleChoiceCodeByName, so orders can receive different codes for the same
                // name.
                BottleNumChoiceTypeDict choiceTypeDict = (BottleNumChoiceTypeDict) objects[0];
                for (Order order : orders) {
                    LogUtil2.debug("showBottleNumDialog ChoiceCode=" + order.getBottleChoiceCodeByName(choiceTypeDict.getName()));
                    order.setBottleNum(order.getBottleChoiceCodeByName(choiceTypeDict.getName()));
                }
                mPresenter.executeOrders(soldevik, orders, executeOperationTypeId);
            }

            // Both onNegative overloads dismiss, whichever one the dialog calls.
            @Override
            public void onNegative() {
                orderWithBottleNumDialog.dismiss();
            }
        });
        orderWithBottleNumDialog.show();
    }

    @Override
    public void showHandConfirmNoReason(List<Order> orders, List<OrdersExecute> executeList, List<OrdersExecute> may_be_null, String message) {
        // Uses the shared confirm dialog with the warning title and the message the presenter
        // passed in.
        if (confirmNoticeDialog == null) {
            confirmNoticeDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_warning), message);
        } else {
            confirmNoticeDialog.setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning));
            confirmNoticeDialog.setMessage(message);
        }
        confirmNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmNoticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmNoticeDialog.dismiss();
                // Execute times are incremented with no reason before submitting, unlike
                // showHandConfirmWithReason, which passes the reason entered there.
                QuaneTixHelper.incrementExecuteTimes(executeList, may_be_null, null);
                mPresenter.submitExecute(executeList, orders);
            }
        });
        confirmNoticeDialog.show();
    }


    @Override
    protected boolean shouldLoadFromIntent() {
        // Loading from the intent is switched off here; refreshOrders starts it explicitly.
        return false;
    }
}

/*
 * Shows one patient's patrol summary items, filters them by time range, state and type, and sends
 * the checked items to the presenter for a ward-return or ward-leave operation. A patient found, a
 * patient selected or a scanned barcode each fills the shared queryParam and starts a query. The
 * presenter answers in showZalroLia, which replaces queryParam with the returned copy, updates the
 * labels and refills recordItems. The filter popups and the date dialog edit queryParam and query
 * again. The date dialog answers through the event bus, and its event is matched by an id kept in
 * EventCenter.
 */
package com.drarodor.mobilenurse_library.mvp.patrol_record.simplified;

import app.adapter.NameCodeAdapter;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaBean;
import com.drarodor.mobilenurse_library.criteria.entity.ZalroLiaItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ZalroLiaParam;
import com.drarodor.mobilenurse_library.custom.adapter.nursing_patrol.ZalroLiaAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.time.entity.SelectedDateBean;
import com.drarodor.mobilenurse_library.custom.widget.time.fragment.CommonDateSelectVerticalDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dictcache.AppConstants;

import app.injection.PatientZalroLiaSimplifiedComponent;

import brareza.ZalroLiaView;

import java.util.Date;
import java.util.List;

import app.ui.helper.EventCenter;

import org.greenrobot.eventbus.Subscribe;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 【简易护士巡视小结】活动
 */
@Route(value = "mobilenurse://PatientZalroLiaSimplifiedActivity")
public class PatientZalroLiaSimplifiedActivity extends BasicSinglePatientActivity<PatientZalroLiaSimplifiedPresenter>
    implements ZalroLiaView {
    /**
     * 病人信息
     */
    @BindView(R2.id.picv_patientZalroLia_patientInfo)
    PatientInfoCardView mPicvPatientInfo;

    /**
     * 过滤条件
     */
    @BindView(R2.id.ll_patientZalroLia_param)
    LinearLayout mLlParam;
    /**
     * Each filter row pairs a clickable container with a label inside it. The containers open the
     * pickers, and the labels show the current filter.
     */
    @BindView(R2.id.ll_patientZalroLia_time)
    LinearLayout mllTime;
    @BindView(R2.id.tv_patientZalroLia_time)
    TextView mTvTime;

    @BindView(R2.id.ll_patientZalroLia_status)
    LinearLayout mllStatus;
    @BindView(R2.id.tv_patientZalroLia_status)
    TextView mTvStatus;

    @BindView(R2.id.ll_patientZalroLia_type)
    LinearLayout mllType;
    @BindView(R2.id.tv_patientZalroLia_type)
    TextView mTvType;


    /**
     * 主体内容
     */
    @BindView(R2.id.srl_patientZalroLia)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.rv_patientZalroLia)
    RecyclerView mRecyclerView;

    /**
     * 底部显示
     */
    @BindView(R2.id.ll_patientZalroLia_bottom)
    LinearLayout mLLBottom;


    /**
     * 空白页
     */
    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClEmpty;

    @BindView(R2.id.iv_adapter_empty)
    ImageView mIvEmpty;

    @BindView(R2.id.tv_adapter_empty)
    TextView mTvEmpty;


    /**
     * 全选的复选框
     */
    @BindView(R2.id.cb_patientZalroLia_selectAll)
    CheckBox mCbSelect;

    /**
     * 回病区按钮
     */
    @BindView(R2.id.tv_patientZalroLia_backWard)
    TextView mTvBackWard;

    /**
     * 出病区按钮
     */
    @BindView(R2.id.tv_patientZalroLia_outWard)
    TextView mTvOutWard;

    /**
     * 查询条件
     */
    ZalroLiaParam queryParam;

    /**
     * 护巡单数据
     */
    private ZalroLiaBean zalroLia;

    /**
     * 巡视小结明细
     */
    List<ZalroLiaItemBean> recordItems;

    /**
     * 巡视小结明细适配器
     */
    ZalroLiaAdapter recordAdapter;

    /**
     * 状态字典
     */
    List<ZalroLiaStateDict> stateDicts;

    /**
     * 状态选择器
     */
    NameCodeAdapter statePicker;

    /**
     * 巡视类型字典
     */
    List<ZalroLiaTypeDict> typeDicts;


    /**
     * 巡视类型选择器
     */
    NameCodeAdapter typePicker;


    /**
     * Each popup is built the first time it opens and reused after that, so its click listener is
     * created only once.
     */
    private ListPopupWindow statePopup;
    private ListPopupWindow typePopup;

    /**
     * 显示过滤条件显示标签
     */
    private void showQueryLabels() {
        // There is nothing to label until a query has set queryParam.
        if (queryParam == null) {
            return;
        }
        // 显示巡视开始时间和结束时间
        String startTime = DateUtils.formatQueryTime(queryParam.getStartDateTime());
        String stopTime = DateUtils.formatQueryTime(queryParam.getStopDateTime());
        // Start and stop share one label, one per line.
        mTvTime.setText(startTime + "\n" + stopTime);

        // 显示巡视状态
        String state = queryParam.getState();
        // A label is found by matching its value, and the first match wins. If nothing matches,
        // the old label stays. state must be non-null, because equals is called on it.
        if (stateDicts != null) {
            for (ZalroLiaStateDict dict : stateDicts) {
                if (state.equals(dict.getValue())) {
                    mTvStatus.setText(dict.getLabel());
                    break;
                }
            }
        }

        // 显示巡视类型
        String type = queryParam.getType();
        if (typeDicts != null) {
            for (ZalroLiaTypeDict dict : typeDicts) {
                if (type.equals(dict.getValue())) {
                    mTvType.setText(dict.getLabel());
                    break;
                }
            }
        }
    }

    /**
     * 更新是否全选
     */
    private void updateSelectAllCheckBox() {
        // Runs after a single row is toggled, so the select-all box follows the adapter. The
        // setChecked call here does not check every row, because the box's listener ignores
        // changes the user did not press.
        if (recordAdapter.isAllChecked()) {
            mCbSelect.setText(R.string.btn_selectAllCancel);
            mCbSelect.setChecked(true);
        } else {
            mCbSelect.setText(R.string.btn_selectAll);
            mCbSelect.setChecked(false);
        }
    }

    /**
     * 填写查询条件
     */
    private void fillQueryParam() {
        // Without a patient there is no query to build, and queryParam is left as it was, possibly
        // null.
        if (soldevik == null) {
            return;
        }
        if (queryParam == null) {
            // An existing queryParam is reused, so earlier filters such as the dates carry over
            // when the patient changes.
            queryParam = new ZalroLiaParam();
        }
        queryParam.setPatientId(soldevik.getPatientId());
        queryParam.setGroupCode(AppConstants.getAppId());
        // 巡视状态选择字典中选中的项
        if (stateDicts != null) {
            // The loop has no break, so if several entries are checked, the last one sets the
            // state.
            for (ZalroLiaStateDict dict : stateDicts) {
                if (dict.isChecked()) {
                    queryParam.setState(dict.getCode());
                    mTvStatus.setText(dict.getName());
                }
            }
        }
        // 巡视类型选择字典中选中的项
        if (typeDicts != null) {
            for (ZalroLiaTypeDict dict : typeDicts) {
                if (dict.isChecked()) {
                    queryParam.setType(dict.getValue());
                    mTvType.setText(dict.getLabel());
                }
            }
        }

        // 显示当前日期
        String today = DateUtils.formatSelectedDate(DateUtils.getCurrentDate());
        // Only the label shows today for both ends. The start and stop values on queryParam are
        // not changed here.
        mTvTime.setText(today + "\n" + today);

    }


    /**
     * 时间区间选择
     *
     * @param view 视图
     */
    private void onTimeIntervalClick(View view) {
        showDateSelectDialog();
    }

    /**
     * 巡视状态选择
     *
     * @param view 视图
     */
    private void onStatusClick(View view) {
        showStatusPopup();
    }

    /**
     * 巡视类型选择
     *
     * @param view 视图
     */
    private void onTypeClick(View view) {
        showTypePopup();
    }

    /**
     * 回病区
     *
     * @param view 视图
     */
    private void onBackWardClick(View view) {
        // Sends "0" to the presenter as the operation state. onOutWardClick sends "1".
        handleSelectedRecords("0");
    }

    /**
     * 出病区
     *
     * @param view 视图
     */
    private void onOutWardClick(View view) {
        handleSelectedRecords("1");
    }

    /**
     * 处理选中的巡视项目
     *
     * @param operatorState 操作状态
     */
    private void handleSelectedRecords(String operatorState) {
        // 选择了巡视项目才能操作
        List<ZalroLiaItemBean> selected = recordAdapter.getCheckedItems();
        // A warning is shown only when nothing is checked. If no record has loaded yet, zalroLia
        // is null and the method returns without a message.
        if (selected == null || selected.isEmpty()) {
            showWarningToast(ArmsUtils.getString(context, R.string.message_please_select));
            return;
        }
        if (zalroLia == null) {
            return;
        }
        // The outcome comes back through showOperateResult.
        mPresenter.operateZalroLia(selected, operatorState);
    }

    /**
     * 进入编辑模式
     */
    private void enterEditMode() {
        // Hides the filter bar and the bottom buttons, turns off pull-to-refresh and passes true
        // to setHideCheckBox. onInitContent calls this right after initView.
        setRightImageVisible(false);
        mRefreshLayout.setEnableRefresh(false);
        mLlParam.setVisibility(View.GONE);

        mLLBottom.setVisibility(View.GONE);
        recordAdapter.setHideCheckBox(true);
    }

    /**
     * 显示巡视状态选择列表
     */
    private void showStatusPopup() {
        if (statePopup == null) {
            // The listener looks up stateDicts by the clicked position, so the picker's rows must
            // be in the same order as stateDicts.
            statePopup = createListPopupWindow(statePicker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, mLlParam, 0, 0,
                (parent, view, position, id) -> {
                    ZalroLiaStateDict dict = stateDicts.get(position);
                    mTvStatus.setText(dict.getLabel());
                    statePopup.dismiss();

                    // Writes the chosen value into the shared queryParam and queries at once.
                    // queryParam must already be set, both here and in setSelectedCode below.
                    queryParam.setState(dict.getValue());
                    mPresenter.queryZalroLia(queryParam, false);
                });
        }
        // 重新显示的时候，确保选择代码的是最新选择的
        statePicker.setSelectedCode(queryParam.getState());
        statePopup.setAnchorView(mLlParam);
        statePopup.show();
    }

    /**
     * 显示日期选择对话框
     */
    private void showDateSelectDialog() {
        CommonDateSelectVerticalDialog dialog = new CommonDateSelectVerticalDialog();

        Bundle args = new Bundle();
        // The flag is stored as the name of BooleanConvertEnum.TRUE, not as a boolean.
        args.putSerializable("canSelectedAll", BooleanConvertEnum.TRUE.getName());

        // 添加传入的参数，事件id
        args.putString("eventId", EventCenter.put(toString(), "time_interval_select"));

        // The id returned by put travels with the dialog. onEventBusReceive looks up incoming ids
        // under the same toString() key, so only answers for this activity instance reach the
        // time-range branch.
        dialog.setArguments(args);
        // 显示
        dialog.show(getSupportFragmentManager(), "dateSelect");
    }


    /**
     * 显示巡视类型选择列表
     */
    private void showTypePopup() {
        if (typePopup == null) {
            typePopup = createListPopupWindow(typePicker, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, mLlParam, 0, 0,
                (parent, view, position, id) -> {
                    // Uses the same position-to-list mapping as the state popup, here into
                    // typeDicts.
                    ZalroLiaTypeDict dict = typeDicts.get(position);
                    mTvType.setText(dict.getLabel());
                    typePopup.dismiss();

                    queryParam.setType(dict.getValue());
                    mPresenter.queryZalroLia(queryParam, false);

                });
        }
        // 重新显示的时候，确保选择代码的是最新选择的
        typePicker.setSelectedCode(queryParam.getType());
        typePopup.setAnchorView(mLlParam);
        typePopup.show();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // 初始化空白页提示
        SpannableString hint = new SpannableString("请扫\n检查/治疗码出病区\n患者腕带回病区");
        // Worked example: the hint has 2 + 1 + 9 + 1 + 7 = 20 characters, so the span from 0 to 20
        // covers all of it for size and bold. The blue span starts at 2, so the first two
        // characters keep the default color.
        hint.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 20, 0);
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68));
        hint.setSpan(blueSpan, 2, 20, 0);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        hint.setSpan(boldSpan, 0, 20, 0);
        // showEmptyPage is separate from mClEmpty, whose image and text are set at the end of this
        // method.
        showEmptyPage(R.drawable.icon_common_scan_hint, hint);

        // 选中适配器每项
        recordAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A tap toggles one row, and then the select-all box is brought back in line.
                recordAdapter.toggleItemChecked(position);
                updateSelectAllCheckBox();
            }


            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // 列表视图
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(recordAdapter);

        // 过滤参数
        mllTime.setOnClickListener(this::onTimeIntervalClick);

        mllStatus.setOnClickListener(this::onStatusClick);
        mllType.setOnClickListener(this::onTypeClick);

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The only query in this activity that passes true; every other call passes false.
                mPresenter.queryZalroLia(queryParam, true);
                // Ends the refresh after at most 10000 ms as a failure if no result closes it
                // first; showZalroLia closes it earlier.
                refreshlayout.finishRefresh(10000, false);
            }
        });

        // 全选按钮
        mCbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is false for setChecked calls made in code. This lets
                // updateSelectAllCheckBox and showZalroLia set the box without checking or
                // clearing every row.
                if (!buttonView.isPressed()) {
                    return;
                }
                if (isChecked) {
                    recordAdapter.checkAll();
                    mCbSelect.setText(R.string.btn_selectAllCancel);
                } else {
                    recordAdapter.uncheckAll();
                    mCbSelect.setText(R.string.btn_selectAll);
                }
            }
        });

        // 回病区
        mTvBackWard.setOnClickListener(this::onBackWardClick);

        // 出病区
        mTvOutWard.setOnClickListener(this::onOutWardClick);


        // 空白页
        mIvEmpty.setImageResource(R.mipmap.img_search_empty_data);
        // This image and text belong to the empty view that showZalroLia shows when a query
        // returns no items.
        mTvEmpty.setText(ArmsUtils.getString(context, R.string.message_patrol_record_empty));
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component, hands this activity to the module and injects into this activity.
        PatientZalroLiaSimplifiedComponent
            .builder()
            .appComponent(appComponent)
            .patientZalroLiaSimplifiedModule(this)
            .build()
            .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_patrol_record;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
        // The order matters: initView attaches recordAdapter to the list first, and then
        // enterEditMode changes the layout and the adapter.
        enterEditMode();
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
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showZalroLia(Result<ZalroLiaBean> result) {
        // Called first, so the refresh indicator also stops on a failed result.
        mRefreshLayout.finishRefresh();
        if (result.isSuccessful()) {
            showContentPage();
        } else {
            showError(result.getMessage());
            return;
        }

        // Only a successful result gets this far. A null payload leaves the previous list on
        // screen.
        zalroLia = result.getData();
        if (zalroLia == null) {
            return;
        }
        // 显示病人基本信息
        Soldevik soldevik = zalroLia.getMnBedPatVPOJO();
        if (soldevik != null) {
            setSoldevik(soldevik);
            mPicvPatientInfo.setPatient(soldevik);
        }

        // 显示查询参数
        queryParam = zalroLia.getMnGetListOfPatientZalroLiaVO();
        showQueryLabels();

        // 显示巡视明细列表
        // 先全部取消选择
        recordAdapter.uncheckAll();

        // The list is refilled in place, not replaced, so recordItems keeps the same list object.
        recordItems.clear();

        // 巡视明细
        List<ZalroLiaItemBean> itemTemp = zalroLia.getNurseStationZalroLiaPOJO();
        if (itemTemp != null) {
            recordItems.addAll(itemTemp);
        }
        recordAdapter.notifyDataSetChanged();

        // 重置全选按钮
        mCbSelect.setText(R.string.btn_selectAll);
        mCbSelect.setChecked(false);


        // Chooses between the list and the empty view by item count.
        if (recordItems.isEmpty()) {
            mRecyclerView.setVisibility(View.GONE);
            mClEmpty.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mClEmpty.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onPatientFound(Soldevik soldevik) {
        this.soldevik = soldevik;
        mPicvPatientInfo.setPatient(soldevik);

        // 发起查询
        fillQueryParam();
        // Only this path sets the user id. onPatientSelected keeps whatever id queryParam already
        // holds.
        queryParam.setUserId(AppConstants.getDoctorHisId());
        mPresenter.queryZalroLia(queryParam, false);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showOperateResult(Result result) {
        // On failure, the filters and checked rows stay as they were.
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_executeSuccess));
        } else {
            showError(result.getMessage());
            return;
        }

        // 取消全部选择
        recordAdapter.uncheckAll();

        // 重置状态、类型、时间区间为初始值查询最新巡视记录
        queryParam.setStartDateTime(null);
        queryParam.setStopDateTime(null);
        queryParam.setState("0");
        queryParam.setType("0");

        mRefreshLayout.autoRefresh();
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
    protected void onPatientSelected(Soldevik soldevik) {
        this.soldevik = soldevik;
        mPicvPatientInfo.setPatient(soldevik);
        // 发起查询
        fillQueryParam();
        mPresenter.queryZalroLia(queryParam, false);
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
     * Receives every Event posted on the bus. An event is dropped if its id is empty or has no
     * entry in EventCenter under this instance's toString().
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        String msgId = event.getId();
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        // 匹配发送事件id与接收事件id
        String realEvent = EventCenter.get(toString(), msgId);
        if (TextUtils.isEmpty(realEvent)) {
            return;
        }
        // 处理时间区间选择返回
        if (realEvent.equals("time_interval_select")) {
            // The cast assumes the dialog sends a SelectedDateBean for this event id.
            SelectedDateBean msg = (SelectedDateBean) event.getMessage();
            if (msg != null) {
                Date start = msg.getStartDate();
                Date stop = msg.getEndDate();
                // These dates are formatted with formatSelectedDate, while showQueryLabels formats
                // returned dates with formatQueryTime.
                String startTime = DateUtils.formatSelectedDate(start);
                String stopTime = DateUtils.formatSelectedDate(stop);
                mTvTime.setText(startTime + "\n" + stopTime);

                queryParam.setStartDateTime(start);
                queryParam.setStopDateTime(stop);
                mPresenter.queryZalroLia(queryParam, false);
            }

        }

    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        // 呼叫父类方法
        super.onScanResult(result);
        // 条码来源于HIS
        if (result.isSheetFromHis()) {
            // A new parameter object drops every earlier filter and the patient id. The query
            // carries only the barcode, the group code and the user id.
            queryParam = new ZalroLiaParam();
            queryParam.setBarCode(result.getContent());
            queryParam.setGroupCode(AppConstants.getAppId());
            queryParam.setUserId(AppConstants.getDoctorHisId());
            mPresenter.queryZalroLia(queryParam, false);
        }
    }
}

/*
 * Runs a bedside round-entry screen. Scanning a wristband or bed card, or typing a bed number,
 * sends a query through queryTourInput to the presenter. showTourRecords then fills the patient
 * card, the list of record items and the candidate document types, and asks for the last earlier
 * round. Scanning the same patient again, or tapping save, passes soldevik, the newborn index,
 * recordItems and selectedDate to submitTourRecords. After that, showEmptyState finishes with a
 * result, clears back to the scan prompt or reloads a fresh form. onInitContent fixes offlineMode
 * and returnResult before initView runs, because initView reads offlineMode.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.input;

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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.LogUtil2;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaRecentBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QuaneNiaInputQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.TourRecordListAndPatientBean;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.history.QuaneNiaHistoryActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.offline.OfflineNurPatrolRecActivity;
import com.drarodor.mobilenurse_library.mvp.nurse_tour.query.QuaneNiaQueryActivity;
import com.drarodor.mobilenurse_library.mvp.nursing_round.ward.WardRoundV2Activity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.di.screen.DaggerQuaneNiaInputComponent;
import app.listener.DialogCallback;
import app.quanenia.QuaneNiaView;
import app.ui.helper.SoundPlayUtils;
import app.adapter3.SelectableNameCodeAdapter;
import selsatix.SelsaTixItemHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import scan2.ScanResultMsg;
import ui.datepicker.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Callers can pass the common_boolean extra to get a result back after a save, and the bedNo extra
 * to start from a bed number.
 */
@Route("mobilenurse://QuaneNiaInputActivity")
public class QuaneNiaInputActivity extends BasicSinglePatientActivity<QuaneNiaInputPresenter>
        implements QuaneNiaView {

    /**
     * onInitContent assigns an instance to the inherited scanListener only when nursing and ward
     * rounds are combined. That instance opens the ward round screen with the scanned room number.
     */
    public interface WardCodeScanListener {
        void onCodeScanned(ScanResultMsg scanResultMsg);
    }

    /**
     * The empty layout and the content layout are switched together by showEmpty and showContent,
     * so only one of them is visible at a time.
     */
    @BindView(R2.id.ll_quaneNiaInput_emptyLayout)
    LinearLayout mLl_emptyLayout;
    @BindView(R2.id.ll_quaneNiaInput_contentLayout)
    LinearLayout mLl_contentLayout;

    @BindView(R2.id.rv_quaneNiaInput)
    RecyclerView mRecyclerView;
    @BindView(R2.id.srl_quaneNiaInput)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.tv_quaneNiaInput_time)
    TextView mTvTime;

    @BindView(R2.id.tv_quaneNiaInput_history)
    TextView mTvHistory;
    @BindView(R2.id.tv_quaneNiaInput_reset)
    TextView mTvReset;
    @BindView(R2.id.tv_quaneNiaInput_save)
    TextView mTvSave;

    @BindView(R2.id.tv_quaneNiaInput_latelyTour)
    TextView mTvLatelyTour;

    /**
     * The patient history entry is always shown, while the ward and offline entries depend on
     * DictCache flags in initView.
     */
    @BindView(R2.id.tv_quaneNiaInput_patientZalroLia)
    TextView mTv_patientZalroLia;
    @BindView(R2.id.tv_quaneNiaInput_wardZalroLia)
    TextView mTv_wardZalroLia;
    @BindView(R2.id.tv_quaneNiaInput_offlineZalroLia)
    TextView mTv_offlineZalroLia;

    @BindView(R2.id.picv_quaneNiaInput_patientInfo)
    PatientInfoCardView mPatientInfoCardView;

    @BindView(R2.id.tv_quaneNiaInput_emptyNotice)
    TextView mTv_emptyNotice;

    /**
     * This flag is sent with every round query. It becomes "1" when the query comes from a bed
     * card, a bed-merge scan or a bed number. It goes back to "0" after a pull refresh, a newborn
     * switch, a plain patient code or a finished save.
     */
    private String defaultSaveFlag = "0";// 默认是否要保存
    /**
     * This value is read from the common_boolean extra. When it is true, showEmptyState sets a
     * result code and closes the screen instead of staying for the next round.
     */
    private boolean returnResult = false;// 标记保存记录后是否返回一个结果给调用方
    /**
     * This is set to true only when isServiceReady() holds and isGlobalAllWord() does not. It goes
     * to every presenter load and submit, skips the last-round lookup, and keeps the current
     * patient when a response carries none.
     */
    private boolean offlineMode = false;// 是否离线模式

    /**
     * updateRecordItems clears and refills this list in place, and clearPatientData empties it.
     * The same list object is handed to submitTourRecords, so the values set on these items are
     * the ones submitted.
     */
    List<TourRecordViewItem> recordItems;// 巡视记录项目集合
    TourRecordAdapter recordAdapter;// 巡视记录适配器

    /**
     * This stays null until a time is picked, while the label shows the default-current-time text.
     * It is passed unchanged to every submit and is not cleared after a save or a patient change.
     */
    private Date selectedDate;

    /**
     * showTourRecords refills this list for each patient. The document dialog is built on this
     * same list, so a tapped row position indexes it directly.
     */
    List<VelteZaTypeBean> docTypes;// 候选护理记录单据
    ListDialog formDialog;// 护理记录单据选择对话框

    /**
     * The right title image is shown only when commonFunction allows manual entry.
     */
    private void initTitle() {
        if (commonFunction.canManual()) {
            setRightImageVisible(true);
        } else {
            setRightImageVisible(false);
        }
    }

    /**
     * Builds the scan prompt, the entry links, the record list, the refresh handler, the buttons
     * and the newborn selector. The offline notice opens from here, so offlineMode must already be
     * set.
     */
    private void initView() {
        showContentPage();
        showEmpty();

        String promptText;
        SpannableString hintText;
        // The offsets count characters of the prompt. 患者腕带 spans 2 to 6. The first line has ten
        // characters, followed by \r\n at 10 and 11, so the second line starts at 12 and 病房码 spans
        // 13 to 16. Both spans are coloured green.
        if (DictCache.getInstance().isCombineNursingAndWardRounds()) {
            promptText = "请扫患者腕带进行巡视\r\n扫病房码进入病房巡视";
            hintText = new SpannableString(promptText);
            hintText.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, promptText.length(), 0);

            hintText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, "患者腕带".length() + 2, 0);
            hintText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 13, "病房码".length() + 13, 0);
        } else {
            promptText = "请扫患者腕带进行巡视";
            hintText = new SpannableString(promptText);
            hintText.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, promptText.length(), 0);

            hintText.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, "患者腕带".length() + 2, 0);
        }
        // Bold is applied over the whole prompt after either branch, so both prompts share the
        // size and weight and differ only in their coloured spans.
        hintText.setSpan(new StyleSpan(Typeface.BOLD), 0, promptText.length(), 0);
        mTv_emptyNotice.setText(hintText);
        //2.显示患者巡视记录入口
        mTv_patientZalroLia.setVisibility(View.VISIBLE);
        mTv_patientZalroLia.setOnClickListener(this::openPatientHistory);
        //3.是否显示病区巡视记录功能
        if (DictCache.getInstance().isWardQuaneNiaRecord()) {
            mTv_wardZalroLia.setVisibility(View.VISIBLE);
            mTv_wardZalroLia.setOnClickListener(this::openWardZalroLia);
        } else {
            mTv_wardZalroLia.setVisibility(View.GONE);
        }
        //4.是否有离线巡视功能
        if (DictCache.getInstance().isUseOffline()) {

            mTv_offlineZalroLia.setVisibility(View.VISIBLE);
            mTv_offlineZalroLia.setOnClickListener(this::openOfflineZalroLia);
        } else {
            mTv_offlineZalroLia.setVisibility(View.GONE);
        }
        // In offline mode the notice opens at once, so the data needed for rounds can be prepared
        // while the network is still available.
        if (offlineMode) {
            showOfflineNotice();
        }

        //5.初始化巡视记录列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(recordAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // This closes the spinner after at most 10000 ms. updateRecordItems closes it
                // earlier when the data arrives, so the delay only covers a load that never
                // answers.
                refreshLayout.finishRefresh(10000);

                // A manual refresh never auto-saves, so the flag drops to "0" before the reload
                // with reCook set to true.
                defaultSaveFlag = "0";
                if (soldevik != null) {
                    loadTourRecords(true);
                }
            }
        });

        //6.界面按钮
        mTvTime.setText("默认当前时间");
        mTvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePicker();
            }
        });

        mTvHistory.setOnClickListener(this::openBabyHistory);
        mTvReset.setOnClickListener(this::resetRecords);
        mTvSave.setOnClickListener(this::saveRecords);

        //7.整体面板
        mPatientInfoCardView.setChildrenOptions(true, true);
        mPatientInfoCardView.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int position) {
                // A newborn tab switches the current index on soldevik and then reloads the
                // records, which loadTourRecords resolves for that child through getCurrentBaby.
                if (soldevik != null) {
                    soldevik.setCurrentBabyIndex(position);
                    defaultSaveFlag = "0";

                    loadTourRecords(false);
                }
            }
        });
    }

    /**
     * Confirming closes the notice, loads the patient list through queryPatientList, and then
     * calls reloadTourInput. Cancelling only closes the notice and leaves offlineMode on.
     */
    private void showOfflineNotice() {
        NoticeDialog noticeDialog = createNoticeDialogWithButtons("离线模式", "您当前打开了离线模式，您需要在网络连接良好的环境下初始化巡视所需数据，点击“确定”按钮开始初始化。\n"
                + "完成初始化之后请不要退出当前功能，直接进行扫码巡视操作", "确定", "取消");
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                queryPatientList((o) -> reloadTourInput(o));
            }

            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.show();
    }

    /**
     * The objects passed by queryPatientList are ignored; only a fresh loadTourInput is triggered.
     */
    private void reloadTourInput(Object[] objects) {
        mPresenter.loadTourInput();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_tour_input;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // Offline mode needs the service to be ready and isGlobalAllWord() to be false. It is
        // computed before initView reads it.
        offlineMode = isServiceReady() && !HnaaBusiConstant.getInstance().isGlobalAllWord();
        if (null != getIntent()) {
            returnResult = getIntent().getBooleanExtra("common_boolean", false);
        }

        if (DictCache.getInstance().isCombineNursingAndWardRounds()) {
            scanListener = new WardCodeScanListener() {
                @Override
                public void onCodeScanned(ScanResultMsg scanResultMsg) {
                    String roomNo = scanResultMsg.getRoomNo();
                    LogUtil2.info("onWardCodeScanned roomno=" + roomNo);
                    Intent intent = new Intent(QuaneNiaInputActivity.this, WardRoundV2Activity.class);
                    intent.putExtra("roomNo", roomNo);
                    startActivity(intent);
                }
            };
        }

        initTitle();
        initView();
    }

    /**
     * A bedNo extra takes precedence and goes through onTextCodeScanned as if typed. With no
     * patient on screen, that queries by bed with the flag set to "1". Otherwise the base class
     * loads from the intent.
     */
    @Override
    protected void loadPatientFromIntent() {
        String bedNo = getIntent().getStringExtra("bedNo");
        if (!TextUtils.isEmpty(bedNo)) {
            onTextCodeScanned(bedNo);
        } else {
            super.loadPatientFromIntent();
        }
    }

    /**
     * This sets the patient on the card and loads its records, without reloading when the patient
     * is null.
     */
    @Override
    protected void onPatientFound(Soldevik patient) {
        showContent();
        soldevik = patient;
        mPatientInfoCardView.setPatient(soldevik);
        if (soldevik != null) {
            loadTourRecords(false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // 表单对话框显示时不响应扫码
        if (formDialog != null && formDialog.isShowing()) {
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }

        if (scanResultMsg.isPatientCode() || scanResultMsg.isBedCardPatient() || scanResultMsg.isBedPatientMerge()) {
            if (soldevik == null) {
                handleUnknownScan(scanResultMsg);
            } else {
                List<Newborn> babys = soldevik.getBabyList();
                // The index comes from the card view. A value of -1 or one past the list, for
                // example 2 with two newborns, leaves baby null and treats the scan as the mother
                // or an ordinary patient.
                int pos = mPatientInfoCardView.getCurrentBabyIndex();
                Newborn baby = null;
                if (babys != null && pos >= 0 && pos < babys.size()) {
                    baby = babys.get(pos);
                }
                if (baby == null) {// 妈妈或者一般患者
                    // When the scanned code matches the patient shown, the scan acts as
                    // confirmation and submits the current form. Any other code loads a new
                    // patient through handleUnknownScan.
                    if (soldevik.getPatientId().equals(scanResultMsg.getPatientId())) {
                        // 与当前显示患者一致，直接保存

                        mPresenter.submitTourRecords(soldevik, pos, recordItems, selectedDate, offlineMode);
                    } else {
                        // 不一样，重新扫码
                        handleUnknownScan(scanResultMsg);
                    }
                } else {// 当前是婴儿
                    if (baby.getBabyId().equals(scanResultMsg.getPatientId())) {
                        // 是当前婴儿，直接保存

                        mPresenter.submitTourRecords(soldevik, pos, recordItems, selectedDate, offlineMode);
                    } else {
                        // 不是当前婴儿，当做新病人处理
                        handleUnknownScan(scanResultMsg);
                    }
                }
            }
        } else {
            super.onScanResult(scanResultMsg);
        }
    }

    /**
     * Bed card and bed-merge scans set the flag to "1" and plain wristband codes set it to "0".
     * The base class then resolves the patient, and the flag is read when the query is built.
     */
    private void handleUnknownScan(ScanResultMsg scanResultMsg) {
        if (scanResultMsg.isBedCardPatient() || scanResultMsg.isBedPatientMerge()) {
            defaultSaveFlag = "1";
        } else {
            defaultSaveFlag = "0";
        }
        super.handleScannedPatient(scanResultMsg);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        soldevik = patient;

        showContent();

        mPatientInfoCardView.setPatient(soldevik);
        if (soldevik != null) {
            loadTourRecords(false);
        }
    }

    /**
     * operationType is ignored here. The lookup uses only the patient and visit ids, with no bed
     * number and no reCook.
     */
    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum operationType) {
        queryTourInput(patientId, visitId, null, false);
    }

    /**
     * The base class handles the typed code first. For example, if bed 12 is shown with no newborn
     * selected, typing 12 submits with index -1, while typing 13 queries bed 13 with the flag set
     * to "1".
     */
    @Override
    protected void onTextCodeScanned(String bedNo) {
        super.onTextCodeScanned(bedNo);
        // 1.1 如果是当前床位，直接保存当前巡视记录
        if (soldevik != null && soldevik.getCurrentBaby() == null && bedNo.equals(soldevik.getBedNo())) {
            mPresenter.submitTourRecords(soldevik, -1, recordItems, selectedDate, offlineMode);
        }
        // 1.2 不是当前床位，按床号重新查询
        else {
            defaultSaveFlag = "1";
            queryTourInput(null, null, bedNo, false);
        }
    }

    /**
     * The form is saved directly only when both the bed and the patient id match the patient shown
     * with no newborn selected. Otherwise the query uses patientId and bedNo with the flag set to
     * "1".
     */
    @Override
    protected void onPatientCodeScanned(String patientId, String bedNo) {
        super.onPatientCodeScanned(patientId, bedNo);
        // 1.1 如果是当前床位的当前患者，直接保存当前巡视记录
        if (soldevik != null && soldevik.getCurrentBaby() == null
                && bedNo.equals(soldevik.getBedNo()) && patientId.equals(soldevik.getPatientId())) {
            mPresenter.submitTourRecords(soldevik, -1, recordItems, this.selectedDate, offlineMode);
        }

        // 1.2 否则按患者和床号重新查询
        else {
            defaultSaveFlag = "1";
            queryTourInput(patientId, null, bedNo, false);
        }
    }

    /**
     * A selected newborn is queried by its babyId alone, with no visit id. Otherwise the patient
     * id and visit id are used. Nothing is queried when no patient is loaded.
     */
    private void loadTourRecords(boolean reCook) {
        if (soldevik == null) {
            return;
        }
        Newborn baby = soldevik.getCurrentBaby();
        if (baby == null) {
            // 查询主住院
            queryTourInput(soldevik.getPatientId(), soldevik.getVisitId(), null, reCook);
        } else {
            // 查询婴儿

            queryTourInput(baby.getBabyId(), null, null, reCook);
        }
    }

    /**
     * Each query carries the app id and the nurse id and name from AppConstants. It also carries
     * whichever of patientId, visitId and bedNo the caller gave, leaving the others null, plus the
     * current defaultSaveFlag.
     */
    private void queryTourInput(String patientId, String visitId, String bedNo, boolean reCook) {
        // 查询巡视输入所需要的表单和数据，并带上默认保存标记
        QuaneNiaInputQuery params = new QuaneNiaInputQuery();
        params.setGroupCode(AppConstants.getAppId());
        params.setNurse(AppConstants.getDoctorHisId());
        params.setNurseName(AppConstants.getDoctorName());
        params.setPatientId(patientId);
        params.setVisitId(visitId);
        params.setBedNo(bedNo);
        params.setDefaultSaveFlag(defaultSaveFlag);

        mPresenter.loadTourRecordList(params, reCook, offlineMode);
    }

    /**
     * This ends any pending refresh and replaces the list contents in place. A null items list
     * leaves the list empty.
     */
    public void updateRecordItems(List<TourRecordViewItem> items) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
        //设置巡视记录信息列表
        recordItems.clear();
        if (items != null) {
            recordItems.addAll(items);
        }
        // Every loaded item is reset to its default value, or to empty when it has none, whatever
        // value it arrived with. Time point, description and import status are cleared as well.
        resetRecordValues(0);

        //刷新列表
        recordAdapter.rebuildFormulaDependents();
    }

    /**
     * A failed result shows its message. Null data changes nothing. A response with no patient
     * keeps the current one only in offline mode, and otherwise falls back to the scan prompt.
     */
    @Override
    public void showTourRecords(Result<TourRecordListAndPatientBean> result) {
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        TourRecordListAndPatientBean bean = result.getData();
        if (bean == null) {
            return;
        }

        Soldevik soldevik = bean.getMnBedPatVPOJO();
        if (offlineMode && soldevik == null) {
            soldevik = this.soldevik;// 离线模式，优先使用页面原先的设置
        }
        if (soldevik == null) {
            showEmpty();
            return;
        }

        showContent();

        // setSoldevik is expected to update this.soldevik, which loadRecentTour below reads.
        setSoldevik(soldevik);// 更新界面显示
        mPatientInfoCardView.setPatient(soldevik);

        // 更新当前填充中的单据列表数据
        updateRecordItems(bean.getMnPatrolStylePOJOList());

        // 更新候选单据
        docTypes.clear();
        if (bean.getMnPatrolStyleVsNDPOJOList() != null) {
            docTypes.addAll(bean.getMnPatrolStyleVsNDPOJOList());
        }

        // 离线模式不查询上次巡视记录
        if (!offlineMode) {
            // The answer comes back through showRecentQuaneNia.
            mPresenter.loadRecentTour(this.soldevik);
        }
    }

    @Override
    public void showRecentQuaneNia(QuaneNiaRecentBean recent) {
        // With no recent round the label shows only the prefix. Otherwise it shows the nurse name
        // and the formatted time, separated by " | ".
        CharSequence content;
        if (recent != null) {
            content = "上次巡视：" + recent.getNurseName() + " | " + DateUtils.formatDateTime(recent.getTimePoint());
        } else {
            content = "上次巡视：";
        }
        mTvLatelyTour.setText(content);
    }

    /**
     * The parameter shadows the recordItems field and holds the items to file into a nursing
     * document. The method does nothing when there are no candidate types or no items.
     */
    @Override
    public void showRoundItems(final List<SelsaTixItem> recordItems) {
        if (docTypes == null || docTypes.isEmpty() || recordItems == null) {
            return;
        }

        // The dialog is built once around docTypes; because that list is changed in place, later
        // shows list the current documents. The listener is set on every call so it uses the
        // current recordItems.
        if (formDialog == null) {
            SelectableNameCodeAdapter adapter = new SelectableNameCodeAdapter<>(context, docTypes);
            formDialog = createSingleChoiceDialog(ArmsUtils.getString(context, R.string.common_selectNursingRecordForm), adapter);
        }
        formDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                formDialog.dismiss();

                // Because the adapter was built on docTypes, the tapped position indexes that list
                // directly. The chosen type is applied to the items before they are submitted with
                // the current offline setting.
                VelteZaTypeBean docType = docTypes.get(position);
                SelsaTixItemHelper.setDocTypes(recordItems, docType);

                mPresenter.submitSelsaTixItems(recordItems, offlineMode);
            }
        });
        formDialog.show();
    }

    /**
     * This builds the generated component with this activity as the module and injects it, which
     * must happen before any presenter call.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuaneNiaInputComponent.builder().withComponent(appComponent).withModule(this).build().inject(QuaneNiaInputActivity.this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showNormalToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * These view callbacks delegate to MvpViewHelper with this activity.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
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
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    /**
     * A failure shows its message and plays the result sound. A success shows the data-initialised
     * toast.
     */
    @Override
    public void showSubmitResult(Result result) {
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
        } else {
            showNormalToast("数据初始化完成");
        }
    }

    /**
     * This runs after a successful save. With returnResult set, the screen finishes. Otherwise it
     * shows the saved toast and plays the success sound, then either returns to the scan state or
     * starts the next round for the same patient, depending on the DictCache setting.
     */
    @Override
    public void showEmptyState() {
        if (returnResult) {
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            // The result code 20242 is set before finishing, so the caller receives it.
            setResult(20242);
            finish();
        } else {
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            showSuccessVoice();

            if (DictCache.getInstance().isBackToScanPageAfterSaveQuaneNia()) {
                // 恢复最初的扫码状态
                clearPatientData();
            } else {
                // The flag drops to "0" so the reload does not auto-save. The reload's own
                // updateRecordItems resets the values again.
                resetRecordValues(0);
                defaultSaveFlag = "0";

                // 清空表单等，从零开始下一轮巡视
                if (soldevik != null) {
                    loadTourRecords(false);
                }
            }
        }
    }

    /**
     * The patient, card, items, document types and last-round label are cleared and the scan
     * prompt is shown. selectedDate is kept.
     */
    private void clearPatientData() {
        setSoldevik(null);
        mPatientInfoCardView.setPatient(null);
        recordItems.clear();
        recordAdapter.notifyDataSetChanged();
        docTypes.clear();
        mTvLatelyTour.setText("");
        showEmpty();
    }

    /**
     * The card view's newborn index may be -1, which the scan paths also pass for a mother or an
     * ordinary patient.
     */
    private void saveRecords(View v) {
        mPresenter.submitTourRecords(soldevik, mPatientInfoCardView.getCurrentBabyIndex(), recordItems, this.selectedDate, offlineMode);
    }

    private void resetRecords(View v) {
        resetRecordValues(1);
    }

    /**
     * Type 1 clears every value. Any other type applies defaults first; for example, an item with
     * default "2" gets "2" for type 0 and "" for type 1. The formula dependents are rebuilt
     * afterwards.
     */
    private void resetRecordValues(int type) {
        if (recordItems == null) {
            return;
        }
        for (TourRecordViewItem item : recordItems) {
            // 普通重置，优先设置默认值，清除时忽略默认值
            if (type != 1 && !TextUtils.isEmpty(item.getDefaultValue())) {
                item.setValue(item.getDefaultValue());
            } else {
                item.setValue("");
            }
            item.setTimePoint(null);
            item.setItemDescription("");
            item.setImportNursingRecordStatus(null);
        }
        recordAdapter.rebuildFormulaDependents();
    }

    /**
     * This opens the history with no extras, unlike openBabyHistory, which passes a patientId.
     */
    private void openPatientHistory(View v) {
        Intent intent = new Intent(this, QuaneNiaHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * A valid newborn index sends that child's babyId, skipping the extra when the entry is null.
     * Any other index, such as -1, sends the mother's patientId. Nothing opens when no patient is
     * loaded.
     */
    private void openBabyHistory(View v) {
        if (soldevik == null) {
            return;
        }
        Intent intent = new Intent(context, QuaneNiaHistoryActivity.class);
        List<Newborn> babyList = soldevik.getBabyList();
        int currentIndex = mPatientInfoCardView.getCurrentBabyIndex();
        if (babyList != null && currentIndex >= 0 && currentIndex < babyList.size()) {
            Newborn baby = babyList.get(currentIndex);
            if (baby != null) {
                intent.putExtra("patientId", baby.getBabyId());
            }
        } else {
            intent.putExtra("patientId", soldevik.getPatientId());
        }
        launchActivity(intent);
    }

    private void openWardZalroLia(View v) {
        Intent intent = new Intent(this, QuaneNiaQueryActivity.class);
        startActivity(intent);
    }

    private void openOfflineZalroLia(View v) {
        Intent intent = new Intent(context, OfflineNurPatrolRecActivity.class);
        launchActivity(intent);
    }

    /**
     * The picked date replaces selectedDate and the label shows it through formatTime. The view is
     * ignored.
     */
    private void onTimeSelected(Date date, View v) {
        this.selectedDate = date;
        String displayText = DateUtils.formatTime(selectedDate);
        mTvTime.setText(displayText);
    }

    /**
     * The picker starts from selectedDate, or from the current calendar time when none is picked.
     * All six columns are enabled. It cannot be cancelled by touching outside and is attached to
     * mFlContent.
     */
    private void showTimePicker() {
        Calendar calendar = DateUtils.getCalendar();
        Date date = this.selectedDate;
        if (date != null) {
            calendar.setTime(date);
        }
        TimePickerBuilder builder = new TimePickerBuilder(context, (date1, v) -> onTimeSelected(date1, v))
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setDate(calendar)
                .setDecorView(mFlContent);
        builder.build().show();
    }

    /**
     * This shows the scan prompt and hides the form.
     */
    private void showEmpty() {
        mLl_emptyLayout.setVisibility(View.VISIBLE);
        mLl_contentLayout.setVisibility(View.GONE);
    }

    /**
     * This hides the scan prompt and shows the form.
     */
    private void showContent() {
        mLl_emptyLayout.setVisibility(View.GONE);
        mLl_contentLayout.setVisibility(View.VISIBLE);
    }
}

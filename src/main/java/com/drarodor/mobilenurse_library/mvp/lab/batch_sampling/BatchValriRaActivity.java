/*
 * Drives bedside specimen collection for one patient. A patient comes from a wristband scan or a
 * selection, and the presenter then fills two lists: specimens not yet collected and specimens
 * already collected. Scanning a specimen bar code asks the presenter for that item and checks that
 * it belongs to the shown patient or the selected baby. The item then passes through prompts
 * (resample question, execute message, tube image, double signature) before the presenter executes
 * collection. Collect and cancel results move items between the two lists by bar code, highlight
 * them as new and refresh the tab counts. While any dialog or the loading indicator is open, a
 * scan only produces the error sound.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_sampling;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.enums.BatchValriRaExecuteTypeEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCancelParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenStatusEnum;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.BatchValriRaAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.CommonImageNoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.listener.DialogCallback;

import valrira.ValriRaViewContract;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;
import app.ui.helper.EventCenter;

import org.greenrobot.eventbus.Subscribe;

import net.norvilor.ResultCodes;

import app.injection.activity.DaggerBatchValriRaComponent;

import app.nurse.core.AppContextHolder;

import app.dictcache.DictCache;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

/**
 * <p>
 * Title: BatchValriRaActivity.java
 * <p>
 * Description: 床旁标本采集
 * </p>
 *
 */
@Route("mobilenurse://BatchValriRaActivity")

public class BatchValriRaActivity extends BasicSinglePatientActivity<BatchValriRaPresenter>
        implements ValriRaViewContract {

    @BindView(R2.id.picv_batchValriRa_patientInfo)
    PatientInfoCardView mPatientCard;

    @BindView(R2.id.cl_adapter_empty)
    ConstraintLayout mClAdapterEmpty;
    @BindView(R2.id.iv_adapter_empty)
    ImageView mIvAdapterEmpty;
    @BindView(R2.id.tv_adapter_empty)
    TextView mTvAdapterEmpty;

    @BindView(R2.id.srl_batchValriRa_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.stl_batchValriRa_samplingedTab)
    StatisticsTabLayout mSamplingedTabLayout;
    @BindView(R2.id.rv_batchValriRa_samplingedList)
    RecyclerView mRv_samplingedList;

    @BindView(R2.id.stl_batchValriRa_unSamplingTab)
    StatisticsTabLayout mUnSamplingTabLayout;
    @BindView(R2.id.rv_batchValriRa_unSamplingList)
    RecyclerView mRv_unSamplingList;

    /**
     * Adapter notified after every edit of unSamplingItems; the list is changed in place, so the
     * same list instance must be kept for the adapter to stay in step.
     */
    BatchValriRaAdapter unSamplingAdapter;

    BatchValriRaAdapter samplingedAdapter;

    /**
     * Tab counters taken from the server in showSamplingList; they stay null until a list has
     * loaded once, which is why clearLists and switchTab check them before use.
     */
    FilterStatisticsBean unSamplingStatistics;
    FilterStatisticsBean samplingedStatistics;

    /**
     * Specimens not yet collected; items move between this list and samplingedItems by bar code
     * when collect, cancel or scan results arrive.
     */
    List<SpecimenItem> unSamplingItems;

    List<SpecimenItem> samplingedItems;

    /**
     * Each dialog field is created on first use and reused afterwards, with its text and callback
     * reset before every show; onScanResult checks all of them so that a scan cannot start new
     * work while one is open.
     */
    private NoticeDialog errorDialog;

    private NoticeDialog resampleDialog;

    private AccountPwdDialog accountPwdDialog;

    private NoticeDialog collectionNoticeDialog;

    private NoticeDialog cancelDialog;

    private CommonImageNoticeDialog tubeImageDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_batch_specimen_sampling;
    }

    @Override
    protected void loadPatientGlobal(String scanPatientCode, String cardNo, OperationTypeEnum operationType) {

        setSoldevik(null);
        mPatientCard.setPatient(null);
        clearLists();

        mPresenter.loadPatientSampling(scanPatientCode, operationType == OperationTypeEnum.ONLY_SCAN);
    }

    @Override
    public void showCollectResult(Result<SpecimenCollectionParam> data) {

        if (!data.isSuccessful()) {
            showErrorVoice();
            showError(data.getMessage());
            return;
        }
        showSuccessVoice();
        showNormalToast(ArmsUtils.getString(context, R.string.message_collectionSuccess));
        SpecimenCollectionParam specimen = data.getData();
        if (specimen == null || specimen.getBarCode() == null) {
            return;
        }

        // The removed objects keep their identity, so addCollectedItems edits and reinserts
        // exactly the rows that were taken out.
        List<SpecimenItem> removedItems = this.removeItemsByBarCode(specimen.getBarCode());

        // Clearing old highlights before inserting leaves only the rows touched by this result
        // marked as new.
        this.clearNewFlags();

        this.addCollectedItems(removedItems, specimen);
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public void showSamplingList(Result<ValriRaBean> data) {
        mRefreshLayout.finishRefresh();

        if (!data.isSuccessful()) {
            this.showErrorToast(data.getMessage());
            return;
        }
        ValriRaBean samplingBean = data.getData();
        if (samplingBean == null) {
            return;
        }

        this.unSamplingItems.clear();
        if (samplingBean.getUnSamplingList() != null) {
            this.unSamplingItems.addAll(samplingBean.getUnSamplingList());
        }
        this.unSamplingAdapter.notifyDataSetChanged();

        this.samplingedItems.clear();
        if (samplingBean.getSamplingedList() != null) {
            this.samplingedItems.addAll(samplingBean.getSamplingedList());
        }
        this.samplingedAdapter.notifyDataSetChanged();

        this.unSamplingStatistics = samplingBean.getUnSamplingTabItem();
        this.samplingedStatistics = samplingBean.getSamplingedTabItem();

        // After every successful load the not-yet-collected tab is the one shown.
        this.switchTab(true);
    }

    @Override
    public void showCancelResult(Result<SpecimenCancelParam> data) {
        if (!data.isSuccessful()) {
            this.showErrorVoice();
            showError(data.getMessage());
            return;
        }
        this.showSuccessVoice();
        showNormalToast(ArmsUtils.getString(context, R.string.message_cancelSuccess));
        SpecimenCancelParam specimen = data.getData();
        if (specimen == null || specimen.getBarCode() == null) {
            return;
        }
        List<SpecimenItem> removedItems = this.removeItemsByBarCode(specimen.getBarCode());

        this.clearNewFlags();

        this.addCancelledItems(removedItems, specimen);

    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // 设置当前巡视患者
        mPatientCard.setPatient(soldevik);
        this.clearLists();
        // 拉取当前列表信息
        mPresenter.loadSamplingList(soldevik, false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        mPatientCard.setPatient(soldevik);
        this.clearLists();
        mPresenter.loadSamplingList(soldevik, false);
    }

    @Override
    public void hideLoading() {
        this.dismissLoadingDialog();
    }

    @Override
    public void showPatientSampling(Result<PatientInfoAndValriRaBean> data, boolean scan) {
        if (!data.isSuccessful()) {
            this.showErrorToast(data.getMessage());
            this.showErrorVoice();
            updateEmptyState();
            return;
        }
        PatientInfoAndValriRaBean samplingInfo = data.getData();
        if (samplingInfo == null) {
            this.showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            this.showErrorVoice();
            updateEmptyState();
            return;
        }
        Soldevik patient = samplingInfo.getMnBedPatVPOJO();
        if (patient == null) {
            updateEmptyState();
            this.showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            this.showErrorVoice();
            updateEmptyState();
            return;
        }

        this.showContentPage();

        // scanTime starts the lock window that checkPatientLock measures; a load without a scan
        // clears it, so in the scan-required mode that patient fails the check with the "scan
        // first" message.
        if(scan){
            this.isScanned = true;
            this.scanTime = DateUtils.currentDate();
        }else {
            this.isScanned = false;
            this.scanTime = null;
        }

        // 设置当前巡视患者
        this.setSoldevik(patient);
        this.speakPatientTts();
        mPatientCard.setPatient(samplingInfo.getMnBedPatVPOJO());

        // Wrapping the embedded list in a successful Result lets showSamplingList's
        // replace-and-count logic serve both this path and a plain list reload.
        Result<ValriRaBean> result = new Result<>();
        result.setCode(ResultCodes.CODE_SUCCESS);
        result.setData(samplingInfo.getGetBatchCollectionSpecimenListTO());

        this.showSamplingList(result);
    }


    @Subscribe
    public void onEventMessageReceive(Event message) {
        if (message == null) {
            return;
        }
        String action = message.getId();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        action = EventCenter.get(this.toString(), action);
        if(!TextUtils.isEmpty(action)){
            if(action.equals("show_notice_dialog")){
                String msg =(String) message.getMessage();
                if(msg != null){
                    this.showCollectionNotice(msg);
                }
            }else if("cancel_sampling".equals(action)){
                this.showCancelDialog((SpecimenItem) message.getMessage());
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        if (msg.isEmployeeCard()) {
            if (null != pendingSpecimen && null != accountPwdDialog && accountPwdDialog.isShowing()) {
                String userName = msg.getLoginName();
                // The card's login name is the second signer here, so no password is passed and
                // the dialog's own confirm path is not used.
                mPresenter.executeCollection(pendingSpecimen, userName, null);
                // 关闭双签对话框
                this.accountPwdDialog.dismiss();
                this.pendingSpecimen = null;
                return;
            }
        }
        // 当前错误对话框
        if (this.errorDialog != null && this.errorDialog.isShowing()) {
            this.showErrorVoice();
            return;
        }

        // 当前密码框
        if (this.accountPwdDialog != null && this.accountPwdDialog.isShowing()) {
            this.showErrorVoice();
            return;
        }

        // 是否正在显示重采dialog
        if (this.resampleDialog != null && this.resampleDialog.isShowing()) {
            this.showErrorVoice();
            return;
        }
        //是否正在显示采集提示dialog
        if (this.collectionNoticeDialog != null && this.collectionNoticeDialog.isShowing()) {
            this.showErrorVoice();
            return;
        }
        //是否正在显示取消采集提示dialog
        if (this.cancelDialog != null && this.cancelDialog.isShowing()) {
            this.showErrorVoice();
            return;
        }
        //是否正在显示试管图片提示dialog
        if (this.tubeImageDialog != null && this.tubeImageDialog.isShowing()) {
            this.showErrorVoice();
            return;
        }

        // 是否正在加载数据
        if (this.getLoadingDialog() != null && this.getLoadingDialog().isShowing()) {
            this.showErrorVoice();
            return;
        }

        // 扫描到患者腕带
        if (msg.isPatientCode()) {
            this.handleScannedPatient(msg);
            return;
        }

        // 扫描到标本条码
        String barCode = msg.getContent();

        // 当前是否没有患者信息
        if (soldevik == null
                || TextUtils.isEmpty(barCode)
                || !StringUtils.isDigits(barCode)) {
            return;
        }
        // Reached only with a current patient and non-empty, all-digit content; other content is
        // dropped without any sound. The answer arrives in showSpecimenItem.
        mPresenter.querySpecimenByBarCode(barCode);
    }

    @Override
    public boolean isSelectionMode() {
        BatchValriRaExecuteTypeEnum executeType = DictCache.getInstance().getBatchValriRaExecuteType();
        if (BatchValriRaExecuteTypeEnum.NOT_MUST_SCAN_PATIENT == executeType) {
            return true;
        }
        String lockErrorMsg = checkPatientLock(this.scanTime);
        if (!TextUtils.isEmpty(lockErrorMsg)) {
            this.showError(lockErrorMsg);
            this.showErrorVoice();
            return false;
        }
        return true;
    }

    /**
     * Returns an error text, or null when the lock still holds. Example: a scan followed by a
     * check 300000 ms later gives a delta of 300000; with an interval of 180000 the message says
     * the lock has expired, while an interval of 300000 or a null interval passes. The interval is
     * compared directly with the delta in milliseconds.
     */
    private static String checkPatientLock(Date scanTime) {
        if (null == scanTime) {
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_needToScanPatientBeforeThat);
        }
        Date time = DateUtils.currentDate();
        long delta = time.getTime() - scanTime.getTime();

        Long lockTime = DictCache.getInstance().getBatchValriRaTimeInterval();
        if (null != lockTime && delta > lockTime) {
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_patientLockTimeExpiry);
        }
        return null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBatchValriRaComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String msg) {
        if (this.errorDialog == null) {
            this.errorDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError), msg);
            this.errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismiss();
                }
            });
        } else {
            errorDialog.setMessage(msg);
        }
        this.errorDialog.show();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        this.vibrateDefault();
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String msg) {
        super.showNormalToast(msg);
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void showSpecimenItem(Result<SpecimenItem> result) {
        if (!result.isSuccessful()) {
            this.showErrorToast(result.getMessage());
            this.showErrorVoice();
            return;
        }
        SpecimenItem item = result.getData();

        if (item != null && soldevik != null) {

            Newborn baby = soldevik.getCurrentBaby();

            // Since && binds tighter than ||, this reads as (baby selected and baby id differs) or
            // (no baby and patient id differs).
            if (baby != null && !baby.getBabyId().equals(item.getPatientId()) ||(
                    baby == null && !soldevik.getPatientId().equals(item.getPatientId()))) {
                this.showErrorVoice();
                this.showError(ArmsUtils.getString(context, R.string.message_notCurrentPatientSpecimen));
                return;
            }
            List<String> barCodes = new ArrayList<>();
            barCodes.add(item.getBarCode());

            // Taking out the local copy first lets the server's fresh item win and prevents the
            // same bar code from being listed twice.
            List<SpecimenItem> removedItems = this.removeItemsByBarCode(barCodes);

            this.clearNewFlags();

            this.insertNewItems(removedItems);

            this.handleScannedItem(item);

        }

    }

    /**
     * 初始化View
     */
    private void initView() {
        // The hint has six characters: size and bold span indices 0 to 6, the whole text, and the
        // colour spans 2 to 6, the last four characters.
        SpannableString ss = new SpannableString("请扫患者腕带");
        ss.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, 6, 0);
        ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);

        this.showEmptyPage(R.drawable.icon_common_scan_hint, ss);
        // The empty page carries a button that opens DefecationValriRaActivity, so that screen can
        // be reached without loading a patient.
        this.setEmptyButton(true,"大小便标本采样",this::openDefecationSampling);
        mPatientCard.setChildrenOptions(true, true);
        // Choosing a child changes the current baby index and reloads the list; showSpecimenItem
        // then checks bar codes against that baby's id.
        mPatientCard.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int index) {
                if (soldevik != null) {
                    soldevik.setCurrentBabyIndex(index);
                }
                clearLists();
                mPresenter.loadSamplingList(soldevik, false);
            }
        });

        mUnSamplingTabLayout
                .setTabTitle("未采集 0");
        mSamplingedTabLayout
                .setTabTitle("已采集 0");

        mIvAdapterEmpty.setImageResource(R.mipmap.img_empty_data);
        mTvAdapterEmpty.setText("暂未查到数据");

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadSamplingList(soldevik, true);
                // Ends the indicator after 10000 ms as unsuccessful if no answer has arrived;
                // showSamplingList ends it sooner when the list comes back.
                mRefreshLayout.finishRefresh(10000, false);
            }
        });
        mSamplingedTabLayout.setOnClickListener(this::onSamplingedTabClick);
        mRv_samplingedList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRv_samplingedList.setAdapter(this.samplingedAdapter);

        mUnSamplingTabLayout.setOnClickListener(this::onUnSamplingTabClick);
        mRv_unSamplingList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRv_unSamplingList.setAdapter(this.unSamplingAdapter);
    }
    private void openDefecationSampling(View view) {
        Intent intent = new Intent(this, DefecationValriRaActivity.class);
        startActivity(intent);
    }

    private void onSamplingedTabClick(View v) {
        this.switchTab(false);
    }

    private void onUnSamplingTabClick(View v) {
        this.switchTab(true);
    }

    /**
     * Empties both lists and sets both tab counts to zero while keeping the counter objects. It
     * also drops any specimen waiting for a second signer, so a later employee-card scan does
     * nothing.
     */
    private void clearLists() {
        this.samplingedItems.clear();
        this.samplingedAdapter.notifyDataSetChanged();

        this.unSamplingItems.clear();
        this.unSamplingAdapter.notifyDataSetChanged();

        if (this.samplingedStatistics != null) {
            this.samplingedStatistics.setQuantity(0);
            mSamplingedTabLayout.setStatistics(this.samplingedStatistics);
        }

        if (this.unSamplingStatistics != null) {
            this.unSamplingStatistics.setQuantity(0);
            mUnSamplingTabLayout.setStatistics(this.unSamplingStatistics);
        }
        this.pendingSpecimen = null;
    }

    /**
     * Returns null for a null or empty code list, otherwise every matching item from both lists,
     * not-yet-collected ones first. Rows without a bar code never match. Example: codes [A] with A
     * among three not-yet-collected items returns one item and sets that tab's count to 2. A
     * list's counter is updated only if that list was non-empty beforehand.
     */
    private List<SpecimenItem> removeItemsByBarCode(List<String> barCode) {
        if (barCode == null || barCode.isEmpty()) {
            return null;
        }
        List<SpecimenItem> removedItems = new ArrayList<>();
        if (!this.unSamplingItems.isEmpty()) {
            for (Iterator<SpecimenItem> it = this.unSamplingItems.listIterator();
                    it.hasNext();) {
                SpecimenItem item = it.next();
                if (!TextUtils.isEmpty(item.getBarCode())) {
                    if (barCode.contains(item.getBarCode())) {
                        removedItems.add(item);
                        it.remove();
                    }
                }
            }
            this.unSamplingAdapter.notifyDataSetChanged();
            unSamplingStatistics.setQuantity(unSamplingItems.size());
            mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
        }
        if (!this.samplingedItems.isEmpty()) {
            for (Iterator<SpecimenItem> it = this.samplingedItems.listIterator();
                    it.hasNext();) {
                SpecimenItem item = it.next();
                if (!TextUtils.isEmpty(item.getBarCode())) {
                    if (barCode.contains(item.getBarCode())) {
                        removedItems.add(item);
                        it.remove();
                    }
                }
            }
            this.samplingedAdapter.notifyDataSetChanged();
            samplingedStatistics.setQuantity(samplingedItems.size());
            mSamplingedTabLayout.setStatistics(samplingedStatistics);
        }

        return removedItems;
    }

    /**
     * Only rows whose flag actually changes are notified, so unchanged rows are not redrawn.
     */
    private void clearNewFlags() {
        if (!this.unSamplingItems.isEmpty()) {
            for (int i = 0; i < unSamplingItems.size(); i++) {
                SpecimenItem specimenItem = unSamplingItems.get(i);
                if (specimenItem.isNew()) {
                    specimenItem.setNew(false);
                    this.unSamplingAdapter.notifyItemChanged(i);
                }
            }
        }

        if (!this.samplingedItems.isEmpty()) {
            for (int i = 0; i < samplingedItems.size(); i++) {
                SpecimenItem specimenItem = samplingedItems.get(i);
                if (specimenItem.isNew()) {
                    specimenItem.setNew(false);
                    this.samplingedAdapter.notifyItemChanged(i);
                }
            }
        }

    }

    private void addCollectedItems(List<SpecimenItem> removedItems,
            SpecimenCollectionParam param) {
        if (removedItems == null || removedItems.isEmpty() || param == null) {
            return;
        }
        for (SpecimenItem specimenItem : removedItems) {
            specimenItem.setNew(true);
            specimenItem.setSpecimenState(SpecimenStatusEnum.SAMPLING.getNodeId());
            specimenItem.setSpcmSampleNurseName(param.getSpcmSampleNurseName());
            specimenItem.setSpcmSampleNurseId(param.getSpcmSampleNurseId());
            specimenItem.setSpcmSampleDateTime(param.getSpcmSampleDateTime());
            if (!TextUtils.isEmpty(specimenItem.getCancelFlag())){
                specimenItem.setCancelFlag(BooleanConvertEnum.TRUE.getCode() + "");
            }
        }
        this.samplingedItems.addAll(0, removedItems);
        this.samplingedAdapter.notifyItemRangeInserted(0, removedItems.size());
        mRv_samplingedList.scrollToPosition(0);
        samplingedStatistics.setQuantity(samplingedItems.size());
        mSamplingedTabLayout.setStatistics(samplingedStatistics);
    }

    private void addCancelledItems(List<SpecimenItem> removedItems,
            SpecimenCancelParam param) {
        if (removedItems == null || removedItems.isEmpty() || param == null) {
            return;
        }
        for (SpecimenItem specimenItem : removedItems) {
            specimenItem.setNew(true);
            specimenItem.setSpecimenState(SpecimenStatusEnum.NONE.getNodeId());
            specimenItem.setSpcmSampleNurseName("");
            specimenItem.setSpcmSampleNurseId("");
            specimenItem.setSpcmSampleDateTime(null);
            if (!TextUtils.isEmpty(specimenItem.getCancelFlag())){
                specimenItem.setCancelFlag(BooleanConvertEnum.FALSE.getCode()+"");
            }
        }
        this.unSamplingItems.addAll(0, removedItems);
        this.unSamplingAdapter.notifyItemRangeInserted(0, removedItems.size());
        mRv_unSamplingList.scrollToPosition(0);
        unSamplingStatistics.setQuantity(unSamplingItems.size());
        mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
    }

    private void insertNewItems(List<SpecimenItem> removedItems) {

        if (removedItems == null || removedItems.isEmpty()) {
            return;
        }
        for (SpecimenItem specimenItem : removedItems) {
            specimenItem.setNew(true);
            if (specimenItem.isSamplinged()) {
                this.samplingedItems.add(0, specimenItem);
                this.samplingedAdapter.notifyItemInserted(0);
                mRv_samplingedList.scrollToPosition(0);
            } else {
                this.unSamplingItems.add(0, specimenItem);
                this.unSamplingAdapter.notifyItemInserted(0);
                mRv_unSamplingList.scrollToPosition(0);
            }
        }
        samplingedStatistics.setQuantity(samplingedItems.size());
        mSamplingedTabLayout.setStatistics(samplingedStatistics);

        unSamplingStatistics.setQuantity(unSamplingItems.size());
        mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
    }

    private void showCollectionNotice(String message) {
        // Only informs: the positive button just dismisses, and no collection follows from this
        // dialog.
        if (collectionNoticeDialog == null) {
            this.collectionNoticeDialog = createNoticeDialogNoCancel("采集提示", message);
        } else {
            collectionNoticeDialog.setTitle("采集提示");
            this.collectionNoticeDialog.setMessage(message);
        }
        this.collectionNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                collectionNoticeDialog.dismiss();
            }
        });
        this.collectionNoticeDialog.show();
    }

    private void showCancelDialog(SpecimenItem specimen) {
        // The callback is rebuilt on every show so that confirming cancels the specimen passed
        // this time, not the one from an earlier use of the reused dialog.
        if (specimen == null) {
            return;
        }
        String message = "确定要取消此标本吗？\n" + specimen.getLabItemName();
        if (cancelDialog == null) {
            this.cancelDialog = createNoticeDialogWithButtons("标本取消", message, "是",
                    "否");
        } else {
            cancelDialog.setTitle("标本取消");
            this.cancelDialog.setMessage(message);
            this.cancelDialog.setPositiveText("是");
            this.cancelDialog.setNegativeText("否");
        }
        this.cancelDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                cancelDialog.dismiss();
            }

            @Override
            public void onPositive() {
                cancelDialog.dismiss();
                mPresenter.cancelSampling(specimen);
            }
        });
        this.cancelDialog.show();
    }

    private void handleScannedItem(@NonNull SpecimenItem item) {
        // Decision order: an already collected item gets the resample question if repeat sampling
        // is allowed, otherwise an error. Next, a non-empty execute message needs confirmation.
        // Next comes the tube image notice, and otherwise the item is collected at once.
        // Confirming either question goes straight to collectSpecimen, so those paths skip the
        // tube image notice.
        if (item.isSamplinged()) {
            if(item.isCanRepeatSampling()){
                String msg = item.getLabItemName() + "(" + item.getBarCode() + ")" +
                        "\n "+"此标本已采样过，是否重新采样？";
                this.showResampleDialog(item,"重新采样",msg);
            }else{
                String msg = item.getLabItemName() + "(" + item.getBarCode() + ")" +
                        "\n "+"此标本已采集过，不可重复采集";
                this.showError(msg);
                this.showErrorVoice();
            }

            return;
        }
        String message = item.getExecuteMessage();
        if(!TextUtils.isEmpty(message)){
            this.showResampleDialog(item,"采集提示",message);
            return;
        }
        if(item.isShowTubeImageNotice()){
            this.showTubeImageDialog(item);
        }else{
            this.collectSpecimen(item);
        }
    }

    /**
     * Specimen waiting for a second signer; it is set only while the double-signature dialog is
     * open and read by onScanResult to finish collection from an employee card.
     */
    private SpecimenItem pendingSpecimen;

    private void collectSpecimen(SpecimenItem specimen) {
        // Without double signature the presenter is called at once with no signer. With it, a
        // fresh account dialog is built each time. Empty fields show a toast and keep the dialog
        // open, and a valid entry sends the user name with the StringUtils.md5 of the typed
        // password.
        if(specimen == null){
            return;
        }
        if (specimen.getIsDoubleSignature()) {

            this.pendingSpecimen = specimen;

            this.accountPwdDialog = this.createAccountPwdDialog(ArmsUtils.getString(context, R.string.title_doubleSignatureOrder),
                    specimen.getLabItemName() + "(" + specimen.getBarCode() + ")");

            this.accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    accountPwdDialog.dismiss();
                    pendingSpecimen = null;
                }

                @Override
                public void onPositive(Object... objects) {
                    String userName = (String) objects[0];
                    String pwd = (String) objects[1];
                    if (TextUtils.isEmpty(userName)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }

                    if (TextUtils.isEmpty(pwd)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    accountPwdDialog.dismiss();
                    mPresenter.executeCollection(specimen, userName, StringUtils.md5(pwd));
                    pendingSpecimen = null;
                }
            });
            accountPwdDialog.show();
        } else {
            this.pendingSpecimen = null;
            mPresenter.executeCollection(specimen, null, null);
        }
    }

    private void switchTab(boolean unSampling) {
        // true shows the not-yet-collected list. Afterwards exactly one of the two RecyclerViews
        // is visible, scrolled to the top, and the tab layouts show the matching checked state.
        if (samplingedStatistics != null) {
            samplingedStatistics.setChecked(!unSampling);
        }
        if (unSamplingStatistics != null) {
            unSamplingStatistics.setChecked(unSampling);
        }

        mSamplingedTabLayout.setStatistics(samplingedStatistics);

        mUnSamplingTabLayout.setStatistics(unSamplingStatistics);

        if (!unSampling) {
            mRv_samplingedList.setVisibility(View.VISIBLE);
            mRv_samplingedList.scrollToPosition(0);

            mRv_unSamplingList.setVisibility(View.GONE);

        } else {
            mRv_unSamplingList.setVisibility(View.VISIBLE);
            mRv_unSamplingList.scrollToPosition(0);

            mRv_samplingedList.setVisibility(View.GONE);
        }
    }

    private void showTubeImageDialog(@NonNull SpecimenItem specimen){
        // Built once with titles and button texts; later calls only swap the image and memo.
        // Confirming leads to collectSpecimen and cancelling just dismisses.
        if(this.tubeImageDialog == null){
            this.tubeImageDialog = new CommonImageNoticeDialog.ImageNoticeBuilder(this.context)
                    .setImageUrl(specimen.getTubeImage())
                    .setNoticeText(specimen.getTubeImageMemo())
                    .setTitle(ArmsUtils.getString(this.context, R.string.title_dialog_notice))
                    .setCancelable(true)
                    .setOutsideCancelable(true)
                    .setNegativeButtonText("取消采集")
                    .setCancelable(true)
                    .setPositiveButtonText("确定采集")
                    .build();
        }else{
            this.tubeImageDialog.setImageUrl(specimen.getTubeImage());
            this.tubeImageDialog.setNoticeText(specimen.getTubeImageMemo());
        }
        this.tubeImageDialog.setListener(new DialogCallback() {
            @Override
            public void onNegative() {
                tubeImageDialog.dismiss();
            }

            @Override
            public void onPositive() {
                tubeImageDialog.dismiss();
                collectSpecimen(specimen);
            }
        });
        this.tubeImageDialog.show();
    }

    private void showResampleDialog(SpecimenItem specimen,String title,String msg){
        // Shared by the resample question and the execute-message prompt, which differ only in
        // title and text; the callback is reset each time so confirming collects the specimen
        // passed in this call.
        if (resampleDialog == null) {
            this.resampleDialog = createSimpleNoticeDialog(title, msg);
        } else {
            resampleDialog.setTitle(title);
            this.resampleDialog.setMessage(msg);
        }
        this.resampleDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                resampleDialog.dismiss();
            }

            @Override
            public void onPositive() {
                resampleDialog.dismiss();

                collectSpecimen(specimen);

            }
        });
        this.resampleDialog.show();
    }
}

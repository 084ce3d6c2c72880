/*
 * Drives specimen container distribution for one patient. A wristband scan or a patient pick loads
 * the patient through the presenter, and showPatientSampling and showSamplingResult fill two
 * lists, undistributed and distributed, each with its adapter and tab count. Once a patient is
 * loaded, a numeric barcode scan is looked up. showSpecimenItem checks that the specimen belongs
 * to the current patient or selected baby, moves it to the top of its list and asks the presenter
 * to mark it. showDistributeResult moves the distributed barcodes onto the distributed list. The
 * lists and adapters are never assigned here and are used without null checks.
 */
package com.drarodor.mobilenurse_library.mvp.lab.containers_dist;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nurse.core.AppContextHolder;
import app.dictcache.DictCache;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;
import app.injection.activity.DaggerContainersDistComponent;
import app.lab.SpecimenDistributeView;
import app.listener.DialogCallback;
import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.enums.BatchValriRaExecuteTypeEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.PatientInfoAndValriRaBean;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.ValriRaBean;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenStatusEnum;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.ContainersDistAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.drarodor.mobilenurse_library.mvp.lab.defecation.DefecationValriRaActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.norvilor.ResultCodes;

import scan2.ScanResultMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 标本采集界面
 */
@Route("mobilenurse://ContainersDistActivity")
public class ContainersDistActivity extends BasicSinglePatientActivity<ContainersDistPresenter>
        implements SpecimenDistributeView {
    @BindView(R2.id.picv_batchValriRa_patientInfo)
    PatientInfoCardView mPatientCard;
    /*tabLayout*/
    @BindView(R2.id.stl_batchValriRa_unSamplingTab)
    StatisticsTabLayout mUnSamplingTabLayout;
    @BindView(R2.id.stl_batchValriRa_samplingedTab)
    StatisticsTabLayout mSamplingedTabLayout;
    @BindView(R2.id.rv_batchValriRa_unSamplingList)
    RecyclerView mRv_unSamplingList;
    @BindView(R2.id.rv_batchValriRa_samplingedList)
    RecyclerView mRv_samplingedList;
    @BindView(R2.id.srl_batchValriRa_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.iv_adapter_empty)
    ImageView mIvAdapterEmpty;
    @BindView(R2.id.tv_adapter_empty)
    TextView mTvAdapterEmpty;

    /**
     * Replaced wholesale by each sampling result and null until the first one arrives; switchTab
     * and clearLists check for null.
     */
    FilterStatisticsBean unSamplingStatistics;
    FilterStatisticsBean samplingedStatistics;
    /**
     * Only cleared and refilled in place, never reassigned here, so adapter notifications always
     * refer to the same list objects.
     */
    List<SpecimenItem> unSamplingItems;
    List<SpecimenItem> samplingedItems;
    ContainersDistAdapter unSamplingAdapter;
    ContainersDistAdapter samplingedAdapter;
    /**
     * Created on the first error and reused afterwards; while it is showing, onScanResult rejects
     * every scan.
     */
    private NoticeDialog noticeDialog;

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    /**
     * Passes at once when the dictionary setting allows skipping the patient scan. Otherwise it
     * passes only if getLockTimeError finds a recent scan, and on failure it shows the error
     * dialog and plays the error sound before returning false.
     */
    @Override
    public boolean isActive() {
        //判断是否强制扫描
        BatchValriRaExecuteTypeEnum executeType = DictCache.getInstance().getContainersDistExecuteOperationType();
        if (BatchValriRaExecuteTypeEnum.NOT_MUST_SCAN_PATIENT == executeType) {
            return true;
        } else {
            //检查时间是否超期
            String lockTimeError = getLockTimeError(scanTime);
            if (!TextUtils.isEmpty(lockTimeError)) {
                showError(lockTimeError);//提示错误
                showErrorVoice();//报错音
                return false;
            }
            return true;
        }
    }

    /**
     * 校验患者扫描时间，未扫描或已超出锁定时长时返回错误提示
     */
    private String getLockTimeError(Date scanDate) {
        // A null scan time means the patient was never scanned, or was only picked from a list,
        // since showPatientSampling clears it then.
        if (scanDate == null) {
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_needToScanPatientBeforeThat);
        }
        Date now = DateUtils.getCurrentDate();
        Long lockTime = DictCache.getInstance().getTimeIntervalScanPatientExpiry();
        // lockTime is compared with a millisecond difference and has no expiry when null. With
        // lockTime 300000, a scan 301000 ms ago fails; exactly 300000 ms still passes because the
        // test is strict.
        if (lockTime != null && now.getTime() - scanDate.getTime() > lockTime) {
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_patientLockTimeExpiry);
        }
        return null;
    }

    private void initView() {
        //空布局提示
        SpannableString title = new SpannableString("请扫患者腕带");
        // Size and bold cover the whole hint, while the colour span starts at index 2, so the
        // first two characters keep the default colour.
        title.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)), 0, title.length(), 0);
        title.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, title.length(), 0);
        title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, title);

        // The empty page offers a shortcut to the defecation sampling screen even before any
        // patient is loaded.
        setEmptyButton(true, "大小便标本采样", this::openDefecationSampling);

        mPatientCard.setChildrenOptions(true, true);
        mPatientCard.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int index) {
                // Babies are selected by index on the soldevik before reloading, so the reload
                // returns that baby's specimens.
                if (soldevik != null) {
                    soldevik.setCurrentBabyIndex(index);
                }
                // Clearing before the reload keeps the previous baby's specimens from showing
                // while the new request is in flight.
                clearLists();
                mPresenter.loadPatientBySoldevik(soldevik, false);
            }
        });

        // Placeholder counts shown until statistics arrive from the first sampling result.
        mUnSamplingTabLayout.setTabTitle("未发放 0");
        mSamplingedTabLayout.setTabTitle("已发放 0");

        //空布局初始化
        mIvAdapterEmpty.setImageResource(R.mipmap.img_empty_data);
        mTvAdapterEmpty.setText("暂未查到数据");

        // 设置刷新控件
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadPatientBySoldevik(soldevik, true);
                // Fallback that ends the refresh as failed after 10000 ms; showSamplingResult
                // normally finishes it earlier by calling finishRefresh on any result.
                mRefreshLayout.finishRefresh(10000,false);
            }
        });
        mSamplingedTabLayout.setOnClickListener(this::showSamplingedTab);
        mRv_samplingedList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRv_samplingedList.setAdapter(samplingedAdapter);
        mUnSamplingTabLayout.setOnClickListener(this::showUnSamplingTab);
        mRv_unSamplingList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRv_unSamplingList.setAdapter(unSamplingAdapter);
    }

    /**
     * true shows the undistributed list and false the distributed one. The two checked flags are
     * kept opposite, both tabs are redrawn, and the visible list scrolls to the top.
     */
    private void switchTab(boolean isChecked) {
        if (unSamplingStatistics != null) {
            unSamplingStatistics.setChecked(isChecked);
        }
        if (samplingedStatistics != null) {
            samplingedStatistics.setChecked(!isChecked);
        }
        mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
        mSamplingedTabLayout.setStatistics(samplingedStatistics);
        if (isChecked) {
            mRv_samplingedList.setVisibility(View.GONE);
            mRv_unSamplingList.setVisibility(View.VISIBLE);
            mRv_unSamplingList.scrollToPosition(0);
        } else {
            mRv_unSamplingList.setVisibility(View.GONE);
            mRv_samplingedList.setVisibility(View.VISIBLE);
            mRv_samplingedList.scrollToPosition(0);
        }
    }

    /**
     * Runs before every reload so nothing from the previous patient remains; the statistics
     * objects are kept and only their quantity is reset to 0.
     */
    private void clearLists() {
        samplingedItems.clear();
        samplingedAdapter.notifyDataSetChanged();
        unSamplingItems.clear();
        unSamplingAdapter.notifyDataSetChanged();
        if (samplingedStatistics != null) {
            samplingedStatistics.setQuantity(0);
            mSamplingedTabLayout.setStatistics(samplingedStatistics);
        }
        if (unSamplingStatistics != null) {
            unSamplingStatistics.setQuantity(0);
            mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_batch_specimen_sampling;
    }

    @Override
    protected void loadPatientGlobal(String scanCode, String scanSource, OperationTypeEnum type) {
            // The current patient and lists are dropped before the lookup, so a failed lookup
            // leaves nothing from the previous patient on screen. The presenter gets true only
            // when the operation type is ONLY_SCAN.
            setSoldevik(null);
            mPatientCard.setPatient(null);
            clearLists();
            mPresenter.loadPatientByCode(scanCode, type == OperationTypeEnum.ONLY_SCAN);
    }

    @Override
    protected void onPatientSelected(Soldevik patient) {
        mPatientCard.setPatient(patient);
        clearLists();
        mPresenter.loadPatientBySoldevik(patient, false);
    }

    @Override
    public void showDistributeResult(Result<SpecimenDistributeParam> result) {
        // Barcodes in the response that match neither list are ignored. For example, with A
        // undistributed and B already distributed, both are removed and then prepended to the
        // distributed list with the response's nurse and time.
        if (result.isSuccessful()) {
            showSuccessVoice();
            showNormalToast(ArmsUtils.getString(context, R.string.message_distributeSuccess));
            SpecimenDistributeParam specimenDistributeParam = result.getData();
            if (specimenDistributeParam != null && specimenDistributeParam.getBarCode() != null) {
                List<SpecimenItem> removedItems = removeMatchingItems(specimenDistributeParam.getBarCode());//移除发放后的标本
                // Clearing marks after removal and before adding means only the items just moved
                // end up flagged as new.
                clearNewMarks();//清除新增标记
                addDistributedItems(removedItems, specimenDistributeParam);//添加标记完成的标本
            }
        } else {
            showErrorVoice();
            showError(result.getMessage());
        }

    }

    @Override
    public void showSamplingResult(Result<ValriRaBean> itemResult) {
        // The refresh is finished before any check, so it also ends on failure or on empty data.
        mRefreshLayout.finishRefresh();//关闭刷新
        //待发放
        if (!itemResult.isSuccessful()) {
            showErrorToast(itemResult.getMessage());
            return;
        }
        ValriRaBean dataBean = itemResult.getData();
        // Null data returns without touching the lists, so the previous contents stay.
        if (dataBean == null) {
            return;
        }
        unSamplingItems.clear();
        if (dataBean.getUnSamplingList() != null) {
            unSamplingItems.addAll(dataBean.getUnSamplingList());
        }
        unSamplingAdapter.notifyDataSetChanged();
        //已发放
        samplingedItems.clear();
        if (dataBean.getSamplingedList() != null) {
            samplingedItems.addAll(dataBean.getSamplingedList());
        }
        samplingedAdapter.notifyDataSetChanged();
        unSamplingStatistics = dataBean.getUnSamplingTabItem();
        samplingedStatistics = dataBean.getSamplingedTabItem();
        // A fresh load always opens on the undistributed tab.
        switchTab(true);
    }

    @Override
    public void showSpecimenItem(Result<SpecimenItem> result) {
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            showErrorVoice();
            return;
        }
        SpecimenItem specimenItem = result.getData();
        // With no patient loaded or no data, the scan is dropped silently, with no sound.
        if (specimenItem != null && soldevik != null) {
            Newborn currentBaby = soldevik.getCurrentBaby();
            // Because && binds tighter than ||, a selected baby's id is compared when one exists,
            // otherwise the patient's id. A specimen for the mother is rejected while a baby is
            // selected.
            if (currentBaby != null && !currentBaby.getBabyId().equals(specimenItem.getPatientId())
                    || (currentBaby == null && !soldevik.getPatientId().equals(specimenItem.getPatientId()))) {
                showErrorVoice();
                //提示条码非当前患者标本
                showError(ArmsUtils.getString(context, R.string.message_notCurrentPatientSpecimen));
                return;
            }
            // The single barcode is wrapped in a list to reuse removeMatchingItems. If it is in
            // neither list nothing is inserted, but the presenter is still asked to mark it.
            List<String> find = new ArrayList<>();
            find.add(specimenItem.getBarCode());
            List<SpecimenItem> removedItems = removeMatchingItems(find);
            clearNewMarks();
            insertScannedItems(removedItems);
            mPresenter.markSpecimenScanned(specimenItem);
        }
    }

    @Override
    public void showPatientSampling(Result<PatientInfoAndValriRaBean> result, boolean isScanPatient) {
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            showErrorVoice();
            updateEmptyState();
            return;
        }
        PatientInfoAndValriRaBean data = result.getData();
        if (data == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            showErrorVoice();
            updateEmptyState();
            return;
        }
        // Both failure paths and this one show an error and restore the empty state, leaving the
        // previous patient's fields untouched.
        Soldevik soldevik = data.getMnBedPatVPOJO();
        if (soldevik == null) {
            updateEmptyState();
            showErrorToast(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            showErrorVoice();
            updateEmptyState();
            return;
        }
        showContentPage();
        // Only a real scan starts the lock timer that isActive checks. A patient loaded without a
        // scan clears scanTime, so a must-scan setting blocks operations until a rescan.
        if (isScanPatient) {
            this.isScanned = true;
            this.scanTime = DateUtils.getCurrentDate();
        } else {
            this.isScanned = false;
            this.scanTime = null;
        }
        setSoldevik(soldevik);
        speakPatientTts();
        mPatientCard.setPatient(data.getMnBedPatVPOJO());

        // The embedded container list is wrapped in a synthetic success Result so
        // showSamplingResult can fill both lists and tabs the same way a refresh does.
        Result<ValriRaBean> result1 = new Result<>();
        result1.setCode(ResultCodes.CODE_SUCCESS);
        result1.setData(data.getGetDistributionContainerSpecimenListTO());
        showSamplingResult(result1);

    }

    /**
     * 从未发放和已发放列表中移除条码匹配的标本，并返回被移除的标本
     */
    private List<SpecimenItem> removeMatchingItems(List<String> barCodeList) {
        // Returns null for a null or empty barcode list; both callers treat null like an empty
        // result.
        if (barCodeList == null || barCodeList.isEmpty()) {
            return null;
        }
        List<SpecimenItem> removedItems = new ArrayList<>();
        if (!unSamplingItems.isEmpty()) {
            // The iterator allows removal during the walk without a
            // ConcurrentModificationException. Items with an empty barcode are never matched.
            for (Iterator<SpecimenItem> iterator = unSamplingItems.listIterator(); iterator.hasNext(); ) {
                SpecimenItem item = iterator.next();
                if (TextUtils.isEmpty(item.getBarCode())) {
                    continue;
                }
                if (barCodeList.contains(item.getBarCode())) {
                    removedItems.add(item);
                    iterator.remove();
                }
            }
            unSamplingAdapter.notifyDataSetChanged();
            // Counts are recomputed from the list size, and only for a list that was non-empty
            // before the walk.
            unSamplingStatistics.setQuantity(unSamplingItems.size());
            mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
        }
        if (!samplingedItems.isEmpty()) {
            for (Iterator<SpecimenItem> iterator = samplingedItems.listIterator(); iterator.hasNext(); ) {
                SpecimenItem item = iterator.next();
                if (TextUtils.isEmpty(item.getBarCode())) {
                    continue;
                }
                if (barCodeList.contains(item.getBarCode())) {
                    removedItems.add(item);
                    iterator.remove();
                }
            }
            samplingedAdapter.notifyDataSetChanged();
            samplingedStatistics.setQuantity(samplingedItems.size());
            mSamplingedTabLayout.setStatistics(samplingedStatistics);
        }
        // Undistributed matches come first, then distributed ones, each in list order.
        return removedItems;
    }

    /**
     * 将扫描到的标本按发放状态插入对应列表顶部
     */
    private void insertScannedItems(List<SpecimenItem> samplingItem) {
        // Each item goes to index 0, so several items end up reversed. Inserting X then Y in the
        // undistributed list leaves Y above X. Each insert is notified individually to keep the
        // adapter in step.
        if (samplingItem == null || samplingItem.isEmpty()) {
            return;
        }
        for (SpecimenItem item : samplingItem) {
            item.setNew(true);
            // isDistributed decides which list receives the item, since a scanned specimen may
            // come from either one.
            if (item.isDistributed()) {
                samplingedItems.add(0, item);
                samplingedAdapter.notifyItemInserted(0);
                mRv_samplingedList.scrollToPosition(0);
            } else {
                unSamplingItems.add(0, item);
                unSamplingAdapter.notifyItemInserted(0);
                mRv_unSamplingList.scrollToPosition(0);
            }
        }
        samplingedStatistics.setQuantity(samplingedItems.size());
        mSamplingedTabLayout.setStatistics(samplingedStatistics);
        unSamplingStatistics.setQuantity(unSamplingItems.size());
        mUnSamplingTabLayout.setStatistics(unSamplingStatistics);
    }

    /**
     * Only rows whose flag actually changes are notified, so unchanged rows are not redrawn.
     */
    private void clearNewMarks() {
        if (!unSamplingItems.isEmpty()) {
            for (int i = 0; i < unSamplingItems.size(); i++) {
                SpecimenItem specimenItem = unSamplingItems.get(i);
                if (specimenItem.isNew()) {
                    specimenItem.setNew(false);
                    unSamplingAdapter.notifyItemChanged(i);
                }
            }
        }
        if (!samplingedItems.isEmpty()) {
            for (int i = 0; i < samplingedItems.size(); i++) {
                SpecimenItem specimenItem = samplingedItems.get(i);
                if (specimenItem.isNew()) {
                    specimenItem.setNew(false);
                    samplingedAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Nothing is added without both removed items and a response.
     */
    private void addDistributedItems(List<SpecimenItem> removedItems, SpecimenDistributeParam distributeParam) {
        if (removedItems == null || removedItems.isEmpty()) {
            return;
        }
        if (distributeParam == null) {
            return;
        }
        for (SpecimenItem item : removedItems) {
            item.setNew(true);
            // Local copies take the SAMPLING state and the response's nurse and time, so the row
            // shows the distribution without a reload.
            item.setSpecimenState(SpecimenStatusEnum.SAMPLING.getNodeId());
            item.setDistributeNurseName(distributeParam.getDistributeNurseName());
            item.setDistributeNurseId(distributeParam.getDistributeNurseId());
            item.setDistributeDateTime(distributeParam.getDistributeDateTime());
        }
        // addAll at index 0 keeps the removed items' order, unlike insertScannedItems: removed A,
        // B make the list start A, B.
        samplingedItems.addAll(0, removedItems);
        samplingedAdapter.notifyItemRangeInserted(0, removedItems.size());
        mRv_samplingedList.scrollToPosition(0);
        samplingedStatistics.setQuantity(samplingedItems.size());
        mSamplingedTabLayout.setStatistics(samplingedStatistics);
    }


    private void showSamplingedTab(View view) {
        switchTab(false);
    }

    private void showUnSamplingTab(View view) {
        switchTab(true);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        //如果有报错提示框，不可操作
        if (noticeDialog != null && noticeDialog.isShowing() || getLoadingDialog() != null && getLoadingDialog().isShowing()) {
            showErrorVoice();//报错音
            return;
        }
        //判断是否为住院号
        if (scanResultMsg.isPatientCode()) {
            handleScannedPatient(scanResultMsg);
        } else {
            String barCode = scanResultMsg.getContent();
            // Without a loaded patient, or for an empty barcode or one failing
            // StringUtils.isDigits, the scan is ignored without any sound.
            if (soldevik != null) {
                if (!TextUtils.isEmpty(barCode) && StringUtils.isDigits(barCode)) {
                    mPresenter.handleScanCode(barCode);
                }
            }
        }
    }

    private void openDefecationSampling(View view) {
        startActivity(new Intent(this, DefecationValriRaActivity.class));
    }

    @Override
    protected void onPatientFound(Soldevik patient) {
        //刷新pattient卡片信息
        mPatientCard.setPatient(patient);
        // Same reset-then-reload order as onPatientSelected, so old specimens never mix with the
        // new patient's.
        clearLists();

        mPresenter.loadPatientBySoldevik(patient, false);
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
        super.showNormalToast(message);
    }

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects this
        // activity's fields.
        DaggerContainersDistComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    //----------------执行结果错误提示--------------------

    /**
     * 执行错误提示框
     */
    @Override
    public void showError(@androidx.annotation.NonNull String message) {
        // The dialog keeps its first title; later errors only replace the message and reshow it.
        // The positive button just dismisses it.
        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError), message);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                }
            });
        } else {
            noticeDialog.setMessage(message);

        }
        noticeDialog.show();
    }

    /**
     * 成功提示音
     */
    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playSoundOk();
    }

    /**
     * 失败提示音
     */
    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        // Errors also vibrate, unlike the success path, which only plays a sound.
        vibrateDefault();
    }


}

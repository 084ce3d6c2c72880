/*
 * Hands special examinations over to one patient, or to that patient's current newborn, on a
 * scan-driven screen with two tab-switched lists: handed over and not handed over. Patient loads,
 * pull-to-refresh and newborn taps query the presenter by patient or baby id. showPriviTraDetail
 * takes a full result, makes its patient current and rebuilds both lists and tab counts. A scanned
 * sheet is queried only while a patient is current; showPriviTra places its items at the top of
 * the lists and submits them, and showExamItems moves the returned items into the handed-over
 * list. The lists, adapters, tab items and unHandOverSelected are shared by all of these steps.
 */
package com.drarodor.mobilenurse_library.mvp.exam.special_exam;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import privitra.PriviTraContractView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.entity.PriviTraItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PriviTraAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import di.DaggerPriviTraComponent;

import app.ui.helper.SoundPlayUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 特殊检查发放页
 */
@SuppressLint("NonConstantResourceId")
@Route(value = "mobilenurse://PriviTraActivity")
public class PriviTraActivity extends BasicSinglePatientActivity<PriviTraPresenter> implements PriviTraContractView {

    /**
     * Views are bound in PriviTraActivity_ViewBinding; each one is required and is set to null
     * on unbind.
     */
    @BindView(R2.id.srl_priviTra_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.picv_priviTra_patientCard)
    PatientInfoCardView mPicv_patientCard;
    @BindView(R2.id.stl_priviTra_handOverTab)
    StatisticsTabLayout mStl_handOverTab;
    @BindView(R2.id.rv_priviTra_handOverList)
    RecyclerView mRv_handOverList;
    @BindView(R2.id.stl_priviTra_unHandOverTab)
    StatisticsTabLayout mStl_unHandOverTab;
    @BindView(R2.id.rv_priviTra_unHandOverList)
    RecyclerView mRv_unHandOverList;


    /**
     * Remembers which tab the user last chose, so showPriviTraDetail can reapply it after
     * replacing the tab items; starts on the not-handed-over tab.
     */
    private boolean unHandOverSelected = true;

    /**
     * Tab models drawn by the two StatisticsTabLayouts; they are replaced wholesale in
     * showPriviTraDetail and can be null before any detail result, which is why switchTab and
     * clearLists check them.
     */
    private FilterStatisticsBean handOverTabItem;
    private FilterStatisticsBean unHandOverTabItem;


    /**
     * Each adapter pairs with the list below it; every list change is followed by the matching
     * notify call so the RecyclerView stays in step with the list indices.
     */
    PriviTraAdapter handOverAdapter;
    List<PriviTraItem> handOverList;

    PriviTraAdapter unHandOverAdapter;
    List<PriviTraItem> unHandOverList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity-scoped Dagger graph with this view and injects it, which supplies
        // mPresenter.
        DaggerPriviTraComponent.builder().view(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_special_exam;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // The hint is 7 characters, a newline and 10 more, 18 in all, so 0..18 sizes and bolds the
        // whole text, while 3..7 and 10..14 colour the two things to scan.
        SpannableString emptyTips = new SpannableString("请先扫患者腕带\n后扫预约单码完成发放");
        emptyTips.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(mContext, R.dimen.text_title_level_1)), 0, 18, 0);
        emptyTips.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 3, 7, 0);
        emptyTips.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 10, 14, 0);
        emptyTips.setSpan(new StyleSpan(Typeface.BOLD), 0, 18, 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, emptyTips);

        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        mPicv_patientCard.setChildrenOptions(true, true);
        // Tapping a child entry on the card makes that newborn current and reloads, so
        // loadPriviTra then queries by the baby id instead of the patient id.
        mPicv_patientCard.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int position) {
                if (soldevik != null) {
                    soldevik.setCurrentBabyIndex(position);
                    loadPriviTra(soldevik, false);
                }
            }
        });

        mStl_handOverTab.setOnClickListener(this::onHandOverTabClick);
        mRv_handOverList.setAdapter(handOverAdapter);
        mRv_handOverList.setLayoutManager(new LinearLayoutManager(mContext));

        mStl_unHandOverTab.setOnClickListener(this::onUnHandOverTabClick);
        mRv_unHandOverList.setAdapter(unHandOverAdapter);
        mRv_unHandOverList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * 查询特殊检查（有当前新生儿时按新生儿查询）
     */
    @SuppressLint("NewApi")
    private void loadPriviTra(@NonNull Soldevik patient, boolean isPullRefresh) {
        // Worked case: if the patient has a current newborn, its baby id is sent, otherwise the
        // patient id; both use the same presenter call.
        Newborn currentBaby = patient.getCurrentBaby();
        if (currentBaby == null) {
            mPresenter.loadSpecialExamsByPatient(patient.getPatientId(), isPullRefresh);
        } else {
            mPresenter.loadSpecialExamsByPatient(currentBaby.getBabyId(), isPullRefresh);
        }
    }

    /**
     * 下拉 刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // With no current patient there is nothing to query, so the spinner stops at once;
        // otherwise it is only capped at 10 000 ms, and showPriviTraDetail ends it earlier when it
        // runs.
        if (soldevik == null) {
            mRefreshLayout.finishRefresh();
        } else {
            loadPriviTra(soldevik, true);
            mRefreshLayout.finishRefresh(10_000);
        }
    }

    /**
     * 点击 已发放 栏位
     */
    private void onHandOverTabClick(View v) {
        switchTab(false);
    }

    /**
     * 点击 未发放 栏位
     */
    private void onUnHandOverTabClick(View v) {
        switchTab(true);
    }


    /**
     * Puts scanned items at the top of their list by status and returns whether any is still
     * pending. Matching uses PriviTraItem.equals: an existing match is moved and redrawn, and a
     * new one is inserted and counted. Example: pending [A,B,C] with C scanned gives [C,A,B] via
     * move(2,0). Items are handled in order and each goes to index 0, so [X,Y] ends as [Y,X,...].
     * Counts are written to the tab items here but shown by the switchTab call at the end.
     */
    private boolean insertPriviTraItems(List<PriviTraItem> el) {
        // Only the latest scan stays marked new; earlier highlights are cleared first.
        clearNewFlags();

        boolean hasUnHandOver = false;
        for (PriviTraItem item : el) {
            item.setNew(true);
            if (!item.hasHandOver()) {
                int index = unHandOverList.indexOf(item);
                if (index >= 0) {
                    unHandOverList.remove(index);
                    unHandOverList.add(0, item);
                    unHandOverAdapter.notifyItemMoved(index, 0);
                    unHandOverAdapter.notifyItemChanged(0);
                } else {
                    unHandOverList.add(0, item);
                    unHandOverTabItem.setQuantity(unHandOverList.size());
                    unHandOverAdapter.notifyItemInserted(0);
                }
                hasUnHandOver = true;
            } else {
                int index = handOverList.indexOf(item);
                if (index >= 0) {
                    handOverList.remove(index);
                    handOverList.add(0, item);
                    handOverAdapter.notifyItemMoved(index, 0);
                    handOverAdapter.notifyItemChanged(0);
                } else {
                    handOverList.add(0, item);
                    handOverTabItem.setQuantity(handOverList.size());
                    handOverAdapter.notifyItemInserted(0);
                }
            }
        }

        // Shows the pending tab if this scan added any pending item, otherwise the handed-over
        // tab.
        switchTab(hasUnHandOver);

        return hasUnHandOver;
    }

    /**
     * 切换tab项
     *
     * @param selectUnHand 是否选择了 【未发放】
     */
    private void switchTab(boolean selectUnHand) {
        // Updates the checked state on both tab items, re-pushes them (which also refreshes any
        // changed quantity), and shows one list scrolled to its top while hiding the other.
        unHandOverSelected = selectUnHand;

        if (handOverTabItem != null) {
            handOverTabItem.setChecked(!selectUnHand);
        }
        if (unHandOverTabItem != null) {
            unHandOverTabItem.setChecked(selectUnHand);
        }

        mStl_handOverTab.setStatistics(handOverTabItem);
        mStl_unHandOverTab.setStatistics(unHandOverTabItem);

        if (!selectUnHand) {
            mRv_handOverList.setVisibility(View.VISIBLE);
            mRv_handOverList.scrollToPosition(0);
            mRv_unHandOverList.setVisibility(View.GONE);
        } else {
            mRv_unHandOverList.setVisibility(View.VISIBLE);
            mRv_unHandOverList.scrollToPosition(0);
            mRv_handOverList.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws only rows whose flag actually changed, instead of the whole list.
     */
    private void clearNewFlags() {
        for (int i = 0; i < unHandOverList.size(); i++) {
            PriviTraItem item = unHandOverList.get(i);
            if (item.isNew()) {
                item.setNew(false);
                unHandOverAdapter.notifyItemChanged(i);
            }
        }
        for (int i = 0; i < handOverList.size(); i++) {
            PriviTraItem item = handOverList.get(i);
            if (item.isNew()) {
                item.setNew(false);
                handOverAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Empties both lists and zeroes the tab counts, used when a detail query fails or returns
     * nothing usable, so no earlier patient's items remain on screen.
     */
    private void clearLists() {
        if (handOverTabItem != null) {
            handOverTabItem.setQuantity(0);
            mStl_handOverTab.setStatistics(handOverTabItem);
        }
        handOverList.clear();
        handOverAdapter.notifyDataSetChanged();

        if (unHandOverTabItem != null) {
            unHandOverTabItem.setQuantity(0);
            mStl_unHandOverTab.setStatistics(unHandOverTabItem);
        }
        unHandOverList.clear();
        unHandOverAdapter.notifyDataSetChanged();
    }


    /**
     * Every error goes through here, pairing the toast with the result sound.
     */
    private void showErrorMessage(String errMsg) {
        showErrorToast(errMsg);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    protected void loadPatientGlobal(String patientId, String encounterId, OperationTypeEnum operationType) {
        super.loadPatientGlobal(patientId, encounterId, operationType);
        // The soldevik and card are reset before querying by patient id, so sheet scans are refused
        // until setSoldevik is called with a found patient.
        setSoldevik(null);
        mPicv_patientCard.setPatient(null);
        // Queries by the given patient id directly, not through loadPriviTra, because no Soldevik
        // is current yet.
        mPresenter.loadSpecialExamsByPatient(patientId, false);
    }

    /**
     * Shows content and loads only for a non-null patient; a null patient just clears the card.
     */
    @Override
    protected void onPatientFound(Soldevik soldevik) {
        showContentPage();
        mPicv_patientCard.setPatient(soldevik);
        if (soldevik != null) {
            loadPriviTra(soldevik, false);
        }
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Same as onPatientFound except that the content page is not switched on here.
        mPicv_patientCard.setPatient(soldevik);
        if (soldevik != null) {
            loadPriviTra(soldevik, false);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Only sheet scans are handled here, and they require a current patient so the result can
        // be checked against it; all other scans go to the base class.
        if (scanResultMsg.isSheetFromHis()) {
            if (soldevik == null) {
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_pleaseScanPatientCode));
            } else {
                mPresenter.loadSpecialExamsByBarCode(scanResultMsg.getContent(), scanResultMsg.getPrefix(), scanResultMsg.getSuffix());
            }
        } else {
            super.onScanResult(scanResultMsg);
        }
    }

    /**
     * Handles a sheet-scan query. Each failed check stops with an error in this order:
     * unsuccessful result, no data, no patient, a patient other than the current one, then an
     * empty item list. Only then are items inserted; if none is pending, the user is told they
     * were already handed over and nothing is submitted.
     */
    @Override
    public void showPriviTra(Result<PriviTraAndPatientBean> resultData) {
        if (!resultData.isSuccessful()) {
            showErrorMessage(resultData.getMessage());

        } else {
            PriviTraAndPatientBean examAndPatientBean = resultData.getData();
            if (examAndPatientBean == null) {
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
                return;
            }
            Soldevik soldevik = examAndPatientBean.getMnBedPatVPOJO();
            if (soldevik == null) {
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
                return;
            }
            // Uses Soldevik.equals, so a sheet belonging to another patient is refused without
            // touching the lists.
            if (!soldevik.equals(this.soldevik)) {
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_notCurrentPatientPriviTra));
                return;
            }

            List<PriviTraItem> el = examAndPatientBean.getPriviTraPOJOList();
            if (el == null || el.isEmpty()) {
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
                return;
            }

            if (!insertPriviTraItems(el)) {
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_priviTraHasHandOver));
            } else {
                // The whole scanned list is passed to the presenter for hand-over, handed-over
                // entries included.
                mPresenter.submitPriviTraItems(el);
            }
        }
    }

    @Override
    public void showExamItems(Result<List<PriviTraItem>> result) {
        // The success sound and toast are played even when the returned list is null or empty;
        // moveToHandOver then does nothing.
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
        } else {
            List<PriviTraItem> el = result.getData();
            moveToHandOver(el);

            SoundPlayUtils.getInstance().playHandOverSuccess();
            showNormalToast(ArmsUtils.getString(mContext, R.string.message_handOverSuccess));
        }
    }

    /**
     * Removes each returned item from both lists first, so re-adding cannot duplicate it. It then
     * inserts them all at the top of the handed-over list in their given order. Example: pending
     * [A,B], handed [C], el [A] gives pending [B], handed [A,C], counts 1 and 2. Removals are
     * notified one at a time with the index current at that moment, so adapter positions stay
     * valid.
     */
    private void moveToHandOver(List<PriviTraItem> el) {
        if (el != null && !el.isEmpty()) {

            for (PriviTraItem item : el) {
                int index = unHandOverList.indexOf(item);
                if (index >= 0) {
                    unHandOverList.remove(index);
                    unHandOverAdapter.notifyItemRemoved(index);
                }
                index = handOverList.indexOf(item);
                if (index >= 0) {
                    handOverList.remove(index);
                    handOverAdapter.notifyItemRemoved(index);
                }
            }

            handOverList.addAll(0, el);
            handOverAdapter.notifyItemRangeInserted(0, el.size());

            handOverTabItem.setQuantity(handOverList.size());

            unHandOverTabItem.setQuantity(unHandOverList.size());
            mStl_unHandOverTab.setStatistics(unHandOverTabItem);

            mStl_handOverTab.setStatistics(handOverTabItem);
        }
    }

    /**
     * Handles a full patient query. The refresh spinner is finished first on every path. Failure
     * or missing data or patient clears both lists; success makes the result's patient current and
     * replaces the tab items and both lists.
     */
    @Override
    public void showPriviTraDetail(Result<PriviTraAndPatientBean> resultData) {
        mRefreshLayout.finishRefresh(true);
        if (!resultData.isSuccessful()) {
            clearLists();
            showErrorMessage(resultData.getMessage());

        } else {
            showContentPage();

            PriviTraAndPatientBean examAndPatientBean = resultData.getData();
            if (examAndPatientBean == null) {
                clearLists();
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
                return;
            }
            Soldevik soldevik = examAndPatientBean.getMnBedPatVPOJO();
            if (soldevik == null) {
                clearLists();
                showErrorMessage(ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
                return;
            }
            // The result's patient becomes current, and later sheet scans must match it (see
            // showPriviTra).
            setSoldevik(soldevik);
            mPicv_patientCard.setPatient(soldevik);

            // 更新 tab项
            handOverTabItem = examAndPatientBean.getHandOverTabItem();
            unHandOverTabItem = examAndPatientBean.getUnHandOverTabItem();
            // Reuses the stored selection, so a reload keeps the tab the user was on.
            switchTab(unHandOverSelected);

            // 更新 列表
            handOverList.clear();
            List<PriviTraItem> el = examAndPatientBean.getHandOverList();
            // The model splits lists and builds tab items only when the raw item list is
            // non-empty; a null list here just leaves that side empty.
            if (el != null) {
                handOverList.addAll(el);
            }
            handOverAdapter.notifyDataSetChanged();

            unHandOverList.clear();
            el = examAndPatientBean.getUnHandOverList();
            if (el != null) {
                unHandOverList.addAll(el);
            }
            unHandOverAdapter.notifyDataSetChanged();
        }
    }
}

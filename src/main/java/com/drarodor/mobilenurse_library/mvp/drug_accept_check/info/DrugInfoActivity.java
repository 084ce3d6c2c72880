/*
 * Shows one drug bill passed in the intent's "drugList" extra: it lists the drug items plus
 * controller rows in a RecyclerView, shows the patient header, and lets the nurse verify the whole
 * list, either by tapping the verify button or by scanning the matching order code.
 * initBusinessData fills the injected drugItems list and calls refreshData to bind the title, the
 * button and the adapter. It then asks DrugInfoPresenter for patient data using the first item.
 * The presenter answers through DrugInfoView: showSoldevik fills the header and ends
 * pull-to-refresh, and showEmptyState hands the list back to the caller and closes the screen.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.MultiItemDelegate;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugInfoAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientBasicInfoView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.drug.di.DaggerDrugInfoComponent;
import app.execute.QuaneTixHelper;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import app.mvp.renmedor.DrugInfoView;
import app.ui.helper.SoundPlayUtils;

import java.io.Serializable;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import scan2.ScanResultMsg;

/**
 * initBusinessData and refreshData use adapter, drugItems and rvControllers without null checks,
 * so injection must have filled all three before they run.
 */
public class DrugInfoActivity extends BasicBusinessActivity<DrugInfoPresenter>
        implements DrugInfoView {

    @BindView(R2.id.pbiv_drugInfo_patientBasicInfo)
    PatientBasicInfoView mPatientBasicInfoView;

    @BindView(R2.id.srl_drugInfo_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.rv_drugInfo)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_drugInfo_verify)
    TextView mTv_verify;

    /**
     * refreshData clears and rebuilds this adapter's data list; it is never replaced.
     */
    DrugInfoAdapter adapter;

    /**
     * Injected list that is cleared and refilled from the intent; the first item supplies the
     * title, the patient, the controller rows and the order number that a scan must match.
     */
    List<DrugItem> drugItems;

    /**
     * Extra rows built from the first drug item; refreshData appends them after the drug items.
     */
    List<RvController> rvControllers;

    /**
     * Taken from the "common_boolean" extra; while false, the verify button stays hidden even for
     * unverified items.
     */
    private boolean verifyVisible = false;
    /**
     * Created on the first two-argument showError and reused after that; while it is showing,
     * onScanResult drops scans.
     */
    private NoticeDialog noticeDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as the DrugInfoView, then injects the presenter, the adapter and
        // both lists.
        DaggerDrugInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_info;
    }

    @Override
    protected void initBusinessData(@Nullable Bundle savedInstanceState) {
        initView();
        Intent intent = getIntent();
        // Clearing before refilling keeps the list equal to the extra if this runs again on the
        // same injected instance.
        drugItems.clear();
        if (intent != null) {
            List<DrugItem> selected =
                    (List<DrugItem>) intent.getSerializableExtra("drugList");
            //是否显示"校对"按钮
            verifyVisible = intent.getBooleanExtra("common_boolean", false);
            if (selected != null && !selected.isEmpty()) { // 做一次数据的copy 保证原数据的清白
                drugItems.addAll(selected);
            }
        }
        // Runs even when the extra is empty or missing; the adapter is then cleared, and the title
        // and button are left as they were.
        refreshData();
        if (drugItems != null && !drugItems.isEmpty()) {
            // Non-silent load, so the presenter shows the loading dialog while the patient request
            // runs.
            mPresenter.loadPatientInfo(drugItems.get(0).getPatientId(), null, false);
        }

    }

    private void initView() {
        //添加点击事件
        mTv_verify.setOnClickListener(this::onVerifyClick);
        // Pull-to-refresh reloads the patient silently. The delayed finishRefresh ends the spinner
        // as failed after 10 s, and showSoldevik ends it sooner when data arrives; with an empty
        // list no request is made, so only the delay stops the spinner.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (drugItems != null && !drugItems.isEmpty()) {
                    mPresenter.loadPatientInfo(drugItems.get(0).getPatientId(), null, true);
                }
                //10秒后以失败状态结束刷新
                mRefreshLayout.finishRefresh(10000, false);
            }
        });

        //初始化RecycleView
        mRecyclerView.setNestedScrollingEnabled(false);
        // Vertical, non-reversed list; nested scrolling is off, so the surrounding refresh layout
        // handles the scroll.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 点击Verity按钮逻辑
     */
    private void onVerifyClick(View view) {
        // Sends every item in drugItems, not only the first one that drives the title.
        mPresenter.verifyDrugs(drugItems);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        this.setTitleLeftIcon(R.mipmap.ic_title_back_black);
        // Back only finishes; no result is set, unlike showEmptyState.
        this.setTitleLeftClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The title is the bill number. Example: verifyVisible true and item unverified gives VISIBLE;
     * verifyVisible false gives GONE whatever the item's state.
     */
    private void bindDrugItem(@NonNull DrugItem invocationItem) {
        setTitleCenterText(invocationItem.getSummaryBillNo());
        if (!invocationItem.isVerified() && verifyVisible) {
            //没校对，才显示校对按钮
            mTv_verify.setVisibility(View.VISIBLE);
        } else {
            mTv_verify.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter after a successful verification. The list returned to the caller
     * holds the same items that verifyDrugs stamped with nurse, time and group code, sent back
     * under result code 20022.
     */
    @Override
    public void showEmptyState() {
        Intent intent = new Intent();
        intent.putExtra("drugList", (Serializable) drugItems);
        setResult(20022, intent);
        finish();

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    /**
     * Only sound and a toast, with no dialog, so later scans are still accepted.
     */
    @Override
    public void showError(@NonNull String errorMessage) {
        showErrorVoice();
        showErrorToast(errorMessage);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    /**
     * Also ends any pull-to-refresh in progress, including the one started by the swipe listener.
     */
    @Override
    public void showSoldevik(Soldevik soldevik) {
        mRefreshLayout.finishRefresh();
        mPatientBasicInfoView.bindSoldevik(soldevik, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips release when the header view was never bound.
        if (mPatientBasicInfoView != null) {
            mPatientBasicInfoView.release();
        }
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    /**
     * Sound plays first, then the single dialog is shown, either new or with its title and message
     * replaced.
     */
    @Override
    public void showError(@NonNull String title, @Nullable String errorMessage) {

        //报错之前先进行提示音播放
        showErrorVoice();

        //让dialog单例化
        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(title, errorMessage);
            // The callback is attached only when the dialog is created; later calls change only
            // the text.
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                }

                @Override
                public void onNegative() {
                    // The negative handlers and the argument-taking positive handler are forwarded
                    // to ConfirmDialogs with this callback.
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
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(errorMessage);
        }
        noticeDialog.show();
    }

    @Override
    public void onScanResult(ScanResultMsg resultMsg) {
        // While the error dialog is up, a scan only plays the error sound, so the nurse must
        // dismiss the dialog before scanning again.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            showErrorVoice();
            return;
        }

        // Codes that are not order codes get a toast error, which leaves scanning open.
        if (!resultMsg.isOrderCode()) {
            showError(ArmsUtils.getString(context, R.string.message_notDrugCode));
            return;
        }
        if (drugItems != null && !drugItems.isEmpty()) {
            // An order code with an empty order number is ignored without feedback.
            if (!TextUtils.isEmpty(resultMsg.getOrderNo())) {
                // Only the first item's applyXh is compared. Example: applyXh "A1" and a scanned
                // order number "A1" verify the whole list; "B2" opens the verify-error dialog.
                if (drugItems.get(0).getApplyXh().equals(resultMsg.getOrderNo())) {
                    mPresenter.verifyDrugs(drugItems);
                } else {
                    showError(ArmsUtils.getString(context, R.string.title_dialog_verifyError),
                            ArmsUtils.getString(context, R.string.message_notCurrentDrugCode));
                }
            }
        }
    }

    /**
     * Rebuilds the screen from drugItems. Example: 3 drug items and 2 controllers give 5 adapter
     * entries, drugs at 0 to 2 and controllers at 3 to 4.
     */
    public void refreshData() {
        if (drugItems != null && !drugItems.isEmpty()) {
            bindDrugItem(drugItems.get(0));
        }
        //重置adapter中的内容
        List<MultiItemDelegate> datas = adapter.getDatas();
        // The adapter list and rvControllers are both cleared before refilling, so repeated calls
        // never duplicate rows.
        datas.clear();
        rvControllers.clear();
        if (!drugItems.isEmpty()) {
            rvControllers.addAll(QuaneTixHelper.buildDrugControllers(drugItems.get(0)));
        }
        datas.addAll(drugItems);
        datas.addAll(rvControllers);
        // Full redraw, because the whole list was replaced.
        adapter.notifyDataSetChanged();
    }
}

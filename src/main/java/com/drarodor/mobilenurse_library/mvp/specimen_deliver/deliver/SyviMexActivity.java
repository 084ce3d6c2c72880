/*
 * Scanning screen for one specimen transport operation chosen by the launching Intent. Each scan
 * arrives in onScanResult, which checks the code type against the operation and forwards it to the
 * presenter; the presenter answers through showUserInfo and showDeliverResult, which update the
 * receiver line, the item list and the counter. For a delivery, the first accepted scan must be a
 * staff card that sets the receiver, and later scans carry that receiver. When the server asks for
 * confirmation, a notice dialog resubmits the same request with its retry count raised, and scans
 * are refused while that dialog is open.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexOperateEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexBottomLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexEmptyLayout;

import app.dictcache.AppConstants;

import app.di.activity.SyviMexComponentImpl;

import java.util.List;
import app.listener.ConfirmDialogs;

import app.listener.DialogCallback;

import scan2.ScanResultMsg;

import app.ui.helper.SoundPlayUtils;

import syvimex.SyviMexViewContract;

public class SyviMexActivity extends BasicBusinessActivity<SyviMexPresenter> implements SyviMexViewContract {
    @BindView(R2.id.rv_syviMex_specimenList)
    RecyclerView mRv_specimenList;//已发送标本列表

    @BindView(R2.id.sdel_syviMex_emptyLayout)
    SyviMexEmptyLayout mSdel_emptyLayout;//空标本视图
    @BindView(R2.id.sdbl_syviMex_bottomLayout)
    SyviMexBottomLayout mSdbl_bottomLayout;//底部操作视图

    @BindView(R2.id.tv_syviMex_scannedCount)
    TextView mTv_scannedCount;//已收取标本个数
    @BindView(R2.id.tv_syviMex_fieldReceiver)
    TextView mTv_fieldReceiver;//“收件人：”
    @BindView(R2.id.tv_syviMex_receiver)
    TextView mTv_receiver;//显示收件人
    @BindView(R2.id.tv_syviMex_loginName)
    TextView mTv_loginName;//登录人

    /**
     * Package-visible so they can be assigned from outside; showDeliverResult edits deliverItems
     * and notifies adapter by position, so the adapter must display this same list for the
     * notifications to match.
     */
    List<SyviMexItem> deliverItems;
    SyviMexAdapter adapter;

    /**
     * Set once in initBusinessData from the Intent; initView and onScanResult both branch on it.
     */
    private SyviMexOperateEnum operateType;
    /**
     * Null until a staff card scan succeeds; nothing in this class clears it afterwards, so every
     * later delivery uses the same receiver.
     */
    private UserInfoBean receiver;
    /**
     * Kept so onScanResult can tell whether the confirmation dialog is still on screen.
     */
    private NoticeDialog noticeDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_specimen_deliver;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The extra is keyed by the enum's simple class name, so the launching code must use the
        // same key.
        operateType = (SyviMexOperateEnum) getIntent().getSerializableExtra(SyviMexOperateEnum.class.getSimpleName());
        // Returning here skips initView, so no view is set up before the activity finishes.
        if (operateType == null) {
            showErrorNoticeToast("未知的操作！！");
            finish();
            return;
        }
        initView();
        // Starts at zero and is later set to deliverItems.size() after each successful result.
        mTv_scannedCount.setText("0");
        mTv_loginName.setText("登录人：" + AppConstants.getDoctorName());
        setTitleCenterText(operateType.getOperateName());
    }

    private void initView() {
        showEmptyLayout();
        showBottomLayout();

        // Receiver labels appear only for DELIVERED, the one flow that scans a staff card first.
        if (operateType == SyviMexOperateEnum.DELIVERED) {
            mTv_receiver.setVisibility(View.VISIBLE);
            mTv_fieldReceiver.setVisibility(View.VISIBLE);
        } else {
            mTv_receiver.setVisibility(View.GONE);
            mTv_fieldReceiver.setVisibility(View.GONE);
        }

        mRv_specimenList.setLayoutManager(new LinearLayoutManager(context));
        mRv_specimenList.setAdapter(adapter);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The left icon closes the screen, right2 opens the scanner and right1 opens the history
        // list.
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight2Icon(R.mipmap.ic_title_scan_black);
        setTitleRight2ClickListener(this::onScanClick);
        setTitleRight1Icon(R.mipmap.ic_title_history_black);
        setTitleRight1ClickListener(this::onHistoryClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    private void onHistoryClick(View view) {
        launchActivity(new Intent(context,SyviMexListActivity.class));
    }

    private void showReceiver(UserInfoBean receiver) {
        this.receiver = receiver;
        hideEmptyLayout();
        mTv_fieldReceiver.setVisibility(View.VISIBLE);
        mTv_receiver.setVisibility(View.VISIBLE);
        mTv_receiver.setText(receiver.getStaffName());
    }

    private void showBottomLayout() {
        mSdbl_bottomLayout.setVisibility(View.VISIBLE);
        mSdbl_bottomLayout.setOperateType(operateType);
    }

    protected void showEmptyLayout() {
        mSdel_emptyLayout.setVisibility(View.VISIBLE);
        mSdel_emptyLayout.setPage(operateType);
    }

    private void hideEmptyLayout() {
        mSdel_emptyLayout.setVisibility(View.GONE);
    }

    /**
     * Used for every rejected scan and failed result: an error toast plus an audible cue.
     */
    private void showScanError(@NonNull String msg) {
        showErrorDialogToast(msg);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showUserInfo(Result<UserInfoBean> result) {
        // On failure the receiver stays unset, so the next scan is still expected to be a staff
        // card.
        if (result.isSuccessful()) {
            showReceiver(result.getData());
        } else {
            showScanError(result.getMessage());
        }
    }

    @Override
    public void showDeliverResult(Result<SyviMexItem> result, SyviMexParam param, SyviMexStatusEnum status) {
        if (result.isSuccessful()) {
            SoundPlayUtils.getInstance().playSoundOk();
            showNormalToast(ArmsUtils.getString(context, R.string.message_success));
            hideEmptyLayout();
            // Clears the highlight on the previous top row before the new item takes its place.
            if (!deliverItems.isEmpty()) {
                deliverItems.get(0).setNew(false);
                adapter.notifyItemChanged(0);
            }
            SyviMexItem data = result.getData();
            // A successful result without data still hides the empty view and refreshes the
            // counter, but adds no row.
            if (data != null) {
                data.setNew(true);
                // Relies on SyviMexItem equality: a rescanned specimen is moved to the top
                // instead of being added twice.
                int index = deliverItems.indexOf(data);
                // Example: the list is [A, B, C] and C is scanned again at index 2. Removing and
                // reinserting gives [C, A, B]; the move notification shifts row 2 to row 0, the
                // change notification redraws its new flag, and the count stays 3. A new item D
                // instead gives [D, A, B, C] and a count of 4.
                if (index >= 0) {
                    deliverItems.remove(index);
                    deliverItems.add(0, data);
                    adapter.notifyItemMoved(index, 0);
                    adapter.notifyItemChanged(0);
                } else {
                    deliverItems.add(0, data);
                    adapter.notifyItemInserted(0);
                }
                mRv_specimenList.scrollToPosition(0);
            }
            // Concatenating with a string turns the size into text; passing the int directly would
            // make setText treat it as a resource id.
            mTv_scannedCount.setText("" + deliverItems.size());
        } else if (result.isNeedConfirmWithoutReason()) {
            // This branch passes the param and status along so the dialog can resubmit the same
            // request.
            showConfirmDialog(param, status, result.getMessage());
        } else {
            showScanError(result.getMessage());
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // While a confirmation dialog is open, a scan only plays a sound, so no new request starts
        // until the user answers the dialog.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }
        if (operateType == SyviMexOperateEnum.DELIVERED) {
            if (receiver == null) {
                if (!scanResultMsg.isEmployeeCard()) {
                    showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanReceiverEmptyCode));
                } else {
                    mPresenter.queryUserInfo(scanResultMsg.getLoginName());
                }
            } else {
                // Specimens, pathology packages and boxes are accepted; a box sends its business
                // code, while the others send the raw scanned content.
                if (scanResultMsg.isSpecimenCode() || scanResultMsg.isPathologyPackageCode() || scanResultMsg.isSpecimenBoxCode()) {
                    boolean boxCode = scanResultMsg.isSpecimenBoxCode();
                    mPresenter.deliverSpecimen(boxCode, boxCode ? scanResultMsg.getBusinessCode() : scanResultMsg.getContent(), receiver);
                } else {
                    showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanSpecimenOrBoxCode));
                }
            }
        } else if (operateType == SyviMexOperateEnum.TAKE_OUT) {
            if (scanResultMsg.isSpecimenCode() || scanResultMsg.isPathologyPackageCode() || scanResultMsg.isSpecimenBoxCode()) {
                boolean boxCode = scanResultMsg.isSpecimenBoxCode();
                mPresenter.takeOutSpecimen(boxCode, boxCode ? scanResultMsg.getBusinessCode() : scanResultMsg.getContent());
            } else {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanSpecimenOrBoxCode));
            }
        } else {
            // The remaining operations handle whole boxes only; an operation type not matched
            // below does nothing after this check.
            if (!scanResultMsg.isSpecimenBoxCode()) {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanSpecimenBoxCode));
                return;
            }
            if (operateType == SyviMexOperateEnum.RECEIVED_BOX_TRA_CENTER) {
                mPresenter.receiveBoxAtCenter(scanResultMsg.getBusinessCode());
            } else if (operateType == SyviMexOperateEnum.TAKE_OUT_BOX_DRIVER) {
                mPresenter.takeOutBoxByDriver(scanResultMsg.getBusinessCode());
            } else if (operateType == SyviMexOperateEnum.HANDOVER_BOX_DRIVER_WORKER) {
                mPresenter.handoverBoxToDriver(scanResultMsg.getBusinessCode());
            }
        }
    }

    private void showConfirmDialog(final SyviMexParam param, final SyviMexStatusEnum status,String message) {
        // Without a request to resend, no dialog is shown and the message is dropped.
        if (param == null) {
            return;
        }
        noticeDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_notice), message);
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                // Raises the retry count on the same param object before resubmitting; for
                // example, times 0 is sent as 1.
                int count = param.getTimes();
                param.setTimes(count + 1);
                mPresenter.submitDeliver(param, status);
            }

            // The variadic callbacks are handed to ConfirmDialogs helpers together with this
            // callback.
            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }
        });
        noticeDialog.show();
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
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    @Override
    protected void onDestroy() {
        // The two custom layouts are released before the base class's teardown runs.
        mSdel_emptyLayout.release();
        mSdbl_bottomLayout.release();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's injection component from this activity and the app component, then
        // injects this activity's fields.
        SyviMexComponentImpl
                .builder()
                .module(this)
                .component(appComponent)
                .build()
                .inject(this);
    }
}

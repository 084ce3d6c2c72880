/*
 * Screen for opening, filling and sealing a specimen box by barcode scan. onScanResult routes each
 * scan: a box code asks the presenter for that box, and once a box is loaded a specimen or
 * pathology package code is checked against the box state before delivery. The presenter answers
 * through the show callbacks. On success they rebuild the view from the returned box in
 * bindBoxInfo, or move the delivered item to the top. boxInfo and specimenItems hold the current
 * box and its contents for the scan, seal and prompt logic, and a visible noticeDialog blocks
 * further scans.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.box;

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
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexOperateEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.specimen_deliver.SyviMexAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListActivity;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SpecimenBoxInfoLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexBottomLayout;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.view.SyviMexEmptyLayout;

import java.util.List;

import app.di.activity.SpecimenBoxComponentImpl;
import app.dictcache.AppConstants;
import app.listener.DialogCallback;
import app.ui.helper.SoundPlayUtils;
import scan2.ScanResultMsg;
import specimen.SyviMexContractView;

public class SpecimenBoxActivity extends BasicBusinessActivity<SpecimenBoxPresenter> implements SyviMexContractView {
    @BindView(R2.id.tv_specimenBox_loginName)
    TextView mTv_loginName;
    @BindView(R2.id.sbi_specimenBox_boxInfo)
    SpecimenBoxInfoLayout mSbl_boxInfo;
    @BindView(R2.id.rv_specimenBox_specimenList)
    RecyclerView mRv_specimenList;
    @BindView(R2.id.sdel_specimenBox_emptyLayout)
    SyviMexEmptyLayout mEmptyLayout;
    @BindView(R2.id.sdbl_specimenBox_bottomLayout)
    SyviMexBottomLayout mBottomLayout;

    /**
     * Not bound to a view. It is attached in initView and afterwards only notified of changes made
     * in place to specimenItems; it is never given a new list.
     */
    SyviMexAdapter specimenAdapter;
    /**
     * Items currently in the box, newest first after a delivery. Its size is the in-box count
     * shown by the box info layout, and bindBoxInfo replaces its contents.
     */
    List<SyviMexItem> specimenItems;
    /**
     * Last confirmation dialog created. onScanResult drops scans while it is showing, and it is
     * null until the first prompt.
     */
    private NoticeDialog noticeDialog;
    /**
     * Box from the last successful response, null until then. While it is null, onScanResult
     * accepts only box codes.
     */
    private SpecimenBoxInfo boxInfo;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // specimenAdapter and specimenItems are never created in this class, so they must be in
        // place before initView and showDeliverItem use them.
        SpecimenBoxComponentImpl
            .builder()
            .module(this)
            .component(appComponent)
            .build()
            .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_specimen_box;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();
        mTv_loginName.setText(AppConstants.getDoctorName());
    }

    /**
     * 手动绑定标本条码查询,刷新标本列表
     */
    @Override
    public void showDeliverItem(Result<SyviMexItem> result) {
        // On failure the list and count stay untouched; only the message and the error sound are
        // given.
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
            return;
        }
        SoundPlayUtils.getInstance().playSoundOk();
        showNormalToast(ArmsUtils.getString(context, R.string.message_success));
        // Clears the new flag on the previous top item before inserting, while position 0 still
        // refers to that old item.
        if (!specimenItems.isEmpty()) {
            specimenItems.get(0).setNew(false);
            specimenAdapter.notifyItemChanged(0);
        }
        SyviMexItem newItem = result.getData();
        if (newItem != null) {
            newItem.setNew(true);
            // indexOf relies on SyviMexItem equality. A rescanned item is moved to the top
            // rather than added twice, so the count does not grow.
            int index = specimenItems.indexOf(newItem);
            // Example: with list [A, B, C], rescanning B gives index 1, so the list becomes [B, A,
            // C] and the count stays 3. A new item D gives [D, A, B, C] and a count of 4.
            if (index >= 0) {
                specimenItems.remove(index);
                specimenItems.add(0, newItem);
                specimenAdapter.notifyItemMoved(index,0);
            } else {
                specimenItems.add(0, newItem);
                specimenAdapter.notifyItemInserted(0);
            }
            mRv_specimenList.scrollToPosition(0);
        }
        // Runs even when the successful result carried no item, so the shown count matches the
        // list after every successful response.
        mSbl_boxInfo.setInBoxBarcodeNum(specimenItems.size());
    }

    /**
     * 显示错误提示信息
     */
    private void showErrorMessage(@NonNull String errorMsg) {
        // Shared failure path for server messages and local state checks: an error dialog toast
        // plus the execute-result sound.
        showErrorDialogToast(errorMsg);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    /**
     * 开箱结果,更新标本盒信息控件
     */
    @Override
    public void showBoxInfoByCode(Result<SpecimenBoxInfo> result) {
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
            return;
        }
        SoundPlayUtils.getInstance().playSoundOk();
        showNormalToast(ArmsUtils.getString(context, R.string.message_openSpecimenBoxSuccess));
        bindBoxInfo(result.getData());
    }

    /**
     * Replaces all box-dependent view state. resultBoxInfo must be non-null because its item list
     * is read directly. A null or empty item list leaves specimenItems empty and the count at 0,
     * while a box returned with 3 items shows a count of 3. The bottom seal layout is visible only
     * while the box is opened, so sealing can be started only from that state.
     */
    private void bindBoxInfo(SpecimenBoxInfo resultBoxInfo) {
        hideEmptyLayout();
        boxInfo = resultBoxInfo;
        mSbl_boxInfo.setBoxInfo(resultBoxInfo);
        // Cleared in place rather than reassigned, because the adapter is only notified and keeps
        // the same list.
        specimenItems.clear();
        List<SyviMexItem> specimenBoxInfoTOList = resultBoxInfo.getGetSpecimenBoxInfoTOList();
        if (specimenBoxInfoTOList != null && !specimenBoxInfoTOList.isEmpty()) {
            specimenItems.addAll(specimenBoxInfoTOList);
        }
        specimenAdapter.notifyDataSetChanged();
        mSbl_boxInfo.setInBoxBarcodeNum(specimenItems.size());
        if (resultBoxInfo.isOpened()) {
            mBottomLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 封箱,更新标本盒信息控件
     */
    @Override
    public void showBoxInfoByParam(Result<SpecimenBoxInfo> result) {
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
            return;
        }
        SoundPlayUtils.getInstance().playSoundOk();
        showNormalToast(ArmsUtils.getString(context, R.string.message_sealSpecimenBoxSuccess));
        bindBoxInfo(result.getData());
    }

    private void hideEmptyLayout() {
        mEmptyLayout.setVisibility(View.GONE);
    }

    private void initView() {
        showBoxEmptyLayout();
        setupBottomLayout();
        // The list stays empty until a box is bound, because the empty layout is shown first.
        mRv_specimenList.setAdapter(specimenAdapter);
        mRv_specimenList.setLayoutManager(new LinearLayoutManager(context));
    }

    private void setupBottomLayout() {
        mBottomLayout.setOperateType(SyviMexOperateEnum.SPECIMEN_BOX_OPERATE);
        mBottomLayout.setButtonOnClickListener(this::onSealClick);
    }

    private void showBoxEmptyLayout() {
        mEmptyLayout.setVisibility(View.VISIBLE);
        mEmptyLayout.setPage(SyviMexOperateEnum.SPECIMEN_BOX_OPERATE);
    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The left icon closes the screen, the right2 icon starts a scan and the right1 icon opens
        // the history list.
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_openInSealBox));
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

    private void onHistoryClick(View v) {
        Intent intent = new Intent(context, SyviMexListActivity.class);
        launchActivity(intent);
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // A visible confirmation dialog swallows every scan and plays only the error sound, so no
        // new query starts while the user is answering it.
        if (noticeDialog != null && noticeDialog.isShowing()) {
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }
        // Without a loaded box, only a box code is accepted, and the box is looked up by its
        // business code.
        if (boxInfo == null) {
            if (!msg.isSpecimenBoxCode()) {
                showErrorMessage(ArmsUtils.getString(context, R.string.message_pleaseScanSpecimenBoxCode));
            } else {
                mPresenter.queryBoxInfo(msg.getBusinessCode());
            }
        } else {
            // With a box loaded, a new box code switches to that box. Specimen and pathology
            // package codes are delivered using the full scanned content rather than the business
            // code.
            if (msg.isSpecimenBoxCode()) {
                mPresenter.queryBoxInfo(msg.getBusinessCode());
            } else if (msg.isSpecimenCode() || msg.isPathologyPackageCode()) {
                handleScannedSpecimen(msg.getContent());
            } else {
                showErrorMessage(ArmsUtils.getString(context, R.string.message_pleaseScanSpecimenOrBoxCode));
            }
        }
    }

    /**
     * 处理标本条码
     *
     * @param content 标本条码内容
     */
    private void handleScannedSpecimen(String content) {
        // Requires a non-null boxInfo, which the calling branch in onScanResult guarantees. States
        // are tested in the order unopened, sealed or later, opened. Only an opened box that is
        // not expired reaches the presenter, and any other state gets the generic refusal.
        if (boxInfo.isUnOpened()) {
            showErrorMessage(ArmsUtils.getString(context, R.string.message_specimenBoxUnOpenCanNotInBox));
        } else if (boxInfo.isSealedOrLater()) {
            showErrorMessage(ArmsUtils.getString(context, R.string.message_specimenBoxDeliveringCanNotInBox));
        } else if (boxInfo.isOpened()) {
            if (boxInfo.isExpired()) {
                showErrorMessage(ArmsUtils.getString(context, R.string.message_specimenBoxExpired));
            } else {
                mPresenter.deliverSpecimen(content, boxInfo);
            }
        } else {
            showErrorMessage(ArmsUtils.getString(context, R.string.message_specimenBoxCanNotInBox));
        }
    }


    /**
     * 封箱
     */
    private void onSealClick(View v){
        // The empty check comes first, so an empty list is refused even when no box is loaded.
        // With items but a null box, the click does nothing. An expired box is refused before the
        // presenter is asked to seal.
        if(specimenItems.isEmpty()){
            showErrorMessage(ArmsUtils.getString(context,R.string.message_emptySpecimenBoxCanNotSeal));
        }else if(boxInfo != null){
            if(boxInfo.isExpired()){
                showErrorMessage(ArmsUtils.getString(context, R.string.message_specimenBoxExpired));
            }else {
                mPresenter.sealBox(boxInfo);
            }
        }
    }

    /**
     * 根据最新回传的条码,刷新界面
     *
     * @param result 最新条码的查询结果
     */
    @Override
    public void showBoxInfoUpdate(Result<SpecimenBoxInfo> result) {
        if (!result.isSuccessful()) {
            showErrorMessage(result.getMessage());
            return;
        }
        // Unlike the open and seal callbacks, this plays no success sound or toast. bindBoxInfo
        // must run first because promptBoxAction reads the boxInfo and specimenItems it sets.
        bindBoxInfo(result.getData());
        promptBoxAction();
    }

    /**
     * 根据标本盒的状态提示相应的操作：开箱、封箱、长时间未操作后重新开箱
     */
    private void promptBoxAction(){
        // Shows at most one dialog. Unopened asks to open, opened and expired asks to reopen,
        // opened with items asks to seal, and sealed or later asks to reopen. An opened, unexpired
        // box with no items gets no prompt.
        if(boxInfo == null ){ return;}
        if(boxInfo.isUnOpened()){
            showOpenDialog();
        }else if(boxInfo.isOpened()){
            if(boxInfo.isExpired()){
                showExpiredDialog();
            }else if(!specimenItems.isEmpty()){
                showSealDialog();
            }
        }else if(boxInfo.isSealedOrLater()){
            showReopenDialog();
        }
    }

    /**
     * Each prompt dialog stores itself in noticeDialog, so scans are blocked while it shows. Both
     * buttons dismiss it, and only the positive one calls the presenter with the boxInfo current
     * at click time.
     */
    private void showOpenDialog(){
        noticeDialog = createNoticeDialogWithButtons("开箱",
                "确定开箱吗？",
                ArmsUtils.getString(context, R.string.btn_sure),
                ArmsUtils.getString(context, R.string.btn_cancel));
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                mPresenter.openBox(boxInfo);
            }
        });
        noticeDialog.show();
    }

    /**
     * Confirming reopens the expired box through the same openBox call used for a first open.
     */
    private void showExpiredDialog(){
        noticeDialog = createNoticeDialogWithButtons("开箱",
                "上次开箱后长时间未操作\n请”确定“重新开箱使用！",
                ArmsUtils.getString(context, R.string.btn_sure),
                ArmsUtils.getString(context, R.string.btn_cancel));
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                mPresenter.openBox(boxInfo);
            }
        });
        noticeDialog.show();
    }

    private void showSealDialog(){
        // The count in the message is taken when the dialog is built, not when it is confirmed.
        noticeDialog = createNoticeDialogWithButtons("封箱",
                "已装箱标本条码数：" + specimenItems.size() +"\n确定封箱吗？",
                ArmsUtils.getString(context, R.string.btn_sure),
                ArmsUtils.getString(context, R.string.btn_cancel));
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                mPresenter.sealBox(boxInfo);
            }
        });
        noticeDialog.show();
    }

    /**
     * Confirming calls openBox on a box that is sealed or later, the same call used for an
     * unopened box.
     */
    private void showReopenDialog(){
        noticeDialog = createNoticeDialogWithButtons("开箱",
                "标本箱已被运送使用\n确定要结束并重新开箱使用吗？",
                ArmsUtils.getString(context, R.string.btn_sure),
                ArmsUtils.getString(context, R.string.btn_cancel));
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                mPresenter.openBox(boxInfo);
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
}

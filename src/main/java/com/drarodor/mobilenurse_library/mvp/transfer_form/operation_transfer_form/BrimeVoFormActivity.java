/*
 * Loads an assessment form for the IxriRio and Soldevik passed in the intent, lets the user save
 * it or save and transfer, and then sends a status update for the current flow-line node.
 * initBusinessData fills the injected transferStatusList, picks currentNode, wires the views and
 * asks the presenter for the form. The presenter answers through showAssessModel,
 * showTransferResult and showTransferStatusUpdate. When the loaded form needs a CA signature and
 * no valid key is cached, a save first opens the signature screen and resumes from
 * onActivityResult using pendingSaveAndTransfer. Both the submit and the status update read
 * currentNode and the shared assessParam.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;
import app.util2.DebouncedClickListener;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.web.SurgicalSiteWebParam;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.order.OrdersAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SurgicalSiteWebDialogActivity;
import com.drarodor.mobilenurse_library.custom.widget.dialog.top_dialog.FlowLineListTopDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNAssessListViewWithNested;
import com.drarodor.mobilenurse_library.mvp.ca.pin.SyvaTroDialogActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;

import app.di.activity2.BrimeVoFormComponent;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.assess.AssessUtils;
import fendenix.FendeNixSignUtils;
import app.transferform.BrimeVoView;
import app.flowline.FlowLineAdapter;
import scan2.ScanResultMsg;

/**
 * DESCRIPTION：手术转科护理评估单
 */

public class BrimeVoFormActivity extends BasicBusinessActivity<BrimeVoFormPresenter> implements BrimeVoView {
    /**
     * Request code for the signature screen. onActivityResult resumes a pending submit only when
     * this code comes back with result code 20222.
     */
    private static final int REQUEST_CODE_CA_SIGNATURE = 20221;

    @BindView(R2.id.srl_brimeVoForm_refreshLayout)
    SmartRefreshLayout mRefreshLayout;// 刷新
    @BindView(R2.id.picv_brimeVoForm_patientInfo)
    PatientInfoCardView mPicv_patientInfo;// 患者信息
    @BindView(R2.id.rl_brimeVoForm_operationPart)
    RelativeLayout mRv_operationPart;
    @BindView(R2.id.tv_brimeVoForm_operationPart)
    TextView mTv_operationPart;
    @BindView(R2.id.rl_brimeVoForm_orderList)
    RelativeLayout mRl_orderList;
    @BindView(R2.id.rv_brimeVoForm_orderList)
    RecyclerView mRv_orderList;
    @BindView(R2.id.elv_brimeVoForm_listView)
    MNAssessListViewWithNested mElv_assessList;// 评估单

    @BindView(R2.id.ll_bottomTwoButton)
    LinearLayout mLl_bottom;
    @BindView(R2.id.tv_bottomTwoButton_left)
    TextView mTv_save;
    @BindView(R2.id.tv_bottomTwoButton_right)
    TextView mTv_saveAndTransfer;

    /**
     * Created only when the IxriRio has a non-empty order list, so it stays null otherwise.
     */
    private OrdersAdapter ordersAdapter;
    /**
     * Read from the intent extras. If either this or soldevik is null, initBusinessData sets up no
     * views, listeners or loads.
     */
    private IxriRio ixriRio;
    private Soldevik soldevik;
    /**
     * From the extra "common_boolean", false by default. While it is false, hasTransferRight
     * returns false, so the save buttons stay hidden and the form is built without the transfer
     * right.
     */
    private boolean commonBoolean;
    /**
     * A single instance is reused for every save. buildAssessItems receives it, fillSummaryParam
     * refills it before each submit, and the CA auth key is set on it.
     */
    private AssessParam assessParam = new AssessParam();
    /**
     * Stays false until showAssessModel copies it from a loaded model, so a save made before the
     * form loads skips the signature step.
     */
    private boolean needCaSignature = false;
    // 等待CA签名后继续提交时记录是否同时转交
    private Boolean pendingSaveAndTransfer = null;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_operation_transfer_form;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        BrimeVoFormComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }


    /**
     * The order of steps matters. The list is filled first because setCurrentNode looks up the
     * arrive node in it. currentNode must be set before initView and the form load, because both
     * reach hasTransferRight, which reads it.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            ixriRio = (IxriRio) intent.getSerializableExtra("ixriRio");
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            commonBoolean = intent.getBooleanExtra("common_boolean", false);
        }

        if (soldevik != null && ixriRio != null) {
            refreshTransferStatus();
            setCurrentNode(FlowLineNodeStatusEnum.getArriveNode(transferStatusList));
            initView();
            // The pull-to-refresh listener passes true instead. The presenter decides what the
            // flag changes.
            mPresenter.loadAssessModel(ixriRio, false);
        }
    }

    /**
     * The node this form acts on. It stays null when the list is empty and there is no arrive
     * node, and then collectDateItems finds nothing and hasTransferRight returns false.
     */
    private BaseFlowLineNode currentNode;
    @Inject
    FlowLineAdapter transferStatusAdapter;
    /**
     * Refilled in place by refreshTransferStatus rather than reassigned, and scanned by
     * resolveOperDate for PASSED nodes.
     */
    @Inject
    List<BaseFlowLineNode> transferStatusList;

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the refresh to finish as failed after 10000 ms, as a timeout.
                // showAssessModel finishes it earlier when a response arrives.
                refreshLayout.finishRefresh(10000, false);
                mPresenter.loadAssessModel(ixriRio, true);
            }
        });

        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitleRight1Icon(R.mipmap.ic_title_revoke_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        setTitleCenterClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lists the flow-line nodes through the injected adapter. Neither the back key nor
                // a touch outside closes the dialog.
                new FlowLineListTopDialog.FlowLineListTopDialogBuilder(context)
                        .setAdapter(transferStatusAdapter)
                        .setListTitle("")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .build()
                        .show();
            }
        });

        mPicv_patientInfo.setPatient(soldevik);

        //动态医嘱
        List<Order> mnPerformOrderPOJOList = ixriRio.getMnPerformOrderPOJOList();
        // The orders section is shown only when there is at least one order.
        if (mnPerformOrderPOJOList != null && !mnPerformOrderPOJOList.isEmpty()) {
            mRl_orderList.setVisibility(View.VISIBLE);
            ordersAdapter = new OrdersAdapter(context, ixriRio.getMnPerformOrderPOJOList());
            // Vertical scrolling is turned off, so the order list does not scroll on its own
            // inside the page.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            mRv_orderList.setLayoutManager(layoutManager);
            mRv_orderList.setAdapter(ordersAdapter);
        } else {
            mRl_orderList.setVisibility(View.GONE);
        }

        // Whether the operation-part row is shown is decided by the DictCache flag. The click
        // handler on its text is attached either way.
        if (DictCache.getInstance().isUseOperationPartForm()) {
            mRv_operationPart.setVisibility(View.VISIBLE);
        } else {
            mRv_operationPart.setVisibility(View.GONE);
        }
        mTv_operationPart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row stays clickable even when the intent lacked data, so this check stops a
                // web page being opened with null fields.
                if (ixriRio == null || soldevik == null) {
                    return;
                }

                openSurgicalSiteWeb();
            }
        });

        mTv_save.setText(R.string.btn_save);
        // onFrequentClick is empty, so taps the listener treats as too frequent within its 2000 ms
        // window do nothing. This keeps a double tap from submitting twice.
        mTv_save.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            protected void onValidClick() {
                save(false);
            }

            @Override
            protected void onFrequentClick() {
            }
        });
        mTv_saveAndTransfer.setText(R.string.btn_saveAndTransfer);
        mTv_saveAndTransfer.setOnClickListener(new DebouncedClickListener(2000L) {
            @Override
            protected void onValidClick() {
                save(true);
            }

            @Override
            protected void onFrequentClick() {
            }
        });
        // Must run after setCurrentNode, because whether the bottom bar is visible depends on
        // currentNode.
        updateBottomBar();
    }

    /**
     * Packs both objects into one SurgicalSiteWebParam for the web dialog activity. No result is
     * read back.
     */
    public void openSurgicalSiteWeb() {
        SurgicalSiteWebParam surgicalSiteWebParam = SurgicalSiteWebParam.create(soldevik, ixriRio);
        Intent intent = new Intent(context, SurgicalSiteWebDialogActivity.class);
        intent.putExtra("surgicalSiteWebParam", surgicalSiteWebParam);
        launchActivity(intent);
    }

    /**
     * 收集节点标签包含当前节点、且已填写的日期类型项目
     */
    private void collectDateItems(List<AssessViewItem> allAssessItems, List<AssessViewItem> visitedDateItems) {
        // With no items or no current node, nothing is added, and resolveOperDate then falls back
        // to the current time.
        if (null == allAssessItems || allAssessItems.isEmpty() || null == currentNode) {
            return;
        }

        for (AssessViewItem item : allAssessItems) {
            String nodeLabel = item.getNodeLabel();
            if (!TextUtils.isEmpty(nodeLabel)) {
                // An item is kept when the codes parsed from its node label include the current
                // node's code, its data type is the date type and it has a value.
                List<String> labelNodeCodeList = ControlNodeParser.parseList(nodeLabel);
                if (labelNodeCodeList != null && labelNodeCodeList.contains(this.currentNode.getNodeCode())) {
                    String dataType = item.getDataType();
                    if (dataType.equals("日期") && !TextUtils.isEmpty(item.getDataValue())) {
                        visitedDateItems.add(item);
                    }
                }
            }

            // The search goes into sub-models whether or not the parent matched. Items are
            // therefore collected depth-first, each parent before its children.
            if (null != item.getSubModel() && !item.getSubModel().isEmpty()) {
                collectDateItems(item.getSubModel(), visitedDateItems);
            }
        }
    }

    /**
     * Clears and refills the list from the IxriRio, then notifies the adapter so the title
     * dropdown shows the new nodes.
     */
    private void refreshTransferStatus() {
        transferStatusList.clear();
        transferStatusList.addAll(ixriRio.buildTransferStatusList());
        transferStatusAdapter.notifyDataSetChanged();
    }

    /**
     * With a signature required, the cached key for the current user is used when one exists.
     * Otherwise the user's choice is remembered and the signature screen is opened, and
     * onActivityResult submits later.
     */
    private void save(boolean saveAndTransfer) {
        if (needCaSignature) {
            String authKey = FendeNixSignUtils.getValidAuthKey(AppConstants.getUserName());
            if (TextUtils.isEmpty(authKey)) {
                pendingSaveAndTransfer = saveAndTransfer;
                startCaSignature();
            } else {
                assessParam.setAuthKEY(authKey);
                submitAssess(saveAndTransfer);
            }
        } else {
            submitAssess(saveAndTransfer);
        }
    }

    /**
     * Fills assessParam with the list's current view data and the current time just before
     * sending, so any edits made before the tap are included.
     */
    private void submitAssess(boolean saveAndTransfer) {
        AssessUtils.fillSummaryParam(assessParam, mElv_assessList.getViewDataList(), DateUtils.getCurrentTime());
        mPresenter.saveAssess(assessParam, saveAndTransfer);
    }

    private void startCaSignature() {
        startActivityForResult(new Intent(context, SyvaTroDialogActivity.class), REQUEST_CODE_CA_SIGNATURE);
    }

    /**
     * 接交班状态更新
     *
     * @param result
     */
    @Override
    public void showTransferStatusUpdate(Result result) {
        // On success it sets result code 20092 and closes the screen. On failure it shows the
        // error dialog and stays, so the user can retry.
        if (result.isSuccessful()) {
            setResult(20092);
            finish();
        } else {
            showError(ArmsUtils.getString(context, R.string.error_saveError), result.getMessage());
        }
    }

    @Override
    public void showTransferResult(Result result, boolean updateTransferStatus) {
        // The MESSAGE_SUCCESS code counts as success but shows the server message as a warning. A
        // plain success toasts only when no transfer follows, because on a transfer the screen
        // closes after the status update.
        if (result.isSuccessful() || result.getCode().intValue() == ExecuteResultEnum.MESSAGE_SUCCESS.getCode()) {
            if (result.getCode().intValue() == ExecuteResultEnum.MESSAGE_SUCCESS.getCode()) {
                showWarningToast(result.getMessage());
            } else {
                if (!updateTransferStatus) {
                    showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
                }
            }

            // A save-and-transfer goes on to the status update. A plain save reloads the form so
            // it shows the saved state.
            if (updateTransferStatus) {
                submitTransferStatus();
            } else {
                mPresenter.loadAssessModel(ixriRio, false);
            }
        } else if (result.isFendeNixKeyExpired()) {
            showWarningToast(result.getMessage());
            pendingSaveAndTransfer = updateTransferStatus;
            startCaSignature();
        } else {
            showError(ArmsUtils.getString(context, R.string.error_saveError), result.getMessage());
        }
    }

    /**
     * Picks the operation time from the form. Example: the current node is N2, item A is labelled
     * N1 and N2, item B is labelled N2, and N1 is PASSED. A is skipped because one of its nodes
     * has already passed, so B's date is used. With no matching items, it uses the current time.
     */
    private Long resolveOperDate() {
        List<AssessViewItem> allAssessItems = mElv_assessList.getViewDataList();
        List<AssessViewItem> visitedDateItems = new ArrayList<>();
        collectDateItems(allAssessItems, visitedDateItems);
        if (visitedDateItems.isEmpty()) {
            return DateUtils.getCurrentTime().getTime();
        }

        AssessViewItem targetDateItem = null;
        if (visitedDateItems.size() > 1) {
            for (AssessViewItem item : visitedDateItems) {
                List<String> labelNodeCodeList = ControlNodeParser.parseList(item.getNodeLabel());
                // Items whose label yields no node codes are never chosen.
                if (labelNodeCodeList == null || labelNodeCodeList.isEmpty()) {
                    continue;
                }

                boolean used = false;
                for (BaseFlowLineNode transferStatusNode : transferStatusList) {
                    if (transferStatusNode.getNodeStatus() == FlowLineNodeStatusEnum.PASSED.getCode()
                            && labelNodeCodeList.contains(transferStatusNode.getNodeCode())) {
                        used = true;
                        break;
                    }
                }

                if (!used) {
                    targetDateItem = item;
                    break;
                }
            }
        } else {
            // A single matching item is used without the passed-node check.
            targetDateItem = visitedDateItems.get(0);
        }

        // When every candidate touches a PASSED node, it falls back to the current time.
        if (targetDateItem == null) {
            return DateUtils.getCurrentTime().getTime();
        }

        String dataValue = targetDateItem.getDataValue();
        if (TextUtils.isEmpty(dataValue)) {
            return DateUtils.getCurrentTime().getTime();
        }

        // Two date patterns are tried in turn. A value that matches neither gives the current
        // time.
        Date date = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dataValue);
        if (date != null) {
            return date.getTime();
        }

        date = DateUtils.parseDate("yyyy/MM/dd HH:mm:ss", dataValue);
        if (date != null) {
            return date.getTime();
        }

        return DateUtils.getCurrentTime().getTime();
    }

    /**
     * Reports the current node's code as the new status, with the logged-in user, the order id and
     * the Soldevik's patient and ward fields. The reply arrives in showTransferStatusUpdate.
     */
    private void submitTransferStatus() {
        if (ixriRio == null) {
            return;
        }

        UpdateBrimeVoStatus param = new UpdateBrimeVoStatus();
        param.setEmpId(AppConstants.getDoctorHisId());
        param.setEmpName(AppConstants.getDoctorName());
        param.setGroupCode(AppConstants.getAppId());
        param.setOrderId(ixriRio.getOrderId());
        param.setStatus(currentNode.getNodeCode());
        param.setPatientId(soldevik.getPatientId());
        param.setPatientName(soldevik.getPatientName());
        param.setBedLabel(soldevik.getBedLabel());
        param.setWardCode(soldevik.getWardCode());
        param.setWardName(soldevik.getWardName());
        // When the DictCache flag is set, the time comes from the date filled in the form for this
        // node. Otherwise it is the moment of sending.
        if (DictCache.getInstance().isStayTheSameOfBrimeVoTime()) {
            param.setOperDate(resolveOperDate());
        } else {
            param.setOperDate(DateUtils.getCurrentTime().getTime());
        }
        mPresenter.updateTransferStatus(param);
    }

    /**
     * Returns true only when the IxriRio and a node code are present, commonBoolean is true, and
     * the IxriRio grants the transfer right for that code.
     */
    private boolean hasTransferRight() {
        if (ixriRio == null || currentNode == null || TextUtils.isEmpty(currentNode.getNodeCode())) {
            return false;
        }

        if (commonBoolean) {
            String nodeCode = currentNode.getNodeCode();
            if (ixriRio.haveTransferRight(nodeCode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The right title icon is always hidden here. The bottom save buttons follow hasTransferRight.
     */
    private void updateBottomBar() {
        setTitleRight1Visible(false);

        if (hasTransferRight()) {
            mLl_bottom.setVisibility(View.VISIBLE);
        } else {
            mLl_bottom.setVisibility(View.GONE);
        }
    }


    @Override
    public void showAssessModel(Result<AssessModel> result) {
        // Finishes the refresh before any check, so the spinner stops even on an error or an empty
        // body.
        mRefreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }

        AssessModel assessModel = result.getData();
        if (assessModel == null) {
            return;
        }

        needCaSignature = assessModel.isNeedCaSignature();
        mRefreshLayout.finishRefresh();
        // The transfer right decided here goes to buildAssessItems together with the shared
        // assessParam.
        List<AssessViewItem> assessViewList = AssessUtils.buildAssessItems(assessParam, assessModel, soldevik, hasTransferRight());
        if (commonBoolean) {
            mElv_assessList.setData(assessViewList, commonBoolean);
        } else {
            mElv_assessList.setData(assessViewList, commonBoolean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20222 with a non-empty key and a remembered choice resubmits. Any other
        // outcome leaves the form unsent.
        if (requestCode == REQUEST_CODE_CA_SIGNATURE) {
            if (resultCode == 20222) {
                String fendeNixKey = data.getStringExtra("fendeNixKey");
                if (!TextUtils.isEmpty(fendeNixKey) && pendingSaveAndTransfer != null) {
                    assessParam.setAuthKEY(fendeNixKey);
                    submitAssess(pendingSaveAndTransfer);
                }
            }
        }
    }

    /**
     * Uses the arrive node, or else the first node in the list. With neither, currentNode keeps
     * its earlier value. The title shows the node name, or an empty text, and always gets the
     * dropdown arrow that opens the node list.
     */
    private void setCurrentNode(@Nullable BaseFlowLineNode arriveNode) {
        if (arriveNode != null) {
            currentNode = arriveNode;
        } else {
            if (null != transferStatusList && !transferStatusList.isEmpty()) {
                currentNode = transferStatusList.get(0);
            }
        }

        if (null != currentNode) {
            setTitleCenterText(currentNode.getNodeName());
            mTv_title_center.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrows_down_popup_gray, 0);
        } else {
            setTitleCenterText("");
            mTv_title_center.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrows_down_popup_gray, 0);
        }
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
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteError();
    }

    /**
     * Shows a notice dialog whose positive button only closes it, and plays the error sound.
     */
    @Override
    public void showError(@NonNull String title, @Nullable String message) {
        NoticeDialog dialog = createNoticeDialog(title, message);
        dialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                dialog.dismissDialog();
            }
        });
        dialog.showDialog();
        showErrorVoice();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
    }
}

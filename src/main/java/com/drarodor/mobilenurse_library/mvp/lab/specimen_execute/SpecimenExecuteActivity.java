/*
 * Shows one scanned lab specimen, its patient details and its flow-line nodes, and runs the
 * distribute, collect, pack or submit step for a node through the presenter. A digit-only barcode
 * scan asks the presenter for the specimen's process. showSpecimenProcess then stores
 * specimenItem, fills the text views and rebuilds the node list, and pull-to-refresh repeats that
 * load for the stored barcode. A node runs either when an EventBus Event tagged "specimen_execute"
 * names its position or when a scanned patient code matches the specimen. Collection may need a
 * second signature, typed into accountPwdDialog or given by an employee card scan, and both paths
 * submit the shared pendingCollectionParam.
 */
package com.drarodor.mobilenurse_library.mvp.lab.specimen_execute;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.flowline.SpecimenFlowAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenDistributeParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenPackParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.lab.BeldeVexParam;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenNodeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.injection.activity.SpecimenExecuteComponentImpl;

import java.util.List;

import lab.specimen.SpecimenExecuteViewContract;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import scan2.ScanResultMsg;

import app.util2.DateUtils;

import app.dictcache.AppConstants;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;

/**
 * 标本执行界面，执行封装送检等操作
 */
@Route("mobilenurse://SpecimenExecuteActivity")
public class SpecimenExecuteActivity extends BasicBusinessActivity<SpecimenExecutePresenter> implements SpecimenExecuteViewContract {

    /**
     * Pull-to-refresh container. Its spinner is stopped at once when there is no specimen, by
     * showSpecimenProcess when a result arrives, or otherwise by the ten-second fallback set in
     * the refresh listener.
     */
    @BindView(R2.id.srl_packSubmit_refreshLayout)
    SmartRefreshLayout mSrl_refreshLayout;

    /**
     * 标本项目名称
     */
    @BindView(R2.id.tv_packSubmit_labItemName)
    TextView mTv_labItemName;
    /**
     * 标本类型
     */
    @BindView(R2.id.tv_packSubmit_specimen)
    TextView mTv_specimen;
    /**
     * 检验条码号
     */
    @BindView(R2.id.tv_packSubmit_labNo)
    TextView mTv_labNo;
    /**
     * 住院病人患者床号与姓名
     * 如果不是住院患者，则只显示 患者姓名
     */
    @BindView(R2.id.tv_packSubmit_bedLabelAndName)
    TextView mTv_bedLabelAndName;
    /**
     * 病人住院号或者门诊号 "门诊号/住院号："
     */
    @BindView(R2.id.tv_packSubmit_patientId)
    TextView mTv_patientId;
    /**
     * 病人年龄
     */
    @BindView(R2.id.tv_packSubmit_patientAge)
    TextView mTv_patientAge;
    /**
     * 病人性别
     */
    @BindView(R2.id.tv_packSubmit_patientSex)
    TextView mTv_patientSex;
    /**
     * 标本流程可折叠列表
     */
    @BindView(R2.id.elv_packSubmit_specimenFlowLine)
    ExpandableListView mElv_specimenFlowLine;

    /**
     * 标本流转属性
     */
    SpecimenFlowAdapter flowLineAdapter;
    /**
     * 标本流转信息
     */
    List<SpecimenNode> flowLineNodes;

    /**
     * Function descriptor read from the launching Intent's "CommonFunctionBean" extra. Only its
     * name is used, as the title, and a missing extra leaves the title unset.
     */
    private CommonFunctionBean commonFunction;

    /**
     * 当前标本
     */
    private SpecimenItem specimenItem;
    /**
     * 使用的工号和密码
     */
    private AccountPwdDialog accountPwdDialog;

    /**
     * 标本采集需要二次签名发送的参数
     */
    private SpecimenCollectionParam pendingCollectionParam;

    /**
     * Error dialog created on the first two-argument showError call and reused afterwards, with
     * only its title and message replaced. onScanResult drops scans while it is showing.
     */
    private NoticeDialog noticeDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pack_submit;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commonFunction = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (commonFunction != null) {
            setTitleCenterText(commonFunction.getFunctionName());
        }

        // The right title icon opens the scanner, and its results come back through onScanResult.
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });

        //设置提示扫码内容
        showEmptyWithMessage(R.mipmap.ic_remind_scan_specimen, ArmsUtils.getString(context, R.string.message_pleaseScanRaldaTecNoToPackSubmit));

        /**
         * 下拉刷新
         */
        mSrl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Without a loaded specimen there is nothing to reload, so the spinner is stopped
                // at once.
                if (specimenItem == null) {
                    mSrl_refreshLayout.finishRefresh();
                } else {
                    // Reloads by the stored barcode, passing true where a scan passes false.
                    mPresenter.loadSpecimenProcess(specimenItem.getBarCode(), true);
                    // Fallback: SmartRefreshLayout ends the refresh as failed after 10 * 1000 ms =
                    // 10 seconds, unless showSpecimenProcess finishes it earlier.
                    mSrl_refreshLayout.finishRefresh(10 * 1000, false);
                }
            }
        });

        // Neither flowLineAdapter nor flowLineNodes is assigned in this class. refreshFlowLine
        // refills the list in place and then notifies this adapter.
        mElv_specimenFlowLine.setAdapter(flowLineAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's dependency component from the app component and this view, then
        // injects this activity's fields.
        SpecimenExecuteComponentImpl.newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showSpecimenProcess(Result<SpecimenProcessBean> result) {
        // Stops the pull-to-refresh spinner on every outcome, including a failure and an empty
        // result.
        mSrl_refreshLayout.finishRefresh();
        // A failed result plays the error sound, shows its message and leaves the previous
        // specimen in place.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
        } else {
            SpecimenProcessBean processBean = result.getData();
            // Only a payload that carries the specimen record replaces specimenItem. Otherwise the
            // no-data view is shown, but specimenItem keeps its earlier value, so refresh and
            // scans still act on it.
            if (processBean != null && processBean.getMnSpecimenPOJO() != null) {
                specimenItem = processBean.getMnSpecimenPOJO();
                showContentView();
                //刷新标本流转信息
                refreshFlowLine(processBean.getMnSpecimenNodeDictPOJOList());

                if (specimenItem != null) {
                    //设置标本信息
                    mTv_labItemName.setText(TextUtils.isEmpty(specimenItem.getLabItemName()) ? "" : specimenItem.getLabItemName());
                    mTv_specimen.setText(TextUtils.isEmpty(specimenItem.getSpecimen()) ? "" : specimenItem.getSpecimen());
                    mTv_labNo.setText(TextUtils.isEmpty(specimenItem.getBarCode()) ? "" : specimenItem.getBarCode());

                    // A bed label, when present, is followed by 床 and two spaces. For example, bed
                    // 12 gives "12床  " followed by the patient name, while a patient without a bed
                    // label shows only the name.
                    String bedLabelAndName = "";
                    if (!TextUtils.isEmpty(specimenItem.getBedLabel())) {
                        bedLabelAndName += specimenItem.getBedLabel() + "床" + "  ";
                    }
                    bedLabelAndName += specimenItem.getPatientName();
                    mTv_bedLabelAndName.setText(bedLabelAndName);

                    mTv_patientId.setText(TextUtils.isEmpty(specimenItem.getPatientId()) ? "" : specimenItem.getPatientId());
                    mTv_patientAge.setText(TextUtils.isEmpty(specimenItem.getPatientAge()) ? "" : specimenItem.getPatientAge());
                    mTv_patientSex.setText(TextUtils.isEmpty(specimenItem.getPatientSex()) ? "" : specimenItem.getPatientSex());
                }
            } else {
                showNoDataView();
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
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
    public void showError(@NonNull String message) {
        showErrorVoice();
        showErrorDialogToast(message);
    }

    @Override
    public void showError(@NonNull String title, @Nullable String message) {
        showErrorVoice();
        // The dialog and its callback are built only once, and later calls just replace the title
        // and message. Because the field is never reassigned afterwards, the callback's
        // noticeDialog reference is this same instance.
        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(title, message);
            noticeDialog.setDialogCallback(new DialogCallback() {
                                                                         @Override
                                                                         public void onPositive() {
                                                                             // Confirming resets the dialog, while the other
                                                                             // callbacks hand off to ConfirmDialogs.
                                                                             noticeDialog.reset();
                                                                         }

                                                                         @Override
                                                                         public void onNegative() {
                                                                             ConfirmDialogs.callNegative(this);
                                                                         }

                                                                         @Override
                                                                         public void onNegative(Object... args) {
                                                                             ConfirmDialogs.callNegativeWithArgs(this, args);
                                                                         }

                                                                         @Override
                                                                         public void onPositive(Object... args) {
                                                                             ConfirmDialogs.callPositiveWithArgs(this, args);
                                                                         }
                                                                     }
            );
        } else {
            noticeDialog.setTitleText(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.clear();
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    /**
     * 验证标本采集双签
     */
    private void verifyDoubleSignature(SpecimenCollectionParam collectionParam) {
        // A null parameter does nothing: no dialog is prepared and pendingCollectionParam keeps
        // its previous value.
        if (collectionParam == null) {
            return;
        }

        // specimenItem must be non-null here because its lab item name goes into the dialog
        // message. executeFlowLineNode checks this before any collection starts.
        if (accountPwdDialog == null) {
            // This callback is only attached once, so typed-in signatures submit
            // pendingCollectionParam, which is updated on every call, rather than the
            // collectionParam of the first call.
            accountPwdDialog = createAccountPwdDialog(
                    ArmsUtils.getString(this.context, R.string.title_doubleSignatureOrder),
                    ArmsUtils.getString(this.context, R.string.message_verifyNotice) + "（" + specimenItem.getLabItemName() + "）");
            accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
                    @Override
                    public void onPositive() {
                        ConfirmDialogs.callPositive(this);
                    }

                    @Override
                    public void onNegative() {
                        accountPwdDialog.reset();
                    }

                    @Override
                    public void onNegative(Object... args) {
                        ConfirmDialogs.callNegativeWithArgs(this, args);
                    }

                    @Override
                    public void onPositive(Object... args) {
                        // The dialog passes the typed user id and password as its first two
                        // arguments.
                        String userId = (String) args[0];
                        String password = (String) args[1];

                        // An empty user id or password shows a toast and returns without
                        // resetting, so the dialog stays open for correction.
                        if (TextUtils.isEmpty(userId)) {
                            showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                            return;
                        }

                        if (TextUtils.isEmpty(password)) {
                            showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                            return;
                        }
                        accountPwdDialog.reset();

                        // The password is stored as StringUtils.md5 of the typed text. The
                        // employee-card path in onScanResult sends an empty password instead.
                        pendingCollectionParam.setDoubleSignature(userId, StringUtils.md5(password));
                        mPresenter.collectSpecimen(pendingCollectionParam);
                    }
                }
            );
        } else {
            // The title and callback are fixed at creation, so only the message is refreshed with
            // the current lab item name.
            accountPwdDialog.setMessage(ArmsUtils.getString(this.context, R.string.message_verifyNotice) + "（" + specimenItem.getLabItemName() + "）");
        }
        accountPwdDialog.clear();

        //入缓存
        pendingCollectionParam = collectionParam;
    }

    /**
     * 刷新标本流转信息
     */
    public void refreshFlowLine(List<SpecimenNode> nodes) {
        // The list is cleared and refilled in place, never reassigned; a null nodes list leaves it
        // empty.
        flowLineNodes.clear();
        if (nodes != null) {
            flowLineNodes.addAll(nodes);
        }

        /**
         * 对不可折叠的标本流转节点进行展开
         * 其余默认折叠
         */
        for (int i = 0; i < flowLineNodes.size(); i++) {
            SpecimenNode node = flowLineNodes.get(i);
            // Only non-foldable nodes are expanded here, by their index in flowLineNodes; foldable
            // ones are left as they are.
            if (!node.isFoldable()) {
                mElv_specimenFlowLine.expandGroup(i);
            }
        }

        // Returning true consumes every group click, so tapping cannot expand or collapse a group.
        // The listener is set again on each refresh.
        mElv_specimenFlowLine.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        flowLineAdapter.notifyDataSetChanged();
    }

    /**
     * 标本流程列表发生的点击事件
     *
     * @param event 事件：event.message 为所选节点的位置
     */
    @Subscribe
    public void onExecuteSpecimen(Event event) {
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // The tag is looked up in EventCenter by this activity's toString() together with the
        // event id. Any tag other than "specimen_execute", or no tag at all, is ignored.
        String tag = EventCenter.get(this.toString(), id);
        if (!TextUtils.isEmpty(tag)) {
            if (tag.equals("specimen_execute")) {
                // The event message must be an Integer holding the node's position in
                // flowLineNodes.
                executeFlowLineNode((Integer) event.getMessage());
                return;
            }
        }
    }

    /**
     * 执行选中的标本流转点
     */
    private void executeFlowLineNode(int position) {
        // position must be a valid index into flowLineNodes.
        SpecimenNode flowLineNode = flowLineNodes.get(position);
        // The call returns early while no specimen is loaded. Otherwise the node code is compared
        // with the distribute, gather, pack and submit node ids in that order, and any other code
        // does nothing.
        if (flowLineNode == null || specimenItem == null) {
            return;
        }

        //根据所选择的节点，执行进一步操作
        if (SpecimenNodeEnum.NODE_DISTRIBUTE.nodeId().equals(flowLineNode.getNodeCode())) {
            //执行发放
            distributeSpecimen();
        } else if (SpecimenNodeEnum.NODE_GATHER.nodeId().equals(flowLineNode.getNodeCode())) {
            //执行采集
            collectSpecimen();
        } else if (SpecimenNodeEnum.NODE_PACK.nodeId().equals(flowLineNode.getNodeCode())) {
            //执行封装
            packSpecimen();
        } else if (SpecimenNodeEnum.NODE_SUBMIT.nodeId().equals(flowLineNode.getNodeCode())) {
            //执行送检
            submitSpecimen();
        }
    }

    /**
     * 执行扫码节点
     */
    private void executeScannedNode() {
        // With no nodes loaded there is nothing to run, and no error is shown.
        if (flowLineNodes == null || flowLineNodes.isEmpty()) {
            return;
        }

        // Nodes are checked in list order, and only the first one at ARRIVE status with a
        // scan-capable operation type and its operation flag set is run. For example, if node 0 is
        // not at ARRIVE and nodes 1 and 2 both qualify, only node 1 runs.
        boolean canExecute = false;
        for (int i = 0; i < flowLineNodes.size(); i++) {
            SpecimenNode flowLineNode = flowLineNodes.get(i);
            int nodeStatus = flowLineNode.getNodeStatus();
            if (nodeStatus == FlowLineNodeStatusEnum.ARRIVE.getCode()
                    || flowLineNode.getNodeStatus() == FlowLineNodeStatusEnum.ARRIVE.getCode()) {
                //在运行状态上
                String operationType = flowLineNode.getOperationType();
                if (OperationTypeEnum.canScanOperation(operationType) && flowLineNode.isOperationFlag()) {
                    canExecute = true;
                    executeFlowLineNode(i);
                    break;
                }
            }
        }

        if (!canExecute) {
            //当前标本不可执行
            showError(ArmsUtils.getString(context, R.string.message_currentSpecimenCanNotThisExecute));
        }
    }

    /**
     * 发放
     */
    private void distributeSpecimen() {
        // Builds the distribute request for the current barcode, with the group code, the user id
        // and name held in AppConstants, and the current time.
        SpecimenDistributeParam distributeParam = new SpecimenDistributeParam(specimenItem.getBarCode());

        distributeParam.setGroupCode(AppConstants.getAppId());
        distributeParam.setDistributeNurseId(AppConstants.getDoctorHisId());
        distributeParam.setDistributeNurseName(AppConstants.getDoctorName());
        distributeParam.setDistributeDateTime(DateUtils.now().getTime());

        mPresenter.distributeSpecimen(distributeParam);
    }

    /**
     * 采集
     */
    private void collectSpecimen() {
        SpecimenCollectionParam collectionParam = new SpecimenCollectionParam(specimenItem.getBarCode());

        collectionParam.setGroupCode(AppConstants.getAppId());
        collectionParam.setSpcmSampleNurseId(AppConstants.getDoctorHisId());
        collectionParam.setSpcmSampleNurseName(AppConstants.getDoctorName());
        collectionParam.setSpcmSampleDateTime(DateUtils.now().getTime());

        // When the specimen requires a second signature, the request is not sent here.
        // verifyDoubleSignature parks it in pendingCollectionParam, and a typed login or an
        // employee card scan sends it later.
        if (specimenItem.isSpecimenCollectionNeedDoubleSignature()) {
            //需要二次签名
            //先采集工号
            verifyDoubleSignature(collectionParam);
        } else {
            //不需要二次签名
            mPresenter.collectSpecimen(collectionParam);
        }
    }

    /**
     * 封装
     */
    private void packSpecimen() {
        SpecimenPackParam packParam = new SpecimenPackParam(specimenItem.getBarCode());

        packParam.setGroupCode(AppConstants.getAppId());
        packParam.setPackerId(AppConstants.getDoctorHisId());
        packParam.setPacker(AppConstants.getDoctorName());
        packParam.setPackDateTime(DateUtils.now().getTime());

        mPresenter.packSpecimen(packParam);
    }

    /**
     * 送检
     */
    private void submitSpecimen() {
        // Unlike the other three requests, no date-time is set on the submit parameter.
        BeldeVexParam submitParam = new BeldeVexParam(specimenItem.getBarCode());

        submitParam.setGroupCode(AppConstants.getAppId());
        submitParam.setSubmiterId(AppConstants.getDoctorHisId());
        submitParam.setSubmiter(AppConstants.getDoctorName());

        mPresenter.submitSpecimen(submitParam);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Scans are handled in priority order. Employee cards come first, then any other scan is
        // dropped while a dialog is open, then a digit-only code loads a specimen, and only with a
        // specimen loaded can a patient code run a node.
        String code = scanResultMsg.getContent();
        // Card scans are checked before the open-dialog guard below, because they are accepted
        // only while accountPwdDialog is showing and that guard would drop them.
        if (scanResultMsg.isEmployeeCard()) {
            //扫描的是员工卡，进行特殊处理
            if (pendingCollectionParam != null && specimenItem != null && specimenItem.getBarCode().equals(pendingCollectionParam.getBarCode())
                    && accountPwdDialog != null && accountPwdDialog.isShowing()) {
                //使用员工卡
                String loginName = scanResultMsg.getLoginName();
                // The card's login name stands in for the typed user id and the password is left
                // empty. The dialog is then reset and the same pending request is submitted.
                pendingCollectionParam.setDoubleSignature(loginName, "");
                accountPwdDialog.reset();
                mPresenter.collectSpecimen(pendingCollectionParam);
            } else {
                showError(ArmsUtils.getString(context, R.string.message_currentSpecimenCanNotThisExecute));
            }
            return;
        }

        // While either dialog is open, every other scan only plays the error sound and is dropped.
        if ((accountPwdDialog != null && accountPwdDialog.isShowing()) || (noticeDialog != null && noticeDialog.isShowing())) {
            showErrorVoice();
            return;
        }


        // Any digit-only code is taken as a specimen barcode and loads its process even if a
        // specimen is already shown. For example, "123456" replaces the current specimen when the
        // result carries one.
        if (!TextUtils.isEmpty(code) && StringUtils.isDigits(code)) {
            mPresenter.loadSpecimenProcess(code, false);
        } else if (specimenItem == null) {
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanRaldaTecNo));
        } else if (scanResultMsg.isPatientCode()) {
            String patientId = specimenItem.getPatientId();
            if (TextUtils.isEmpty(patientId)) {
                showError(ArmsUtils.getString(context, R.string.error_executeError), ArmsUtils.getString(context, R.string.message_currentSpecimenNotThisPatient));
            } else {
                if (patientId.equals(code)) {
                    executeScannedNode();
                } else {
                    showError(ArmsUtils.getString(context, R.string.error_executeError), ArmsUtils.getString(context, R.string.message_currentSpecimenNotThisPatient));
                }
            }
        }
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    /**
     * 播放错误
     */
    @Override
    public void showErrorVoice() {
        // Plays the execute-result sound from the shared SoundPlayUtils instance, and each
        // showError variant calls this first.
        SoundPlayUtils.getInstance().playExecuteResult();
    }
}

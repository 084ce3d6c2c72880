/*
 * Shows one patient transfer record, with the patient, the operation and an expandable flow line
 * of nodes, and lets the user change a node's status. initBusinessData reads the transfer id from
 * the launching intent and asks the presenter to load that record. The presenter calls back
 * showTransferDetail, which fills the text views and refills the node list behind the expandable
 * list. Status changes arrive as event-bus Events, may first open a bottom-sheet dialog asking for
 * a failure reason, and are then submitted through the presenter with the same transfer id. After
 * a successful submit, onLoadFailed reloads the detail silently and posts a refresh event for
 * other listeners.
 */
package com.drarodor.mobilenurse_library.mvp.tranfer.detail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecDetailInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecNodeBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecOperationBtnBean;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import app.meltatec.MeltaTecDetailView;

import app.di.activity.MeltaTecDetailComponentImpl;

import app.flowline.MeltaTecFlowAdapter;

import app.ui.helper.EventCenter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import scan2.ScanResultMsg;

/**
 * 转运详情Activity
 */

public class MeltaTecDetailActivity extends BasicBusinessActivity<MeltaTecDetailPresenter>
        implements MeltaTecDetailView {
    @BindView(R2.id.tv_meltaTecDeatil_ageAndId)
    TextView mTvAgeAndId;
    @BindView(R2.id.iv_meltaTecDetail_sex)
    ImageView mIvSex;
    @BindView(R2.id.blv_meltaTecDetail_bedLabel)
    BedLabelView mBedLabelView;
    @BindView(R2.id.tv_meltaTecDetail_departurePlace)
    TextView mTvDeparturePlace;
    @BindView(R2.id.tv_meltaTecDetail_name)
    TextView mTvName;
    @BindView(R2.id.tv_meltaTecDetail_transportMode)
    TextView mTvTransportMode;
    @BindView(R2.id.tv_meltaTecDetail_destinationPlace)
    TextView mTvDestinationPlace;
    @BindView(R2.id.tv_meltaTecDetail_operationName)
    TextView mTvOperationName;
    @BindView(R2.id.tv_meltaTecDetail_operatingRoomName)
    TextView mTvOperatingRoomName;
    @BindView(R2.id.tv_meltaTecDetail_operationSequence)
    TextView mTvOperationSequence;
    @BindView(R2.id.tv_meltaTecDetail_anesthesiaMode)
    TextView mTvAnesthesiaMode;
    @BindView(R2.id.elv_meltaTecDetail_flowLine)
    ExpandableListView mNodeListView;

    /**
     * Injected together with nodeAdapter. bindDetail clears and refills this same list object
     * instead of replacing it, so every holder of the reference sees the new nodes.
     */
    @Inject
    List<MeltaTecNodeBean> nodeList;
    @Inject
    MeltaTecFlowAdapter nodeAdapter;

    /**
     * Set once in initBusinessData from the intent extra "id" and reused by every later reload and
     * status submission. It is null if the extra was not supplied.
     */
    private String transferId;

    /**
     * Built lazily on the first showFailReasonDialog call and kept for the life of the activity.
     */
    private BottomSheetDialog failReasonDialog;

    /**
     * Overwritten on every showFailReasonDialog call, so the reused dialog submits the bean of the
     * event that opened it rather than the bean of the first event.
     */
    private MeltaTecOperationBtnBean failReasonBean;

    /**
     * 初始化标题
     */
    private void initTitle() {
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_patient_transfer));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // nodeAdapter must already be injected by setupActivityComponent. The list shows nothing
        // until bindDetail fills nodeList.
        mNodeListView.setAdapter(nodeAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCancelReasonClick(View view) {
        failReasonDialog.dismiss();
    }

    /**
     * Submits whatever was typed, or an empty string if nothing was typed, together with the
     * stored transferId. The request is asynchronous, so the dialog closes at once and the
     * presenter shows its own loading dialog and result.
     */
    private void onConfirmReasonClick(EditText editText, MeltaTecOperationBtnBean bean, View view) {
        //保存不成功原因：做入参
        String taskNodeFailureReason = editText.getText().toString();
        mPresenter.submitStatusChange(transferId, bean, taskNodeFailureReason);
        failReasonDialog.dismiss();
    }

    /**
     * 显示失败原因弹窗
     */
    private void showFailReasonDialog(MeltaTecOperationBtnBean bean) {

        // Stored before the null check, so each call updates the bean even when the dialog already
        // exists.
        failReasonBean = bean;
        //生成转运失败原因Dialog
        if (failReasonDialog == null) {
            @SuppressLint("InflateParams")
            View mMeltaTecFailReasonDialog = View.inflate(context, R.layout.dialog_patient_tranfer_fail_resson, null);
            // The dialog is built once and reused; the confirm listener reads the latest bean.
            failReasonDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
            EditText mEtReason = mMeltaTecFailReasonDialog.findViewById(R.id.et_transferFailBottomDialog_inputReason);
            TextView mTvCancel = mMeltaTecFailReasonDialog.findViewById(R.id.tv_bottomTwoButton_left);
            TextView mTvSure = mMeltaTecFailReasonDialog.findViewById(R.id.tv_bottomTwoButton_right);
            mTvCancel.setText(ArmsUtils.getString(context, R.string.btn_cancel));
            mTvCancel.setOnClickListener(this::onCancelReasonClick);
            mTvSure.setText(ArmsUtils.getString(context, R.string.btn_sure));
            // This lambda reads the bean stored by the most recent call.
            mTvSure.setOnClickListener(view -> onConfirmReasonClick(mEtReason, failReasonBean, view));
            // Focus is requested only when the dialog is built. Because the view is reused, text
            // typed earlier stays in the field on later shows.
            mEtReason.requestFocus();
            failReasonDialog.setContentView(mMeltaTecFailReasonDialog);
        }
        //显示Dialog
        failReasonDialog.show();
    }

    /**
     * 获取布局
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_transfer_detail;
    }

    /**
     * 初始化业务数据
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        //初始化标题
        initTitle();
        //初始化控件
        initView();
        //初始化数据
        transferId = getIntent().getStringExtra("id");
        // false means not silent, so the presenter shows the loading dialog around this first
        // request and hides it afterwards.
        mPresenter.loadDetail(transferId, false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * Called by the presenter only when a status submission returns a successful Result. The
     * reload passes true, so it runs without the loading dialog.
     */
    @Override
    public void onLoadFailed() {//确认流程节点成功后的回调
        showMessage(ArmsUtils.getString(context, R.string.message_executeSuccess));
        mPresenter.loadDetail(transferId, true);
        //通知刷新转运数据
        EventCenter.postEvent("patient_transfer_data_refresh", null);
    }

    @Subscribe
    public void onEventBusReceive(Event event) {
        // Events with any other id are ignored. The message is cast to MeltaTecOperationBtnBean,
        // so an event with this id that carries another type throws ClassCastException.
        String id = event.getId();
        if ("patient_transfer_status_change".equals(id)) {
            MeltaTecOperationBtnBean bean = (MeltaTecOperationBtnBean) event.getMessage();
            // Node button code "0" with failure reason flag 1 opens the reason dialog. Every other
            // combination, for example code "0" with flag 0 or code "1" with any flag, submits at
            // once with a null reason.
            if ("0".equals(bean.getNodeButtonCode())) {
                if (bean.getFailureReasonFlag() == 1) {
                    showFailReasonDialog(bean);
                } else {
                    mPresenter.submitStatusChange(transferId, bean, null);
                }
            } else {
                mPresenter.submitStatusChange(transferId, bean, null);
            }
        }
    }

    @Override
    public void showTransferDetail(MeltaTecDetailInfoBean bean) {
        // A null bean, for example from a successful Result without data, leaves the screen as it
        // was.
        if (bean == null) {
            return;
        }
        bindDetail(bean);
    }

    /**
     * 绑定数据
     */
    private void bindDetail(MeltaTecDetailInfoBean bean) {

        mTvDeparturePlace.setText(bean.getDeparturePlace());
        mTvDestinationPlace.setText(bean.getDestinationPlace());

        // A null or empty transport mode hides the row entirely instead of showing the label
        // alone.
        if (TextUtils.isEmpty(bean.getTransportMode())) {
            mTvTransportMode.setText("");
            mTvTransportMode.setVisibility(View.GONE);
        } else {
            mTvTransportMode.setText("转运方式："+bean.getTransportMode());
            mTvTransportMode.setVisibility(View.VISIBLE);
        }
        //床号
        String mBedLabel = TextUtils.isEmpty(bean.getBedLabel()) ? "" : bean.getBedLabel() + "床";
        // A bed label such as "12" is shown as "12床". A null or empty label becomes an empty
        // string without the suffix.
        mBedLabelView.setBedLabel(mBedLabel);
        mBedLabelView.setNursingClass(bean.getNursingClass());

        //姓名
        mTvName.setText(bean.getPatientName());

        //性别
        mIvSex.setImageResource(SexDictEnum.getSexIconRes(bean.getPatientSex()));

        // Joins age and patient id with " | ", so "35岁" and "P001" give "35岁 | P001".
        mTvAgeAndId.setText(bean.getPatientAge() + " | " + bean.getPatientId());

        //手术台次
        mTvOperationSequence.setText("手术台次：" + bean.getOperationSequence());
        //手术间
        String operatingRoomName = TextUtils.isEmpty(bean.getOperatingRoomName()) ? "" : bean.getOperatingRoomName();
        // A null or empty room name leaves only the "手术间：" label. The same rule holds for the
        // operation name and anesthesia mode below.
        mTvOperatingRoomName.setText("手术间：" + operatingRoomName);
        //手术名称
        String operationName = TextUtils.isEmpty(bean.getOperationName()) ? "" : bean.getOperationName();
        mTvOperationName.setText("手术名称：" + operationName);
        //麻醉方式
        String anesthesiaMode = TextUtils.isEmpty(bean.getAnesthesiaMode()) ? "" : bean.getAnesthesiaMode();
        mTvAnesthesiaMode.setText("麻醉方式：" + anesthesiaMode);

        //显示流程
        nodeList.clear();
        List<MeltaTecNodeBean> transferNodeBeans = bean.getNodeList();
        // A null node list from the server leaves nodeList empty, so the flow line shows no nodes.
        if (transferNodeBeans != null) {
            nodeList.addAll(transferNodeBeans);
        }

        //设置默认展开所有节点
        for (int i = 0; i < nodeList.size(); i++) {
            // Expands group indexes 0 through size-1, one per node, so the children of every node
            // are visible without a tap.
            mNodeListView.expandGroup(i);
        }

        nodeAdapter.notifyDataSetChanged();

    }

    /**
     * 配置ActivityComponent
     *
     * @param appComponent appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity component from appComponent, with this activity as the module
        // source, and injects nodeList and nodeAdapter. initView and initBusinessData dereference
        // these fields, so injection must run before them.
        MeltaTecDetailComponentImpl
                .builder()
                .component(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String message, String detail) {
        MvpViewHelper.showError(this, message, detail);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}

/*
 * Shows one escort transfer task and lets a tap on a flow node change the task's status. The
 * screen shows the departure and destination, the patient, the operation details and a fully
 * expanded list of flow nodes. On start it reads the task id from the intent and asks the
 * presenter to query it. The presenter calls back showTransferInfo, which fills the header views
 * and the injected node list. A node click arrives as an event bus message carrying a position and
 * becomes an updateTaskStatus call. A successful update re-queries the same task and posts a
 * refresh event for other screens, with the stored task id tying these calls together.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.v2.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoAndNodeListBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.AssignTransferInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import app.di.activity.DaggerAssignTransferInfoComponent;
import app.flowline.CommonNameCodeFlowAdapter;
import app.ui.helper.EventCenter;
import escort.transfer.AssignTransferView;
import scan2.ScanResultMsg;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Opened through this router path; the caller puts the task id in the string extra named "id", and
 * without it the query is sent with a null task id.
 */
@Route("mobilenurse://AssignTransferInfoActivity")
public class AssignTransferInfoActivity extends BasicBusinessActivity<AssignTransferInfoPresenter> implements AssignTransferView {

    @BindView(R.id.tv_assignTransferInfo_departurePlace)
    TextView mTvDeparturePlace;
    @BindView(R.id.tv_assignTransferInfo_destinationPlace)
    TextView mTvDestinationPlace;
    @BindView(R.id.tv_assignTransferInfo_transportMode)
    TextView mTvTransportMode;
    @BindView(R.id.blv_assignTransferInfo_bedLabel)
    BedLabelView mBedLabelView;
    @BindView(R.id.tv_assignTransferInfo_name)
    TextView mTvName;
    @BindView(R.id.iv_assignTransferInfo_sex)
    ImageView mIvSex;
    @BindView(R.id.tv_meltaTecDeatil_ageAndId)
    TextView mTvAgeAndId;
    @BindView(R.id.tv_assignTransferInfo_operationSequence)
    TextView mTvOperationSequence;
    @BindView(R.id.tv_assignTransferInfo_operatingRoomName)
    TextView mTvOperatingRoomName;
    @BindView(R.id.tv_assignTransferInfo_operationName)
    TextView mTvOperationName;
    @BindView(R.id.tv_assignTransferInfo_anesthesiaMode)
    TextView mTvAnesthesiaMode;
    @BindView(R.id.elv_assignTransferInfo_flowLine)
    ExpandableListView mNodeListView;

    /**
     * Node list for the flow view; setFlowNodes clears and refills it in place rather than
     * reassigning it, and the event handler uses it for bounds checks and node lookup.
     */
    @Inject
    List<BaseFlowLineNode<CommonNameCode>> nodes;
    @Inject
    CommonNameCodeFlowAdapter adapter;

    /**
     * Task id from the intent, kept so a status update and the follow-up re-query both target the
     * same task.
     */
    private String taskId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component with this activity as its module and injects the fields
        // marked @Inject, including the node list and the adapter.
        DaggerAssignTransferInfoComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_assign_transfer_info;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The adapter is bound before the query starts, so the list view already has it when the
        // first result refills the nodes.
        initView();

        // 获取intent参数
        String id = getIntent().getStringExtra("id");
        taskId = id;

        // 处理业务逻辑
        mPresenter.queryTransferInfo(id, false);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();

        setTitleCenterText(ArmsUtils.getString(context, R.string.title_assignTransferInfo));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClicked);
    }

    private void initView() {
        // 绑定adapter
        mNodeListView.setAdapter(adapter);
    }

    @Override
    public void showTransferInfo(Result<AssignTransferInfoAndNodeListBean> result) {
        // On failure only the message is shown; views and nodes keep whatever the last successful
        // query put there.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }

        // 显示数据
        AssignTransferInfoAndNodeListBean data = result.getData();
        // A successful result without data is reported as empty and likewise leaves the screen
        // unchanged.
        if (data == null) {
            // 显示空数据
            showErrorToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
        } else {
            // 显示基本信息
            showTaskInfo(data.getOperationDispatchOrderTaskPOJO());
            // 显示流程
            setFlowNodes(data.getMnodoNodeDictPOJOList());
        }
    }

    @Override
    public void showUpdateResult(Result result) {
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }

        // 重新查询数据
        mPresenter.queryTransferInfo(taskId, false);
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataUpdateSuccess));

        // 通知刷新转运数据
        EventCenter.postEvent("patient_transfer_data_refresh", null);
    }

    private void onBackClicked(View v) {
        // 关闭当前页面
        finish();
    }

    /**
     * 设置流程节点信息
     */
    private void setFlowNodes(List<BaseFlowLineNode<CommonNameCode>> nodeBeans) {
        // A null list leaves the flow empty rather than failing.
        nodes.clear();
        if (nodeBeans != null) {
            nodes.addAll(nodeBeans);
        }

        // 展开所有
        for (int i = 0; i < nodes.size(); i++) {
            mNodeListView.expandGroup(i);
        }

        adapter.notifyDataSetChanged();
    }

    private void showTaskInfo(AssignTransferInfoBean data) {
        // 显示基本信息
        mTvDeparturePlace.setText(data.getDepartName());
        mTvDestinationPlace.setText(data.getArriveName());
        // Transport mode is always blanked and hidden on this screen.
        mTvTransportMode.setText("");
        mTvTransportMode.setVisibility(View.GONE);
        // A null or empty bed label is passed on as an empty string.
        mBedLabelView.setBedLabel(TextUtils.isEmpty(data.getBedLabel()) ? "" : data.getBedLabel());
        mBedLabelView.setNursingClass(data.getNursingClassCode());
        mTvName.setText(data.getPatientName());
        mIvSex.setImageResource(SexDictEnum.getSexIconRes(data.getPatientSex()));
        // Age and patient id share one line, so for example age 35 and id 1001 give "35 | 1001".
        mTvAgeAndId.setText(data.getPatientAge() + " | " + data.getPatientId());

        // 显示手术信息
        mTvOperationSequence.setText("手术台次：" + data.getOperationSequence());
        // A missing room name, operation name or anesthesia method falls back to an empty string,
        // so the label still shows on its own.
        mTvOperatingRoomName.setText("手术间：" + (TextUtils.isEmpty(data.getOperationChamberName()) ? "" : data.getOperationChamberName()));
        mTvOperationName.setText("手术名称：" + (TextUtils.isEmpty(data.getOperationName()) ? "" : data.getOperationName()));
        mTvAnesthesiaMode.setText("麻醉方式：" + (!TextUtils.isEmpty(data.getAnaesthesiaMethod()) ? data.getAnaesthesiaMethod() : ""));
    }

    /**
     * Handles event bus messages by mapping the event id through EventCenter under this instance's
     * toString() key, and acts only on the "flow_node_clicked" target; an empty id or an unmapped
     * key is ignored.
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }

        String sourceTarget = EventCenter.get(toString(), id);
        if (TextUtils.isEmpty(sourceTarget)) {
            return;
        }

        if (sourceTarget.equals("flow_node_clicked")) {
            // The message is expected to be an Integer position. An out-of-range value, such as 3
            // with three nodes, is dropped, while a valid one sends that node's code as the new
            // task status.
            Integer position = (Integer) event.getMessage();
            if (position != null && position >= 0 && position < nodes.size()) {
                // 更新任务状态
                BaseFlowLineNode<CommonNameCode> node = nodes.get(position);
                mPresenter.updateTaskStatus(taskId, node.getNodeCode());
            }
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
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResult) {}

    @Override
    public void showError(String s) {
        MvpViewHelper.showError(this, s);
    }

    @Override
    public void showError(String s, String s1) {
        MvpViewHelper.showError(this, s, s1);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String s) {
        MvpViewHelper.showMessage(this, s);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}

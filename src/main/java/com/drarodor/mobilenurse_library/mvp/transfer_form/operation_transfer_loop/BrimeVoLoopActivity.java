/*
 * Shows one operation's transfer record and its flow line of status nodes, and lets the user move
 * the status forward by tapping a node. Data starts as intent extras and is reloaded through the
 * presenter on start and on pull-to-refresh. It comes back through showTransferProcess, which
 * replaces ixriRio and flowLineNodes and redraws the header and the list. A node tap arrives as an
 * event-bus message. It must pass the patient-scanned gate and an optional confirm dialog before
 * submitTransfer builds the update, sometimes after a scan guide dialog. The presenter's reply
 * arrives in showUpdateResult.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_loop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.operation.BrimeVoProcessBean;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LoginParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.ScanGuideBottomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;

import app.di.activity2.DaggerBrimeVoLoopComponent;

import app.brimevo.BrimeVoView;

import app.flowline.CommonNameCodeFlowAdapter;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;

import org.greenrobot.eventbus.Subscribe;

public class BrimeVoLoopActivity extends BasicBusinessActivity<BrimeVoLoopPresenter>
      implements BrimeVoView {


   // region 变量
   @BindView(R2.id.piscv_wardBrimeVo_patientInfo)
   PatientInfoSimpleCardView mPiscv_patientInfo;
   @BindView(R2.id.srl_wardBrimeVo_refreshLayout)
   SmartRefreshLayout mRefreshLayout;
   @BindView(R2.id.elv_wardBrimeVo_brimeVoFlowLine)
   ExpandableListView mNodeListView;
   @BindView(R2.id.tv_wardBrimeVo_operationName)
   TextView mTv_operationName;
   @BindView(R2.id.tv_wardBrimeVo_operationRoom)
   TextView mTv_operationRoom;
   @BindView(R2.id.tv_wardBrimeVo_operationSequence)
   TextView mTv_operationSequence;
   @BindView(R2.id.tv_wardBrimeVo_operationDateTime)
   TextView mTv_operationDateTime;
   @BindView(R2.id.tv_wardBrimeVo_requestDeptName)
   TextView mTv_requestDeptName;
   @BindView(R2.id.tv_wardBrimeVo_requestDoctorName)
   TextView mTv_requestDoctorName;
   @BindView(R2.id.tv_wardBrimeVo_operationDoctorDeptName)
   TextView mTv_operationDoctorDeptName;
   @BindView(R2.id.tv_wardBrimeVo_operationDoctorName)
   TextView mTv_operationDoctorName;
   @BindView(R2.id.tv_wardBrimeVo_transferFormStatus)
   TextView mTv_brimeVoStatus;
   @BindView(R2.id.tv_wardBrimeVo_operationPosition)
   TextView mTv_operationPosition;
   @BindView(R2.id.tv_wardBrimeVo_anaesthesiaMethod)
   TextView mTv_anaesthesiaMethod;
   /**
    * Holds the operation record currently shown. It is set first from the intent and then replaced
    * on every successful load, and both the header and submitTransfer read it.
    */
   private IxriRio ixriRio;
   protected CommonFunctionBean functionBean;
   /**
    * A new dialog is built on each submit whose node has scan steps. onScanResult forwards scans
    * to it only while it is showing.
    */
   private ScanGuideBottomDialog scanGuideDialog;
   private boolean patientScanned = true;//进入本页是否已经预先扫了身份信息
   /**
    * Holds the last confirm dialog. While it is showing, onScanResult does not process scans and
    * plays the error sound instead.
    */
   private NoticeDialog noticeDialog;
   CommonNameCodeFlowAdapter adapter;
   /**
    * Group positions in mNodeListView match indexes in this list. expandFlowNodes, the group click
    * listener and onFlowNodeClicked all index into it.
    */
   List<BaseFlowLineNode<CommonNameCode>> flowLineNodes;
   
   // endregion
   
   @Override
   protected int getContentLayoutId() {
      return R.layout.activity_ward_operation_transfer;
   }
   
   // region 初始化
   
   @Override
   protected void applyTitleBar() {
      super.applyTitleBar();
      // The back icon only finishes the activity and sets no result code.
      setTitleLeftIcon(R.mipmap.ic_title_back_black);
      setTitleLeftClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            BrimeVoLoopActivity.this.finish();
         }
      });
      // The title uses the function name from the launching screen's CommonFunctionBean extra. If
      // that extra is absent, the default activity title string is used instead.
      functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
      if (functionBean != null) {
         setTitleCenterText(functionBean.getFunctionName());
      } else {
         setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_brimeVo));
      }
   }
   
   @Override
   protected TitleBarTypeEnum getTitleBarType() {
      return TitleBarTypeEnum.IMG_TV_NULL;
   }
   
   @Override
   public void setupActivityComponent(@NonNull AppComponent appComponent) {
      // Builds the activity's component from the app component with this activity as the view,
      // then injects it. This injection supplies mPresenter, which every load and submit call
      // needs.
      DaggerBrimeVoLoopComponent.builder().appComponent(appComponent).view(this).build().inject(this);
   }
   
   
   @Override
   protected void initBusinessData(Bundle savedInstanceState) {
      
      // Runs before the intent is read, so the refresh listener is attached before the first load
      // starts.
      initView();
      Intent intent = getIntent();
      if (intent != null) {
         Soldevik soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
         mPiscv_patientInfo.setPatient(soldevik);
         ixriRio = (IxriRio) intent.getSerializableExtra("ixriRio");
         // A missing extra counts as already scanned, so node taps are allowed by default.
         patientScanned = intent.getBooleanExtra("common_boolean", true);
         // Draws the header from the intent's copy of the record at once. The server copy redraws
         // it later in showTransferProcess.
         refreshOperationInfo();
         // Without an operation record no load is requested, and the flow line stays empty.
         if (ixriRio != null) {
            mPresenter.loadTransferProcess(ixriRio, false);
         }
      }
      
   }
   
   private void initView() {
      showContentView();
      mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            
            if (ixriRio == null) {
               // There is nothing to reload, so the spinner stops at once.
               mRefreshLayout.finishRefresh();
            } else {
               mPresenter.loadTransferProcess(ixriRio, true);
               // Ends the refresh as unsuccessful after 10000 ms unless showTransferProcess calls
               // finishRefresh first when the reply arrives.
               mRefreshLayout.finishRefresh(10000, false);
            }
         }
      });
      mNodeListView.setAdapter(adapter);
      
   }
   
   // endregion
   
   // region 刷新什么东西
   
   private void refreshOperationInfo() {
      // Every text view below is always given a value, even if empty. This clears text left over
      // from a previously shown record.
      if (ixriRio == null) {
         return;
      }
      //手术名称
      if (!TextUtils.isEmpty(ixriRio.getOperationName())) {
         mTv_operationName.setText(ixriRio.getOperationName());
      } else {
         mTv_operationName.setText("");
      }
      String operatingRoomName = ixriRio.getOperatingRoomName();//手术间
      String operationRoomNo = ixriRio.getOperationRoomNo();
      // When both parts exist, the room number is shown in parentheses after the room name and
      // coloured green.
      if (!TextUtils.isEmpty(operatingRoomName) && !TextUtils.isEmpty(operationRoomNo)) {
         String operationRoomAndSequence = operatingRoomName + ":("
               + operationRoomNo
               + ")";
         SpannableString spannableString = new SpannableString(operationRoomAndSequence);
         if (!TextUtils.isEmpty(operationRoomNo)) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                  ArmsUtils.getColor(context, R.color.color_00bb68));
            // The span covers only the room number. For name "OR3" and number "12", the text is
            // "OR3:(12)", the span starts at length("OR3:(") = 5 and ends at 8 - 1 = 7, so only
            // "12" is coloured and the closing parenthesis is not.
            spannableString.setSpan(colorSpan, (operatingRoomName + ":(").length(),
                  operationRoomAndSequence.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         }
         mTv_operationRoom.setText(spannableString);
      }else if (!TextUtils.isEmpty(operatingRoomName)) {
         // With only a room name, it is shown in plain text.
         mTv_operationRoom.setText(operatingRoomName);
      }else if(!TextUtils.isEmpty(operationRoomNo)) {
         // With only a number, the text is "(" + number + ")". For "12" the span runs from 1 to 4
         // - 1 = 3, so only the digits are green.
         String str = "(" + operationRoomNo + ")";
         SpannableString spannableString = new SpannableString(str);
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(
               ArmsUtils.getColor(context, R.color.color_00bb68));
         spannableString.setSpan(colorSpan, 1, str.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         mTv_operationRoom.setText(spannableString);
      } else {
         mTv_operationRoom.setText("");
      }
      //台次
      String operationSequence = ixriRio.getOperationSequence();
      if (!TextUtils.isEmpty(operationSequence)) {
         String operationSequenceStr = "台次:" + operationSequence;
         SpannableString spannableString = new SpannableString(operationSequenceStr);
         ForegroundColorSpan colorSpan = new ForegroundColorSpan(
               ArmsUtils.getColor(context, R.color.color_00bb68));
         // The fixed prefix "台次:" is 3 characters long, so the span from index 3 to the end
         // colours just the sequence value. For "5", the text is "台次:5" and the span is [3, 4).
         spannableString.setSpan(colorSpan, 3, operationSequenceStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
         mTv_operationSequence.setText(spannableString);
      } else {
         mTv_operationSequence.setText("");
      }
      if (ixriRio.getScheduledDateTime() != null) {
         mTv_operationDateTime.setText(DateUtils.formatDateTime(ixriRio.getScheduledDateTime()));
      } else {
         mTv_operationDateTime.setText("");
      }
      //科室 开单者信息
      if (!TextUtils.isEmpty(ixriRio.getDoctorDeptName())) {
         mTv_requestDeptName.setText(ixriRio.getDoctorDeptName());
      } else {
         mTv_requestDeptName.setText("");
      }
      if (!TextUtils.isEmpty(ixriRio.getDoctor())) {
         mTv_requestDoctorName.setText(ixriRio.getDoctor());
      } else {
         mTv_requestDoctorName.setText("");
      }
      //执行医生
      if (!TextUtils.isEmpty(ixriRio.getOperatorDoctorDeptName())) {//科室
         mTv_operationDoctorDeptName.setText(ixriRio.getOperatorDoctorDeptName());
      } else {
         mTv_operationDoctorDeptName.setText("");
      }
      if (!TextUtils.isEmpty(ixriRio.getOperatorDoctor())) {
         mTv_operationDoctorName.setText(ixriRio.getOperatorDoctor());
      } else {
         mTv_operationDoctorName.setText("");
      }
      //手术转运状态
      mTv_brimeVoStatus.setText(ixriRio.getHandoverStatusName());
      // Color.parseColor throws IllegalArgumentException on a string it cannot parse. When the
      // colour is empty, the view keeps whatever colour it had before.
      if (!TextUtils.isEmpty(ixriRio.getHandoverStatusColor())) {
         mTv_brimeVoStatus.setTextColor(Color.parseColor(ixriRio.getHandoverStatusColor()));
      }
      //手术部位 麻醉方式
      if (TextUtils.isEmpty(ixriRio.getOperationPosition())) {
         // The label is always shown, with an empty value when there is no data.
         mTv_operationPosition.setText("手术部位：");
      } else {
         mTv_operationPosition.setText("手术部位：" + ixriRio.getOperationPosition());
      }
      if (TextUtils.isEmpty(ixriRio.getAnaesthesiaMethod())) {
         mTv_anaesthesiaMethod.setText("麻醉方式：");
      } else {
         mTv_anaesthesiaMethod.setText("麻醉方式：" + ixriRio.getAnaesthesiaMethod());
      }
   }
   
   private void expandFlowNodes() {
      // Only groups marked not foldable are opened here. Foldable groups stay collapsed until the
      // user taps them.
      for (int i = 0; i < flowLineNodes.size(); i++) {
         if (!flowLineNodes.get(i).isFoldable()) {
            mNodeListView.expandGroup(i);
         }
      }
      mNodeListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
         @Override
         public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
            BaseFlowLineNode<CommonNameCode> groupNode = flowLineNodes.get(groupPosition);
            // Returning true consumes the click, so fixed groups can never collapse. Returning
            // false lets the list view toggle foldable groups as usual.
            if (groupNode == null || !groupNode.isFoldable()) {//不可折叠，不可展开
               return true;
            }
            return false;
         }
      });
      // Redraws the list after flowLineNodes has been refilled in place.
      adapter.notifyDataSetChanged();
   }
   
   // endregion
   
   // region 回调
   
   @Override
   public void showUpdateResult(Result result) {
      // On success the activity returns result code 20092 to its caller and closes. On failure it
      // stays open and shows the server message with the error sound.
      if (result.isSuccessful()) {
         setResult(20092);
         finish();
      } else {
         showErrorVoice();
         showErrorToast(result.getMessage());
      }
   }
   
   @Override
   public void showTransferProcess(Result<BrimeVoProcessBean> result) {
      // Stops the refresh spinner on both success and failure, which cancels the 10000 ms fallback
      // started in onRefresh.
      mRefreshLayout.finishRefresh();
      if (result.isSuccessful()) {
         BrimeVoProcessBean bean = result.getData();
         ixriRio = null;
         flowLineNodes.clear();
         // The server's record replaces the intent copy, so later submits use the order and
         // patient IDs it returns.
         ixriRio = bean.getOperationHandoverPOJO();
         //转运流程
         if (bean.getMnohNodeDictPOJOList() != null) {
            // The existing list object is cleared and refilled rather than replaced. A null node
            // list leaves the flow line empty.
            flowLineNodes.addAll(bean.getMnohNodeDictPOJOList());
         }
         // The header is redrawn first, then the nodes are expanded using the refreshed
         // flowLineNodes.
         refreshOperationInfo();
         expandFlowNodes();
      } else {
         showErrorToast(result.getMessage());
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
   
   @Subscribe
   public void onEventReceived(Event message) {
      String id = message.getId();
      if (TextUtils.isEmpty(id)) {
         return;
      }
      // The event ID is resolved to an action name under this activity's own toString() key.
      // Events registered for other instances therefore give an empty action and are ignored.
      String action = EventCenter.get(this.toString(), id);
      if (TextUtils.isEmpty(action)) {
         return;
      }
      if (action.equals("flow_node_clicked")) {
         // The message must carry an Integer node position, which is unboxed and used as an index
         // into flowLineNodes.
         onFlowNodeClicked(((int) ((Integer) message.getMessage())));
      }
   }
   
   @Override
   public void onScanResult(ScanResultMsg resultMsg) {
      // The scan guide dialog takes priority. When neither dialog is showing, the scan is ignored.
      if (scanGuideDialog != null && scanGuideDialog.isShowing()) {
         scanGuideDialog.onScanResult(resultMsg);
      } else if (noticeDialog != null && noticeDialog.isShowing()) {
         // 本页面已处理可能弹出的普通确认框的所有扫码事件
         showErrorVoice();
      }
   }
   
   @Override
   public void showErrorVoice() {
      // This is also the sound used for failed updates, wrong patient or order scans, and the
      // patient-scanned gate.
      SoundPlayUtils.getInstance().playExecuteResult();
   }
   
   // endregion
   
   // region 业务
   private void submitTransfer(@NonNull BaseFlowLineNode baseFlowLineNode) {
      final UpdateBrimeVoStatus updateBean = new UpdateBrimeVoStatus();
      //转运人
      updateBean.setEmpId(AppConstants.getDoctorHisId());
      // The employee, group and group type fields come from the logged-in session values in
      // AppConstants, not from the node.
      updateBean.setEmpName(AppConstants.getDoctorName());
      updateBean.setGroupCode(AppConstants.getAppId());
      updateBean.setGroupType(AppConstants.getGroupType());
      // Requires a non-null ixriRio. Node taps are only possible once the flow line has
      // loaded, and that load sets it.
      updateBean.setOrderId(ixriRio.getOrderId());//手术ID
      //操作时间
      updateBean.setOperDate(DateUtils.getCurrentDate().getTime());
      // The tapped node's code becomes the new transfer status. The time is taken when the update
      // is built, before any scan dialog is shown.
      updateBean.setStatus(baseFlowLineNode.getNodeCode());
      if (!TextUtils.isEmpty(baseFlowLineNode.getScanSteps())) {
         // If the steps string is not empty but parses to null or an empty list, neither a dialog
         // nor an update follows.
         final List<String> result = ControlNodeParser.parseList(baseFlowLineNode.getScanSteps());
         if (result != null && !result.isEmpty()) {
            scanGuideDialog = new ScanGuideBottomDialog.ScanGuideBuilder(this.context).setTitle(baseFlowLineNode.getNodeName()).setScanTypes(result).build();
            scanGuideDialog.setListener(new DialogCallback() {
               @Override
               public void onPositive(Object... args) {
                  // The dialog closes before the results are validated, so any validation failure
                  // below ends the flow with the dialog already gone.
                  scanGuideDialog.dismiss();
                  if (args[0] == null || !(args[0] instanceof List)) {
                     //请检查数据
                     return;
                  }
                  // Scanned values are paired with steps by index, and the per-step checks run
                  // only when both lists have the same length.
                  if (((List) args[0]).size() == result.size()) {
                     for (int i = 0; i < result.size(); i++) {
                        String dictID = result.get(i);
                        Object object = ((List) args[0]).get(i);
                        // Step 205 must yield a LoginParam, whose user ID and password are copied
                        // onto the update as porter credentials.
                        if (String.valueOf(205).equals(dictID)) {
                           if (!(object instanceof LoginParam)) {
                              //请检查数据
                              return;
                           }
                           LoginParam theLoginParam = ((LoginParam) object);
                           updateBean.setPorterId(theLoginParam.getUserId());
                           updateBean.setPorterPassword(theLoginParam.getPassword());
                        } else if (String.valueOf(206).equals(dictID)) {
                           if (!(object instanceof String)) {
                              //请检查数据
                              return;
                           }
                           String patientId = ((String) object);
                           // Step 206 must yield a patient ID equal to the current record's. A
                           // mismatch plays the error sound, shows a message and stops.
                           if (!ixriRio.getPatientId().equals(patientId)) {
                              showErrorVoice();
                              showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentOperationPatient));
                              return;
                           }
                        } else if (String.valueOf(209).equals(dictID)) {
                           if (!(object instanceof String)) {
                              //请检查数据
                              return;
                           }
                           String orderId = ((String) object);
                           // For step 209, an empty order ID stops silently without a sound or
                           // message. A non-matching ID stops with the error sound and a message.
                           if (TextUtils.isEmpty(orderId)) {//未检查出是什么码
                              return;
                           }
                           if (!orderId.equals(ixriRio.getOrderId())) {
                              showErrorVoice();
                              showErrorToast(ArmsUtils.getString(context, R.string.message_notCurrentOperation));
                              return;
                           }
                        }
                        
                     }
                  }
                  // This is reached only after every paired step has passed. The reply then comes
                  // back through showUpdateResult.
                  mPresenter.updateTransferStatus(updateBean);
               }
               
               @Override
               public void onNegative() {
                  // Cancelling only closes the dialog. Nothing is submitted, and the prepared
                  // update is discarded.
                  scanGuideDialog.dismiss();
               }
            }, view -> onScanGuideClick(view));
            scanGuideDialog.show();
         }
      } else {
         // A node with no scan steps submits straight away.
         mPresenter.updateTransferStatus(updateBean);
      }
   }
   
   private void onScanGuideClick(View view) {
      // Tapping the guide view opens the device scanner, whose result comes back through
      // onScanResult into the still-open scan dialog.
      openScanner();
   }
   
   private void onFlowNodeClicked(int pos) {
      // Every node tap is blocked until a patient has been scanned. With the default intent value
      // of true, this gate does not apply.
      if (!patientScanned) {
         showErrorVoice();
         showErrorDialogToast(ArmsUtils.getString(context, R.string.message_needToScanPatientBeforeThat));
         return;
      }
      final BaseFlowLineNode node = flowLineNodes.get(pos);
      // A node with a prompt message asks for confirmation first, and only the positive button
      // goes on to submitTransfer.
      if (!TextUtils.isEmpty(node.getPromptMessage())) {
         noticeDialog = createNoticeDialogWithButtons(ArmsUtils.getString(context, R.string.title_dialog_notice),//标题
               node.getPromptMessage(),//正文
               ArmsUtils.getString(context, R.string.btn_sure),//确定
               ArmsUtils.getString(context, R.string.btn_cancel));//取消
         noticeDialog.setCallback(new DialogCallback() {
            @Override
            public void onPositive() {//点击了确定
               noticeDialog.dismiss();//隐藏弹窗
               submitTransfer(node);
            }
            
            @Override
            public void onNegative() {//点击了取消
               noticeDialog.dismiss();//隐藏弹窗
            }
         });
         noticeDialog.show();
      } else {
         // A node without a prompt submits directly, which may still open the scan guide dialog.
         submitTransfer(node);
      }
   }
   // endregion
}

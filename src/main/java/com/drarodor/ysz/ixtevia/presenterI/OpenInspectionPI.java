/*
 * Click handler that loads the current patient's medical records before opening the inspection
 * order page. With no records it shows a message dialog. With one record it stores that record in
 * MrItemHolder and opens the page at once. With several it opens a record selection dialog tagged
 * with this action, and the choice returns as event bus message 2153 carrying that tag, which
 * opens the page. The instance registers with the event bus when it is built and unregisters only
 * on message 2135; the loading dialog helpers depend on the order field that onItemClick sets.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import app.router.RouterNavigator;
import app.util2.ActivityStackManager;
import app.util2.EventBusHelper;

import api.NethosApiClient;
import app.network4.ApiObserver;
import app.medrecord.MrItemHolder;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.models.GetMRListArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenInspectionPI implements ObjectClickListener, Serializable{
	
	private NetHosOrderInfo netHosOrderInfo;
	
	public OpenInspectionPI() {
		// Because registration happens in the constructor, each new instance receives events until
		// message 2135 arrives.
		EventBusHelper.register(this);//注册eventBus
	}

	private void dismissLoading(){
		UI ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
			ui.cancelLoadingDialog();
		}
	}
	
	/**
	 * Returns null when there is no top activity or it is not a UI.
	 */
	private UI getCurrentUi(){
		Object current = ActivityStackManager.getInstance().getCurrentActivity();
		UI ac = current instanceof UI ? (UI) current : null;
		
		return ac;
	}
	
	private void openInspectionPage(){
		Bundle bundle = new Bundle();
		// The page gets an empty bundle and opens from the application's foreground activity; the
		// one-record path stores its record in MrItemHolder first.
		RouterNavigator.navigateWithBundleReversed("openinspection://OpenInspectionActivity", bundle, 
				BaseApplication.getInstance().getForegroundActivity());
	}
	
	private GetMRListArgs buildMrListArgs(){
		GetMRListArgs getMRListArgs = new GetMRListArgs();
		// Reads the holder afresh rather than the field; without an order, the args are sent with
		// no field set.
		NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
		
		if(netHosOrderInfo != null){
			getMRListArgs.setCellPhoneNumber(netHosOrderInfo.getPhone());
			getMRListArgs.setEncounterNo("");
			getMRListArgs.setEndTime("");
			getMRListArgs.setHosVisitNo(netHosOrderInfo.getHosRegisterId());
			getMRListArgs.setIdNo(netHosOrderInfo.getIdCode());
			getMRListArgs.setPatName(netHosOrderInfo.getToUserName());
			getMRListArgs.setPatientId(netHosOrderInfo.getHosPatientId());
			getMRListArgs.setStartTime("");
			getMRListArgs.setVisitType("1");
		}
		return getMRListArgs;
	}
	
	private void showLoading(){
		UI ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
			ui.showLoadingDialog();
		}
	}

	private void showMrSelectDialog(ArrayList<MRItemBean> mrItems){
		Bundle bundle = new Bundle();
		bundle.putSerializable("mrItemBeans", mrItems);
		// The action tag lets onMsgReceived match the dialog's result event.
		bundle.putString("action", "OpenInspectionActivity");//区分不同功能中的跳转
		if(getCurrentUi() == null){
			return;
		}
		
		BaseSwipeFragment dialog = (BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle(
				"nethos://SelectMrDialogFragment", bundle, getCurrentUi());
		
		// Needs the current activity to be a UI at this point; without one no dialog is shown.
		dialog.show(getCurrentUi().getSupportFragmentManager(), "SelectMrDialogFragment");
	}

	/**
	 * Because this method is public it can run without onItemClick; then the field may be null,
	 * and the loading dialog is neither shown nor dismissed.
	 */
	public void loadMrList(){
		showLoading();
		GetMRListArgs mrListArgs = buildMrListArgs();
		NethosApiClient.getInstance().fetchMedicalRecordList(mrListArgs).subscribe(new ApiObserver<List<MRItemBean>>() {

			@Override
			public void onError(Throwable e) {
				dismissLoading();
				super.onError(e);
			}

			@Override
			public void onNext(List<MRItemBean> list) {
				super.onNext(list);
				dismissLoading();
				// A null or empty list only shows the message, and the dialog's click listener is
				// empty.
				if(list == null || list.size() == 0){
					AlertDialogUtil.showMessageDialog(BaseApplication.getInstance().getForegroundActivity(), 
							"开医嘱前请先为患者写病历", new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int which) {							
						}
					});
				}else{
					if(list.size() == 1){//只有一个病历，将这个病历保存到MrItemHolder中
						MrItemHolder.getInstance().setCurrentItem(list.get(0));
						openInspectionPage();
					}else{
						showMrSelectDialog((ArrayList<MRItemBean>) list);
					}
				}
			}
		});
	}
	
	@Override
	public void onItemClick(Object item) {
		netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
		Activity ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
				loadMrList();
		}
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
      	if(msgType == 2153){
      		String action = (String) msgEvent.getMsgBean();
      		// Messages of type 2153 with any other action string are ignored.
      		if(TextUtils.equals(action, "OpenInspectionActivity")){
      			//选择了病历，到开检查的页面
      			openInspectionPage();
      		}
		}else if(msgType == 2135){
			EventBusHelper.unregister(this);//取消注册eventBus
		}
    }

}

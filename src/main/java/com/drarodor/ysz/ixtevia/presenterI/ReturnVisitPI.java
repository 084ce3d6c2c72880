/*
 * Click handler that withdraws the current order's registration after the user confirms. A click
 * does nothing when there is no order, no UI activity, or the activity is finishing. An order
 * whose status equals RegisterStatus.ADD_REPLY_NUM is refused with a toast. On confirmation,
 * cancelRegist sends the cancel request: success posts events 137 and 2083 with the register id
 * and shows a toast, and failure shows the error message.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util2.ActivityStackManager;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;

import api.NethosApiClient;
import app.network4.ApiObserver;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.bean.CancelRegistSubject;
import com.drarodor.ysz.ixtevia.models.CancelRegistArgs;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

public class ReturnVisitPI implements ObjectClickListener, Serializable{
	private NetHosOrderInfo netHosOrderInfo;
	
	private void dismissLoading(){
		UI ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
			ui.cancelLoadingDialog();
		}
	}
	
	private UI getCurrentUi(){
		AppCompatActivity ac = ActivityStackManager.getInstance().getCurrentActivity();
		if(ac != null && ac instanceof UI){
			return (UI) ac;
		}
		
		return null;
	}
	
	/**
	 * Builds the request from the field set by onItemClick; the loading dialog is shown before
	 * sending and dismissed in both callbacks.
	 */
	private void cancelRegist(UI ui){
		CancelRegistArgs cancelRegistArgs = new CancelRegistArgs();
		cancelRegistArgs.setRegisterId(netHosOrderInfo.getRegisterId());//预约ID
		cancelRegistArgs.setCanceledPerson("2");//退号人标志
		cancelRegistArgs.setCancelFlag("1");//退号标志
		cancelRegistArgs.setOperator("Android");
		
		showLoading();
		NethosApiClient.getInstance().cancelRegist(cancelRegistArgs).subscribe(new ApiObserver<CancelRegistSubject>() {
			@Override
			public void onNext(CancelRegistSubject cancelRegistSubject) {
				super.onNext(cancelRegistSubject);
				
				dismissLoading();
				// Events and the success toast need a non-null response; a null one only dismisses
				// the loading dialog.
				if(cancelRegistSubject != null && ui != null){
					postRegistCancelEvent(netHosOrderInfo.getRegisterId());
					postRefreshOrderEvent(netHosOrderInfo.getRegisterId());
					Toast.makeText(BaseApplication.getAppContext(), "退诊成功", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
				dismissLoading();
				
				// Falls back to the fixed failure text when the throwable is null or its message
				// is empty.
				String str = "请求失败";
				if(throwable != null){
					if(!TextUtils.isEmpty(throwable.getMessage())){
						str = throwable.getMessage();
					}
				}
				Toast.makeText(BaseApplication.getAppContext(), str, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	private void postRegistCancelEvent(String orderId){
		// Both posts carry the same register id, once under message type 137 and once under 2083.
		MsgEvent msgEvent = new MsgEvent(137);
		msgEvent.setMsgBean(orderId);
		EventBusHelper.post(msgEvent);
	}
	
	private void postRefreshOrderEvent(String registerId){
		MsgEvent msgEvent = new MsgEvent(2083);
		msgEvent.setMsgBean(registerId);
		EventBusHelper.post(msgEvent);
	}
	
	private void showLoading(){
		UI ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
			ui.showLoadingDialog();
		}
	}

	@Override
	public void onItemClick(Object item) {
		netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
		UI ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
			if(netHosOrderInfo.getRegistStatus() == RegisterStatus.ADD_REPLY_NUM.getStatus()) {//赠送次数的不能退诊
				ToastUtils.showShortToast("赠送回复次数的订单不支持退诊！");
				return;
			}
			// cancelRegist runs only from the confirm button; the cancel button's listener is
			// empty.
			AlertDialogUtil.showConfirmDialog(ui, "确认退诊",
					"确认", "取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							cancelRegist(ui);
						}
					}, new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					});
		}
	}
}

/*
 * Click handler that opens the web registration page for the current order's patient, passing the
 * patient id in the url. The order is re-read from CurrentOrderDataHolder on each click, and
 * nothing opens without it and a UI activity that is not finishing.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.router.RouterNavigator;
import app.util2.ActivityStackManager;
import app.util2.StringUtils;

import callbacks.ObjectClickListener;

import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

public class NethosRegisterPI implements ObjectClickListener, Serializable{
	
	private NetHosOrderInfo netHosOrderInfo;
	private String registerUrl;
	
	public NethosRegisterPI(String url) {
		this.registerUrl = url;
	}
	
	private UI getCurrentUi(){
		AppCompatActivity ac = ActivityStackManager.getInstance().getCurrentActivity();
		if(ac != null && ac instanceof UI){
			return (UI) ac;
		}
		
		return null;
	}
	
	private void openRegisterPage(){
		Bundle bundle = new Bundle();
		
		// Reads the field that onItemClick sets just before calling this method.
		String commonOrderId = netHosOrderInfo.getHosPatientId();
		if(!StringUtils.isEmpty(registerUrl)) {
			String url = registerUrl;
			// Uses & when the url already has a query and ? otherwise, so path?a=1 becomes
			// path?a=1&patientId=<id>; an empty registerUrl opens nothing.
			if(registerUrl.contains("?")) {
				url += "&"+"patientId="+commonOrderId;
			}else {
				url += "?"+"patientId="+commonOrderId;
			}
			bundle.putString("url", url);
			bundle.putString("title", "预约挂号");
			RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, getCurrentUi());
		}
	}

	@Override
	public void onItemClick(Object item) {
		netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
		// getCurrentUi returns null when the current activity is not a UI.
		UI ui = getCurrentUi();
		if(netHosOrderInfo != null && ui != null && !ui.isFinishing()){
			openRegisterPage();
		}
	}

}

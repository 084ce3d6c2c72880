/*
 * Handles a tap on the write-lab-order entry and opens the lab search screen once a medical record
 * has been chosen for the current visit. A click refreshes netHosOrderInfo from
 * CurrentOrderDataHolder and fetches the hospital record list. One record becomes MrItemHolder's
 * current item and navigation follows at once, several records open a selection dialog fragment,
 * and none raises an alert. The dialog's outcome returns as an EventBus message of type 2153
 * carrying the action string it was given, which triggers navigation; type 2135 unregisters the
 * instance.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import app.util2.EventBusHelper;
import app.util2.ActivityStackManager;
import app.router.RouterNavigator;
import app.medrecord.MrItemHolder;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import api.NethosApiClient;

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

public class WriteLabOrderPI implements ObjectClickListener, Serializable {
    /**
     * Assigned only in onItemClick, so showLoading and hideLoading do nothing before the first
     * click.
     */
    private NetHosOrderInfo netHosOrderInfo;


    /**
     * Registration is needed for the dialog's result to reach onMsgReceived.
     */
    public WriteLabOrderPI() {
        EventBusHelper.register(this);
    }
    private void hideLoading() {
        UI activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            activity.cancelLoadingDialog();;
        }
    }
    private UI currentUi() {
        // Null when the top activity is not a UI.
        Object activity = ActivityStackManager.getInstance().currentActivity();
        return activity instanceof UI ? (UI) activity : null;
    }
    private void openInspectionBilling() {
        RouterNavigator.navigateWithBundleReversed("nethos://LabSearchActivity",new Bundle(), BaseApplication.getInstance().getForegroundActivity());
    }

    /**
     * 构建病历列表查询参数
     */
    private GetMRListArgs buildMrListArgs() {
        // Built the same way as the drug-order record query: empty encounter number and times,
        // visit type "1".
        GetMRListArgs getMRListArgs = new GetMRListArgs();
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (netHosOrderInfo != null) {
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
    private void showLoading() {
        UI activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            activity.showLoadingDialog();
        }
    }
    public void loadMrList() {
        showLoading();
        final GetMRListArgs args = buildMrListArgs();
        NethosApiClient.getInstance().fetchMedicalRecordList(args).subscribe(new ApiObserver<List<MRItemBean>>() {
            @Override
            public void onError(Throwable throwable) {
                hideLoading();
                super.onError(throwable);
            }
            @Override
            public void onNext(List<MRItemBean> BeanList) {
                super.onNext(BeanList);
                hideLoading();
                if (BeanList != null && BeanList.size() != 0) {
                    // Exactly one record skips the selection dialog.
                    if (BeanList.size() == 1) {
                        MrItemHolder.getInstance().setCurrentItem(BeanList.get(0));
                        openInspectionBilling();
                    } else {
                        // The list is passed on as an ArrayList because the dialog Bundle stores
                        // it with putSerializable.
                        showSelectMrDialog((ArrayList<MRItemBean>) BeanList);
                    }
                } else {
                    AlertDialogUtil.showAlert(BaseApplication.getInstance().getForegroundActivity(), "开医嘱前请先为患者写病历", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                }
            }
        });
    }
    private void showSelectMrDialog(ArrayList<MRItemBean> beans) {
        Bundle data = new Bundle();
        data.putSerializable("mrItemBeans", beans);
        // This action string is what onMsgReceived matches to decide whether to navigate.
        data.putString("action", "InspectionbillingActivity");
        // Without a UI on top there is no fragment manager to show the dialog with.
        if (currentUi() == null) {
            return;
        }
        BaseSwipeFragment fragment = (BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle("nethos://SelectMrDialogFragment", data, currentUi());
        fragment.show(currentUi().getSupportFragmentManager(), "SelectMrDialogFragment");
    }
    @Override
    public void onItemClick(Object o) {
        // Refreshed on each click, so every later step sees the visit that is current now.
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        Activity activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            loadMrList();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (msgType == 2153) {
            // TextUtils.equals tolerates a null bean. Only the action string sent with the dialog
            // leads to the lab search screen.
            if (TextUtils.equals((String) msgEvent.getMsgBean(), "InspectionbillingActivity")) {
                openInspectionBilling();
            }
        }else if (msgType == 2135){
            EventBusHelper.unregister(this);
        }
    }
}

/*
 * Click handler that ends the current visit: after the user confirms in a dialog, it asks the
 * server to set the order's registration to the normal-end status. On a matching reply it sets the
 * order's answer flag to "1", stores the order back in CurrentOrderDataHolder and posts two bus
 * events carrying the register id. The foreground activity is looked up again for each dialog and
 * loading step instead of being kept in a field.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.Toast;

import app.util2.ActivityStackManager;
import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.models.ModifyRegistStatusArgs;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import api.NethosApiClient;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;

import java.io.Serializable;

/**
 * @Description:单击确认结束就诊,弹出对话框
 */
public class FinishVisitPI implements ObjectClickListener,Serializable {

    /**
     * Read fresh on each click. Each submit copies this field, so a later click does not replace the
     * order its callbacks act on.
     */
    private NetHosOrderInfo netHosOrderInfo;

    /**
     * The clicked object is ignored; the click does nothing when there is no current order or the
     * top activity is not a UI or is finishing.
     */
    @Override
    public void onItemClick(Object o) {

        netHosOrderInfo =  CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();

        final UI ui = getCurrentUi();

        if (netHosOrderInfo == null || ui == null || ui.isFinishing()) { return; }

            //弹出确认对话框
            AlertDialogUtil.showConfirmDialog(ui, "确认诊结", "确认", "取消", new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {//确认
                    submitFinishVisit(ui);
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
    }

    /**
     * Sends the status change for the order captured at confirm time, with the loading dialog
     * shown on whatever UI is in front.
     */
    private void submitFinishVisit(UI ui) {

        showLoadingDialog();

        final NetHosOrderInfo orderInfo = netHosOrderInfo;
        ModifyRegistStatusArgs args = new ModifyRegistStatusArgs();
        args.setRegisterId(orderInfo.getRegisterId());
        args.setStatus(RegisterStatus.NORMAL_END.getStatus());

        // This request has no lifecycle binding, so its callbacks run even after the activity that
        // started it is gone.
        NethosApiClient.getInstance().modifyRegistStatus(args).subscribe(new ApiObserver<RegistDetail>() {
            @Override
            public void onNext(RegistDetail registDetail) {
                super.onNext(registDetail);

                hideLoadingDialog();

                // A null reply only hides the loading dialog.
                if(registDetail == null){
                    return ;
                }

                // When the returned state is not the normal-end status, no toast, holder update or
                // events follow.
                if(registDetail.getRegisterState() == RegisterStatus.NORMAL_END.getStatus()){
                    Toast.makeText(BaseApplication.getAppContext(),"诊结成功",Toast.LENGTH_SHORT).show();
                    if (orderInfo != null) {
                        orderInfo.setIfCanAddAnswerNum("1");
                        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);

                        // The refresh event (type 2083) is posted before the finished event (type
                        // 137), both carrying the same register id.
                        postRefreshOrderEvent(orderInfo.getRegisterId());

                        postVisitFinishedEvent(orderInfo.getRegisterId());
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoadingDialog();

                // Falls back to a generic failure text when the error has no message.
                String errorMsg = "请求失败";
                if(e !=null && !TextUtils.isEmpty(e.getMessage())){
                    errorMsg = e.getMessage();
                }
                Toast.makeText(BaseApplication.getAppContext(),errorMsg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Posts a type 137 event whose bean is the register id.
     */
    private void postVisitFinishedEvent(String registerId) {
        MsgEvent<String> msgEvent = new MsgEvent<>(137);
        msgEvent.setMsgBean(registerId);
        EventBusHelper.post(msgEvent);
    }

    private void postRefreshOrderEvent(String registerId) {
        MsgEvent<String> msgEvent = new MsgEvent<>(2083);
        msgEvent.setMsgBean(registerId);
        EventBusHelper.post(msgEvent);
    }

    /**
     * Unlike hiding, this also requires a current order.
     */
    private void showLoadingDialog() {

        UI ui = getCurrentUi();
        if (netHosOrderInfo == null || ui == null || ui.isFinishing()) { return; }

        ui.showLoadingDialog();
    }

    /**
     * It targets the activity in front at reply time, which may differ from the one that showed
     * the dialog.
     */
    private void hideLoadingDialog() {
        UI ui = getCurrentUi();
        if (ui == null || ui.isFinishing()) { return; }

        ui.cancelLoadingDialog();
    }

    /**
     * Returns null when the top activity is absent or not a UI.
     */
    private UI getCurrentUi() {
        return ActivityStackManager.getInstance().getCurrentActivity() instanceof UI ? (UI) ActivityStackManager.getInstance().getCurrentActivity() : null;
    }
}

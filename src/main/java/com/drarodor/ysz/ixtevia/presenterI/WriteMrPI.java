/*
 * Opens the clinic medical record list for the current visit when its entry is tapped. For
 * reception mode "1" it first calls checkCanWriteMr with query type "1" while a loading dialog
 * shows, and navigates only if that request succeeds. An error shows its message in an alert.
 * Other modes navigate directly.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.router.RouterNavigator;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import api.NethosApiClient;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.ixtevia.models.CanWriteMrArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.activity.UI;

import java.io.Serializable;

public class WriteMrPI implements ObjectClickListener, Serializable {

    /**
     * Refreshed on each click; checkCanWrite reads the register id from it.
     */
    private NetHosOrderInfo netHosOrderInfo;
    private void checkCanWrite() {
        CanWriteMrArgs canWriteMrArgs = new CanWriteMrArgs();
        canWriteMrArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        canWriteMrArgs.setQueryType("1");
        currentUi().showLoadingDialog();
        // The response body is not inspected; reaching onNext is enough to continue.
        NethosApiClient.getInstance().checkCanWriteMr(canWriteMrArgs).subscribe(new ApiObserver<BaseConstants>(false) {
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // The top activity is checked again after the response because it may have changed
                // or closed while the request ran.
                if (currentUi() == null || currentUi().isFinishing() || currentUi().isDestroyed()) {
                    return;
                }
                currentUi().cancelLoadingDialog();
                if (e != null && !StringUtils.isEmpty(e.getMessage())) {
                    AlertDialogUtil.showAlert(currentUi(), e.getMessage(), null);
                }

            }

            @Override
            public void onNext(@NonNull BaseConstants baseConstants) {
                super.onNext(baseConstants);
                if (currentUi() == null || currentUi().isFinishing() || currentUi().isDestroyed()) {
                    return;
                }
                currentUi().cancelLoadingDialog();
                openClinicMrList();
            }
        });
    }

    private UI currentUi() {
        AppCompatActivity activity = ActivityStackManager.getInstance().currentActivity();
        if (activity instanceof UI) {
            return (UI) activity;
        }
        return null;
    }
    private void openClinicMrList() {
        // Navigates from BaseApplication's foreground activity with a slide-right transition.
        RouterNavigator.navigateSlideRight("nethos://ClinicMrListActivity", BaseApplication.getInstance().getForegroundActivity());
    }
    @Override
    public void onItemClick(Object o) {
        netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        Activity activity = currentUi();
        if ((netHosOrderInfo != null) && activity != null && !activity.isFinishing()) {
            // Concatenating with "" lets the mode be compared as text whatever its type.
            String mode = netHosOrderInfo.getReceptionMode() + "";
            if ("1".equals(mode)) {
                checkCanWrite();
            } else {
                openClinicMrList();
            }
        }
    }
}

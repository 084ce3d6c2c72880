/*
 * Shows the dialog that follows a successful share, with a close action and a back action. Close
 * only dismisses the dialog. Back reads the origin activity name from the "shareComeAct" argument
 * and returns to that activity; when the name is empty, it shows a toast and dismisses instead.
 */
package com.drarodor.ysz.addressbook.ui.app;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.ysz.addressbook.R;

/**
 * 分享成功后提示框
 */

@Route("addressBook://AddrSharePatientFinishDialog")
public class AddrSharePatientFinishDialog extends BaseDialogFragment {

    private AppCompatTextView tvClose;
    private AppCompatTextView tvBack;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_addr_share_patient_finish;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onBackClick(View view) {
        // The origin screen is taken from this dialog's own arguments rather than from a shared
        // holder.
        String comAct = getArguments().getString("shareComeAct");
        if (StringUtils.isEmpty(comAct)) {
            ToastUtils.showShortToast("未获取到来源界面信息");
            dismiss();
            return;
        }
        ActivityStackManager.getInstance().returnToActivity(comAct);
    }

    @Override
    public void preInit() {
        tvBack = rootView.findViewById(R.id.tv_back);
        tvClose = rootView.findViewById(R.id.tv_close);
    }

    @Override
    public void bindEvents() {
        tvClose.setOnClickListener(view -> onCloseClick(view));
        tvBack.setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void loadData() {
    }
}

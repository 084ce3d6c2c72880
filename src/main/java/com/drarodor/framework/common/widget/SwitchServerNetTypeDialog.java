/*
 * Shows a dialog with a radio group for choosing between the internet and intranet network types,
 * and pre-checks the button that matches the type passed to the constructor. The constructor
 * inflates and wires the views. showDialog stores the callback and displays the dialog. The
 * confirm button dismisses the dialog and then reports the choice to that callback, while cancel
 * only dismisses, so the callback is not invoked.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.util2.ToastUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.enums.NetTypeEnum;

/**
 * 切换服务器网络类型的对话框
 */

public class SwitchServerNetTypeDialog {

    private AlertDialog dialog;
    private OnNetTypeSelectListener listener;


    public SwitchServerNetTypeDialog(Context context, @Nullable NetTypeEnum netTypeEnum) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_switch_server_net_type, null);
        builder.setView(contentView);
        dialog = builder.create();
        // Outside touches do not close the dialog, so the user leaves it through the cancel or
        // confirm buttons in the layout.
        dialog.setCanceledOnTouchOutside(false);

        bindViews(contentView, netTypeEnum);
    }


    private void bindViews(@NonNull View contentView, @Nullable NetTypeEnum netTypeEnum) {
        contentView.findViewById(R.id.tv_switchServerNetType_cancel).setOnClickListener(v -> onCancelClick(v));
        final RadioGroup rg = contentView.findViewById(R.id.rg_switchServerNetType);
        // A null type, or any value other than these two, leaves no button checked, so the user
        // must pick one before confirming.
        if (netTypeEnum != null) {
            if (netTypeEnum == NetTypeEnum.INTERNET) {
                rg.check(R.id.rb_switchServerNetType_internet);
            } else if (netTypeEnum == NetTypeEnum.INTRANET) {
                rg.check(R.id.rb_switchServerNetType_intranet);
            }
        }
        contentView.findViewById(R.id.tv_switchServerNetType_sure).setOnClickListener(v -> onSureClick(rg, v));
    }


    private void onCancelClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onSureClick(RadioGroup rg, View v) {
        int checkedId = rg.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked, so a non-positive id means
        // no choice yet; the dialog stays open and a toast asks the user to pick one.
        if (checkedId <= 0) {
            ToastUtils.showShortToast("请选择您设备连接的网络类型！");
            return;
        }
        // The dialog closes before the callback runs; with no listener set, the flow simply ends
        // here.
        dialog.dismiss();
        if (listener == null) {
            return;
        }
        // Any checked id other than the intranet button maps to INTERNET.
        listener.onNetTypeSelected(checkedId == R.id.rb_switchServerNetType_intranet ? NetTypeEnum.INTRANET : NetTypeEnum.INTERNET);
    }


    public void showDialog(OnNetTypeSelectListener selectListener) {
        if (dialog == null) {
            return;
        }
        // The listener is kept for later clicks, so calling showDialog again replaces the previous
        // callback.
        this.listener = selectListener;
        dialog.show();
    }


    public interface OnNetTypeSelectListener {
        void onNetTypeSelected(@NonNull NetTypeEnum netTypeEnum);
    }

}

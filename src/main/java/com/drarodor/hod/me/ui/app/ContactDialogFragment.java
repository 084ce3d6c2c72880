/*
 * Shows the configured service phone number in an alert dialog and places the call through an
 * EventBus round trip. The dial button posts a type-134 MsgEvent. The fragment is registered in
 * onCreate and unregistered in onDestroy, and in between it dials and dismisses on a type-135
 * event, or toasts and dismisses on a type-136 event. The number is read once in onCreate, before
 * onCreateDialog uses it.
 */
package com.drarodor.hod.me.ui.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.hod.me.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("me://ContactDialogFragment")
public class ContactDialogFragment extends DialogFragment {

    private String servicePhone;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, so it sits here rather than in
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.LogoutDialogFragment);
        servicePhone = SystemConfigHolder.getInstance().getConfig("service_phone");
        EventBusHelper.register(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("客服电话");
        builder.setCancelable(true);
        builder.setMessage(servicePhone);
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // No call is placed here; the fragment waits for a reply event of type 135 or 136
                // in onMsgReceve.
                MsgEvent msgEvent = new MsgEvent(134);
                EventBus.getDefault().post(msgEvent);
            }
        }).setNegativeButton("取消", null);
        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceve(MsgEvent msgEvent) {
        if (msgEvent == null)
            return;
        // Any other type, or a null event, leaves the dialog open.
        if (msgEvent.getMsgType() == 135) {
            dial(servicePhone);
            dismiss();
        } else if (msgEvent.getMsgType() == 136) {
            Toast.makeText(getContext(), "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // 兼容态丢失异常
        if (manager.isDestroyed()) {
            return;
        }
        // Showing is skipped when the fragment is already added, and any exception from super.show
        // is swallowed, leaving the dialog unshown.
        try {
            if (!isAdded()) {
                super.show(manager, tag);
            }
        } catch (Exception e) {
        }
    }

    private void dial(String telephone) {
        if (TextUtils.isEmpty(telephone)) return;

        // ACTION_CALL dials at once rather than opening the dialer, and needs the CALL_PHONE
        // permission to be granted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
        startActivity(intent);
    }
}

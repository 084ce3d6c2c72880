/*
 * Confirmation dialog whose fragment tag picks the mode: the exact tag "logout" asks to sign out,
 * and any other tag, or none, asks to quit the app. On confirm it resets the badge count and calls
 * loginWithLocation("2"). It then either hands off to LogoutHelper or posts MsgEvent 4114,
 * finishes the host activity and ends the process. onDestroy calls onAction on the same reporter.
 */
package com.drarodor.hod.me.ui.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.hod.me.R;

import app.clinic2.LoginLocationReporter;

import app.core.BadgeCounter;
import app.core.LogoutHelper;

public class LogoutDialogFragment extends DialogFragment {

    /**
     * Read from getTag in onCreate, so it holds whatever tag was passed to show.
     */
    private String dialogTag;  // Dialog类型：logout 退出登陆，其他 退出程序
    /**
     * Built in onCreate with the host activity, before onCreateDialog creates the buttons that use
     * it.
     */
    private LoginLocationReporter logoutPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置对话框style
        setStyle(DialogFragment.STYLE_NORMAL, R.style.LogoutDialogFragment);
        // 初始化退出登录逻辑处理
        this.logoutPresenter = new LoginLocationReporter(getActivity());

        dialogTag = getTag();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String title = "退出程序";
        String message = "您确定要退出程序吗？";
        // Only the exact string "logout" switches to the sign-out wording. A tag of "exit", or a
        // null tag, keeps the quit title and message.
        if (!TextUtils.isEmpty(dialogTag) && "logout".equals(dialogTag)) {
            title = "退出登录";
            message = "您确定要退出登录吗？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // 清除角标计数
                BadgeCounter.getInstance().reset();

                // Runs in both modes, before the branch that signs out or quits.
                logoutPresenter.loginWithLocation("2");

                if (!TextUtils.isEmpty(dialogTag) && "logout".equals(dialogTag)) {
                    // 退出登陆
                    LogoutHelper.logoutFromActivity(getActivity(), "");
                } else {
                    // In quit mode, the event is posted and the activity finished before
                    // killProcess, because nothing after killProcess gets to run.
                    EventBusHelper.postEvent(new MsgEvent<>(4114));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                }

            }
        }).setNegativeButton("取消", null);

        // 使用Builder模式来创建Dialog
        Dialog dialog = builder.create();

        // 返回Dialog对象
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (logoutPresenter != null) {
            logoutPresenter.onAction();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A destroyed manager is skipped outright. The isAdded check stops the same instance from
        // being added twice, and any exception thrown by show is caught and dropped, so the caller
        // never sees it.
        if (manager.isDestroyed()) return;

        try {
            if (!this.isAdded())
                super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

}

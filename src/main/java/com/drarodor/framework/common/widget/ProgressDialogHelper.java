/*
 * Wraps a dialog that holds a LoadView spinner and an optional message line. setMessageConfig
 * stores whether the message shows and its text. show applies that, then, if the dialog is not
 * already showing, shows it and starts the spinner. dismiss stops the spinner and closes the
 * dialog.
 */
package com.drarodor.framework.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.R;

/**
 * 说明：自定义的公用的圆形等待框
 */

public class ProgressDialogHelper {
    private Dialog dialog;
    private LoadView loadView;
    private TextView messageText;
    /**
     * Only decides whether the message line is visible in show.
     */
    private boolean cancelable = false;
    private String message;

    public ProgressDialogHelper(Context context) {
        initDialog(context);
    }

    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.simpleCircleDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.common_item_progress_dialog,null);
        loadView = view.findViewById(R.id.dialog_progress_load);
        messageText = view.findViewById(R.id.message_text);
        dialog.setContentView(view);
        // Outside taps do not close the dialog; the back key keeps the dialog's default behavior.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void dismiss() {

        if (loadView != null && dialog != null) {
            loadView.stop();
            dialog.dismiss();
        }
    }

    public Dialog getDialog(){
        return dialog;
    }

    public boolean isShowing() {
       return dialog != null ? dialog.isShowing() : false;
    }

    /**通过属性确定将要显示的的状态*/
    public void setMessageConfig (boolean show, String message){
        cancelable = show;
        this.message = message;
    }

    /**显示*/
    public void show() {
        if (dialog == null && loadView == null) {
            return;
        }
        // The message appears only when the flag is set and the text is non-empty, so
        // setMessageConfig(true, "") still hides it.
        if (cancelable) {
            if (TextUtils.isEmpty(message)) {
                messageText.setVisibility(View.GONE);
            } else  {
                messageText.setText(message);
                messageText.setVisibility(View.VISIBLE);
            }
        } else {
            messageText.setVisibility(View.GONE);
        }
        // Message changes reach a dialog that is already on screen without showing it again or
        // restarting the spinner.
        if(isShowing()){
            return;
        }
        dialog.show();
        loadView.start();
    }
}

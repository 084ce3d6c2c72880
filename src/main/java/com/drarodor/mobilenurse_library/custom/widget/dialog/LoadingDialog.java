/*
 * Wraps a title-less Dialog with a transparent background that shows an inflated loading layout
 * and cannot be dismissed by touching outside it. The constructor builds the dialog only when the
 * context is not a finishing or destroyed Activity; otherwise dialog stays null, show and dismiss
 * do nothing, and isShowing returns false. show checks the Activity state again before showing.
 * release dismisses the dialog, unbinds the text view and drops the dialog and context references.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;

/**
 * 加载提示dialog
 *
 */

public class LoadingDialog {
    @BindView(R2.id.tv_loadingDialog_loadingDesc)
    TextView mTv_message;

    Unbinder unbinder;
    Dialog dialog;
    private  Context context;

    public LoadingDialog(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing() ||  activity.isDestroyed()) {
                return;
            }
        }
        this.context = context;
        View dialogContent = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);

        dialog = new Dialog(context);
        // Binding runs on the inflated content, so mTv_message is looked up inside dialogContent
        // before that view becomes the dialog's content.
        unbinder = ButterKnife.bind(this, dialogContent);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogContent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (unbinder != null) {
            // unbinder is not nulled, so a second release calls unbind again, and the generated
            // binding then throws IllegalStateException; call release once per instance.
            unbinder.unbind();
        }
        dialog = null;
        context = null;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (dialog != null && context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    dialog.show();
                }
            } else {
                dialog.show();
            }
        }

    }
}

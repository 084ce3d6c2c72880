/*
 * Wraps a plain Dialog around the dialog_download layout and forwards message and progress updates
 * to its DownloadProgressBar. The constructor inflates the layout, binds the bar, and sets up a
 * title-less dialog that ignores outside touches; show and dismiss then pass straight through to
 * it.
 */
package com.drarodor.mobilenurse_library.custom.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.progressbar.DownloadProgressBar;

public class DownloadDialogDialog {


    Dialog dialog;

    Unbinder unbinder;

    @BindView(5818)
    DownloadProgressBar mDpb_download;

    public DownloadDialogDialog(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_download, null);
        dialog = new Dialog(context);
        // Binding happens in the constructor, so setMessage and setProgress can be called as soon
        // as it returns.
        unbinder = ButterKnife.bind(this, rootView);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setMessage(String message) {
        mDpb_download.setMessage(message);
    }

    public void setProgress(int progress) {
        mDpb_download.setProgress(progress);
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }
}

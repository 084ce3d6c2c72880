/*
 * Routes the two JavaScript bridge callbacks of a web dialog to their targets, given the
 * VelteZaWebDialogActivity passed in at construction.
 */
package app.popup;

import com.drarodor.mobilenurse_library.custom.widget.dialog.VelteZaWebDialogActivity;

import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.ScriptCallbackHelper;

/**
 * 浏览器 Dialog JS 通知
 */
public final class WebDialogListener implements DoctorInfoJsBridge.DoctorInfoHost {

    public final VelteZaWebDialogActivity activity;

    public WebDialogListener(VelteZaWebDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void evaluateCheckSumCallback(String data) {
        // Forwards the data unchanged to the static helper, together with the held activity.
        VelteZaWebDialogActivity.evaluateJsOn(activity, data);
    }

    @Override
    public void evaluateDoctorInfoCallback(String data) {
        // Delegates to ScriptCallbackHelper, passing this listener rather than the activity.
        ScriptCallbackHelper.evaluateDoctorInfoCallback(this, data);
    }
}

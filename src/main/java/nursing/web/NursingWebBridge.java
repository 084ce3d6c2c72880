/*
 * Adapts NursingWebActivity to DoctorInfoJsBridge.DoctorInfoHost: doctor-info callbacks go through
 * ScriptCallbackHelper with this bridge as host, while evaluateCheckSumCallback passes its string
 * straight to the activity's static evaluateScriptOf.
 */
package nursing.web;

import com.drarodor.mobilenurse_library.mvp.assess.web.NursingWebActivity;

import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.ScriptCallbackHelper;

public final class NursingWebBridge implements DoctorInfoJsBridge.DoctorInfoHost {
    public final NursingWebActivity activity;

    public NursingWebBridge(NursingWebActivity a) {
        this.activity = a;
    }

    @Override
    public void evaluateDoctorInfoCallback(String callbackId) {
        ScriptCallbackHelper.evaluateDoctorInfoCallback(this, callbackId);
    }


    @Override
    public final void evaluateCheckSumCallback(String str) {
        NursingWebActivity.evaluateScriptOf(activity, str);
    }

}

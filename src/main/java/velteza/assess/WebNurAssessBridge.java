/*
 * Adapts WebNurAssessActivity to DoctorInfoJsBridge.DoctorInfoHost. Doctor-info callbacks are
 * routed through ScriptCallbackHelper with this bridge as the host, and evaluateCheckSumCallback
 * hands its string directly to the activity's static evaluateScript.
 */
package velteza.assess;

import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;

import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.ScriptCallbackHelper;

public final class WebNurAssessBridge implements DoctorInfoJsBridge.DoctorInfoHost {
    public final WebNurAssessActivity activity;

    public WebNurAssessBridge(WebNurAssessActivity a) {
        this.activity = a;
    }

    @Override
    public void evaluateDoctorInfoCallback(String callbackId) {
        ScriptCallbackHelper.evaluateDoctorInfoCallback(this, callbackId);
    }

    
    @Override
    public final void evaluateCheckSumCallback(String str) {
        WebNurAssessActivity.evaluateScript(activity, str);
    }

}

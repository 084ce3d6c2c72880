/*
 * Adapter that lets DoctorInfoJsBridge reach a WebBrimeVoFormActivity: it stores the activity and
 * forwards the doctor-info callback to ScriptCallbackHelper with itself as host, while the
 * checksum callback goes straight to the activity's static invokeScript.
 */
package lg;

import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.ScriptCallbackHelper;

import com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_web.WebBrimeVoFormActivity;

public final class WebBrimeVoFormCallback implements DoctorInfoJsBridge.DoctorInfoHost{
    public final WebBrimeVoFormActivity webBrimeVoFormActivity;

    public WebBrimeVoFormCallback(WebBrimeVoFormActivity webBrimeVoFormActivity) {
        this.webBrimeVoFormActivity = webBrimeVoFormActivity;
    }

    @Override
    public void evaluateDoctorInfoCallback(String script) {
        ScriptCallbackHelper.evaluateDoctorInfoCallback(this, script);
    }

    @Override
    public final void evaluateCheckSumCallback(String str) {
        WebBrimeVoFormActivity.invokeScript(webBrimeVoFormActivity, str);
    }
}

/*
 * Connects the doctor-info and checksum callbacks to a ChildbirthInstrumentWebActivity. The
 * doctor-info script goes through the shared ScriptCallbackHelper with this bridge as host, while
 * the checksum script is handed straight to the activity's static forwardToWeb.
 */
package app.childbirth;

import com.drarodor.mobilenurse_library.mvp.instrument_check.childbirth.ChildbirthInstrumentWebActivity;

import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.ScriptCallbackHelper;

/**
 * 产科器械核对页面的回调实现，将脚本转交给 {@link ChildbirthInstrumentWebActivity}。
 *
 */
public final class ChildbirthInstrumentJsBridge implements DoctorInfoJsBridge.DoctorInfoHost {
    public final ChildbirthInstrumentWebActivity activity;

    public ChildbirthInstrumentJsBridge(ChildbirthInstrumentWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void evaluateDoctorInfoCallback(String code) {
        ScriptCallbackHelper.evaluateDoctorInfoCallback(this, code);
    }

    @Override
    public final void evaluateCheckSumCallback(String script) {
        ChildbirthInstrumentWebActivity.forwardToWeb(activity, script);
    }
}

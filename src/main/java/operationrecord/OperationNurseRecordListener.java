/*
 * Adapts an OperationNurseRecordActivity to the two DoctorInfoHost callbacks, forwarding each
 * callback code to a static method.
 */
package operationrecord;

import com.drarodor.mobilenurse_library.mvp.operation.record.OperationNurseRecordActivity;

import app.webbridge.DoctorInfoJsBridge;
import app.webbridge.ScriptCallbackHelper;

/**
 * DoctorInfoHost 实现类
 */
public final class OperationNurseRecordListener implements DoctorInfoJsBridge.DoctorInfoHost {
    /**
     * Public and final: set once in the constructor and readable by anything holding this
     * listener.
     */
    public final OperationNurseRecordActivity activity;

    public OperationNurseRecordListener(OperationNurseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void evaluateDoctorInfoCallback(String callbackCode) {
        // Hands this listener itself, not the activity, to the helper together with the code.
        ScriptCallbackHelper.evaluateDoctorInfoCallback(this, callbackCode);
    }

    @Override
    public final void evaluateCheckSumCallback(String callbackCode) {
        // Goes straight to the activity's static evaluateScriptOf with the held activity,
        // bypassing ScriptCallbackHelper.
        OperationNurseRecordActivity.evaluateScriptOf(activity, callbackCode);
    }

}

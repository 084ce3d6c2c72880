/*
 * Abstract outcome of a service call, pairing a success flag and a ServiceResult with zbkz options
 * and a zbom status. fromFailure builds the failed case.
 */
package app.outcome;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbom;

public abstract class Outcome {
    public abstract boolean isSuccess();

    public abstract ServiceResult getFailure();

    public abstract zbkz getOptions();

    public abstract zbom getStatus();

    public static Outcome fromFailure(ServiceResult serviceResult) {
        // Wraps the given ServiceResult in an OutcomeValue with success false, building the
        // options and the status from zbkz.zbh().
        return new OutcomeValue(serviceResult, new zbom("", zbkz.zbh()), zbkz.zbh(), false);
    }
}

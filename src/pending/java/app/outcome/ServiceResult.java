/*
 * Abstract status of a service call, made of an int code and a zbkk error. success and
 * fromException both create a ServiceResultImpl.
 */
package app.outcome;

import android.os.RemoteException;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkk;

public abstract class ServiceResult {
    public abstract zbkk getError();

    public abstract int getCode();

    public final boolean isOk() {
        // True exactly when getError().zbc() returns false.
        return !getError().zbc();
    }

    public static ServiceResult success() {
        // The success case uses code 0 with the error value from zbkk.zbd().
        return new ServiceResultImpl(0, zbkk.zbd());
    }

    static ServiceResult fromException(int i, RemoteException remoteException) {
        return new ServiceResultImpl(i, zbkk.zbe(remoteException));
    }
}

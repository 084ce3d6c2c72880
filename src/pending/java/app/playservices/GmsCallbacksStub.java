/*
 * Binder stub that passes the IGmsCallbacks interface name to BinderStub, decodes incoming
 * transactions and forwards them to abstract callbacks. Transaction 1 carries a status, a binder
 * and a Bundle; transaction 2 carries a status and a Bundle; transaction 3 carries a status, a
 * binder and a zzj value. Each is passed to its matching onPostInit method.
 */
package app.playservices;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderStub;
import binder.ParcelHelper;

import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbacksStub extends BinderStub implements GmsCallbacks {

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean dispatch(int code, Parcel in, Parcel out, int flags) throws RemoteException {
        int statusCode;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Unknown codes return false without writing a reply.
                    return false;
                }
                statusCode = in.readInt();
                IBinder binder = in.readStrongBinder();
                zzj resolutionData = (zzj) ParcelHelper.readParcelable(in, zzj.CREATOR);
                ParcelHelper.finishRead(in);
                onPostInitConnectionInfo(statusCode, binder, resolutionData);
            } else {
                statusCode = in.readInt();
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                ParcelHelper.finishRead(in);
                onPostInitBundle(statusCode, bundle);
            }
        } else {
            statusCode = in.readInt();
            IBinder binder = in.readStrongBinder();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
            ParcelHelper.finishRead(in);
            onPostInitComplete(statusCode, binder, bundle);
        }
        // Each handled code writes the no-exception marker to the reply and returns true, and this
        // is reached only after the callback returns.
        out.writeNoException();
        return true;
    }

}

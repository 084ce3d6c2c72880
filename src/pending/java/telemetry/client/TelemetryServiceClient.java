/*
 * Binder-based connection to the client telemetry service, created by TelemetryClientFactory. The
 * constructor passes the constant 270 along with the callbacks and settings to its superclass and
 * keeps the options, which w turns into a Bundle. o converts the bound IBinder into a
 * TelemetryServiceStub. The other overrides return fixed values: the service descriptor, a start
 * action string, the TelemetryFeatures.ALL feature list, a constant integer from k, and true from
 * E.
 */
package telemetry.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import app.gmsapi.ClientSettingsProvider;
import app.gmsapi.ConnectionFailureListener;

import app.playservices.ClientApiOptions;
import app.playservices.ClientCallbacks;

import app.features.TelemetryFeatures;

public final class TelemetryServiceClient  extends com.google.android.gms.common.internal.c_2 {

    /**
     * Kept only so that w can convert it to a Bundle.
     */
    private final ClientApiOptions  options;

    public TelemetryServiceClient(Context context, Looper looper, ClientCallbacks connectionCallbacks, ClientApiOptions  options, ConnectionFailureListener connectionFailedListener, ClientSettingsProvider clientSettings) {
        super(context, looper, 270, connectionCallbacks, connectionFailedListener, clientSettings);
        this.options = options;
    }

    @Override // com.google.android.gms.common.internal.b_2
    @Nullable
    protected final IInterface o(IBinder iBinder) {
        // A null binder yields null instead of a stub.
        if (iBinder == null) {
            return null;
        }
        // When the service lives in the same process, queryLocalInterface returns its local object
        // and it is used directly. Otherwise the raw binder is wrapped in a new
        // TelemetryServiceStub.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceStub
                ? (TelemetryServiceStub) queryLocalInterface
                : new TelemetryServiceStub(iBinder);
    }

    @Override // com.google.android.gms.common.internal.b_2, com.google.android.gms.common.api.a_2.f_2
    public final int k() {
        return 203400000;
    }

    @Override // com.google.android.gms.common.internal.b_2
    public final Feature[] r() {
        return TelemetryFeatures.ALL;
    }

    @Override // com.google.android.gms.common.internal.b_2
    protected final Bundle w() {
        return this.options.toBundle();
    }

    @Override // com.google.android.gms.common.internal.b_2
    @NonNull
    protected final String A() {
        // This descriptor must match the string queried in o for the local-interface lookup to
        // succeed.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.b_2
    @NonNull
    protected final String B() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // com.google.android.gms.common.internal.b_2
    protected final boolean E() {
        return true;
    }
}

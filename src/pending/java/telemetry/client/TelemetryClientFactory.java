/*
 * Builder the ClientTelemetry API descriptor is constructed with. b casts the untyped options
 * object to ClientApiOptions and returns a new TelemetryServiceClient for the given context,
 * looper, callbacks and settings.
 */
package telemetry.client;

import android.content.Context;
import android.os.Looper;

import app.gmsapi.ClientSettingsProvider;
import app.gmsapi.ConnectionFailureListener;

import app.playservices.ClientApiOptions;
import app.playservices.ClientCallbacks;

final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    @Override // com.google.android.gms.common.api.a_2.a_3
    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, ClientCallbacks connectionCallbacks, Object obj, ConnectionFailureListener connectionFailedListener, ClientSettingsProvider clientSettings) {
        // Passing an obj that is not a ClientApiOptions throws ClassCastException.
        return new TelemetryServiceClient(context, looper, connectionCallbacks, (ClientApiOptions) obj, connectionFailedListener, clientSettings);
    }
}

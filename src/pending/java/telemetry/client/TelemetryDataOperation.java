/*
 * Remote call that sends one TelemetryData to the telemetry service. accept casts its arguments to
 * TelemetryServiceClient and ResultTaskSource and obtains the service stub from the client's z().
 * It then sends the data and completes the task with a null result.
 */
package telemetry.client;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.gmsapi.RemoteOperation;

import app.tasks.ResultTaskSource;

public final class TelemetryDataOperation implements RemoteOperation {
    public final TelemetryData telemetryData;

    public TelemetryDataOperation(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override // app.gmsapi.RemoteOperation
    public final void accept(Object client, Object source) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        com.google.android.gms.common.internal.b_2 telemetryServiceClient = (TelemetryServiceClient) client;
        ResultTaskSource taskSource = (ResultTaskSource) source;
        int i = TelemetryClient.defaultVersion;
        TelemetryServiceStub telemetryServiceStub = (TelemetryServiceStub) telemetryServiceClient.z();
        telemetryServiceStub.sendTelemetry(telemetryData);
        // Reached only when sendTelemetry returns normally; a RemoteException propagates and
        // leaves the result unset.
        taskSource.setResult(null);
    }
}

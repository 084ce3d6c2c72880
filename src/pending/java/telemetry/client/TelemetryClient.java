/*
 * Client that uploads TelemetryData to a remote telemetry service through the GMS client API. A
 * static block builds one API descriptor, named ClientTelemetry.API, from a TelemetryClientFactory
 * and a new client key. Every instance passes that descriptor to its superclass. upload builds a
 * call carrying TelemetryFeatures.UPLOAD and a TelemetryDataOperation, then returns the task
 * produced by the superclass's e.
 */
package telemetry.client;

import android.content.Context;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.g_2;
import com.google.android.gms.common.internal.TelemetryData;

import app.playservices.ClientApiOptions;
import app.playservices.TelemetryUploader;

import app.features.TelemetryFeatures;

import app.tasks.ResultTask;

public final class TelemetryClient extends c_2 implements TelemetryUploader {
    public static final int defaultVersion;
    private static final com.google.android.gms.common.api.a_2.g_2 clientKey;
    private static final com.google.android.gms.common.api.a_2.a_3 clientBuilder;
    private static final com.google.android.gms.common.api.a_2 api;

    static {
        // Always 0; TelemetryDataOperation reads it into a local.
        defaultVersion = 0;
        clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        clientBuilder = new TelemetryClientFactory();
        api = new com.google.android.gms.common.api.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, ClientApiOptions client_api_options) {
        super(context, api, client_api_options, com.google.android.gms.common.api.c_2.a_2.c);
    }

    @Override // app.playservices.TelemetryUploader
    public final ResultTask<Void> upload(TelemetryData telemetryData) {
        g_2.a_2 builder = g_2.a();
        builder.d(TelemetryFeatures.UPLOAD);
        builder.c(false);
        // The operation's accept sends the data and sets the returned task's result to null.
        builder.b(new TelemetryDataOperation(telemetryData));
        return e(builder.a());
    }
}
